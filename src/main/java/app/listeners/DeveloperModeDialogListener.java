/*
 * Once a Remote Config task succeeds, builds and shows the developer-mode PIN dialog on
 * SettingActivity. It reads the expected PIN and an activation timer from the config, inflates
 * developer_mode_layout, and looks up the four child views it needs. It then wires submit and
 * cancel, shows the dialog, and saves the timer and PIN in the activity's preferences. The
 * preference writes happen only after the dialog is shown.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.ProviderFactory;
import com.tornevo.core.activity.SettingActivity;
import com.tornevo.mahesh_guruji.R;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.Objects;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class DeveloperModeDialogListener implements OnSuccessListener {
    public final SettingActivity settingActivity;
    public final FirebaseRemoteConfig prefs;

    public DeveloperModeDialogListener(SettingActivity settingActivity, FirebaseRemoteConfig prefs) {
        this.settingActivity = settingActivity;
        this.prefs = prefs;
    }

    @Override
    public final void onSuccess(Object value) {
        SettingActivity settingActivity = this.settingActivity;
        FirebaseRemoteConfig remoteConfig = this.prefs;
        Boolean result = (Boolean) value;
        int i = SettingActivity.defaultValue;
        Objects.requireNonNull(settingActivity);
        // Remote Config's getLong returns 0 for a key it does not know, so both values are 0 when
        // unset.
        long pin = remoteConfig.getLong("screenshot_enable_code");
        long timer = remoteConfig.getLong("timer");
        Dialog dialog = new Dialog(settingActivity);
        final View inflate = settingActivity.getLayoutInflater().inflate(R.layout.developer_mode_layout, null, false);
        // viewId always holds the id being looked up, so the exception at the end names the first
        // view that was not found.
        int viewId = R.id.cancel;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
        if (imageView != null) {
            viewId = R.id.developer_pin;
            OtpTextView otpTextView = (OtpTextView) ViewBindings.findChildViewById(inflate, viewId);
            if (otpTextView != null) {
                viewId = R.id.header;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, viewId);
                if (relativeLayout != null) {
                    viewId = R.id.submit;
                    Button button = (Button) ViewBindings.findChildViewById(inflate, viewId);
                    if (button != null) {
                        // The root view is cast to CardView, so the layout root must be a CardView
                        // or this throws ClassCastException.
                        final ProviderFactory providerFactory = new ProviderFactory((CardView) inflate, imageView, otpTextView, relativeLayout, button, 1);
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.setContentView(inflate);
                        dialog.setCanceledOnTouchOutside(false);
                        // Submit gets the activity, the bound views, the expected pin and the
                        // dialog. The cancel icon's listener receives only the dialog.
                        button.setOnClickListener(new PinConfirmListener(settingActivity, providerFactory, pin, dialog));
                        imageView.setOnClickListener(new ButtonClickListener(dialog, 10));
                        dialog.show();
                        // A timer of 0 is stored as 60. For example, with the timer key unset,
                        // SS_ACTIVATION_TIME becomes 60, while 120 would be kept as 120.
                        settingActivity.preferences.edit().putLong("SS_ACTIVATION_TIME", timer == 0 ? 60 : timer).apply();
                        settingActivity.preferences.edit().putLong("SS_PIN", pin).apply();
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }
}
