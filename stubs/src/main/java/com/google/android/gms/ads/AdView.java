// Plain stand-in for the Google Mobile Ads AdView (com.google.android.gms.ads), which no registry
// serves; ads are not rebuilt: an empty banner frame that loads nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
