package app.interfaces;

import download.Download;

public interface DownloadRepositoryListener {
    void getDownloadModel(String text);

    void onDownloadCountChanged(int value);

    void onDownloadsRefreshed();

    void onUnencryptedDownload(Download download);
}
