package interfaces;

public interface YoutubeChannelListener {
}
