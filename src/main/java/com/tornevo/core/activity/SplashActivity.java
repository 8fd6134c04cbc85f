package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.NotificationViewModel;
import com.tornevo.mahesh_guruji.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import app.callbacks.SplashRunnable;
import app.listeners.BaseActivity;
import config.AppConfig;
import timber.log.Timber;
import utils.AppUtils;
import utils.LoginManager;

/**
 * The launcher screen. It shows the splash, refreshes the configuration and the tiles, and once
 * the tiles are loaded hands over to SplashRunnable, which opens sign-in for a new user, or the
 * home screen (or a notification's target) for a signed-in one, and finishes this screen.
 */
public class SplashActivity extends BaseActivity {
    public static final int INITIAL_STATE = 0;

    public SharedPreferences sharedPreferences;

    public LoginManager loginManager;

    public NotificationViewModel notificationRepository;

    // onTilesLoaded is called once per tiles request; only the first call moves on.
    private boolean handedOver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);
        sharedPreferences = AppUtils.getSharedPreferences(this);
        loginManager = LoginManager.getInstance(this);
        notificationRepository = new ViewModelProvider(this).get(NotificationViewModel.class);
        dashboardViewModel.configuration(this);
        dashboardViewModel.getTiles(this);
        dashboardViewModel.getSocialLinksJsonUrl();
    }

    /** Called by DashboardViewModel when the tiles request has ended, whatever its outcome. */
    public void onTilesLoaded() {
        if (handedOver || isFinishing()) {
            return;
        }
        handedOver = true;
        Timber.d("onTilesLoaded: opening the next screen");
        new Handler(Looper.getMainLooper()).post(new SplashRunnable(this, 1));
    }

    /**
     * The start without the screenshot flag: screenshots stay disabled, as Appx counts them when
     * ACTIVATE_SCREENSHOT is not set.
     */
    public void continueStartup() {
        AppConfig.screenshotDisabled = true;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    /** A notification's text as sent URL-encoded; text that isn't encoded is returned as is. */
    public String decodeText(String text) {
        if (text == null) {
            return null;
        }
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (IllegalArgumentException | UnsupportedEncodingException e) {
            return text;
        }
    }

    public void closeScreen() {
        finish();
    }
}
