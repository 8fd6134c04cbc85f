package callbacks;

public interface CourseStudyHost {
}
