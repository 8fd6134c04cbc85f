/*
 * Shows a QuizFragment for the QuizTitleModel passed in the intent, under a toolbar with a back
 * arrow. onCreate reads the model from the "quizTitleModel" extra, logs it and places the fragment
 * into videoQuizFrag, passing that same container id and true. Both the back button and the
 * toolbar's home button close the activity.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.mahesh_guruji.R;

import app.ui.fragments.QuizFragment;

import app.listeners.BaseActivity;

import logging.Logger;
import config.AppConfig;

public class VideoQuizAttemptActivity extends app.listeners.PurchaseActivity {


    public QuizTitleModel quizTitleModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_quiz_attempt);


        if (AppConfig.screenshotDisabled) {
            getWindow().setFlags(8192, 8192);
        }
        setSupportActionBar((Toolbar) findViewById(R.id.maintoolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        }

        // Expects the extras bundle to hold a QuizTitleModel under "quizTitleModel"; a value of
        // another type throws ClassCastException here.
        quizTitleModel = (QuizTitleModel) getIntent().getExtras().get("quizTitleModel");

        Logger.debug("onCreate: " + quizTitleModel.toString());
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        // The fragment receives the model, the id of its own container and true.
        beginTransaction.replace(R.id.videoQuizFrag, new QuizFragment(quizTitleModel, R.id.videoQuizFrag, true), null);
        beginTransaction.commitAllowingStateLoss();

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // finish is called after super, so the activity closes even if super did not finish it.
        finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home closes the activity directly instead of going through onBackPressed, then falls
            // through to super.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
