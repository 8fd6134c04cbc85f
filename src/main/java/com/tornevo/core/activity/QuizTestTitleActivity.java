package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ui.fragments.QuizTestTitleFragment;
import listener.TestSeriesListener;

/**
 * The quizzes of the selected quiz series, of one subject when the caller names it (extra
 * "subjectId"), shown by QuizTestTitleFragment.
 */
public class QuizTestTitleActivity extends FragmentHostActivity implements TestSeriesListener {

    @Override
    public Fragment createFragment() {
        QuizTestTitleFragment fragment = new QuizTestTitleFragment();
        Bundle arguments = new Bundle();
        arguments.putString("subjectId", getIntent().getStringExtra("subjectId"));
        fragment.setArguments(arguments);
        return fragment;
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
