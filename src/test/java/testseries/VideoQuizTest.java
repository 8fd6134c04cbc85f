package testseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.VideoQuizAttemptActivity;
import com.tornevo.mahesh_guruji.R;

import io.github.kexanie.library.MathView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The quiz of a class opens from its player with its own questions, submits, and ranks the score. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoQuizTest extends BackendTest {

    @Test
    public void theClassesQuizOpensFromItsPlayerAndRanksItsScore() throws Exception {
        Screens.keepConfiguration();
        // The free course's contents, as its "View course" opens them: the Special live class carries Daily Quiz 2.
        Activity contents = Screens.open(MyCourseActivity.class, Screens.intent(MyCourseActivity.class)
                .putExtra("courseid", "2").putExtra("testid", "1").putExtra("isPurchased", "0"));
        Screens.await(contents, "Special live class");
        Screens.tap(contents.getWindow().getDecorView(), "Special live class");
        StreamingActivity player = (StreamingActivity) Screens.follow(contents);
        Screens.tap(player.getWindow().getDecorView(), "Attempt quiz");
        Activity quiz = Screens.follow(player);
        assertTrue(quiz instanceof VideoQuizAttemptActivity);
        Screens.await(quiz, "Question 1 / ");
        assertEquals("15 x 4?", ((MathView) quiz.findViewById(R.id.question_text)).getText());
        // 15 x 4 is option 2 (60), 100 / 4 is option 2 (25).
        Screens.answerQuiz(quiz, R.id.option_button_2, R.id.option_button_2);
        // Both right, 4 of 4: above Ravi's 2 and Meera's 0.
        List<String> texts = Screens.await(quiz, "1/3");
        assertTrue(texts.toString(), texts.contains("4/4") && texts.contains("1/3"));
    }
}
