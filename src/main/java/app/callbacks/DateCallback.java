package app.callbacks;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.tornevo.core.activity.NewSignUpActivity;

import java.util.Locale;

/**
 * Receives the date picked in a DateDialog. The calendar is set to it, and for kind 2 the sign-up
 * form's date of birth shows it as dd/mm/yyyy.
 */
public final class DateCallback implements DatePickerDialog.OnDateSetListener {

    public final java.util.Calendar calendar;
    public final Object target;
    public final int kind;

    public DateCallback(java.util.Calendar calendar, Object target, int kind) {
        this.calendar = calendar;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        calendar.set(year, month, dayOfMonth);
        if (kind == 2) {
            NewSignUpActivity activity = (NewSignUpActivity) target;
            activity.binding.dob.setText(String.format(Locale.getDefault(), "%02d/%02d/%04d", dayOfMonth, month + 1, year));
        }
    }
}
