package listeners;

public interface CourseListCallback {
}
