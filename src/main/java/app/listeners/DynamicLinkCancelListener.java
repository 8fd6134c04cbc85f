/*
 * Handles a cancelled dynamic-link lookup task by logging it and sending the user to the splash
 * screen, then closing the link-handling activity.
 */
package app.listeners;

import android.content.Intent;

import com.tornevo.core.activity.DynamicLinksActivity;
import com.tornevo.core.activity.SplashActivity;

import java.util.Objects;

import com.google.android.gms.tasks.OnCanceledListener;
import logging.Logger;

public final class DynamicLinkCancelListener implements OnCanceledListener {
    public final DynamicLinksActivity activity;

    @Override
    public final void onCanceled() {
        final DynamicLinksActivity this$0 = this.activity;
        // Fails fast with NullPointerException if the listener was built with a null activity.
        Objects.requireNonNull(this$0);
        Logger.log("Cancelled");
        this$0.startActivity(new Intent(this$0, SplashActivity.class));
        // Finishing after the start removes this screen from the back stack, so Back does not
        // return to it.
        this$0.finish();
    }

    public DynamicLinkCancelListener(DynamicLinksActivity activity) {
        this.activity = activity;
    }
}
