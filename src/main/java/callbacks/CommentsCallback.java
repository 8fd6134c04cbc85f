package callbacks;

public interface CommentsCallback {
}
