package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.google.gson.JsonParser;
import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.receiver.AutoReadOTPReceiver;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.mahesh_guruji.R;

import app.auth.FirebaseCacheCleaner;
import app.listeners.ClickDispatcher4;
import app.listeners.CloseClickListener;
import app.listeners.PurchaseActivity;
import app.ui.binding.ActivityOtpAuthenticationBinding;

import listener.OtpListener;

import utils.AppUtils;

/**
 * Verifies the OTP sent to the "phone" extra. A verified number with an account is signed in
 * (the user goes to LoginManager) and MainActivity opens as a fresh task; a verified number
 * without one (status 404) goes on to NewOTPSignUpActivity with the same "phone".
 */
public class OTPAuthenticationActivity extends PurchaseActivity implements OtpListener {

    public ActivityOtpAuthenticationBinding binding;

    /** The number the code was sent to; loginId is what verify_otp is asked with. */
    public String phone = "";
    public String loginId = "";

    public DashboardViewModel viewModel;
    public DashboardViewModel authViewModel;

    /** Hands a code read from the SMS (AutoReadOTPReceiver) to the code field. */
    public static final class OtpReceivedListener implements AutoReadOTPReceiver.OTPReceiveListener {
        public final OTPAuthenticationActivity activity;

        public OtpReceivedListener(OTPAuthenticationActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onOTPReceived(String otp) {
            activity.binding.otpView.setOTP(otp);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOtpAuthenticationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        phone = getIntent().getStringExtra("phone");
        loginId = phone;
        viewModel = dashboardViewModel;
        authViewModel = dashboardViewModel;
        binding.otpMessage.setText(getIntent().getStringExtra("message"));
        binding.verifyButton.setOnClickListener(new app.listeners.ScreenButtonClickListener(this, 9));
        binding.voiceButton.setOnClickListener(new ClickDispatcher4(this, 12));
        binding.resendButton.setOnClickListener(view -> {
            binding.voiceButton.setEnabled(false);
            binding.resendButton.setEnabled(false);
            authViewModel.getOTP(phone, this);
        });
        binding.backButton.setOnClickListener(new CloseClickListener(this, 8));
    }

    public void showProgress() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.verifying_otp));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /** A resent code: both resend buttons work again. */
    @Override
    public void onOtpSent(String text) {
        binding.voiceButton.setEnabled(true);
        binding.resendButton.setEnabled(true);
        if (!AppUtils.isBlank(text)) {
            Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onOtpVerificationFailed() {
        dismissProgressDialog();
        binding.otpView.showError();
    }

    @Override
    public void onOtpVerified(OTPSignInResponse response) {
        onSignInResponse(response);
    }

    public void onSignInResponse(OTPSignInResponse response) {
        dismissProgressDialog();
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            userSession.setUserData(response.getData() == null ? null : JsonParser.parseString(response.getData()));
            new FirebaseCacheCleaner(this).clearCache();
            Intent intent = new Intent(this, MainActivity.class);
            // NEW_TASK | CLEAR_TASK: Back from MainActivity does not return to sign-in.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (response.getStatus() == 404) {
            // The new number's account, made on its verification: its sign-up fills it in.
            userSession.setUserData(response.getData() == null ? null : JsonParser.parseString(response.getData()));
            Intent intent = new Intent(this, NewOTPSignUpActivity.class);
            intent.putExtra("phone", phone);
            startActivity(intent);
            finish();
        } else {
            binding.otpView.showError();
            Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
