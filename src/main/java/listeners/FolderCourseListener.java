package listeners;

public interface FolderCourseListener {
}
