package testseries;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tornevo.core.activity.DailyQuizActivity;

import java.util.List;

import org.junit.Test;

import start.AppTest;

/** The daily quiz lists the quiz exams and the quizzes of the first. */
public class DailyQuizTest extends AppTest {

    @Test
    public void theDailyQuizListsEachExamsQuizzes() throws Exception {
        signIn();
        Activity quizzes = open(DailyQuizActivity.class);
        waitFor(() -> texts(quizzes).contains("Daily Quiz 2"));
        List<String> texts = texts(quizzes);
        assertTrue(texts.toString(), texts.contains("SSC") && texts.contains("Banking"));
        assertTrue(texts.toString(), texts.contains("Daily Quiz 1") && texts.contains("Daily Quiz 2"));
    }
}
