/*
 * Removes two stored discount preferences, the selected discount model and the price without GST,
 * when a dialog is closed. Type 0 reads them from a SliderCourseActivity's shared preferences, and
 * any other type from a CourseDetailFragment3's preferences, so the target must match the type.
 */
package app.listeners;

import android.content.DialogInterface;

import com.tornevo.core.activity.SliderCourseActivity;

import app.ui.fragments.CourseDetailFragment3;

public final class DismissClearListener implements DialogInterface.OnDismissListener {
    public final int type;
    public final Object target;
    public DismissClearListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (type) {
            case 0:
                SliderCourseActivity sliderCourseActivity = (SliderCourseActivity) target;
                int defaultState = SliderCourseActivity.defaultState;
                // Both keys are removed together, so nothing chosen in the closed dialog is read
                // back by a later sheet.
                utils.FieldLengthPrefUtils.removePref(sliderCourseActivity.sharedPreferences, "SELECTED_DISCOUNT_MODEL");
                utils.FieldLengthPrefUtils.removePref(sliderCourseActivity.sharedPreferences, "PRICE_WITHOUT_GST");
                return;
            default:
                CourseDetailFragment3 fragment = (CourseDetailFragment3) target;
                utils.FieldLengthPrefUtils.removePref(fragment.preferences3, "SELECTED_DISCOUNT_MODEL");
                utils.FieldLengthPrefUtils.removePref(fragment.preferences3, "PRICE_WITHOUT_GST");
                return;
        }
    }

}
