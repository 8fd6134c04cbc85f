package listener;

public interface AadharUploadListener {
}
