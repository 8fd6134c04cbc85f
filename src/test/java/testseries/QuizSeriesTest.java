package testseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.tornevo.core.activity.QuizTestSeriesActivity;
import com.tornevo.core.activity.QuizTestTitleActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestSeriesSubjectActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import start.AppTest;

/** A quiz series, from home, lists its own subjects, a subject its own quizzes, and a quiz starts as a quiz. */
public class QuizSeriesTest extends AppTest {

    @Test
    public void aQuizSeriesListsItsSubjectsAndASubjectItsQuizzes() throws Exception {
        Activity home = signedInHome();
        assertTrue(tapRow(view(home, "tiles_recycler"), "Quiz series", "Quiz series"));
        Activity series = next(home);
        assertTrue(series instanceof QuizTestSeriesActivity);
        tap(series, "Daily Quiz Series");
        Activity subjects = next(series);
        assertTrue(subjects instanceof TestSeriesSubjectActivity);
        waitFor(() -> texts(subjects).contains("Reasoning"));
        List<String> texts = texts(subjects);
        assertTrue(texts.toString(), texts.contains("Maths"));
        // Its toolbar (with Up) heads the screen, the series' name right under it, the list filling the rest.
        View toolbar = view(subjects, "toolbar"), name = view(subjects, "title"), list = view(subjects, "subject_recycler");
        assertTrue(waitFor(() -> toolbar.getHeight() > 0));
        assertEquals(List.of(0, toolbar.getBottom(), ((View) list.getParent()).getHeight()), List.of(toolbar.getTop(), name.getTop(), list.getBottom()));
        tap(subjects, "Reasoning");
        Activity quizzes = next(subjects);
        assertTrue(quizzes instanceof QuizTestTitleActivity);
        waitFor(() -> texts(quizzes).contains("Reasoning Quiz 2"));
        texts = texts(quizzes);
        // The series' own quizzes of that subject, not the mocks of the test series that shares its old id.
        assertTrue(texts.toString(), texts.contains("Reasoning Quiz 1") && !texts.contains("Maths Quiz 1") && !texts.contains("SSC Mock 1"));
        // The series' picture heads the page at a picture's size, not flattened to the 24dp placeholder's strip.
        View picture = view(quizzes, "package_image");
        assertTrue(picture.getWidth() + "x" + picture.getHeight(), picture.getHeight() > 0 && picture.getWidth() <= 3 * picture.getHeight());
        // Its Attempt opens the test screen as a quiz: the start dialog says so.
        assertTrue(tapRow(quizzes.getWindow().getDecorView(), "Reasoning Quiz 1", "Attempt"));
        assertTrue(next(quizzes) instanceof TestActivity);
        Dialog start = ShadowDialog.getLatestDialog();
        assertTrue(texts(start.getWindow().getDecorView()).toString(), texts(start.getWindow().getDecorView()).contains("Start quiz"));
    }
}
