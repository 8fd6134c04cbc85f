/*
 * Lists approved testimonials, each with a photo, name, text and star rating. The list is held in
 * an AsyncListDiffer, so the item count and each bound item come from the differ's current list
 * rather than from a field of this adapter. Changes are diffed with the callback made by
 * TestimonialsDiffFactory. Each holder looks up its views once, in its constructor, into an
 * ActivityTestSubjectiveBinding, and onBindViewHolder only fills them.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.mahesh_guruji.R;
import com.bumptech.glide.Glide;
import com.mikhaellopez.circularimageview.CircularImageView;

import app.ui.binding.ActivityTestSubjectiveBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import utils.AppUtils;
import views.ViewInflater;

public final class TestimonialsAdapter extends RecyclerView.Adapter {
    public final AsyncListDiffer<TestimonialsDataModel> differ;
    /**
     * Lazy wrapper around the diff callback; the constructor reads it at once, so the callback is
     * created together with the adapter.
     */
    public final Lazy modelHolder;

    public final class TestimonialViewHolder extends RecyclerView.ViewHolder {
        public final ActivityTestSubjectiveBinding binding;

        /**
         * Looks up the required child views one at a time. Before each lookup it records that
         * view's id, so a missing view can be named.
         */
        public TestimonialViewHolder(View view) {
            super(view);
            int id = com.razorpay.R.id.image;
            CircularImageView circularImageView = (CircularImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
            if (circularImageView != null) {
                id = R.id.lower_quote;
                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lower_quote);
                if (imageView != null) {
                    id = R.id.name;
                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.name);
                    if (textView != null) {
                        id = R.id.rating;
                        RatingBar ratingBar = (RatingBar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rating);
                        if (ratingBar != null) {
                            id = R.id.testimonial;
                            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.testimonial);
                            if (textView2 != null) {
                                id = R.id.top_layout;
                                RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.top_layout);
                                if (relativeLayout != null) {
                                    id = R.id.upper_quote;
                                    ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.upper_quote);
                                    if (imageView2 != null) {
                                        this.binding = new ActivityTestSubjectiveBinding((LinearLayout) view, circularImageView, imageView, textView, ratingBar, textView2, relativeLayout, imageView2);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached as soon as any lookup returns null, and id then holds that view's id. For
            // example, if the image and lower quote are found but the name is not, the message
            // names the name view.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }

    public TestimonialsAdapter() {
        Lazy lazy = (Lazy) LazyKt.lazy(TestimonialsDiffFactory.INSTANCE);
        this.modelHolder = lazy;
        // The differ is given this adapter so it can notify it when the list changes.
        this.differ = new AsyncListDiffer<>(this, (TestimonialsDiffCallback) lazy.getValue());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TestimonialViewHolder testimonialViewHolder = (TestimonialViewHolder) holder;
        // The rating string must parse as a float; otherwise binding throws NumberFormatException.
        TestimonialsDataModel testimonialsDataModel = this.differ.getCurrentList().get(position);
        ActivityTestSubjectiveBinding activityTestSubjectiveBinding = testimonialViewHolder.binding;
        // A missing or empty image URL falls back to the default user drawable.
        if (AppUtils.isNullOrEmpty(testimonialsDataModel.getImage())) {
            Glide.with(activityTestSubjectiveBinding.getRoot().getContext()).load(R.drawable.ic_default_user).into((CircularImageView) activityTestSubjectiveBinding.image);
        } else {
            Glide.with(activityTestSubjectiveBinding.getRoot().getContext()).load(testimonialsDataModel.getImage()).into((CircularImageView) activityTestSubjectiveBinding.image);
        }
        activityTestSubjectiveBinding.name.setText(testimonialsDataModel.getName());
        activityTestSubjectiveBinding.testimonial.setText(testimonialsDataModel.getTestimonial());
        ((RatingBar) activityTestSubjectiveBinding.rating).setRating(Float.parseFloat(testimonialsDataModel.getRating()));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The row layout is inflated without being attached; RecyclerView attaches it itself.
        return new TestimonialViewHolder(ViewInflater.inflate(viewGroup, R.layout.approved_testimonial_item_layout, viewGroup, false, "from(parent.context)\n   …em_layout, parent, false)"));
    }
}
