package callbacks;

public interface CourseListener {
}
