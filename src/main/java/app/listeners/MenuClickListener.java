/*
 * Handles a menu click from the main activity. Action 0 opens the preference category screen, and
 * any other action asks the system to open an email app with an empty mailto address.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PreferenceCategoryActivity;

public final class MenuClickListener implements View.OnClickListener {

    public MenuClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    private final int action;
    private final MainActivity activity;

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                Context context = this.activity;
                int i = MainActivity.INITIAL_VALUE;
                context.startActivity(new Intent(context, PreferenceCategoryActivity.class));
            }
            break;

            default: {
                Context context = this.activity;
                int i = MainActivity.INITIAL_VALUE;
                // When no app can handle mailto, startActivity throws, and the user sees a short
                // toast instead of a crash.
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("mailto:")));
                } catch (Exception e) {
                    Toast.makeText(context, "No App Found", Toast.LENGTH_SHORT).show();
                }
            }
            break;
        }
    }
}
