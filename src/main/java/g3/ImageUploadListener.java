package g3;

public interface ImageUploadListener {
}
