/*
 * Callbacks for when a recorded video is picked, when a YouTube class record is picked, or when a
 * record's progressive links are ready to play.
 */
package callbacks;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.Progressive;
import java.util.List;

public interface RecordListener {
    void onVideoLinksReady(AllRecordYoutubeClassModel record, List<Progressive> progressive);

    void onVideoSelected(AllRecordModel record);

    void onYoutubeRecordSelected(AllRecordYoutubeClassModel record);
}
