/*
 * One no-argument callback that reports the course's teachers were fetched.
 */
package listeners;

public interface CourseTeachersListener {
    void onCourseTeachersFetched();
}
