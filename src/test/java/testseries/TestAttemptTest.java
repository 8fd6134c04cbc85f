package testseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestResultActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** A test of a series taken from its list: one answer right, one wrong, submitted, scored. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TestAttemptTest extends BackendTest {

    @Test
    public void aTestWithOneRightAndOneWrongAnswerScoresThemWithItsSolutions() throws Exception {
        Activity titles = Screens.open(NewTestTitleActivity.class,
                Screens.intent(NewTestTitleActivity.class).putExtra("testid", 1).putExtra("isPurchased", "1"));
        Screens.tap(titles.getWindow().getDecorView(), "Attempt");
        TestActivity test = (TestActivity) Screens.follow(titles);
        Dialog start = ShadowDialog.getLatestDialog();
        Screens.tap(start.getWindow().getDecorView(), "Start test");
        Screens.idle(1500);
        assertTrue(Screens.texts(test).contains("20% of 50 is?"));

        Screens.tap(test.getWindow().getDecorView(), "B");
        Screens.tap(test.getWindow().getDecorView(), "Next");
        assertTrue(Screens.texts(test).contains("Next in 2, 4, 8, ?"));
        Screens.tap(test.getWindow().getDecorView(), "A");
        Screens.tap(test.getWindow().getDecorView(), "Submit");

        TestResultActivity result = (TestResultActivity) Screens.follow(Screens.follow(test));
        List<String> texts = Screens.texts(result);
        // 20% of 50 answered 10 (right, +2), the series answered 10 (wrong, -0.5): 1.5 of 4.
        assertTrue(texts.toString(), texts.contains("1.5/4"));
        assertEquals(2, result.solutions.size());
    }
}
