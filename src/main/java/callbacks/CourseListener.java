package callbacks;

import com.tornevo.core.model.CourseModel;
import java.util.List;

/** The course list screens' callbacks; a screen overrides those it shows, the others do nothing. */
public interface CourseListener {
    default void OpenCourse(CourseModel courseModel) {
    }

    default void hideLoading() {
    }

    default void onBuyNowClicked(CourseModel courseModel) {
    }

    default void onCourseSelected(CourseModel course) {
    }

    /** A course list's View details names the chosen course so (CourseListAdapter3): the same as onCourseSelected. */
    default void onItemSelected(CourseModel courseModel) {
        onCourseSelected(courseModel);
    }

    default void onSubscriptionCourses(List<CourseModel> courseModels) {
    }

    default void openCourse(String text) {
    }

    default void openCourseDetail(String text) {
    }

    default void setCourses(List<CourseModel> courseModels) {
    }

    /** The screens that keep the chosen course wrote it as onCourseSelected. */
    default void setSelectedCourse(CourseModel courseModel) {
        onCourseSelected(courseModel);
    }

    default void showNetworkError() {
    }
}
