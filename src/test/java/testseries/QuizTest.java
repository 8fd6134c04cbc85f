package testseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.tornevo.core.activity.DailyQuizActivity;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

import io.github.kexanie.library.MathView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A daily quiz shows its own questions; answered once wrong and once right, its result counts both and ranks the score. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuizTest extends BackendTest {

    @Test
    public void aQuizAnsweredOnceWrongAndOnceRightIsScoredFromBothAndRankedAmongOthers() throws Exception {
        // Daily Quiz 1 holds its own two questions; Ravi scored 4 and Meera 0 in it.
        Activity quizzes = attempt(R.id.option_button_1);
        // +2 for the right answer, -2 for the wrong one, of 4: below Ravi's 4, level with Meera's 0.
        List<String> texts = Screens.await(quizzes, "2/3");
        assertTrue(texts.toString(), texts.contains("0/4") && texts.contains("2/3"));
        // A second try, both right, replaces the saved score: first of three.
        texts = Screens.await(attempt(R.id.option_button_3), "1/3");
        assertTrue(texts.toString(), texts.contains("4/4") && texts.contains("1/3"));
    }

    /** Opens Daily Quiz 1, answers the square root of 144 with this option button and the cube of 3 right, submits. */
    private static Activity attempt(int firstAnswer) throws Exception {
        Screens.keepConfiguration();
        Activity quizzes = Screens.open(DailyQuizActivity.class, Screens.intent(DailyQuizActivity.class));
        Screens.await(quizzes, "Daily Quiz 1");
        Screens.tapItem(quizzes, R.id.quiz_list_recycler, 0);
        Screens.idle(1500);
        assertEquals("Square root of 144?", ((MathView) quizzes.findViewById(R.id.question_text)).getText());
        assertEquals("2", ((TextView) quizzes.findViewById(R.id.total_question)).getText().toString());
        // Square root of 144 is option 3 (12). Cube of 3 is option 3 (27).
        Screens.answerQuiz(quizzes, firstAnswer, R.id.option_button_3);
        return quizzes;
    }
}
