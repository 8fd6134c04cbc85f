package callbacks;

import app.adapter.CourseContentAdapter;
import app.adapter.RecordAdapter;
import com.tornevo.core.model.AllRecordYoutubeClassModel;

public interface ProgressTracker {
    void fetchVideoLinks(AllRecordYoutubeClassModel allRecordYoutubeClassModel);

    void fetchVideoLinks(RecordAdapter recordAdapter, String text, String text2, String text3);

    void onVideoClick(CourseContentAdapter courseContentAdapter, String text, String text2, String text3);

    void updateVideoViews(String position, int courseId);
}
