package download;

import java.io.File;

/**
 * Hears how a file download ends (see app.utils.FileDownloader): it starts, then either the file
 * arrives under the given url and destination, or the download fails.
 */
public interface DownloadListener {
    void onStarted();

    void onDownloaded(String url, File file);

    void onFailure(Exception e);
}
