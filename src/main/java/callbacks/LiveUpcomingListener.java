/*
 * Fills tabs from an upcoming live model and toggles a loading indicator.
 */
package callbacks;

import com.tornevo.core.model.UpcomingLiveModel;

public interface LiveUpcomingListener {
    void populateTabs(UpcomingLiveModel upcomingLiveModel);

    void showLoading(boolean isLoading);
}
