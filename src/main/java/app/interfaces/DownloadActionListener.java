/*
 * Actions on single downloads. Pause, resume and retry take a download id, while remove and
 * encrypt take the download itself. setChecked marks a course id.
 */
package app.interfaces;

import download.Download;

public interface DownloadActionListener {
    void pauseDownload(int downloadId);

    void resumeDownload(int downloadId);

    void retryDownload(int downloadId);

    void removeDownload(Download download);

    void encryptDownload(Download download);

    void setChecked(boolean checked, String courseId);
}
