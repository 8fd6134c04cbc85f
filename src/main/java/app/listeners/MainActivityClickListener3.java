/*
 * Clicks on the main screen are routed by clickMode: mode 0 shows NotificationFragment in the
 * content container under the tag "NotificationFragment", and any other mode calls the activity's
 * openUrl with an empty string.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.MainActivity;
import com.razorpay.R;

import app.ui.fragments.NotificationFragment;
import navigation.Navigator;

import java.util.Objects;

/**
 * Click listener for {@link MainActivity}; the action is chosen by {@code clickMode}.
 */
public final class MainActivityClickListener3 implements View.OnClickListener {

    public final int clickMode;
    public final MainActivity activity;

    public MainActivityClickListener3(MainActivity activity, int clickMode) {
        this.clickMode = clickMode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (clickMode) {
            case 0:
                MainActivity mainActivity = activity;
                int defaultValue = MainActivity.INITIAL_VALUE;
                Objects.requireNonNull(mainActivity);
                // The container id comes from the imported R class, and the fragment is a new
                // instance on every click.
                Navigator.navigate(mainActivity, R.id.content, new NotificationFragment(), "NotificationFragment");
                return;
            default:
                MainActivity mainActivity2 = activity;
                int fallbackValue = MainActivity.INITIAL_VALUE;
                mainActivity2.openUrl("");
                return;
        }
    }

}
