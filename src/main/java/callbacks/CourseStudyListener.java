/*
 * Told when a single download or a whole course download finishes.
 */
package callbacks;

import download.Download;

public interface CourseStudyListener {
    void onCourseDownloadCompleted(boolean flag, String text);

    void onDownloadCompleted(Download download);
}
