package testseries;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.preference.PreferenceManager;

import com.google.gson.JsonParser;
import com.tornevo.core.activity.DailyQuizActivity;
import com.tornevo.mahesh_guruji.R;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import config.AppConfig;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import start.AppTest;

/** A daily quiz answered once wrong and once right: its result counts both. */
public class QuizTest extends AppTest {

    @Test
    public void aQuizAnsweredOnceWrongAndOnceRightIsScoredFromBoth() throws Exception {
        signIn();
        Activity quizzes = open(DailyQuizActivity.class);
        // The app's configuration, served by the backend and kept where the start keeps it.
        HttpURLConnection served = (HttpURLConnection) new URL(System.getProperty("app.api.baseUrl") + "get_configuration").openConnection();
        String configuration = JsonParser.parseString(new String(served.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().get("configuration_model").toString();
        PreferenceManager.getDefaultSharedPreferences(quizzes).edit().putString(AppConfig.CONFIGURATION_KEY, configuration).commit();
        waitFor(() -> texts(quizzes).contains("Daily Quiz 1"));
        tapItem(quizzes.findViewById(R.id.quiz_list_recycler), 0);
        // Square root of 144 is option 3 (12): option 1 is wrong. Cube of 3 is option 3 (27): right.
        quizzes.findViewById(R.id.option_button_1).performClick();
        idle();
        quizzes.findViewById(R.id.next).performClick();
        idle();
        quizzes.findViewById(R.id.option_button_3).performClick();
        idle();
        quizzes.findViewById(R.id.submit).performClick();
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.getWindow().getDecorView(), "Yes");
        waitFor(() -> texts(quizzes).contains("0/4"));
        List<String> texts = texts(quizzes);
        // +2 for the right answer, -2 for the wrong one, of 4.
        assertTrue(texts.toString(), texts.contains("0/4"));
    }
}
