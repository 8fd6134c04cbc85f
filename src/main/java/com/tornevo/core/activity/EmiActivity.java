/*
 * Collects a name, email and phone number and sends an EMI request for one item through
 * CourseViewModel. The item id comes from the launching intent's itemId extra and is read once in
 * onCreate. On each button press the three fields are checked in order, and the first one that
 * fails shows its toast and stops the request; requestEmi runs only when all three pass.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import app.listeners.PurchaseActivity;

import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.mahesh_guruji.R;

import callbacks.CloseClickListener;

import config.AppConfig;

public class EmiActivity extends PurchaseActivity implements CloseClickListener {
    public EditText userName;
    public EditText userEmail;
    public EditText userPhone;
    public Button emiButton;
    public CourseViewModel courseViewModel;
    /**
     * Null when the launching intent carries no itemId extra; it is passed to requestEmi as it is.
     */
    public String itemId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_emi);

        if(AppConfig.screenshotDisabled)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        Toolbar toolbar = findViewById(R.id.maintoolbar);
        this.setSupportActionBar(toolbar);

        if(getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        userName = (EditText) findViewById(R.id.userName);
        userEmail = (EditText) findViewById(R.id.userEmail);
        userPhone = (EditText) findViewById(R.id.userPhone);
        emiButton = (Button) findViewById(R.id.emi_button);

        // Scoped to this activity, so the same CourseViewModel instance serves every button press.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);

        itemId = getIntent().getStringExtra("itemId");

        emiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each check returns on failure, so one press shows at most one toast: with a name
                // filled in but an empty email, only the email toast shows and the phone is never
                // checked.
                if (userName.getText().toString() == null || userName.getText().toString().equals("")) {
                    Toast.makeText(EmiActivity.this, R.string.please_enter_full_name, Toast.LENGTH_SHORT).show();
                    return;
                }

                if (userEmail.getText().toString() == null || userEmail.getText().toString().equals("")) {
                    Toast.makeText(EmiActivity.this, R.string.please_enter_complete_email_id, Toast.LENGTH_SHORT).show();
                    return;
                }

                // The phone must be non-empty and FieldLengthPrefUtils.trimmedLength must report
                // exactly 10; a length of 9 or 11 both show the phone toast.
                if (userPhone.getText().toString() == null || userPhone.getText().toString().equals("") || utils.FieldLengthPrefUtils.trimmedLength(userPhone) != 10) {
                    Toast.makeText(EmiActivity.this, R.string.please_enter_your_phone_number_to_continue, Toast.LENGTH_SHORT).show();
                    return;
                }

                // Arguments go as item id, email, phone, name, which is not the order of the
                // fields on screen and must match requestEmi's parameter order. The raw field text
                // is sent, so spaces around the name or email pass through.
                courseViewModel.requestEmi(EmiActivity.this, itemId, userEmail.getText().toString(), userPhone.getText().toString(), userName.getText().toString());
            }
        });

    }

    /**
     * Back closes the screen at once, with no confirmation.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Sends the toolbar arrow through onBackPressed so both ways out behave the same.
        if (menuItem.getItemId() == android.R.id.home) onBackPressed();
        return super.onOptionsItemSelected(menuItem);
    }
}
