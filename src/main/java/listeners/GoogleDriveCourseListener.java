/*
 * Callbacks through which a Google Drive course screen learns load outcomes and the picked course.
 */
package listeners;

import com.tornevo.core.model.GoogleDriveCourseModel;

import java.util.List;

public interface GoogleDriveCourseListener {
    void showCourses(List<GoogleDriveCourseModel> courses);

    void showNoNetwork();

    void stopRefreshing();

    void onCourseSelected(GoogleDriveCourseModel course);
}
