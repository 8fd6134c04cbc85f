/*
 * Callbacks for a video screen: lists of horizontal videos, live or recorded items and upcoming
 * items arrive once loaded, a record is picked, and loading and content visibility are switched.
 */
package callbacks;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveUpcomingRecordedModel;
import com.tornevo.core.model.UpcomingLiveModel;
import java.util.List;

public interface ActionListener {
    void onHorizontalVideosLoaded(List<LiveUpcomingRecordedModel> list);

    void onLiveRecordedLoaded(LiveUpcomingRecordedModel liveUpcomingRecordedModel);

    void onLoadingChanged(boolean flag);

    void onRecordSelected(AllRecordModel allRecordModel);

    void onUpcomingLoaded(UpcomingLiveModel upcomingLiveModel);

    void showContent(boolean visible);
}
