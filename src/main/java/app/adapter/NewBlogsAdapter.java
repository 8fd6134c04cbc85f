/*
 * Lists blog items, each with a title, a thumbnail and a tap handler. getItemCount and
 * onBindViewHolder both read the AsyncListDiffer's current list, so rows reflect whatever list the
 * differ last finished diffing. The diff callback comes from a Lazy built by
 * NewBlogsDiffCallbackFactory. The view holder binds its child views by hand and fails fast when
 * the layout lacks one.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.ActivityCurrentAffairsByteBinding;
import com.tornevo.core.model.NewBlogsDataModel;
import com.tornevo.mahesh_guruji.R;
import views.ViewInflater;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.listeners.ClickDispatcher;
import utils.AppUtils;

public final class NewBlogsAdapter extends RecyclerView.Adapter {
    public final NewBlogsAdapter.BlogClickListener listener;
    public final Lazy diffFactory;
    public final AsyncListDiffer<NewBlogsDataModel> differ;

    public NewBlogsAdapter(BlogClickListener listener) {
        super();
        this.listener = listener;
        diffFactory = LazyKt.lazy(NewBlogsDiffCallbackFactory.INSTANCE);
        // getValue is called right away, so the lazy callback is created during construction.
        differ = new AsyncListDiffer<NewBlogsDataModel>(this, (NewBlogsDiffCallback) diffFactory.getValue());
    }

    @Override
    public final int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NewBlogsAdapter.BlogViewHolder blogHolder = (NewBlogsAdapter.BlogViewHolder) holder;
        NewBlogsDataModel model = differ.getCurrentList().get(position);
        ActivityCurrentAffairsByteBinding binding = blogHolder.binding;
        ((TextView) binding.titleText).setText(model.getTitle());
        AppUtils.loadImage(((CardView) binding.cardView).getContext(), (ImageView) binding.imageView, model.getThumbnail());
        ((CardView) binding.cardView).setOnClickListener(new ClickDispatcher(this, model, 13));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.new_blog_item_layout, parent, false,
                "from(parent.context)\n   \u2026em_layout, parent, false)");
        return new NewBlogsAdapter.BlogViewHolder(view);
    }

    public interface BlogClickListener {
        void onBlogClick(NewBlogsDataModel blog);
    }

    /**
     * Looks up the image first and then the title, using ids from com.razorpay.R. If either is
     * absent, it throws a NullPointerException naming the first id not found.
     */
    public final class BlogViewHolder extends RecyclerView.ViewHolder {
        public final ActivityCurrentAffairsByteBinding binding;

        public BlogViewHolder(View view) {
            super(view);
            // id of the view being looked up, reported if it is missing
            int missingId = com.razorpay.R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
            if (image != null) {
                CardView card = (CardView) view;
                TextView title = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                if (title != null) {
                    // The card is both the root and the cardView field, since the inflated root
                    // itself is the CardView.
                    binding = new ActivityCurrentAffairsByteBinding(card, image, card, title);
                    return;
                }
                // Reached only when the image was found but the title was not, so the error names
                // the title id.
                missingId = com.razorpay.R.id.title;
            }

            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * A no-argument function that returns a new NewBlogsDiffCallback each time it is invoked. The
     * single INSTANCE is what the adapter hands to LazyKt.lazy.
     */
    public static final class NewBlogsDiffCallbackFactory extends Lambda implements Function0 {
        public static final NewBlogsDiffCallbackFactory INSTANCE = new NewBlogsDiffCallbackFactory();

        public NewBlogsDiffCallbackFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new NewBlogsDiffCallback();
        }
    }
}
