/*
 * Feed callbacks: the loaded feed list, and a click on one feed item.
 */
package listeners;

import com.tornevo.core.model.FeedDataModel;
import java.util.List;

public interface FeedListener {
    void onFeedClicked(FeedDataModel model);

    void onFeedLoaded(List<FeedDataModel> list);
}
