package callbacks;

import com.tornevo.core.model.CourseModel;
import java.util.List;

public interface CourseListener {
    void OpenCourse(CourseModel courseModel);

    void hideLoading();

    void onBuyNowClicked(CourseModel courseModel);

    void onCourseSelected(CourseModel course);

    void onCoursesLoaded(List<CourseModel> courses);

    void onCoursesRefreshed();

    void onCoursesRefreshed(List<CourseModel> courses);

    void onItemSelected(CourseModel courseModel);

    void onRetry();

    void onSubscriptionCourses(List<CourseModel> courseModels);

    void openCourse(String text);

    void openCourseDetail(String text);

    void setCourses(List<CourseModel> courseModels);

    void setSelectedCourse(CourseModel courseModel);

    void showCourses(List<CourseModel> courses);

    void showEmptyState();

    void showNetworkError();

    void showNoNetwork();
}
