/*
 * Waits for a teacher to take a posted live doubt while a ProgressCountDownTimer runs against a
 * circular progress bar. onCreate starts the timer and subscribes, through FirebaseViewModel, to
 * the node named by the "key" extra. Each update reaches onLiveDoubt, which treats a non-empty
 * live URL as a teacher being found and stops the timer. Three flags are shared between the
 * callbacks and teardown: isPaused follows the foreground state, and teacherFound and
 * keepTimerRunning decide whether onDestroy cancels the timer. onUploadResult opens
 * InstantDoubtsActivity with the uploaded image URL on success.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import app.ui.binding.MultiProvider;
import app.ui.binding.ToolbarBinding;
import app.views.AnswerView;
import listeners.DoubtListener;
import app.listeners.ProgressCountDownTimer;
import app.listeners.PurchaseActivity;
import logging.Logger;
import utils.AppUtils;

import com.tornevo.core.model.CourseLiveDoubtExam;
import com.tornevo.core.model.CourseLiveDoubtDataModel;
import com.tornevo.core.model.CourseLiveDoubtSubject;
import com.tornevo.core.model.CourseLiveDoubtTopic;
import com.tornevo.core.model.FirebaseLiveDoubtModel;
import com.tornevo.core.model.InstantDoubtsAnswerModel;
import com.tornevo.core.model.InstantDoubtsData;
import com.tornevo.core.viewmodel.CourseLiveDoubtsViewModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.InstantDoubtsViewModel;
import com.tornevo.mahesh_guruji.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.util.List;

import kotlin.NotImplementedError;
import kotlin.UninitializedPropertyAccessException;

public final class TimerActivity extends PurchaseActivity implements DoubtListener, AnswerView {
    public MultiProvider binding;
    public  ProgressCountDownTimer countDownTimer;
    public FirebaseViewModel firebaseViewModel;
    public boolean isPaused, teacherFound, keepTimerRunning;
    public String firebaseNode;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen is kept on so the display does not sleep during the wait.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = MultiProvider.inflate(getLayoutInflater());
        setContentView(binding.getRelativeLayout());
        setSupportActionBar((Toolbar) ((ToolbarBinding) binding.quinary).titleView);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
            getSupportActionBar().show();
        }
        CourseLiveDoubtsViewModel courseLiveDoubtsViewModel = new ViewModelProvider(this).get(CourseLiveDoubtsViewModel.class);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        InstantDoubtsViewModel instantDoubtsViewModel = new ViewModelProvider(this).get(InstantDoubtsViewModel.class);
        // The bar's maximum is 300 while the timer receives 1000 × 300 = 300000, so each bar unit
        // stands for 1000 timer units; because time is a long, the product is computed as a long.
        long time = 300;
        ((CircularProgressBar) binding.tertiary).setProgressMax(time);
        countDownTimer = new ProgressCountDownTimer(this, 1000 * time);
        countDownTimer.start();
        // The live doubt is watched under the key that the posting screen passes on.
        firebaseNode = getIntent().getStringExtra("key");
        firebaseViewModel.getLiveDoubts(this, firebaseNode);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // isPaused records whether the screen is in the foreground. onLiveDoubt reads it to
        // decide on its toast.
        isPaused = false;
    }

    @Override
    public final void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Logger.log("onDestroy");
        // Detaching the listener stops updates from reaching onLiveDoubt once the screen is gone.
        firebaseViewModel.removeLiveDoubtListener();
        // The timer is cancelled here only when neither flag is set. If a teacher was found,
        // onLiveDoubt has already cancelled it. With keepTimerRunning set, it runs on past
        // this screen.
        if(!teacherFound && !keepTimerRunning) countDownTimer.cancel();
    }

    public final void onDoubtsLoadingChanged(boolean isLoading) {

    }

    public final void onLiveDoubtDataLoaded(CourseLiveDoubtDataModel liveDoubtDataModel) {

    }

    @Override
    public final void setLiveDoubtTopics(List<CourseLiveDoubtTopic> list) {

    }

    @Override
    public final void setLiveDoubtSubjects(List<CourseLiveDoubtSubject> list) {

    }

    @Override
    public final void showProgress() {

    }

    @Override
    public final void dismissProgress() {

    }

    @Override
    public final void showPleaseWaitDialog() {

    }

    @Override
    public final void dismissPleaseWaitDialog() {

    }

    @Override
    public final void setLiveDoubtExams(List<CourseLiveDoubtExam> list) {

    }

    @Override
    public final void onLiveDoubtPosted(boolean isTeacherConnectedWithStudent) {

    }

    @Override
    public final void setSimilarQuestions(InstantDoubtsData data) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final void onUploadResult(boolean isSuccess,String message, Object imageUrl) {
        // On success the image URL, cast to String, goes to InstantDoubtsActivity, and this screen
        // closes so that back does not return to the timer. On failure the message is only logged
        // and the user sees a generic toast.
        if(isSuccess) {
            Intent intent = new Intent(this, InstantDoubtsActivity.class);
            intent.putExtra("imageUrl", (String) imageUrl);
            startActivity(intent);
            finish();
        } else {
            Logger.log(message);
            Toast.makeText(this, "Failed to Upload Image", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onLiveDoubt(FirebaseLiveDoubtModel firebaseLiveDoubtModel) {
        // A null or empty live URL means no teacher has joined yet, and the update is ignored.
        if(!AppUtils.isNullOrEmpty(firebaseLiveDoubtModel.getLive_url())) {
            teacherFound = true;
            countDownTimer.cancel();
            // The toast appears only while the screen is in the background, asking the user to
            // bring the app forward.
            if(isPaused) Toast.makeText(this, "Teacher Found! Open the app from background to connect", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void setAnswer(InstantDoubtsAnswerModel instantDoubtsAnswerModel) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }
}
