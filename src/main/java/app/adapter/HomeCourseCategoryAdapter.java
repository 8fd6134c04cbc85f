/*
 * Feeds a RecyclerView with one card per course category. Each view holder looks up the thumbnail,
 * title and button inside its inflated row once, and each bind fills those views from the category
 * at that position. The adapter holds the category list it was given, not a copy, so the list's
 * current size is the item count and the caller must notify the adapter of any changes. Taps on
 * the card go to a listener that receives the row's binding; taps on the view button go to a
 * listener that receives this adapter and the category.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FragmentQuizTestSeriesBinding;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.mahesh_guruji.R;
import app.listeners.ItemClickListener;
import app.listeners.SwitchClickListener;
import kotlin.jvm.internal.Intrinsics;
import utils.AppUtils;
import views.ViewInflater;

import java.util.List;

public final class HomeCourseCategoryAdapter extends RecyclerView.Adapter {
    public final Activity activity;

    public final List<CourseCategoryItem> categories;

    public HomeCourseCategoryAdapter(List<? extends CourseCategoryItem> categories, Activity activity) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The unchecked cast only changes the element type; the caller's list object itself is
        // stored.
        this.categories = (List<CourseCategoryItem>) categories;
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        CourseCategoryItem category = categories.get(position);
        FragmentQuizTestSeriesBinding binding = categoryViewHolder.binding;
        ((TextView) binding.title).setText(category.getExamCategory());
        ((TextView) binding.title).setSelected(true);
        // The logo is loaded against the activity, so image loading is tied to that activity
        // rather than to the row's own context.
        AppUtils.loadImage(activity, (ImageView) binding.thumbnail, category.getLogo());
        ((CardView) binding.card).setOnClickListener(new SwitchClickListener(binding, 25));
        ((Button) binding.viewButton).setOnClickListener(new ItemClickListener(this, category, 7));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false for attach leaves it to the RecyclerView to add the row when it lays it
        // out.
        View viewInflate = ViewInflater.inflate(parent, R.layout.horizontal_home_course_category_item, parent, false, "from(parent.context).inf…gory_item, parent, false)");
        return new CategoryViewHolder(viewInflate);
    }

    @Override 
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Resolves the row's child views once at creation so binding does no lookups; the inflated
     * root must be a CardView, otherwise the cast throws ClassCastException.
     */
    public final class CategoryViewHolder extends RecyclerView.ViewHolder {

        public final FragmentQuizTestSeriesBinding binding;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            // The root card fills two slots of the binding, which is why it is passed twice below.
            CardView card = (CardView) itemView;
            // id of the view currently looked up, reported if it is missing
            int id = R.id.thumbnail;
            ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(itemView, R.id.thumbnail);
            if (thumbnail != null) {
                id = com.razorpay.R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(itemView, com.razorpay.R.id.title);
                if (title != null) {
                    id = R.id.viewButton;
                    Button viewButton = (Button) ViewBindings.findChildViewById(itemView, R.id.viewButton);
                    if (viewButton != null) {
                        this.binding = new FragmentQuizTestSeriesBinding(card, card, thumbnail, title, viewButton);
                        return;
                    }
                }
            }
            // Reached when any of the three lookups returns null; id still names the view that
            // failed, so a row layout without the title view reports the title id, not the
            // thumbnail id.
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
