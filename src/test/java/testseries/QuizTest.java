package testseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tornevo.core.activity.CurrentAffairsQuizActivity;
import com.tornevo.core.activity.DailyQuizActivity;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

import io.github.kexanie.library.MathView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import start.AppTest;
import start.StartApp;

/** A daily quiz shows its own questions; answered once wrong and once right, its result counts both and ranks the score. */
public class QuizTest extends AppTest {

    @Test
    public void aQuizAnsweredOnceWrongAndOnceRightIsScoredFromBothAndRankedAmongOthers() throws Exception {
        signIn();
        keepConfiguration();
        // Daily Quiz 1 holds its own two questions; Ravi scored 4 and Meera 0 in it.
        Activity quizzes = attempt(R.id.option_button_1);
        // +2 for the right answer, -2 for the wrong one, of 4: below Ravi's 4, level with Meera's 0.
        waitFor(() -> texts(quizzes).contains("2/3"));
        List<String> texts = texts(quizzes);
        assertTrue(texts.toString(), texts.contains("0/4") && texts.contains("2/3"));
        // A second try, both right, replaces the saved score: first of three.
        Activity again = attempt(R.id.option_button_3);
        waitFor(() -> texts(again).contains("1/3"));
        texts = texts(again);
        assertTrue(texts.toString(), texts.contains("4/4") && texts.contains("1/3"));
    }

    /** The result's buttons (solutions and top scorers stay hidden in this configuration): "Test series" opens the quiz series, "Back to home" leaves the quiz. */
    @Test
    public void theResultsButtonsOpenTheQuizSeriesAndGoBackHome() throws Exception {
        signIn();
        keepConfiguration();
        Activity quizzes = attempt(R.id.option_button_3);
        waitFor(() -> texts(quizzes).contains("4/4"));
        tap(quizzes, "Test series");
        assertEquals("com.tornevo.core.activity.QuizTestSeriesActivity", shadowOf(quizzes).getNextStartedActivity().getComponent().getClassName());
        tap(quizzes, "Back to home");
        assertTrue(quizzes.isFinishing());
    }

    /** From home's Daily quiz tile: a result's "Attempt another quiz" shows the list of quizzes again, where a second quiz opens. */
    @Test
    public void attemptAnotherQuizShowsTheListWhereASecondQuizOpens() throws Exception {
        Activity home = signedInHome();
        tap(home, "Daily quiz");
        Activity quizzes = next(home);
        waitFor(() -> texts(quizzes).contains("Daily Quiz 1"));
        tapItem(quizzes.findViewById(R.id.quiz_list_recycler), 0);
        answerQuiz(quizzes, R.id.option_button_3, R.id.option_button_3);
        assertTrue(waitFor(() -> texts(quizzes).contains("4/4")));
        tap(quizzes, "Attempt another quiz");
        assertTrue(texts(quizzes).toString(), waitFor(() -> texts(quizzes).contains("Daily Quiz 2") && !texts(quizzes).contains("4/4")));
        tapItem(quizzes.findViewById(R.id.quiz_list_recycler), 1);
        assertEquals("15 x 4?", ((MathView) quizzes.findViewById(R.id.question_text)).getText());
    }

    /** With the backend's Skip on, a question skipped and then gone back to (Next, Previous) shows again, unanswered. */
    @Test
    public void aSkippedQuestionShowsAgainOnGoingBack() throws Exception {
        signIn();
        JsonObject quiz = records("settings").get(0).getAsJsonObject("quiz");
        quiz.addProperty("SHOW_QUIZ_SKIP_BUTTON", "1");
        try {
            keepConfiguration();
        } finally {
            quiz.addProperty("SHOW_QUIZ_SKIP_BUTTON", "0");
        }
        Activity quizzes = open(DailyQuizActivity.class);
        waitFor(() -> texts(quizzes).contains("Daily Quiz 1"));
        tapItem(quizzes.findViewById(R.id.quiz_list_recycler), 0);
        idle();
        press(quizzes.findViewById(R.id.skip));
        press(quizzes.findViewById(R.id.next));
        idle();
        assertEquals("Cube of 3?", ((MathView) quizzes.findViewById(R.id.question_text)).getText());
        press(quizzes.findViewById(R.id.previous));
        idle();
        assertEquals("Square root of 144?", ((MathView) quizzes.findViewById(R.id.question_text)).getText());
    }

    /** Home -> Current affairs quiz -> Current Affairs Quiz 1, then rotated: the quiz shows its name and first question again. */
    @Test
    public void anOpenQuizShowsItsQuestionAgainOnceRecreated() throws Exception {
        Activity home = signedInHome();
        assertTrue(tapRow(view(home, "tiles_recycler"), "Current affairs quiz", "Current affairs quiz"));
        ActivityController<CurrentAffairsQuizActivity> quizzes = Robolectric.buildActivity(CurrentAffairsQuizActivity.class, StartApp.nextStarted(home)).setup();
        waitFor(() -> texts(quizzes.get()).contains("Current Affairs Quiz 1"));
        tapItem(quizzes.get().findViewById(R.id.quiz_list_recycler), 0);
        idle();
        quizzes.recreate();
        idle();
        assertEquals("Capital of India?", ((MathView) quizzes.get().findViewById(R.id.question_text)).getText());
        assertEquals("current affairs", ((TextView) quizzes.get().findViewById(R.id.quiz_title)).getText().toString());
    }

    /** Opens Daily Quiz 1, answers the square root of 144 with this option button and the cube of 3 right, submits. */
    private static Activity attempt(int firstAnswer) throws Exception {
        Activity quizzes = open(DailyQuizActivity.class);
        waitFor(() -> texts(quizzes).contains("Daily Quiz 1"));
        tapItem(quizzes.findViewById(R.id.quiz_list_recycler), 0);
        idle();
        assertEquals("Square root of 144?", ((MathView) quizzes.findViewById(R.id.question_text)).getText());
        assertEquals("2", ((TextView) quizzes.findViewById(R.id.total_question)).getText().toString());
        // Square root of 144 is option 3 (12). Cube of 3 is option 3 (27).
        answerQuiz(quizzes, firstAnswer, R.id.option_button_3);
        return quizzes;
    }

    /** Answers the quiz's questions with these option buttons in turn (Next after each), submits it and confirms. */
    static void answerQuiz(Activity quiz, int... optionButtons) throws InterruptedException {
        for (int i = 0; i < optionButtons.length; i++) {
            press(quiz.findViewById(optionButtons[i]));
            idle();
            press(quiz.findViewById(i < optionButtons.length - 1 ? R.id.next : R.id.submit));
            idle();
        }
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.getWindow().getDecorView(), "Yes");
    }
}
