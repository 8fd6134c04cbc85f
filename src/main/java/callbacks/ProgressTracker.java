/*
 * Fetches a video's links into a quality listener and records a view of a video.
 */
package callbacks;

import app.callbacks.QualitySelectionListener;

public interface ProgressTracker {
    void fetchVideoLinks(QualitySelectionListener listener, String courseId, String ytFlag, String videoId);

    void updateVideoViews(String videoId, int ytFlag);
}
