package listeners;

import com.tornevo.core.model.CourseModel;
import java.util.List;

public interface CourseListCallback {
    void setFreeCourses(List<CourseModel> list);
}
