package app.adapter;

public interface YoutubeSpecialListener {
}
