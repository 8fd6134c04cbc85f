package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import com.tornevo.mahesh_guruji.R;

import app.listeners.ClickActionHandler;
import app.listeners.ClickDispatchListener;
import app.listeners.ClickDispatcher4;
import app.listeners.ClickDispatcher6;
import app.listeners.PurchaseActivity;
import config.AppConfig;

/**
 * The first screen of a user who is not signed in: sign in, sign up (by OTP when OTP sign-in is
 * on) or call the institute. A completed sign-up (request 111) closes it.
 */
public class OpeningActivity extends PurchaseActivity {

    public static final int defaultValue = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opening);
        findViewById(R.id.sign_in_button).setOnClickListener(new ClickDispatchListener(this, 12));
        findViewById(R.id.sign_up_button).setOnClickListener(AppConfig.isOtpSignInEnabled()
                ? new ClickDispatcher6(this, 13) : new ClickDispatcher4(this, 13));
        findViewById(R.id.call_button).setOnClickListener(new ClickActionHandler(this, 12));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111 && resultCode == RESULT_OK) {
            finish();
        }
    }
}
