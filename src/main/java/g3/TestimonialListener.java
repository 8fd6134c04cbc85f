package g3;

import com.tornevo.core.model.TestimonialsDataModel;
import java.util.List;

public interface TestimonialListener {
    void setTestimonials(List<TestimonialsDataModel> list);
}
