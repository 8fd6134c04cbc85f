package testseries;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.tornevo.core.activity.VideoQuizAttemptActivity;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

import org.junit.Test;

import app.ui.fragments.QuizFragment;
import start.AppTest;

/** The quiz of a recorded video opens with its first question. */
public class VideoQuizTest extends AppTest {

    @Test
    public void theVideosQuizOpensAtItsFirstQuestion() throws Exception {
        QuizTitleModel quiz = new Gson().fromJson("{\"id\":\"1\",\"exam\":\"SSC\",\"title\":\"Daily Quiz 1\",\"totalquestion\":\"2\","
                + "\"time\":\"300\",\"marks\":\"4\",\"show_solutions\":\"1\",\"show_explanation\":\"1\"}", QuizTitleModel.class);
        signIn();
        Activity screen = open(VideoQuizAttemptActivity.class, new Intent().putExtra("quizTitleModel", quiz));
        assertTrue(((VideoQuizAttemptActivity) screen).getSupportFragmentManager().findFragmentById(R.id.videoQuizFrag) instanceof QuizFragment);
        waitFor(() -> texts(screen).contains("Question 1 / "));
        List<String> texts = texts(screen);
        assertTrue(texts.toString(), texts.contains("Question 1 / "));
    }
}
