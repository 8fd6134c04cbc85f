package testseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestResultActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import start.AppTest;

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

    /** The screen's tabs. */
    private static TabLayout tabs(View view) {
        if (view instanceof TabLayout) return (TabLayout) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TabLayout found = tabs(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
