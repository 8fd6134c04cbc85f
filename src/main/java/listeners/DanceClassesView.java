/*
 * Receives live classes, a loading on/off flag, and a signal that no more classes remain.
 */
package listeners;

import com.tornevo.core.model.NavigationLiveClassDataModel;
import java.util.List;

public interface DanceClassesView {
    void onNoMoreClasses();

    void setLiveClasses(List<NavigationLiveClassDataModel> liveClasses);

    void setLoading(boolean isLoading);
}
