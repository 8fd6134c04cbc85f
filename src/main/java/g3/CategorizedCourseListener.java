package g3;

public interface CategorizedCourseListener {
}
