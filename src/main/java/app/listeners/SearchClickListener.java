/*
 * Click handler on the main screen. Type 0 opens the search screen with "Dashboard" as its
 * ScreenName extra, and any other type calls openUrl on the main activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SearchActivity;

import java.util.Objects;

public final class SearchClickListener implements View.OnClickListener {
    public final int actionType;
    public final MainActivity activity;

    /**
     * actionType 0 opens search, and all other values take the default branch.
     */
    public SearchClickListener(MainActivity mainActivity, int actionType) {
        this.actionType = actionType;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.actionType;
        MainActivity mainActivity = this.activity;
        switch (type) {
            case 0:
                // Throws NullPointerException at once if the activity is null, before the Intent
                // is built.
                Objects.requireNonNull(mainActivity);
                Intent intent = new Intent(mainActivity, SearchActivity.class);
                intent.putExtra("ScreenName", "Dashboard");
                mainActivity.startActivity(intent);
                return;
            default:
                mainActivity.openUrl("");
                return;
        }
    }
}
