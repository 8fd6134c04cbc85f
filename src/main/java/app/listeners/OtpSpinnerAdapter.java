/*
 * Supplies string rows for the OTP sign-up spinner and treats the first row as a placeholder.
 * Position 0 is drawn in the hint color and reported as disabled, so it cannot be picked from the
 * drop-down. Every other row is drawn in dark blue and can be selected.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.tornevo.core.activity.OTPSignUpActivity;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

public final class OtpSpinnerAdapter extends ArrayAdapter<String> {

    public final OTPSignUpActivity activity;

    public OtpSpinnerAdapter(OTPSignUpActivity oTPSignUpActivity, Context context, List<String> list) {
        super(context, R.layout.spinner_item, list);
        this.activity = oTPSignUpActivity;
    }

    @Override // android.widget.ArrayAdapter, android.widget.BaseAdapter, android.widget.SpinnerAdapter
    public final View getDropDownView(int position, View view, ViewGroup viewGroup) {
        View dropDownView = super.getDropDownView(position, view, viewGroup);
        // The cast assumes the spinner_item layout's root view is a TextView; any other root
        // throws ClassCastException.
        TextView textView = (TextView) dropDownView;
        if (position == 0) {
            textView.setTextColor(this.activity.getResources().getColor(R.color.hint_color));
        } else {
            textView.setTextColor(this.activity.getResources().getColor(R.color.dark_blue));
        }
        return dropDownView;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final boolean isEnabled(int position) {
        // Only position 0 is disabled; for example, position 1 returns true.
        return position != 0;
    }
}
