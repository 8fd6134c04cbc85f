package g3;

public interface FolderPlayClickListener {
}
