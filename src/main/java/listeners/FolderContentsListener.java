package listeners;

public interface FolderContentsListener {
}
