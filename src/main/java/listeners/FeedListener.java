package listeners;

public interface FeedListener {
}
