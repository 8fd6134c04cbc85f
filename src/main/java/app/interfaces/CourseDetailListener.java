package app.interfaces;

public interface CourseDetailListener {
}
