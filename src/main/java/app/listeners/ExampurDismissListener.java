/*
 * Clears the stored PRICE_WITHOUT_GST preference whenever the dialog is dismissed, whether by a
 * button, a cancel or in code, so the value does not outlive the dialog.
 */
package app.listeners;

import android.content.DialogInterface;

import utils.FieldLengthPrefUtils;
import com.tornevo.core.activity.ExampurStyleCourseActivity;

public final class ExampurDismissListener implements DialogInterface.OnDismissListener {

    public final ExampurStyleCourseActivity activity;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {

        FieldLengthPrefUtils.removePref(this.activity.preferences, "PRICE_WITHOUT_GST");

    }

    public ExampurDismissListener(ExampurStyleCourseActivity exampurStyleCourseActivity) {

        this.activity = exampurStyleCourseActivity;

    }

}
