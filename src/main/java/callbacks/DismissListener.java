/*
 * Callbacks that play a recorded class, either as a stream with its progressive files or through
 * playVimeoVideo, and that keep the selected record.
 */
package callbacks;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.Progressive;
import java.util.List;

public interface DismissListener {
    void openStreamingVideo(AllRecordYoutubeClassModel record, List<Progressive> progressive);

    void playVimeoVideo(AllRecordYoutubeClassModel allRecordYoutubeClassModel);

    void setSelectedRecord(AllRecordModel allRecordModel);
}
