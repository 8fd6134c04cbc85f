package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.viewmodel.DashboardViewModel;

import app.listeners.ClickActionHandler;
import app.listeners.ClickDispatcher6;
import app.listeners.DispatchingClickListener;
import app.listeners.PurchaseActivity;
import app.ui.binding.ActivityOtpSignInBinding;

import listener.OtpListener;

import utils.AppUtils;

/**
 * Phone sign-in: asks for a ten-digit number, requests an OTP for it, and hands the number on to
 * OTPAuthenticationActivity once the server has sent the code. The "activity" extra names the
 * screen that opened it (SignInActivity or SignUpActivity) and is passed on.
 */
public class OTPSignInActivity extends PurchaseActivity implements OtpListener {

    public static final int DEFAULT_STATE = 0;

    public ActivityOtpSignInBinding binding;

    /** The number last submitted by the send button (set by ClickActionHandler kind 11). */
    public String phoneNumber = "";

    /** The screen that opened this one, from the "activity" extra. */
    public String fromActivity;

    public DashboardViewModel otpRepository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOtpSignInBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        fromActivity = getIntent().getStringExtra("activity");
        otpRepository = dashboardViewModel;
        progressDialog = new ProgressDialog(this);
        binding.sendOtpButton.setOnClickListener(new ClickActionHandler(this, 11));
        binding.passwordSignIn.setOnClickListener(new DispatchingClickListener(this, 13));
        binding.backButton.setOnClickListener(new ClickDispatcher6(this, 12));
    }

    /** An empty text means the server refused the number (a disabled account, already shown). */
    @Override
    public void onOtpSent(String text) {
        dismissProgressDialog();
        if (AppUtils.isBlank(text)) {
            return;
        }
        Intent intent = new Intent(this, OTPAuthenticationActivity.class);
        intent.putExtra("phone", phoneNumber);
        intent.putExtra("message", text);
        intent.putExtra("activity", fromActivity);
        startActivity(intent);
    }

    @Override
    public void onOtpVerificationFailed() {
        dismissProgressDialog();
    }

    @Override
    public void onOtpVerified(OTPSignInResponse response) {
        dismissProgressDialog();
    }
}
