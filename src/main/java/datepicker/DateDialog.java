/*
 * Builds the dialog from public fields that a caller sets before the fragment is shown. The start
 * date is read from calendar, and the listener is passed straight to the platform dialog. When
 * accentColor is set, both buttons are tinted once the dialog is on screen.
 */
package datepicker;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A date picker shown as a dialog fragment. It opens on calendar's date and hands the date picked
 * to onDateSetListener.
 */
public class DateDialog extends DialogFragment {
    public enum Version { VERSION_1, VERSION_2 }

    /**
     * With the default locale taken when the class loads, "yyyy" formats a four-digit year and
     * "MMM" formats a short month name, such as "Jan" in English.
     */
    public static final SimpleDateFormat YEAR_FORMAT = new SimpleDateFormat("yyyy", Locale.getDefault());
    public static final SimpleDateFormat MONTH_FORMAT = new SimpleDateFormat("MMM", Locale.getDefault());
    public static final SimpleDateFormat DAY_FORMAT = new SimpleDateFormat("dd", Locale.getDefault());

    public DatePickerDialog.OnDateSetListener onDateSetListener;
    public Calendar calendar = Calendar.getInstance();
    public Object layoutMode;
    public TimeZone timeZone;
    public Version version = Version.VERSION_2;
    public int accentColor = -1;

    /**
     * A null timeZone falls back to the device default.
     */
    public TimeZone getTimeZone() {
        return timeZone == null ? TimeZone.getDefault() : timeZone;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Calendar.MONTH counts from zero, which matches what DatePickerDialog expects, so March
        // passes through as 2 with no adjustment.
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), onDateSetListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // -1 marks the colour as unset. Opaque white as a colour int is also -1, so it reads as
        // unset too.
        if (accentColor != -1)
            dialog.setOnShowListener(shown -> {
                // Buttons can only be fetched once the dialog is showing, which is why the tint
                // waits for the show listener.
                dialog.getButton(Dialog.BUTTON_POSITIVE).setTextColor(accentColor);
                dialog.getButton(Dialog.BUTTON_NEGATIVE).setTextColor(accentColor);
            });
        return dialog;
    }
}
