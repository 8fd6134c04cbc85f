/*
 * Checkbox listener for one up-sell row. On any change, including a setChecked call made while it
 * is attached, it forwards the row's course, the new checked state and the adapter's main course
 * to the adapter's UpSellListener. It does not change the selected-courses map itself.
 */
package app.adapter;

import android.widget.CompoundButton;

import com.tornevo.core.model.CourseUpSellModel;

import kotlin.jvm.internal.Intrinsics;

public final class UpSellCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final UpSellCartAdapter adapter;
    public final CourseUpSellModel model;

    public UpSellCheckListener(UpSellCartAdapter upSellCartAdapter, CourseUpSellModel courseUpSellModel) {
        this.adapter = upSellCartAdapter;
        this.model = courseUpSellModel;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        UpSellCartAdapter upSellCartAdapter = this.adapter;
        CourseUpSellModel courseUpSellModel = this.model;
        Intrinsics.checkNotNullParameter(upSellCartAdapter, "this$0");
        Intrinsics.checkNotNullParameter(courseUpSellModel, "$item");
        upSellCartAdapter.listener.onUpSellChecked(courseUpSellModel, isChecked, upSellCartAdapter.courseModel);
    }
}
