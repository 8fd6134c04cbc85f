package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for an ExoPlayer UI control under its shrunk name `e` (ExoPlayer is not served here).
 * The app forwards clicks to it: a(control) performs the control's own click.
 */
public class e extends View {
    public e(Context context) {
        super(context);
    }

    public static void a(e control) {
        control.performClick();
    }
}
