package testseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.VideoQuizAttemptActivity;
import com.tornevo.mahesh_guruji.R;

import io.github.kexanie.library.MathView;

import java.util.List;

import org.junit.Test;

import start.AppTest;

/** The quiz of a class opens from its player with its own questions, submits, and ranks the score. */
public class VideoQuizTest extends AppTest {

    @Test
    public void theClassesQuizOpensFromItsPlayerAndRanksItsScore() throws Exception {
        signIn();
        keepConfiguration();
        // The free course's contents, as its "View course" opens them: the Special live class carries Daily Quiz 2.
        Activity contents = open(MyCourseActivity.class, new Intent()
                .putExtra("courseid", "2").putExtra("testid", "1").putExtra("isPurchased", "0"));
        tap(contents, "Special live class");
        StreamingActivity player = (StreamingActivity) next(contents);
        tap(player, "Attempt quiz");
        Activity quiz = next(player);
        assertTrue(quiz instanceof VideoQuizAttemptActivity);
        waitFor(() -> texts(quiz).contains("Question 1 / "));
        assertEquals("15 x 4?", ((MathView) quiz.findViewById(R.id.question_text)).getText());
        // 15 x 4 is option 2 (60), 100 / 4 is option 2 (25).
        QuizTest.answerQuiz(quiz, R.id.option_button_2, R.id.option_button_2);
        // Both right, 4 of 4: above Ravi's 2 and Meera's 0.
        waitFor(() -> texts(quiz).contains("1/3"));
        List<String> texts = texts(quiz);
        assertTrue(texts.toString(), texts.contains("4/4") && texts.contains("1/3"));
    }
}
