package callbacks;

public interface CourseStudyListener {
}
