package testseries;

import static org.junit.Assert.assertTrue;

import com.tornevo.core.activity.DailyQuizActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The daily quiz lists the quiz exams and the quizzes of the first. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DailyQuizTest extends BackendTest {

    @Test
    public void theDailyQuizListsEachExamsQuizzes() throws Exception {
        List<String> texts = Screens.await(Screens.open(DailyQuizActivity.class, Screens.intent(DailyQuizActivity.class)), "Daily Quiz 2");
        assertTrue(texts.toString(), texts.contains("SSC") && texts.contains("Banking"));
        assertTrue(texts.toString(), texts.contains("Daily Quiz 1") && texts.contains("Daily Quiz 2"));
    }
}
