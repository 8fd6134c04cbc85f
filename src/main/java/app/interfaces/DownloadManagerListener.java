package app.interfaces;

public interface DownloadManagerListener {
}
