package app.interfaces;

public interface DownloadItemListener {
}
