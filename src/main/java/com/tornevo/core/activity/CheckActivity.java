/*
 * Shows a blocking dialog over the splash layout, using the title, message and type from the
 * intent. Type 0 gives an exit button and any other type an update button. The button's action is
 * handled by RateAppClickListener with that same type.
 */
package com.tornevo.core.activity;

import android.app.AlertDialog;
import android.os.Bundle;

import app.listeners.PurchaseActivity;
import app.listeners.RateAppClickListener;

import com.tornevo.mahesh_guruji.R;

public class CheckActivity extends PurchaseActivity {
    public static final int DEFAULT_TYPE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);
        // getIntExtra defaults to 0, so a missing type produces the exit variant.
        showMessageScreen(
            getIntent().getStringExtra("title"),
            getIntent().getStringExtra("message"),
            getIntent().getIntExtra("type", 0)
        );
    }

    @Override
    public final void showMessageScreen(String title, String description, int type) {
        String buttonText = getResources().getString(type == 0 ? R.string.exit : R.string.update);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        RateAppClickListener rateAppClickListener = new RateAppClickListener(this, type);
        builder.setTitle(title)
               .setMessage(description)
               .setPositiveButton(buttonText, rateAppClickListener);
        // Back presses and taps outside do not dismiss the dialog, so only its button does.
        builder.setCancelable(false);
        builder.create().show();
    }
}
