package g3;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface ToolbarBinding {
    void onFeaturedCoursesLoaded(List<CourseModel> courses);
}
