/*
 * Callbacks of a download manager. They report a deleted, completed or selected download and the
 * completion of a course with a flag and text. Remove and retry take an int value.
 */
package app.interfaces;

import download.Download;

public interface DownloadManagerListener {
    void deleteDownload(Download download);

    void onCourseDownloadCompleted(boolean flag, String text);

    void onDownloadCompleted(Download download);

    void onDownloadSelected(Download download);

    void removeDownload(int value);

    void retryDownload(int value);
}
