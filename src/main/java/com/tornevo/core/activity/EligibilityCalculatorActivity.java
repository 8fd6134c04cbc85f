/*
 * Walks the user through a multi-step eligibility form and passes on the answers it collects. Four
 * layouts act as pages. Only firstLayout shows at start, a qualification press switches to
 * secondLayout after one second, fiNext switches to thirdLayout, and tNext and calculate hand
 * control to listener objects. Each answer goes into one shared EligibilityCalculatorModel as it
 * is given, while text watchers and button handlers move a progress bar between 0 and 75 percent.
 * openResultScreen packs that model into an intent for the result screen and closes this one.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.listeners.ClickDelegate;
import app.listeners.PurchaseActivity;

import com.tornevo.core.model.EligibilityCalculatorModel;
import com.tornevo.mahesh_guruji.R;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;

import config.AppConfig;

public class EligibilityCalculatorActivity extends PurchaseActivity {

    public Button tNext;
    public Button fiNext;
    public Button calculate;
    public EditText dob;
    public TextView percentageText;
    public ProgressBar progressBar;
    /**
     * Filled once in onCreate from the india_states string array and used as the suggestion list
     * for autoComplete.
     */
    public ArrayList<String> states = new ArrayList<>();
    public AutoCompleteTextView autoComplete;
    public LinearLayout firstLayout;
    public LinearLayout secondLayout;
    public LinearLayout thirdLayout;
    public LinearLayout fourthLayout;
    /**
     * Holds qualification, attempt history, state and date of birth as each step is answered; it
     * is the same instance that openResultScreen sends on.
     */
    public EligibilityCalculatorModel calculatorModel;
    /**
     * Last highlighted button, shared by the qualification and attempt history groups, and null
     * until the first press. Because it is shared, picking an attempt history button restores the
     * plain look of the qualification button picked before it.
     */
    public View selectedButton = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE blocks screenshots and screen recording of this window when AppConfig turns
        // it on.
        if(AppConfig.screenshotDisabled)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_eligibility_calculator);

        setSupportActionBar((Toolbar) findViewById(R.id.maintoolbar));

        if(getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        }

        this.autoComplete = (AutoCompleteTextView)findViewById(R.id.autoComplete);
        this.calculate = (Button)findViewById(R.id.calculate);
        this.firstLayout = (LinearLayout)findViewById(R.id.firstLayout);
        this.dob = (EditText)findViewById(R.id.dob);
        percentageText = (TextView)findViewById(R.id.layoutPercentage);
        progressBar = (ProgressBar)findViewById(R.id.layoutProgress);
        this.secondLayout = (LinearLayout)findViewById(R.id.secondLayout);
        this.thirdLayout = (LinearLayout)findViewById(R.id.thirdLayout);
        this.fourthLayout = (LinearLayout)findViewById(R.id.fourthLayout);
        this.fiNext = (Button)findViewById(R.id.fiNext);
        TextView finalResult = (TextView) findViewById(R.id.finalResult);
        this.tNext = (Button)findViewById(R.id.tNext);

        calculatorModel = new EligibilityCalculatorModel();
        states.addAll(Arrays.asList(getResources().getStringArray(R.array.india_states)));

        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, states);
        autoComplete.setAdapter(adapter);
        // A threshold of 1 shows suggestions after the first typed character instead of the
        // default two.
        autoComplete.setThreshold(1);

        // Forces page one whatever visibility the layout file declares.
        firstLayout.setVisibility(View.VISIBLE);
        secondLayout.setVisibility(View.GONE);
        thirdLayout.setVisibility(View.GONE);
        fourthLayout.setVisibility(View.GONE);

        // Progress is kept in whole percent, so the bar value and the label text always carry the
        // same number.
        progressBar.setMax(100);
        progressBar.setProgress(0);
        percentageText.setText("0%");

        autoComplete.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Sets an absolute value, not an increment: typing a state gives 25%, and clearing
                // it drops the bar straight to 0% even if later steps were reached.
                if(editable.toString().length() == 0) {
                    progressBar.setProgress(0);
                    percentageText.setText("0%");
                } else {
                    progressBar.setProgress(25);
                    percentageText.setText("25%");
                }
            }
        });

        dob.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Also absolute: an empty date gives 50% and any text gives 75%, so clearing the
                // date after reaching page three lowers the bar from 75% to 50%.
                if(editable.toString().length() == 0) {
                    progressBar.setProgress(50);
                    percentageText.setText("50%");
                } else {
                    progressBar.setProgress(75);
                    percentageText.setText("75%");
                }
            }
        });

        // Moves from page two to page three and forces the bar to 75% whatever the date field
        // holds.
        fiNext.setOnClickListener(v -> {
            secondLayout.setVisibility(View.GONE);
            thirdLayout.setVisibility(View.VISIBLE);
            progressBar.setProgress(75);
            percentageText.setText("75%");
        });

        // Last page step: an empty date of birth stops it with "Please select dob".
        tNext.setOnClickListener(new ClickDelegate(this, 4));

        calculate.setOnClickListener(v -> {
            // State and date of birth are copied into the model only here, when calculate is
            // pressed, as raw field text; an empty field is stored as an empty string.
            calculatorModel.setState(autoComplete.getText().toString());
            calculatorModel.setDob(dob.getText().toString());


            // With no attempt history picked, "Please select attempt history" and the form stays open.
            new app.listeners.ScreenButtonClickListener(this, 3).onClick(v);
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar back arrow closes the form; super still receives the event afterwards.
        if(menuItem.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(menuItem);
    }


    /**
     * Sends the answers to EligibilityCalculatorResultActivity under the key calculator_model,
     * which that screen reads in onCreate; putExtra accepts the model only because it is
     * Serializable or Parcelable. finish() removes the form from the back stack, so back from the
     * results does not return to it.
     */
    private void openResultScreen(final EligibilityCalculatorModel userDetailModel) throws ParseException {

        Intent intent = new Intent(this, EligibilityCalculatorResultActivity.class);
        intent.putExtra("calculator_model", userDetailModel);
        startActivity(intent);
        finish();

    }

    /**
     * Handles a qualification press: the tapped view must be a Button with a tag, whose text
     * becomes the stored qualification, or the cast or getTag().toString() throws. It restores the
     * previous highlight, highlights the new choice, sets 50%, and after one second switches page
     * one for page two.
     */
    public void getQualificationButton(View view) {
        progressBar.setProgress(50);
        percentageText.setText("50%");
        if (this.selectedButton != null) {
            Button btn = (Button) this.selectedButton;
            this.selectedButton.setBackground(getApplicationContext().getDrawable(R.drawable.button_background));
            btn.setTextColor(androidx.core.content.ContextCompat.getColor(this.getApplicationContext(),R.color.black));
        }
        
        Button btn = (Button) view;
        btn.setTextColor(androidx.core.content.ContextCompat.getColor(this.getApplicationContext(), R.color.white));
        view.setBackground(getApplicationContext().getDrawable(R.drawable.yellow_button_normal));
        calculatorModel.setQualification(view.getTag().toString());

        this.selectedButton = view;

        // The delay leaves the choice visible for a second; a second press within that second
        // schedules another switch, which ends in the same page state.
        new Handler().postDelayed(() -> {
            firstLayout.setVisibility(View.GONE);
            secondLayout.setVisibility(View.VISIBLE);
        }, 1000);
    }

    /**
     * Same highlight routine as getQualificationButton, but it stores the tag as attempt history,
     * stays on the current page and leaves the progress bar alone.
     */
    public void getAttemptHistory(View view) {
        if (this.selectedButton != null) {
            Button btn = (Button) this.selectedButton;
            this.selectedButton.setBackground(getApplicationContext().getDrawable(R.drawable.button_background));
            btn.setTextColor(androidx.core.content.ContextCompat.getColor(this.getApplicationContext(),R.color.black));
        }

        Button btn = (Button) view;
        btn.setTextColor(androidx.core.content.ContextCompat.getColor(this.getApplicationContext(), R.color.white));
        view.setBackground(getApplicationContext().getDrawable(R.drawable.yellow_button_normal));
        calculatorModel.setAttemptHistory(view.getTag().toString());

        this.selectedButton = view;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
