/*
 * One callback that hands over a list of stock tracker results to show.
 */
package listener;

import com.tornevo.core.model.StockTrackerDataModel;
import java.util.List;

public interface StockResultsView {
    void showResults(List<StockTrackerDataModel> list);
}
