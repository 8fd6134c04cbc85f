package testseries;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.Gson;
import com.tornevo.core.activity.VideoQuizAttemptActivity;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.ui.fragments.QuizFragment;

/** The quiz of a recorded video opens with its first question. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoQuizTest extends BackendTest {

    @Test
    public void theVideosQuizOpensAtItsFirstQuestion() throws Exception {
        QuizTitleModel quiz = new Gson().fromJson("{\"id\":\"1\",\"exam\":\"SSC\",\"title\":\"Daily Quiz 1\",\"totalquestion\":\"2\","
                + "\"time\":\"300\",\"marks\":\"4\",\"show_solutions\":\"1\",\"show_explanation\":\"1\"}", QuizTitleModel.class);
        Activity screen = Screens.open(VideoQuizAttemptActivity.class,
                Screens.intent(VideoQuizAttemptActivity.class).putExtra("quizTitleModel", quiz));
        assertTrue(((VideoQuizAttemptActivity) screen).getSupportFragmentManager().findFragmentById(R.id.videoQuizFrag) instanceof QuizFragment);
        List<String> texts = Screens.await(screen, "Question 1 / ");
        assertTrue(texts.toString(), texts.contains("Question 1 / "));
    }
}
