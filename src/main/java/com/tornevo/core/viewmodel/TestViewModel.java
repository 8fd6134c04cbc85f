package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.Context;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.RankResponse;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.core.model.TestSectionServerModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TopScorersResponseModel;

import app.adapter.TopScorerAdapter;
import app.ui.fragments.OverviewFragment;
import app.ui.fragments.TopScorersFragment;
import listener.TopScorersView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

import java.util.ArrayList;

/**
 * The test that the user opened (SELECTED_TEST_TITLE) and the papers of the tests attempted on
 * this device (TEST_PAPER_LIST, and TEST_PAPER_LIST_SHORTENED without their sections).
 */
public class TestViewModel extends CustomViewModel {

    public TestViewModel(Application application) {
        super(application);
    }

    /** Never null: an empty TestTitleModel when no test was selected. */
    public TestTitleModel getSelectedTestTitle() {
        TestTitleModel model = new Gson().fromJson(getSharedPreferences().getString("SELECTED_TEST_TITLE", null), TestTitleModel.class);
        return model == null ? new TestTitleModel() : model;
    }

    public ArrayList<TestPaperModel> getTestPaperList() {
        ArrayList<TestPaperModel> list = new Gson().fromJson(getSharedPreferences().getString("TEST_PAPER_LIST", null),
                new TypeToken<ArrayList<TestPaperModel>>() {
                }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /** The saved paper of the selected test, or null when it was not saved on this device. */
    public TestPaperModel getCurrentTestPaper() {
        String testId = getSelectedTestTitle().getId();
        for (TestPaperModel model : getTestPaperList()) {
            if (testId != null && testId.equals(model.getId())) {
                return model;
            }
        }
        return null;
    }

    /** Keeps the paper in TEST_PAPER_LIST, in place of an earlier paper of the same test, and its identity in TEST_PAPER_LIST_SHORTENED. */
    public void saveTestPaper(TestPaperModel testPaperModel) {
        ArrayList<TestPaperModel> list = getTestPaperList();
        ArrayList<TestPaperModel> kept = new ArrayList<>();
        for (TestPaperModel model : list) {
            if (model.getId() == null || !model.getId().equals(testPaperModel.getId())) {
                kept.add(model);
            }
        }
        kept.add(testPaperModel);
        getEditor().putString("TEST_PAPER_LIST", new Gson().toJson(kept)).commit();
        // The test lists read the attempts from the shortened list.
        ArrayList<TestPaperModel> copies = new ArrayList<>();
        for (TestPaperModel model : kept) {
            copies.add(new TestPaperModel(model));
        }
        shortenTestPaperList(copies);
    }

    /** The papers without their sections, also saved as TEST_PAPER_LIST_SHORTENED. */
    public ArrayList<TestPaperModel> shortenTestPaperList(ArrayList<TestPaperModel> testPaperList) {
        ArrayList<TestPaperModel> shortened = new ArrayList<>();
        for (TestPaperModel testPaperModel : testPaperList) {
            testPaperModel.setTestSectionModelArrayList(new ArrayList<>());
            shortened.add(testPaperModel);
        }
        getEditor().putString("TEST_PAPER_LIST_SHORTENED", new Gson().toJson(shortened)).apply();
        return shortened;
    }

    /** A solution belongs to the question that has its id. */
    public static boolean isSolutionOf(TestQuestionModel question, TestQuestionSolutionModel solution) {
        return solution.getId() != null && solution.getId().equals(question.getQuestionId());
    }

    /**
     * The test's top scorers, kept as TOP_SCORERS_LIST. The listener must be a TopScorersFragment:
     * a non-empty list replaces its empty state.
     */
    public void fetchTopScorers(String testId, TopScorersView listener) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }
        getApi().fetchTestTopScorers(testId).enqueue(new Callback<TopScorersResponseModel>() {
            @Override
            public void onResponse(Call<TopScorersResponseModel> call, Response<TopScorersResponseModel> response) {
                Timber.d("fetchTopScorers Code :%s", response.code());
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    getEditor().putString("TOP_SCORERS_LIST", new Gson().toJson(response.body().getData())).apply();
                    if (response.body().getData().isEmpty()) {
                        handleError(listener, 404);
                        return;
                    }
                    TopScorersFragment fragment = (TopScorersFragment) listener;
                    fragment.adapter = new TopScorerAdapter(fragment.getActivity(), response.body().getData());
                    fragment.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
                    fragment.recyclerView.setAdapter(fragment.adapter);
                    fragment.recyclerView.setVisibility(View.VISIBLE);
                    fragment.linearLayout.setVisibility(View.GONE);
                } else {
                    handleError(listener, response.code());
                }
            }

            @Override
            public void onFailure(Call<TopScorersResponseModel> call, Throwable t) {
                handleError(listener, 500);
            }
        });
    }

    /** Sends the user's report on a question: the issue picked and the description typed. */
    public void reportQuestion(String questionId, String issue, String description) {
        if (!isOnline()) {
            handleError(null, 1001);
            return;
        }
        getApi().reportQuestion(getLoginManager().getUserId(), questionId, issue, description).enqueue(new Callback<CustomResponse>() {
            @Override
            public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                Timber.d("reportQuestion Code :%s", response.code());
                if (!response.isSuccessful()) {
                    handleError(null, response.code());
                }
            }

            @Override
            public void onFailure(Call<CustomResponse> call, Throwable t) {
                handleError(null, 500);
            }
        });
    }

    /** The user's rank in the selected test for this score, shown by the overview. */
    public void getTestRank(OverviewFragment listener, double score) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }
        getApi().fetchTestRank(getSelectedTestTitle().getId(), getLoginManager().getUserId(), score).enqueue(new Callback<RankResponse>() {
            @Override
            public void onResponse(Call<RankResponse> call, Response<RankResponse> response) {
                Timber.d("getTestRank Code :%s", response.code());
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    listener.showRankDetails(response.body().getData());
                } else {
                    handleError(listener, response.code());
                }
            }

            @Override
            public void onFailure(Call<RankResponse> call, Throwable t) {
                handleError(listener, 500);
            }
        });
    }

    /**
     * Loads the selected test's paper into the test screen: the paper saved on this device when it
     * is not completed, else a fresh one built from the served paper of the test.
     */
    public void fetchTestSection(TestActivity activity) {
        TestPaperModel saved = getCurrentTestPaper();
        if (saved != null && !saved.isCompleted()) {
            showTestPaper(activity);
            return;
        }
        if (!isOnline()) {
            dismissAndHandleError(activity, 1001);
            return;
        }
        getApi().getTestPaper("test_paper?id=" + getSelectedTestTitle().getId()).enqueue(new Callback<TestPaperModel>() {
            @Override
            public void onResponse(Call<TestPaperModel> call, Response<TestPaperModel> response) {
                Timber.d("fetchTestSection Code :%s", response.code());
                if (response.isSuccessful() && response.body() != null && response.body().getTestSectionModelArrayList() != null
                        && !response.body().getTestSectionModelArrayList().isEmpty()) {
                    ArrayList<TestSectionModel> sections = response.body().getTestSectionModelArrayList();
                    if ("1".equals(getSelectedTestTitle().getShowSectionSelector())) {
                        // A test whose sections the user picks (TestSectionActivity) keeps those sections alone.
                        ArrayList<String> chosen = new ArrayList<>();
                        for (TestSectionServerModel section : new TestSectionViewModel(getApplication()).getTestSectionServerModelList()) {
                            chosen.add(section.getSectionId());
                        }
                        sections.removeIf(section -> !chosen.contains(section.getSectionId()));
                    }
                    saveTestPaper(new TestPaperModel(getSelectedTestTitle(), sections));
                    showTestPaper(activity);
                } else {
                    dismissAndHandleError(activity, response.isSuccessful() ? 404 : response.code());
                }
            }

            @Override
            public void onFailure(Call<TestPaperModel> call, Throwable t) {
                dismissAndHandleError(activity, 500);
            }
        });
    }

    private void showTestPaper(TestActivity activity) {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
        getCurrentQuestion(activity);
        activity.showPaper();
    }

    private void dismissAndHandleError(TestActivity activity, int code) {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
        handleError(activity, code);
    }

    /** The paper's current section; a paper without sections in turn (position -1) is on its first. */
    public TestSectionModel getSelectedTestSection() {
        TestPaperModel paper = getCurrentTestPaper();
        return paper.getTestSectionModelArrayList().get(Math.max(paper.getCurrentSectionPosition(), 0));
    }

    public void setCurrentTestSectionId(int position) {
        TestPaperModel paper = getCurrentTestPaper();
        paper.setCurrentSectionPosition(position);
        saveTestPaper(paper);
    }

    /** A tab is disabled once its section is completed. */
    public boolean isCurrentTabDisabled(int position) {
        return getCurrentTestPaper().getTestSectionModelArrayList().get(position).isSectionCompleted();
    }

    /**
     * The first question of the current section that is not answered (or its first question), which
     * becomes the question on screen when the context is the test screen.
     */
    public TestQuestionModel getCurrentQuestion(Context context) {
        ArrayList<TestQuestionModel> questions = getSelectedTestSection().getTestQuestionModelArrayList();
        TestQuestionModel current = questions.isEmpty() ? null : questions.get(0);
        for (TestQuestionModel question : questions) {
            if (question.getState() != 2) {
                current = question;
                break;
            }
        }
        if (context instanceof TestActivity) {
            ((TestActivity) context).currentQuestion = current;
        }
        return current;
    }

    /** The question with this number in the current section, or null. */
    public TestQuestionModel getQuestion(int questionNumber) {
        for (TestQuestionModel question : getSelectedTestSection().getTestQuestionModelArrayList()) {
            if (question.getQuestionNumber() == questionNumber) {
                return question;
            }
        }
        return null;
    }

    /** Adds the seconds spent on a question of the current section, kept per test, section and question. */
    public void updateQuestionTimeConsumed(int questionNumber, int timeConsumed) {
        String key = "TIME_CONSUMED_" + getSelectedTestTitle().getId() + "_" + getSelectedTestSection().getSectionId() + "_" + questionNumber;
        getEditor().putInt(key, getSharedPreferences().getInt(key, 0) + timeConsumed).apply();
    }

    /**
     * True when the current section's maximum of answered questions (0: none) is reached and this
     * question is not one of them, so it may not be answered.
     */
    public boolean checkMaxQuestionCount(int questionNumber) {
        TestSectionModel section = getSelectedTestSection();
        int answered = 0;
        for (TestQuestionModel question : section.getTestQuestionModelArrayList()) {
            if (question.getState() == 2) {
                answered++;
            }
        }
        TestQuestionModel question = getQuestion(questionNumber);
        return section.getMaxQuestion() > 0 && answered >= section.getMaxQuestion() && (question == null || question.getState() != 2);
    }

    /**
     * Selects or clears an option of a question in the current paper (a type "1" question keeps one
     * choice) and marks the question answered (2) or unanswered (1).
     */
    public void updateOptionState(int questionNumber, String optionNumber, boolean selected) {
        TestPaperModel paper = getCurrentTestPaper();
        TestSectionModel section = paper.getTestSectionModelArrayList().get(Math.max(paper.getCurrentSectionPosition(), 0));
        for (TestQuestionModel question : section.getTestQuestionModelArrayList()) {
            if (question.getQuestionNumber() == questionNumber) {
                boolean anySelected = false;
                for (TestOptionModel option : question.getTestOptionModelArrayList()) {
                    if (optionNumber.equals(option.getOptionNumber())) {
                        option.setSelected(selected);
                    } else if (selected && "1".equals(question.getQuestionType())) {
                        option.setSelected(false);
                    }
                    anySelected |= option.isSelected();
                }
                question.setState(anySelected ? 2 : 1);
            }
        }
        saveTestPaper(paper);
    }
}
