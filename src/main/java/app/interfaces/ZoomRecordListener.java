/*
 * Receives the list of Zoom records to show, in one call.
 */
package app.interfaces;

import com.tornevo.core.model.ZoomRecordModel;
import java.util.List;

public interface ZoomRecordListener {
    void showRecords(List<ZoomRecordModel> recordList);
}
