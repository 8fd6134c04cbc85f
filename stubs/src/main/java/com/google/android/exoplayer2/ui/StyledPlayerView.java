// Stand-in for ExoPlayer 2's StyledPlayerView (com.google.android.exoplayer2.ui), which no registry
// serves: the same plain player frame as the stand-in PlayerView.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;

public class StyledPlayerView extends PlayerView {
    public StyledPlayerView(Context context) {
        super(context);
    }

    public StyledPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
