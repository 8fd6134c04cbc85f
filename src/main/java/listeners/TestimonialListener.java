package listeners;

import com.tornevo.core.model.TestimonialsDataModel;
import java.util.List;

/** Screens name these members differently; each default hands on to its twin, so one of each pair is overridden. */
public interface TestimonialListener {
    default void setTestimonials(List<TestimonialsDataModel> list) {
        onTestimonialsLoaded(list);
    }

    default void onTestimonialsLoaded(List<TestimonialsDataModel> testimonials) {
        setTestimonials(testimonials);
    }

    default void clearForm() {
        onTestimonialPosted();
    }

    default void onTestimonialPosted() {
        clearForm();
    }
}
