/*
 * When dynamic link data can't be read, the failure is logged, the splash screen is opened and the
 * dynamic-links activity is finished. Every exception takes this same route, and none of its
 * details are logged or shown.
 */
package app.listeners;

import android.content.Intent;

import com.google.android.gms.tasks.OnFailureListener;
import logging.Logger;

import com.tornevo.core.activity.DynamicLinksActivity;
import com.tornevo.core.activity.SplashActivity;

import java.util.Objects;

public final class DynamicLinkFailureListener implements OnFailureListener {
    public final DynamicLinksActivity activity;

    public DynamicLinkFailureListener(DynamicLinksActivity dynamicLinksActivity) {
        this.activity = dynamicLinksActivity;
    }

    @Override
    public final void onFailure(Exception e) {
        DynamicLinksActivity dynamicLinksActivity = activity;
        // Throws NullPointerException before anything is logged or started if the listener was
        // built without an activity.
        Objects.requireNonNull(dynamicLinksActivity);
        Logger.log("DeepLinkCouldn't read dynamic link data");
        dynamicLinksActivity.startActivity(new Intent(dynamicLinksActivity, SplashActivity.class));
        dynamicLinksActivity.finish();
    }

}
