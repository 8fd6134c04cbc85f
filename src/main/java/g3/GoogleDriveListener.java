package g3;

public interface GoogleDriveListener {
}
