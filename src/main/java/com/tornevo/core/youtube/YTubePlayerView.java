package com.tornevo.core.youtube;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.tornevo.core.view.WebViewPlayerView;

/**
 * The web player of YouTube embeds on the live and download screens. The hosting activity is
 * registered in YoutubeStateHolder so the player can switch it to and from fullscreen.
 */
public class YTubePlayerView extends WebViewPlayerView {

    public YTubePlayerView(Context context) {
        this(context, null);
    }

    public YTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInstanseOfActivity(Activity activity) {
        YoutubeStateHolder.holder.values.put("myActivity", activity);
    }
}
