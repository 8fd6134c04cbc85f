/*
 * Lets a user pick an exam, a subject and a topic from three chained spinners, then either submit
 * a doubt or ask to be connected to a teacher. onCreate binds the views by hand, reads the
 * isVideoDoubt extra and asks CourseLiveDoubtsViewModel for exams. The DoubtListener callbacks
 * setLiveDoubtExams, setLiveDoubtSubjects and setLiveDoubtTopics refill the backing lists and
 * spinner adapters. The spinner listeners record the chosen names and request the next level. Each
 * spinner puts a placeholder at position 0, so position n maps to list index n - 1.
 * onLiveDoubtPosted ends the flow, either by finishing or by opening TimerActivity.
 */
package com.tornevo.core.activity;

import app.listeners.BaseActivity;
import app.listeners.ButtonClickListener;
import app.ui.binding.ContextProviderFactory;
import app.ui.binding.ToolbarBinding;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.model.CourseLiveDoubtDataModel;
import com.tornevo.core.model.CourseLiveDoubtExam;
import com.tornevo.core.model.CourseLiveDoubtSubject;
import com.tornevo.core.model.CourseLiveDoubtTopic;
import com.tornevo.core.model.FirebaseLiveDoubtModel;
import com.tornevo.core.viewmodel.CourseLiveDoubtsViewModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.mahesh_guruji.R;

import kotlin.collections.CollectionsKt;

import listeners.DoubtListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import utils.AppUtils;

public final class CourseLiveDoubtsActivity extends BaseActivity implements DoubtListener {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Read from the launching intent in onCreate; it picks the button label and which branch
     * onLiveDoubtPosted takes.
     */
    public boolean isVideoDoubt;
    public FirebaseViewModel firebaseViewModel;
    public CourseLiveDoubtsViewModel viewModel;
    /**
     * Backing lists for the three spinners; index i matches spinner position i + 1 because a
     * placeholder sits at position 0.
     */
    public ArrayList<CourseLiveDoubtExam> examList;
    public ArrayList<CourseLiveDoubtSubject> subjectList;
    public ArrayList<CourseLiveDoubtTopic> topicList;
    /**
     * An empty string means nothing is chosen; it is reset when the placeholder is picked or when
     * the matching list comes back empty.
     */
    public String selectedExamName = "";
    public String selectedSubjectName = "";
    public String selectedTopicName = "";
    public String savedImageBase64;
    /**
     * Key returned by firebaseViewModel.setLiveDoubts; it is handed to TimerActivity as the "key"
     * extra.
     */
    public String doubtKey;
    public ContextProviderFactory binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root is not attached here; setContentView attaches it
        // later through binding.getRoot().
        View view = getLayoutInflater().inflate(R.layout.activity_course_instant_doubts, null, false);
        // Binds each view by hand; the id of the first missing one is reported below
        int id = R.id.connect;
        Button connectButton = (Button) ViewBindings.findChildViewById(view, R.id.connect);
        if (connectButton != null) {
            id = R.id.exam_layout;
            LinearLayout examLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.exam_layout);
            if (examLayout != null) {
                id = R.id.exam_spinner;
                Spinner examSpinner = (Spinner) ViewBindings.findChildViewById(view, R.id.exam_spinner);
                if (examSpinner != null) {
                    id = R.id.subject_layout;
                    LinearLayout subjectLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.subject_layout);
                    if (subjectLayout != null) {
                        id = R.id.subject_spinner;
                        Spinner subjectSpinner = (Spinner) ViewBindings.findChildViewById(view, R.id.subject_spinner);
                        if (subjectSpinner != null) {
                            id = R.id.toolbar;
                            View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
                            if (toolbarView != null) {
                                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                id = R.id.topic_layout;
                                LinearLayout topicLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.topic_layout);
                                if (topicLayout != null) {
                                    id = R.id.topic_spinner;
                                    Spinner topicSpinner = (Spinner) ViewBindings.findChildViewById(view, R.id.topic_spinner);
                                    if (topicSpinner != null) {
                                        // binding is assigned only when every lookup above found
                                        // its view; the root is cast to LinearLayout.
                                        binding = new ContextProviderFactory((LinearLayout) view, connectButton,
                                                examLayout, examSpinner, subjectLayout, subjectSpinner,
                                                toolbarBinding, topicLayout, topicSpinner);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // When a lookup failed, id still holds that view's id; for example, a missing exam_spinner
        // leaves id = R.id.exam_spinner, and the message names that resource.
        if (binding == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView(binding.getRoot());
        // The toolbar inside the included ToolbarBinding becomes the action bar; the title is
        // blanked and a custom back icon is used for up.
        setSupportActionBar((Toolbar) ((ToolbarBinding) binding.modeProvider).titleView);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        Bundle extras = getIntent().getExtras();
        // The activity must be started with extras; without them requireNonNull throws here.
        Objects.requireNonNull(extras);
        // getBoolean returns false when the key is absent, so a missing flag selects the
        // connect-to-a-teacher mode.
        isVideoDoubt = extras.getBoolean("isVideoDoubt");
        if (isVideoDoubt) {
            ((Button) binding.sequence).setText("Submit Doubt");
        } else {
            ((Button) binding.sequence).setText("Connect to a teacher");
        }
        // The lists must exist before the first request, because the callbacks clear and refill
        // them.
        examList = new ArrayList<>();
        topicList = new ArrayList<>();
        subjectList = new ArrayList<>();
        // Both view models come from a ViewModelProvider scoped to this activity.
        this.viewModel = new ViewModelProvider(this).get(CourseLiveDoubtsViewModel.class);
        this.firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        // Loading is chained. Exams arrive in setLiveDoubtExams, picking an exam requests
        // subjects, and picking a subject requests topics.
        viewModel.getLiveDoubtExams(this);
        // Reads the stored image string from the inherited preferences, using "" when the key is
        // absent.
        savedImageBase64 = String.valueOf(preferences.getString("SAVED_IMAGE_BASE64", ""));
        ((Spinner) binding.paymentCallback).setOnItemSelectedListener(
                new android.widget.AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                        Objects.requireNonNull(adapterView, "adapterView");
                        Objects.requireNonNull(view, "view");
                        // Position 0 is the "Select Exam" placeholder; the name is cleared and no
                        // subjects are requested.
                        if (position == 0) {
                            selectedExamName = "";
                            return;
                        }
                        // Shifted by the placeholder: position 2 reads examList index 1, the
                        // second exam, and its id is used to load that exam's subjects.
                        selectedExamName = examList.get(position - 1).getExamName();
                        viewModel.getLiveDoubtSubject(CourseLiveDoubtsActivity.this, examList.get(position - 1).getId());
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                        // No action needed
                    }
                });
        ((Spinner) binding.createPaymentsUseCaseProvider).setOnItemSelectedListener(
                new android.widget.AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                        Objects.requireNonNull(adapterView, "adapterView");
                        Objects.requireNonNull(view, "view");
                        // Position 0 is "Select Subject"; the name is cleared and no topics are
                        // requested.
                        if (position == 0) {
                            selectedSubjectName = "";
                            return;
                        }
                        // Position 3 maps to subjectList index 2; that subject's id drives the
                        // topic request.
                        selectedSubjectName = subjectList.get(position - 1).getSubjectName();
                        viewModel.getLiveDoubtTopic(CourseLiveDoubtsActivity.this, subjectList.get(position - 1).getId());
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                        // No action needed
                    }
                });
        ((Spinner) binding.referralCodeProvider).setOnItemSelectedListener(
                new android.widget.AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                        Objects.requireNonNull(adapterView, "adapterView");
                        Objects.requireNonNull(view, "view");
                        // Topic is the last level, so a real choice only stores the name and
                        // starts no request.
                        if (position == 0) {
                            selectedTopicName = "";
                            return;
                        }
                        selectedTopicName = topicList.get(position - 1).getTopicName();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                        // No action needed
                    }
                });
        ((Button) binding.sequence).setOnClickListener(new ButtonClickListener(this, 1));
    }

    @Override
    public final void setLiveDoubtExams(List<CourseLiveDoubtExam> exams) {
        // A null exam list throws here, before the emptiness check.
        Objects.requireNonNull(exams);
        // A non-empty result shows the exam section; an empty one hides it and clears the
        // selection.
        if (!AppUtils.isNullOrEmpty(exams)) {
            ((LinearLayout) binding.apiConstants).setVisibility(View.VISIBLE);
            // Clearing before adding replaces earlier exams instead of appending to them.
            examList.clear();
            examList.addAll(exams);
            // collectionSizeOrDefault gives the list size as the capacity hint.
            ArrayList<String> examNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(examList, 10));
            for (CourseLiveDoubtExam exam : examList) {
                examNames.add(exam.getExamName());
            }
            List<String> spinnerItems = CollectionsKt.toMutableList(examNames);
            // Inserting the placeholder at index 0 sets up the position - 1 offset used by the
            // exam listener.
            spinnerItems.add(0, "Select Exam");
            ((Spinner) binding.paymentCallback).setAdapter(AppUtils.createSpinnerAdapter(this, spinnerItems, android.R.layout.simple_spinner_item, android.R.layout.simple_spinner_dropdown_item));
        } else {
            selectedExamName = "";

            ((LinearLayout) binding.apiConstants).setVisibility(View.GONE);
        }
    }

    @Override
    public final void setLiveDoubtSubjects(List<CourseLiveDoubtSubject> subjectList) {
        // Null or empty input falls to the else branch, so requireNonNull inside is reached only
        // with a non-empty list.
        if (!AppUtils.isNullOrEmpty(subjectList)) {
            ((LinearLayout) binding.sdkName).setVisibility(View.VISIBLE);
            this.subjectList.clear();
            Objects.requireNonNull(subjectList);
            this.subjectList.addAll(subjectList);
            ArrayList<String> subjectNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.subjectList, 10));
            for (CourseLiveDoubtSubject subject : this.subjectList) {
                subjectNames.add(subject.getSubjectName());
            }
            List<String> spinnerItems = CollectionsKt.toMutableList(subjectNames);
            // Same placeholder offset as the exam spinner; setting a new adapter replaces the
            // previous subject entries.
            spinnerItems.add(0, "Select Subject");
            ((Spinner) binding.createPaymentsUseCaseProvider).setAdapter(AppUtils.createSpinnerAdapter(this, spinnerItems, android.R.layout.simple_spinner_item, android.R.layout.simple_spinner_dropdown_item));
        } else {
            // Hides the subject section; the topic list and topic spinner are left as they were.
            selectedSubjectName = "";
            ((LinearLayout) binding.sdkName).setVisibility(View.GONE);
        }
    }

    @Override
    public final void setLiveDoubtTopics(List<CourseLiveDoubtTopic> topicList) {
        // Null or empty topics hide the topic section and clear selectedTopicName; otherwise the
        // list and spinner are rebuilt with "Select Topic" at position 0.
        if (!AppUtils.isNullOrEmpty(topicList)) {
            ((LinearLayout) binding.positionIndependenceHttpInterceptor).setVisibility(View.VISIBLE);
            this.topicList.clear();
            Objects.requireNonNull(topicList);
            this.topicList.addAll(topicList);
            ArrayList<String> topicNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.topicList, 10));
            for (CourseLiveDoubtTopic topic : this.topicList) {
                topicNames.add(topic.getTopicName());
            }
            List<String> spinnerItems = CollectionsKt.toMutableList(topicNames);
            spinnerItems.add(0, "Select Topic");
            ((Spinner) binding.referralCodeProvider).setAdapter(AppUtils.createSpinnerAdapter(this, spinnerItems, android.R.layout.simple_spinner_item, android.R.layout.simple_spinner_dropdown_item));
        } else {
            selectedTopicName = "";
            ((LinearLayout) binding.positionIndependenceHttpInterceptor).setVisibility(View.GONE);
        }
    }

    @Override
    public final void onLiveDoubt(FirebaseLiveDoubtModel firebaseLiveDoubtModel) {

        // Method intentionally left blank
    }

    /**
     * Called once posting the doubt completes; the flag reports whether a teacher is already
     * connected.
     */
    @Override
    public final void onLiveDoubtPosted(boolean isTeacherConnectedWithStudent) {
        // In video-doubt mode a toast confirms the submission and the screen closes, whatever the
        // flag says.
        if (isVideoDoubt) {
            Toast.makeText(this, "Doubt submitted successfully!", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            // In connect mode the code acts only while no teacher is connected; when one is, this
            // method does nothing.
            if (!isTeacherConnectedWithStudent) {
                // The saved image is removed from preferences before the waiting node is created.
                preferences.edit().remove("SAVED_IMAGE_BASE64").apply();
                // The doubt waits for a teacher under its own node; the timer watches that key.
                doubtKey = firebaseViewModel.setLiveDoubts(new FirebaseLiveDoubtModel());
                Intent intent = new Intent(this, TimerActivity.class);
                intent.putExtra("key", doubtKey);
                this.startActivity(intent);
                // Finishing removes this screen from the back stack, so back from the timer does
                // not return here.
                finish();
            }
        }
    }

    @Override
    public final void showProgress() {
        // Both progress methods hand off to BaseActivity's dialog helpers.
        showLoadingDialog();
    }

    @Override
    public final void dismissProgress() {
        dismissProgressDialog();
    }
}
