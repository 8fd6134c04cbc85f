/*
 * Shows the user's referral code and credits, both read from the stored preferences. onCreate also
 * builds the invitation text from that same code and keeps it in the public shareMessage field.
 * Each share button gets its own listener type, given this screen and an action number.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.tornevo.mahesh_guruji.R;

import app.listeners.ClickDispatchListener;
import app.listeners.ClickDispatcher4;
import app.listeners.PurchaseActivity;
import utils.AppUtils;

/** The user's referral code and credits, with buttons that share an invitation carrying the code. */
public class ReferralActivity extends PurchaseActivity {

    /**
     * Null until onCreate runs; then the referral_message format with the app name first and the
     * code second.
     */
    public String shareMessage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.referral_title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        String code = AppUtils.getReferralCode(preferences);
        shareMessage = getString(R.string.referral_message, getString(R.string.app_name), code);
        ((TextView) findViewById(R.id.referral_code)).setText(code);
        ((TextView) findViewById(R.id.referral_credits)).setText(getString(R.string.referral_credits, AppUtils.getReferralCredits(preferences)));
        findViewById(R.id.share_whatsapp).setOnClickListener(new ClickDispatchListener(this, 15));
        findViewById(R.id.share_other).setOnClickListener(new ClickDispatcher4(this, 16));
    }
}
