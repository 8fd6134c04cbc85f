package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tornevo.core.activity.OTPSignInActivity;
import com.tornevo.core.activity.SignInActivity;

import java.util.Objects;

/**
 * Handles sign-in screen clicks. Kind 0 opens OTP sign-in, and any other kind opens the phone
 * dialer.
 */
public final class SignInClickListener implements View.OnClickListener {

    public final int kind;
    public final SignInActivity activity;

    public SignInClickListener(SignInActivity signInActivity, int kind) {
        this.kind = kind;
        this.activity = signInActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                SignInActivity context = this.activity;
                int defaultValue = SignInActivity.defaultValue;
                Objects.requireNonNull(context);
                Intent intent = new Intent(context, OTPSignInActivity.class);
                // Tells the OTP screen which activity started it, using the literal
                // "SignInActivity".
                intent.putExtra("activity", "SignInActivity");
                context.startActivity(intent);
                return;
            }
            default: {
                SignInActivity context = this.activity;
                int defaultValue = SignInActivity.defaultValue;
                Objects.requireNonNull(context);
                // ACTION_DIAL only opens the dialer and places no call. The URI is a bare "tel:",
                // so no number is pre-filled.
                Intent intent = new Intent("android.intent.action.DIAL");
                Uri b = Uri.parse("tel:");
                intent.setData(b);
                context.startActivity(intent);
                return;
            }
        }
    }
}
