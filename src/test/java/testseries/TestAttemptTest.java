package testseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestResultActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** A test of a (free) series taken from its list: one answer right, one wrong, submitted, scored, ranked. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TestAttemptTest extends BackendTest {

    @Test
    public void aTestWithOneRightAndOneWrongAnswerScoresThemWithItsSolutions() throws Exception {
        Activity titles = Screens.open(NewTestTitleActivity.class,
                Screens.intent(NewTestTitleActivity.class).putExtra("testid", 2).putExtra("isPurchased", "1"));
        Screens.await(titles, "Banking Quiz 1");
        Screens.tap(titles.getWindow().getDecorView(), "Attempt");
        TestActivity test = (TestActivity) Screens.follow(titles);
        Dialog start = ShadowDialog.getLatestDialog();
        Screens.tap(start.getWindow().getDecorView(), "Start test");
        assertTrue(Screens.await(test, "Odd one out: 3, 5, 7, 9").contains("Odd one out: 3, 5, 7, 9"));

        Screens.tap(test.getWindow().getDecorView(), "D");
        Screens.tap(test.getWindow().getDecorView(), "Next");
        assertTrue(Screens.texts(test).contains("Who regulates banks in India?"));
        Screens.tap(test.getWindow().getDecorView(), "B");
        Screens.tap(test.getWindow().getDecorView(), "Submit");

        Activity fetching = Screens.follow(test);
        Screens.await(() -> shadowOf(fetching).peekNextStartedActivity() != null);
        TestResultActivity result = (TestResultActivity) Screens.follow(fetching);
        List<String> texts = Screens.await(result, "1.5/4");
        // The odd one out answered 9 (right, +2), the regulator answered ISRO (wrong, -0.5): 1.5 of 4.
        assertTrue(texts.toString(), texts.contains("1.5/4"));
        // Ranked among the others' scores of this test: below Ravi's 2.5, above Meera's 1.
        assertTrue(Screens.await(result, "2 / 3").toString(), Screens.texts(result).contains("2 / 3"));
        assertEquals(2, result.solutions.size());
        // The incorrect tab lists the question answered wrong, which opens its solution.
        Screens.first(result.getWindow().getDecorView(), TabLayout.class).getTabAt(3).select();
        Screens.idle(1000);
        texts = Screens.texts(result);
        assertTrue(texts.toString(), texts.contains("Banking") && !texts.contains("Reasoning"));
        Screens.tap(result.getWindow().getDecorView(), "Banking");
        assertTrue(Screens.texts(result).contains("Question 1"));
    }
}
