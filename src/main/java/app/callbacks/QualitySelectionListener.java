package app.callbacks;

import com.tornevo.core.model.AllRecordModel;

/** The answer of VideoRecordViewModel.getVideoDetailsById: the record with its links, null when none came. */
public interface QualitySelectionListener {
    void onRecordSelected(AllRecordModel allRecordModel);
}
