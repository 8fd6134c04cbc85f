package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.ui.fragments.QuizResultFragment;

import com.tornevo.mahesh_guruji.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A screen that the system recreates (a rotation, or the process restored) shows again what it showed. */
public class RecreateTest extends AppTest {

    /** Home -> Featured classes, then rotated: the classes show again. */
    @Test
    public void featuredClassesShowAgainOnceRecreated() throws Exception {
        Activity home = signedInHome();
        tap(home, "Featured classes");
        ActivityController<? extends Activity> classes = following(home);
        assertTrue(waitFor(() -> texts(classes.get()).contains("Featured: Maths live class")));
        classes.recreate();
        assertTrue(waitFor(() -> texts(classes.get()).contains("Featured: Maths live class")));
    }

    /** Home -> Daily quiz -> Daily Quiz 1 answered right twice, then rotated on its result: the score shows again. */
    @Test
    public void aQuizResultShowsItsScoreAgainOnceRecreated() throws Exception {
        Activity home = signedInHome();
        tap(home, "Daily quiz");
        ActivityController<? extends Activity> quizzes = following(home);
        waitFor(() -> texts(quizzes.get()).contains("Daily Quiz 1"));
        tapItem(quizzes.get().findViewById(R.id.quiz_list_recycler), 0);
        for (int id : new int[] {R.id.next, R.id.submit}) {
            press(quizzes.get().findViewById(R.id.option_button_3));
            idle();
            press(quizzes.get().findViewById(id));
            idle();
        }
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes");
        assertTrue(waitFor(() -> texts(quizzes.get()).contains("4/4")));
        quizzes.recreate();
        // The screen shows the result that Android restored (until the quiz list, fetched again, takes its place).
        QuizResultFragment result = (QuizResultFragment) ((FragmentActivity) quizzes.get()).getSupportFragmentManager().findFragmentByTag("QuizOverviewFragment");
        assertEquals("4/4", result.overviewBinding.score.getText().toString());
    }

    /** Home -> E-books, then rotated: the e-books show again (the restored list's page had no constructor Android could call). */
    @Test
    public void eBooksShowAgainOnceRecreated() throws Exception {
        Activity home = signedInHome();
        tapItem(view(home, "tiles_recycler"), 14);
        ActivityController<? extends Activity> books = following(home);
        assertTrue(waitFor(() -> texts(books.get()).contains("English Grammar e-book")));
        books.recreate();
        assertTrue(waitFor(() -> texts(books.get()).contains("English Grammar e-book")));
    }

    /** Builds the screen that this one starts next, once it does, as Android does. */
    private static ActivityController<? extends Activity> following(Activity screen) throws Exception {
        Intent intent = StartApp.nextStarted(screen);
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
    }
}
