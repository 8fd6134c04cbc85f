package app.interfaces;

import com.tornevo.core.model.NewDownloadModel;
import download.Download;

public interface DownloadRepositoryListener {
    /** The saved entry for the download with this URL, or null. */
    NewDownloadModel getDownloadModel(String url);

    void onDownloadCountChanged(int value);

    void onDownloadsRefreshed();

    void onUnencryptedDownload(Download download);
}
