package callbacks;

public interface UploadCallback {
    /** Gets the uploaded file's path or address; an empty string when the upload failed. */
    void onUploadComplete(String key);
}
