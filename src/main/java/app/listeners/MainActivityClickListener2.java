/*
 * Click handler on the main screen with two actions. Type 0 opens the cart screen. Any other type
 * calls openUrl on the main activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewCartActivity;

import java.util.Objects;

public final class MainActivityClickListener2 implements View.OnClickListener {
    public final int actionType;
    public final MainActivity activity;

    /**
     * actionType 0 opens the cart, and every other value takes the default branch.
     */
    public MainActivityClickListener2(MainActivity mainActivity, int actionType) {
        this.actionType = actionType;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.actionType;
        MainActivity mainActivity = this.activity;
        switch (type) {
            case 0:
                // Throws NullPointerException at once if the listener was built with a null
                // activity.
                Objects.requireNonNull(mainActivity);
                mainActivity.startActivity(new Intent(mainActivity, NewCartActivity.class));
                return;
            default:
                mainActivity.openUrl("");
                return;
        }
    }
}
