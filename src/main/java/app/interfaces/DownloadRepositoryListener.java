package app.interfaces;

public interface DownloadRepositoryListener {
}
