package com.tornevo.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.listeners.DeferredActionRunnable;

/**
 * The YouTube player's seek bar with a label that shows the time being sought; the label clears
 * itself two seconds after it was set.
 */
public class YouTubePlayerSeekBar extends LinearLayout {

    public static final int INIT_FLAG = 0;

    public final SeekBar seekBar;
    public final TextView labelText;

    public YouTubePlayerSeekBar(Context context) {
        this(context, null);
    }

    public YouTubePlayerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        labelText = new TextView(context);
        seekBar = new SeekBar(context);
        addView(labelText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void showLabel(String text) {
        labelText.setText(text);
        postDelayed(new DeferredActionRunnable(this, 3), 2000L);
    }
}
