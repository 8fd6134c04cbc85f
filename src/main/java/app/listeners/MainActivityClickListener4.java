/*
 * Click handler on the main screen whose behaviour depends on the action code. Action 0 chooses a
 * Facebook URL prefix based on the installed Facebook app's version and hands it to the activity's
 * openUrl. Every other code just shows the payment coupon layout.
 */
package app.listeners;

import android.content.pm.PackageManager;
import android.view.View;

import com.tornevo.core.activity.MainActivity;

public final class MainActivityClickListener4 implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainActivityClickListener4(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // Any action other than 0 only reveals the coupon layout.
        if (this.action != 0) {
            this.activity.paymentsBinding.couponLayout.setVisibility(View.VISIBLE);
            return;
        }
        MainActivity mainActivity = this.activity;
        int i = MainActivity.INITIAL_VALUE;
        try {
            String urlPrefix;
            PackageManager packageManager = mainActivity.getPackageManager();
            try {
                if (packageManager.getPackageInfo("com.facebook.katana", 0).versionCode >= 3002850) {
                    urlPrefix = "fb://facewebmodal/f?href=";
                } else {
                    urlPrefix = "fb://page/";
                }
            } catch (PackageManager.NameNotFoundException unused) {
                // If the Facebook app is not installed, an empty prefix is passed on.
                urlPrefix = "";
            }
            mainActivity.openUrl(urlPrefix);
        } catch (Exception e) {
            // Any other exception still opens with an empty prefix, and the stack trace is
            // printed.
            mainActivity.openUrl("");
            e.printStackTrace();
        }
    }
}
