package listeners;

public interface CourseTestSeriesListener {
}
