/*
 * Clicks in the live-stream screen are routed by mode: mode 0 repeats a tap on the header's action
 * button, and any other mode opens SliderCourseActivity for the activity's special course, passing
 * its course id as "id" and "isSpecial" set to true.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.SliderCourseActivity;

import java.util.Objects;

/**
 * Click listener for {@link ExoLiveActivity}; the action is chosen by {@code mode}.
 */
public final class ExoLiveClickListener2 implements View.OnClickListener {

    public final int mode;
    public final ExoLiveActivity activity;

    public ExoLiveClickListener2(ExoLiveActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // callOnClick reuses the header button's own listener instead of repeating its
                // action here.
                activity.binding.header.actionButton.callOnClick();
                return;
            default:
                ExoLiveActivity exoLiveActivity = activity;
                Objects.requireNonNull(exoLiveActivity);
                Intent intent;
                (intent = new Intent(exoLiveActivity, SliderCourseActivity.class)).putExtra("id", activity.specialCourseModel.getCourseID());
                intent.putExtra("isSpecial", true);
                activity.startActivity(intent);
                return;
        }
    }
}
