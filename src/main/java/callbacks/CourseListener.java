package callbacks;

import com.tornevo.core.model.CourseModel;
import java.util.List;

public interface CourseListener {
    void OpenCourse(CourseModel courseModel);

    void hideLoading();

    void onBuyNowClicked(CourseModel courseModel);

    void onCourseSelected(CourseModel course);

    void onItemSelected(CourseModel courseModel);

    void onSubscriptionCourses(List<CourseModel> courseModels);

    void openCourse(String text);

    void openCourseDetail(String text);

    void setCourses(List<CourseModel> courseModels);

    void setSelectedCourse(CourseModel courseModel);

    void showNetworkError();
}
