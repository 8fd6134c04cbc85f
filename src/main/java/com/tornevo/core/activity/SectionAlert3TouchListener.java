/*
 * Shows the third section-alert string as a toast when a view is touched and the activity's
 * timerEnabled flag is set. It clears that flag and sets it again one second later, so a burst of
 * touches produces one toast.
 */
package com.tornevo.core.activity;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.tornevo.mahesh_guruji.R;

public final class SectionAlert3TouchListener implements View.OnTouchListener {

    public final TestActivity activity;

    public SectionAlert3TouchListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(activity.timerEnabled) {
            activity.timerEnabled = false;
            // The Handler is created during the touch callback, so the re-enable runs on that same
            // thread 1000 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.timerEnabled = true;
                }
            }, 1000);
            Toast.makeText(activity.activityContext, activity.getResources().getString(R.string.section_alert_3), Toast.LENGTH_SHORT).show();
        }
        // The touch is reported as handled whether or not a toast was shown.
        return true;
    }

}
