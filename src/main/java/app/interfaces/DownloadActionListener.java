package app.interfaces;

public interface DownloadActionListener {
}
