package callbacks;

public interface UploadCallback {
}
