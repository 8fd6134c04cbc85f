/*
 * One callback that receives an AllRecordModel together with its list of Progressive entries.
 */
package listeners;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.Progressive;
import java.util.List;

public interface AllRecordListener {
    void onVideoLinksFetched(AllRecordModel allRecordModel, List<Progressive> list);
}
