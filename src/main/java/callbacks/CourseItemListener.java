package callbacks;

public interface CourseItemListener {
}
