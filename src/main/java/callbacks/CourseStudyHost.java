/*
 * Host calls: find a download by string, report count changes, progress ticks and unencrypted
 * downloads.
 */
package callbacks;

import download.Download;

public interface CourseStudyHost {
    void findDownloadModel(String text);

    void onItemCountChanged(int value);

    void onProgressUpdate();

    void onUnencryptedDownload(Download download);
}
