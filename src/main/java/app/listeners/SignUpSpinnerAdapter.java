/*
 * Spinner adapter for SignUpActivity that treats the first entry as a placeholder. That entry is
 * drawn in the hint colour and cannot be selected, while every later entry is drawn in dark blue
 * and is enabled.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.tornevo.core.activity.SignUpActivity;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

public final class SignUpSpinnerAdapter extends ArrayAdapter<String> {
    public final SignUpActivity activity;

    public SignUpSpinnerAdapter(SignUpActivity signUpActivity, Context context, List list) {
        super(context, R.layout.spinner_item, list);
        this.activity = signUpActivity;
    }

    @Override // android.widget.ArrayAdapter, android.widget.SpinnerAdapter
    public final View getDropDownView(int position, View view, ViewGroup viewGroup) {
        View dropDownView = super.getDropDownView(position, view, viewGroup);
        // The cast requires the root view of spinner_item to be a TextView. Both branches set the
        // colour because drop-down views can be reused, so a reused row must not keep the colour
        // it had at its previous position.
        TextView textView = (TextView) dropDownView;
        if (position == 0) {
            textView.setTextColor(this.activity.activity.getResources().getColor(R.color.hint_color));
        } else {
            textView.setTextColor(this.activity.activity.getResources().getColor(R.color.dark_blue));
        }
        return dropDownView;
    }

    @Override
    public final boolean isEnabled(int position) {
        return position != 0;
    }
}
