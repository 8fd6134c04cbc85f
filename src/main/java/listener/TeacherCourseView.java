package listener;

public interface TeacherCourseView {
}
