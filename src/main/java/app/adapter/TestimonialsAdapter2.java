/*
 * Card-slider adapter for testimonials. Each card shows the author's photo or a default user icon,
 * the name, the testimonial text and a star rating. The view holder requires seven child views in
 * a fixed order and throws, naming the first one missing, before any binding happens.
 * setTestimonials replaces the list with a mutable copy and triggers a full rebind. Until it is
 * called the list is empty, so no cards appear.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TestimonialHolder;
import com.github.islamkhsh.CardSliderAdapter;
import kotlin.collections.CollectionsKt;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.mahesh_guruji.R;
import com.bumptech.glide.Glide;
import com.mikhaellopez.circularimageview.CircularImageView;
import utils.AppUtils;
import views.ViewInflater;

import java.util.ArrayList;
import java.util.List;

public final class TestimonialsAdapter2 extends CardSliderAdapter {
    /**
     * Starting with an empty list lets getItemCount return 0 safely before any data arrives.
     */
    public List<TestimonialsDataModel> testimonials = new ArrayList<>();

    public final class TestimonialViewHolder extends RecyclerView.ViewHolder {
        public final TestimonialHolder binding;

        public TestimonialViewHolder(View itemView) {
            super(itemView);
            // The lookup order is image, lower_quote, name, rating, testimonial, top_layout,
            // upper_quote. id moves forward before each lookup so the error names the view that
            // failed.
            int id = com.razorpay.R.id.image;
            CircularImageView image = (CircularImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView,
                    com.razorpay.R.id.image);
            if (image != null) {
                id = R.id.lower_quote;
                ImageView lowerQuote = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.lower_quote);
                if (lowerQuote != null) {
                    id = R.id.name;
                    TextView name = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.name);
                    if (name != null) {
                        id = R.id.rating;
                        RatingBar rating = (RatingBar) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.rating);
                        if (rating != null) {
                            id = R.id.testimonial;
                            TextView testimonial = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.testimonial);
                            if (testimonial != null) {
                                id = R.id.top_layout;
                                FrameLayout topLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(itemView,
                                        R.id.top_layout);
                                if (topLayout != null) {
                                    id = R.id.upper_quote;
                                    ImageView upperQuote = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView,
                                            R.id.upper_quote);
                                    if (upperQuote != null) {
                                        // The item root is cast to CardView and stored as the
                                        // binding's root.
                                        binding = new TestimonialHolder((CardView) itemView, image, lowerQuote, name, rating,
                                                testimonial, topLayout, upperQuote);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null. getResourceName turns the tracked id
            // into the name used in the message.
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public void onBindItem(@NonNull RecyclerView.ViewHolder holder, int position) {
        TestimonialViewHolder viewHolder = (TestimonialViewHolder) holder;
        TestimonialsDataModel model = this.testimonials.get(position);
        TestimonialHolder binding = viewHolder.binding;
        // A null or empty image URL falls back to the bundled default drawable. Because one of the
        // two loads always runs, a recycled card never keeps the previous person's photo.
        if (!AppUtils.isNullOrEmpty(model.getImage())) {
            Glide.with(((CardView) binding.root).getContext()).load(model.getImage()).into((CircularImageView) binding.image);
        } else {
            Glide.with(((CardView) binding.root).getContext()).load(R.drawable.ic_default_user).into((CircularImageView) binding.image);
        }
        ((TextView) binding.name).setText(model.getName());        ((TextView) binding.testimonial).setText(model.getTestimonial());
        ((RatingBar) binding.rating).setNumStars(Integer.parseInt(model.getRating()));
        ((CardView) binding.root).setOnClickListener((new ClickActionListener(binding, model, 12)));
    }

    public final void setTestimonials(@NonNull List<TestimonialsDataModel> list) {
        // The incoming list is copied into a new mutable list, so later changes by the caller do
        // not affect the adapter. notifyDataSetChanged rebinds every card because no diff is
        // computed.
        this.testimonials = CollectionsKt.toMutableList(list);
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The card is inflated with the parent for layout parameters but not attached, because the
        // recycler attaches it.
        return new TestimonialViewHolder(ViewInflater.inflate(parent, R.layout.testimonial_item_layout, parent, false, "from(parent.context)\n   \u2026em_layout, parent, false)"));
    }



    @Override
    public int getItemCount() {
        return this.testimonials.size();
    }
}
