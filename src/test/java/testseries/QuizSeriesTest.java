package testseries;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tornevo.core.activity.QuizTestSeriesActivity;
import com.tornevo.core.activity.QuizTestTitleActivity;
import com.tornevo.core.activity.TestSeriesSubjectActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A quiz series lists its own subjects, and a subject its own quizzes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuizSeriesTest extends BackendTest {

    @Test
    public void aQuizSeriesListsItsSubjectsAndASubjectItsQuizzes() throws Exception {
        Activity series = Screens.open(QuizTestSeriesActivity.class, Screens.intent(QuizTestSeriesActivity.class));
        Screens.await(series, "Daily Quiz Series");
        Screens.tap(series.getWindow().getDecorView(), "Daily Quiz Series");
        Activity subjects = Screens.follow(series);
        assertTrue(subjects instanceof TestSeriesSubjectActivity);
        List<String> texts = Screens.await(subjects, "Reasoning");
        assertTrue(texts.toString(), texts.contains("Maths"));
        Screens.tap(subjects.getWindow().getDecorView(), "Reasoning");
        Activity quizzes = Screens.follow(subjects);
        assertTrue(quizzes instanceof QuizTestTitleActivity);
        texts = Screens.await(quizzes, "Reasoning Quiz 2");
        // The series' own quizzes of that subject, not the mocks of the test series that shares its old id.
        assertTrue(texts.toString(), texts.contains("Reasoning Quiz 1") && !texts.contains("Maths Quiz 1") && !texts.contains("SSC Mock 1"));
    }
}
