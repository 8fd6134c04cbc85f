package utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tornevo.mahesh_guruji.R;

import app.listeners.MultiActionClickListener4;
import app.ui.fragments.DispatchClickListener;

/**
 * Shown while a payment is processed and when its result is unclear: a spinner, the state, a
 * button to the help screen and one that closes the dialog.
 */
public class FailedPaymentDialog extends Dialog {
    public static final int DEFAULT_VALUE = 0;
    /** Listener kinds that fall to the listeners' default branch (help screen, dismiss). */
    private static final int HELP_KIND = -1;
    private static final int CLOSE_KIND = -1;

    public FailedPaymentDialog(Activity activity, Context context) {
        super(context);
        int padding = Math.round(24 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView message = new TextView(context);
        message.setText(R.string.transaction_initiated);
        message.setGravity(Gravity.CENTER);
        layout.addView(message);
        Button help = new Button(context);
        help.setText("Help");
        help.setOnClickListener(new MultiActionClickListener4(this, activity, context, HELP_KIND));
        layout.addView(help);
        Button close = new Button(context);
        close.setText(R.string.OK);
        close.setOnClickListener(new DispatchClickListener(this, CLOSE_KIND));
        layout.addView(close);
        setContentView(layout);
    }
}
