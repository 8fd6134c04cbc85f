/*
 * Recent classes arrive as a list of any AllRecordModel subtype, or as a failure.
 */
package app.interfaces;

import com.tornevo.core.model.AllRecordModel;
import java.util.List;

public interface RecentClassesListener {
    void onRecentClassesFailed();

    void setRecentClasses(List<? extends AllRecordModel> list);
}
