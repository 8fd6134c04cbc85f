/*
 * Shared touch listener that blocks or allows touches on a manual-entry field according to the app
 * configuration.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import config.AppConfig;

public final class ManualEntryTouchListener implements View.OnTouchListener {

    public static final ManualEntryTouchListener INSTANCE = new ManualEntryTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {

        // Consumes the touch unless manual OTP entry is enabled
        return !(AppConfig.isConfigLoaded() ? Intrinsics.areEqual("1", AppConfig.getConfig().getBasic().getOTP_MANUAL_ENTRY_ENABLED()) : true);

    }

}
