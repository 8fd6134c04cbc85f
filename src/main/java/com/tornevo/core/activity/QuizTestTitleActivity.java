package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.tornevo.mahesh_guruji.R;

import app.ui.fragments.QuizTestTitleFragment;
import listener.TestSeriesListener;

/**
 * The quizzes of the selected quiz series, of one subject when the caller names it (extra
 * "subjectId"), shown by QuizTestTitleFragment.
 */
public class QuizTestTitleActivity extends app.listeners.PurchaseActivity implements TestSeriesListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Quizzes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (savedInstanceState == null) {
            QuizTestTitleFragment fragment = new QuizTestTitleFragment();
            Bundle arguments = new Bundle();
            arguments.putString("subjectId", getIntent().getStringExtra("subjectId"));
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
    }

    // The fragment takes this screen as its test series listener; its quizzes are bought and
    // opened from the fragment itself, so nothing here acts on these.
    @Override
    public void onPaymentSucceeded(int id, String amount) {
    }

    @Override
    public void onRazorPayOrderCreated(int id, int purchaseType, String title, String amount) {
    }

    @Override
    public void onTestSeriesPaidStatus(String isPaid) {
    }

    @Override
    public void openPayment(int id, int purchaseType, String title, String amount) {
    }
}
