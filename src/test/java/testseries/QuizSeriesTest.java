package testseries;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tornevo.core.activity.QuizTestSeriesActivity;
import com.tornevo.core.activity.QuizTestTitleActivity;
import com.tornevo.core.activity.TestSeriesSubjectActivity;

import java.util.List;

import org.junit.Test;

import start.AppTest;

/** A quiz series lists its own subjects, and a subject its own quizzes. */
public class QuizSeriesTest extends AppTest {

    @Test
    public void aQuizSeriesListsItsSubjectsAndASubjectItsQuizzes() throws Exception {
        signIn();
        Activity series = open(QuizTestSeriesActivity.class);
        tap(series, "Daily Quiz Series");
        Activity subjects = next(series);
        assertTrue(subjects instanceof TestSeriesSubjectActivity);
        waitFor(() -> texts(subjects).contains("Reasoning"));
        List<String> texts = texts(subjects);
        assertTrue(texts.toString(), texts.contains("Maths"));
        tap(subjects, "Reasoning");
        Activity quizzes = next(subjects);
        assertTrue(quizzes instanceof QuizTestTitleActivity);
        waitFor(() -> texts(quizzes).contains("Reasoning Quiz 2"));
        texts = texts(quizzes);
        // The series' own quizzes of that subject, not the mocks of the test series that shares its old id.
        assertTrue(texts.toString(), texts.contains("Reasoning Quiz 1") && !texts.contains("Maths Quiz 1") && !texts.contains("SSC Mock 1"));
    }
}
