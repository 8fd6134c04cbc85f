package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestTitleModel;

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

    /** Keeps the paper in TEST_PAPER_LIST, in place of an earlier paper of the same test. */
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
}
