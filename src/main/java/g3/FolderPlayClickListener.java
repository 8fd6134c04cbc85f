package g3;

public interface FolderPlayClickListener {
    void setLinkedCourses(Object object);
}
