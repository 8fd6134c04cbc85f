package listeners;

public interface FacultyListener {
}
