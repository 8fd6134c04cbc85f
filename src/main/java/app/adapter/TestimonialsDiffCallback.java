/*
 * Tells DiffUtil whether two testimonial entries match by applying Objects.equals to the models
 * for both identity and contents. The result therefore rests on the model's equals, and two nulls
 * count as equal.
 */
package app.adapter;

import com.tornevo.core.model.TestimonialsDataModel;

import java.util.Objects;

public final class TestimonialsDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem,
                           Object newItem) {
        return Objects.equals((TestimonialsDataModel) oldItem, (TestimonialsDataModel) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem,
                           Object newItem) {
        return Objects.equals((TestimonialsDataModel) oldItem, (TestimonialsDataModel) newItem);
    }
}
