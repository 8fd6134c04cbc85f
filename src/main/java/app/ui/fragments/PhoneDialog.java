package app.ui.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.listeners.ScreenButtonClickListener;
import com.tornevo.mahesh_guruji.R;

import app.listeners.ClickDelegate;

/**
 * Dialog that asks for a 10-digit phone number. Its button opens contentLayout (ScreenButtonClickListener action 27),
 * and its submit button checks the number and closes the dialog (ClickDelegate's default case).
 */
public class PhoneDialog {
    public final Activity activity;
    public final Dialog dialog;
    public final EditText phoneInput;
    public final View contentLayout;

    public PhoneDialog(Activity activity) {
        this.activity = activity;
        this.dialog = new Dialog(activity);
        this.dialog.setContentView(R.layout.dialog_phone);
        this.phoneInput = this.dialog.findViewById(R.id.phone_input);
        this.contentLayout = this.dialog.findViewById(R.id.content_layout);
        this.dialog.findViewById(R.id.call_button).setOnClickListener(new ScreenButtonClickListener(this, 27));
        // Any kind above 27 reaches ClickDelegate's default case.
        this.dialog.findViewById(R.id.submit_request).setOnClickListener(new ClickDelegate(this, 28));
    }
}
