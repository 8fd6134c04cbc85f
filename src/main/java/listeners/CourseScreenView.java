package listeners;

public interface CourseScreenView {
}
