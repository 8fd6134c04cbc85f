/*
 * Writes "Yes" or "No" as the enrolled value on the owning DatePickerFragment's form model when
 * that fragment's yes or no radio button is checked. Any other checked id leaves the value
 * unchanged. The binding and form model are read at each callback, so both must be set on the
 * owner before the radio group changes.
 */
package app.ui.fragments;

import android.widget.RadioGroup;

import app.ui.binding.OfflineTestFormBinding;

import com.tornevo.core.model.OfflineTestFormModel;

public final class EnrollmentRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final DatePickerFragment owner;

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        DatePickerFragment fragment = this.owner;
        OfflineTestFormBinding offlineTestFormBinding = fragment.binding;
        if (checkedId == offlineTestFormBinding.yesRadio.getId()) {
            OfflineTestFormModel offlineTestFormModel = fragment.formModel;
            offlineTestFormModel.setEnrolled("Yes");
        }
        OfflineTestFormBinding offlineTestFormBinding2 = fragment.binding;
        if (checkedId == offlineTestFormBinding2.noRadio.getId()) {
            OfflineTestFormModel offlineTestFormModel2 = fragment.formModel;
            offlineTestFormModel2.setEnrolled("No");
        }
    }

    public EnrollmentRadioListener(DatePickerFragment datePickerFragment) {
        this.owner = datePickerFragment;
    }
}
