package app.analytics;

public interface PlaybackListener {
}
