/*
 * Forwards a checkbox change for one up-sell item to the owning UpSellCartAdapter's listener,
 * together with the checked state.
 */
package app.adapter;

import android.widget.CompoundButton;

import com.tornevo.core.model.CourseUpSellModel;

public final class CourseUpSellCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final UpSellCartAdapter owner;
    public final CourseUpSellModel upSellItem;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        UpSellCartAdapter adapter = this.owner;
        CourseUpSellModel item = this.upSellItem;
        // courseModel is read from the adapter at change time, not when this listener was built.
        adapter.listener.onUpSellChecked(item, isChecked, adapter.courseModel);
    }

    public CourseUpSellCheckListener(UpSellCartAdapter owner, CourseUpSellModel upSellItem) {
        this.owner = owner;
        this.upSellItem = upSellItem;
    }
}
