/*
 * A WebView set up to host a video page, with JavaScript, DOM storage, wide-page fitting, a fixed
 * mobile Chrome user agent and MyChrome for fullscreen video. With a wrap_content height,
 * onMeasure sizes the view from its width. Orientation changes and MyChrome's show and hide calls
 * go through setLandscape and setPortrait, which toggle the window's fullscreen flag. The Activity
 * is read each time from YoutubeStateHolder's values map under "myActivity", so that entry must
 * hold the hosting Activity before any of these run; a missing entry leaves activity null and the
 * window call throws.
 */
package com.tornevo.core.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.adapter.ConsumingLongClickListener;


import com.tornevo.core.youtube.YoutubeStateHolder;
import com.tornevo.mahesh_guruji.R;

import im.delight.android.webview.AdvancedWebView;

import java.util.ArrayList;

import logging.Logger;

public class WebViewPlayerView extends WebView {
    public Activity activity;

    public WebViewPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ArrayList<String> ytFiles = new ArrayList<>();
        new Handler();
        AdvancedWebView webView = new AdvancedWebView(context.getApplicationContext());
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setUseWideViewPort(true);
        getSettings().setLoadWithOverviewMode(true);
        getSettings().setDomStorageEnabled(true);
        setWebChromeClient(new MyChrome());
        // Pages see this one user agent string, whatever the device's own WebView version is.
        getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/104.0.5112.69 Mobile Safari/537.36");
        getSettings().setDisplayZoomControls(true);
        getSettings().setAllowContentAccess(false);
        setWebViewClient(new PlayerWebViewClient());
        setOnLongClickListener(ConsumingLongClickListener.CONSUMER);
    }

    @SuppressLint("WrongConstant")
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A wrap_content height is derived from the width
        if (getLayoutParams().height == -2) {
            if (Build.VERSION.SDK_INT > 21) {
                // -2 is WRAP_CONTENT and 1073741824 is MeasureSpec.EXACTLY; on API 22 and up,
                // width 1080 gives 1080 * 9 / 24 = 405 px.
                heightMeasureSpec = MeasureSpec.makeMeasureSpec((MeasureSpec.getSize(widthMeasureSpec) * 9) / 24, 1073741824);
            } else {
                // Up to API 21 the ratio is 16:9; width 1080 gives 9720 / 16 = 607, since integer
                // division drops the .5.
                heightMeasureSpec = MeasureSpec.makeMeasureSpec((MeasureSpec.getSize(widthMeasureSpec) * 9) / 16, 1073741824);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Feeds a cancel and a fresh down before each up
        if (motionEvent.getAction() == 1) {
            // Actions 1, 3 and 0 are ACTION_UP, ACTION_CANCEL and ACTION_DOWN; the cancel ends any
            // gesture in progress before the new down at the release point.
            motionEvent.setAction(3);
            super.onTouchEvent(motionEvent);
            motionEvent.setAction(0);
            super.onTouchEvent(motionEvent);
            // Restored to up so the final call, whose result is returned, delivers the release
            // itself.
            motionEvent.setAction(1);
        }
        return super.onTouchEvent(motionEvent);
    }

    public final void setLandscape() {
        Logger.log("Landscape");
        this.activity = (Activity) YoutubeStateHolder.holder.values.get("myActivity");
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public final void setPortrait() {
        Logger.log("Portait");
        this.activity = (Activity) YoutubeStateHolder.holder.values.get("myActivity");
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            // Full width and a fixed height from R.dimen.potrairtsize2; any failure here is
            // logged, and the old layout params stay.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    getResources().getDimensionPixelSize(R.dimen.potrairtsize2));
            setLayoutParams(params);
        } catch (Exception e) {
            Logger.log("error portrait %s", e.getMessage());
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        try {
            super.onConfigurationChanged(configuration);
            int orientation = configuration.orientation;
            // 1 and 2 are ORIENTATION_PORTRAIT and ORIENTATION_LANDSCAPE; other values change
            // nothing, and any exception above is only logged.
            if (orientation == 1) {
                setPortrait();
            } else if (orientation == 2) {
                setLandscape();
            }
        } catch (Exception e) {
            Logger.log("onConfig error %s", e.getMessage());
        }
    }

    public class MyChrome extends WebChromeClient {
        /**
         * The fullscreen view while it is shown, otherwise null; getDefaultVideoPoster also checks
         * it.
         */
        private View mCustomView;
        private CustomViewCallback mCustomViewCallback;
        private int mOriginalSystemUiVisibility;

        @Override
        public Bitmap getDefaultVideoPoster() {
            // Returns null while nothing is in fullscreen; otherwise it decodes a fixed drawable
            // through the activity's resources.
            if (this.mCustomView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(activity.getApplicationContext().getResources(), 2130837573);
        }

        @Override
        @SuppressLint("WrongConstant")
        public void onHideCustomView() {
            ((FrameLayout) activity.getWindow().getDecorView()).removeView(this.mCustomView);
            // Uses the activity set by onShowCustomView; the saved system UI flags are put back
            // after the custom view is removed.
            activity.getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
            this.mCustomView = null;
            // 1 requests portrait; the WebView is then told the custom view is gone, and
            // setPortrait puts back the normal window and height.
            activity.setRequestedOrientation(1);
            if (this.mCustomViewCallback != null) {
                this.mCustomViewCallback.onCustomViewHidden();
            }
            this.mCustomViewCallback = null;
            setPortrait();
        }

        @Override
        @SuppressLint("WrongConstant")
        public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
            activity = (Activity) YoutubeStateHolder.holder.values.get("myActivity");
            // A show while one is already up only hides the current view and returns, so the new
            // view is not displayed.
            if (this.mCustomView != null) {
                onHideCustomView();
                return;
            }
            this.mCustomView = view;
            view.setLongClickable(true);
            this.mCustomView.setOnLongClickListener(ConsumingLongClickListener.CONSUMER);
            // view must be a FrameLayout; each direct child also gets
            // ConsumingLongClickListener.CONSUMER.
            FrameLayout frameLayout = (FrameLayout) view;
            for (int i = 0; i < frameLayout.getChildCount(); i++) {
                View childAt = frameLayout.getChildAt(i);
                if (childAt != null) {
                    childAt.setLongClickable(true);
                    childAt.setOnLongClickListener(ConsumingLongClickListener.CONSUMER);
                }
            }
            // Without an activity, the view is kept in mCustomView but not attached to the window.
            if (activity != null) {
                this.mOriginalSystemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
                this.mCustomViewCallback = customViewCallback;
                ((FrameLayout) activity.getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(-1, -1));
                activity.getWindow().getDecorView().setSystemUiVisibility(3846);
                // The flags saved above were just replaced and come back in onHideCustomView; 6
                // requests sensor-based landscape before setLandscape makes the window fullscreen.
                activity.setRequestedOrientation(6);
                setLandscape();
            }
        }
    }
}
