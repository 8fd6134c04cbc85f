package testseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestResultActivity;
import com.tornevo.core.activity.TestSectionActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import start.AppTest;
import start.StartApp;
import utils.AppUtils;

/** A test of a (free) series taken from its list: one answer right, one wrong, submitted, scored, ranked. */
public class TestAttemptTest extends AppTest {

    @Test
    public void aTestWithOneRightAndOneWrongAnswerScoresThemWithItsSolutions() throws Exception {
        signIn();
        Activity titles = open(NewTestTitleActivity.class, new Intent().putExtra("testid", 2).putExtra("isPurchased", "1"));
        tap(titles, "Attempt");
        TestActivity test = (TestActivity) next(titles);
        Dialog start = ShadowDialog.getLatestDialog();
        tap(start.getWindow().getDecorView(), "Start test");
        assertTrue(waitFor(() -> texts(test).contains("Odd one out: 3, 5, 7, 9")));

        tap(test, "D");
        tap(test, "Next");
        assertTrue(texts(test).contains("Who regulates banks in India?"));
        tap(test, "B");
        tap(test, "Submit");

        Activity fetching = next(test);
        TestResultActivity result = (TestResultActivity) next(fetching);
        waitFor(() -> texts(result).contains("1.5/4"));
        List<String> texts = texts(result);
        // The odd one out answered 9 (right, +2), the regulator answered ISRO (wrong, -0.5): 1.5 of 4.
        assertTrue(texts.toString(), texts.contains("1.5/4"));
        // The toolbar, with its Up, sits on top of the window.
        int[] at = new int[2];
        view(result, "toolbar").getLocationInWindow(at);
        assertTrue(at[1] + " px down, " + view(result, "toolbar").getHeight() + " px high", at[1] == 0 && view(result, "toolbar").getHeight() > 0);
        // Ranked among the others' scores of this test: below Ravi's 2.5, above Meera's 1.
        waitFor(() -> texts(result).contains("2 / 3"));
        assertTrue(texts(result).toString(), texts(result).contains("2 / 3"));
        assertEquals(2, result.solutions.size());
        // The incorrect tab lists the question answered wrong, which opens its solution.
        tabs(result.getWindow().getDecorView()).getTabAt(3).select();
        idle();
        texts = texts(result);
        assertTrue(texts.toString(), texts.contains("Banking") && !texts.contains("Reasoning"));
        tap(result, "Banking");
        assertTrue(texts(result).contains("Question 1"));
        // Back closes the solution: the result's tabs are there again, with none of the solution's views.
        result.onBackPressed();
        idle();
        texts = texts(result);
        assertTrue(texts.toString(), !result.isFinishing() && texts.contains("Overview") && !texts.contains("Question 1"));
    }

    /**
     * The same test's result, its incorrect answer's solution open, then rotated: the result lists its tabs again, and
     * Back from them brings that solution again, with its question.
     */
    @Test
    public void aSolutionShowsItsQuestionAgainOnceRecreated() throws Exception {
        signIn();
        Activity titles = open(NewTestTitleActivity.class, new Intent().putExtra("testid", 2).putExtra("isPurchased", "1"));
        tap(titles, "Attempt");
        TestActivity test = (TestActivity) next(titles);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Start test");
        assertTrue(waitFor(() -> texts(test).contains("Odd one out: 3, 5, 7, 9")));
        tap(test, "D");
        tap(test, "Next");
        tap(test, "B");
        tap(test, "Submit");
        ActivityController<TestResultActivity> result = Robolectric.buildActivity(TestResultActivity.class, StartApp.nextStarted(next(test))).setup();
        waitFor(() -> texts(result.get()).contains("1.5/4"));
        tabs(result.get().getWindow().getDecorView()).getTabAt(3).select();
        idle();
        tap(result.get(), "Banking");
        assertTrue(texts(result.get()).contains("Question 1"));
        result.recreate();
        idle();
        result.get().onBackPressed();
        idle();
        assertTrue(texts(result.get()).toString(), texts(result.get()).contains("Question 1"));
    }

    /** The screen's tabs. */
    private static TabLayout tabs(View view) {
        if (view instanceof TabLayout) return (TabLayout) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TabLayout found = tabs(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Home -> Test series -> the free series -> its sectional test's Attempt: the user picks 2 to 3 of its
     * sections (Reasoning mandatory), and the test and its result hold the sections picked.
     */
    @Test
    public void aSectionalTestHoldsTheSectionsPickedWithinItsLimits() throws Exception {
        Activity titles = freeSeriesTests(signedInHome());
        assertTrue(waitFor(() -> tapRow(titles.getWindow().getDecorView(), "Banking Sectional Test", "Attempt")));
        Activity sections = next(titles);
        assertTrue(sections instanceof TestSectionActivity);
        tap(sections, "Reasoning");
        assertEquals("Mandatory section cannot be deselected", ShadowToast.getTextOfLatestToast());
        // Reasoning alone is too few, all four too many: Next starts nothing.
        tap(sections, "Next");
        assertNull(shadowOf(sections).getNextStartedActivity());
        tap(sections, "Banking");
        tap(sections, "English");
        tap(sections, "Computer");
        assertTrue(texts(sections).contains("Select at most 3 sections to continue"));
        tap(sections, "Next");
        assertNull(shadowOf(sections).getNextStartedActivity());
        tap(sections, "English");
        tap(sections, "Computer");
        tap(sections, "Next");

        TestActivity test = (TestActivity) next(sections);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Start test");
        assertTrue(waitFor(() -> texts(test).contains("Next in 1, 4, 9, ?")));
        List<String> texts = texts(test);
        assertTrue(texts.toString(), texts.contains("Banking") && !texts.contains("English") && !texts.contains("Computer"));
        tap(test, "C");
        tap(test, "Submit");
        TestResultActivity result = (TestResultActivity) next(next(test));
        // Reasoning right, Banking left: 2 of the 4 marks of the two sections picked.
        assertTrue(texts(result).toString(), waitFor(() -> texts(result).contains("2.0/4")));
    }

    /**
     * Home -> Test series -> the free series' Banking Quiz 1, a few seconds on each question, each answered wrong: the
     * result's time chart gives all the time to the incorrect answers.
     */
    @Test
    public void aTestAnsweredWrongGivesItsTimeToTheIncorrectAnswers() throws Exception {
        Activity titles = freeSeriesTests(signedInHome());
        assertTrue(waitFor(() -> tapRow(titles.getWindow().getDecorView(), "Banking Quiz 1", "Attempt")));
        TestActivity test = (TestActivity) next(titles);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Start test");
        assertTrue(waitFor(() -> texts(test).contains("Odd one out: 3, 5, 7, 9")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        tap(test, "A");
        tap(test, "Next");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        tap(test, "B");
        tap(test, "Submit");
        TestResultActivity result = (TestResultActivity) next(next(test));
        PieChart chart = (PieChart) view(result, "chart1");
        assertTrue(waitFor(() -> chart.getData() != null));
        PieEntry incorrect = chart.getData().getDataSetByIndex(0).getEntryForIndex(1);
        assertEquals("Incorrect", incorrect.getLabel());
        assertEquals(100f, incorrect.getValue(), 0f);
    }

    /**
     * Home -> Test series -> the free series' tests. The list lays out its tabs when the user's own series answer, and
     * the Live tab, which holds the free series, only once the live series are stored: so the list is opened again, as
     * by a user who has seen it before, whichever answer came first.
     */
    private static Activity freeSeriesTests(Activity home) throws Exception {
        tap(home, "Test series");
        next(home).finish();
        waitFor(() -> AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).getString("LIVE_TEST_SERIES_LIST", null) != null);
        tap(home, "Test series");
        Activity list = next(home);
        // The free series' row, wherever the list has it (a user scrolls to it).
        assertTrue(waitFor(() -> tapRow(list.getWindow().getDecorView(), "Free Banking Quizzes", "Free Banking Quizzes")));
        return next(list);
    }
}
