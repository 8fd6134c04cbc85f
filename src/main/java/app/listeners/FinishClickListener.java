/*
 * Finishes the counselling web view activity when any button of the dialog it is attached to is
 * pressed; which is ignored.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import com.tornevo.core.activity.CounsellingWebViewActivity;

public final class FinishClickListener implements DialogInterface.OnClickListener {

    public final CounsellingWebViewActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Activity activity = this.activity;
        activity.finish();
    }

    public FinishClickListener(CounsellingWebViewActivity activity) {
        this.activity = activity;
    }
}
