package testseries;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.mahesh_guruji.R;

import com.google.gson.JsonParser;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import config.AppConfig;
import utils.LoginManager;

/** What the tests of this package do as a user: start the backend signed in, open, wait, tap, read. */
final class Screens {
    private Screens() {
    }

    /** Starts the backend stand-in and signs in its demo user (id 1). */
    static void startSignedIn() throws Exception {
        start.StartApp.freshProcess();
        System.setProperty("app.api.baseUrl", BackendServer.start(0));
        LoginManager session = LoginManager.getInstance(RuntimeEnvironment.getApplication());
        session.setUserId("1");
        session.setLoggedIn(true);
    }

    /** Keeps the app's configuration, as the backend serves it, where the start keeps it. */
    static void keepConfiguration() throws Exception {
        HttpURLConnection served = (HttpURLConnection) new URL(System.getProperty("app.api.baseUrl") + "get_configuration").openConnection();
        String configuration = JsonParser.parseString(new String(served.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().get("configuration_model").toString();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(AppConfig.CONFIGURATION_KEY, configuration).commit();
    }

    /** Runs the main looper for about ms milliseconds, so that answers from the backend arrive. */
    static void idle(int ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for 15 seconds at the most. */
    static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            idle(100);
        }
    }

    /** The texts of the screen once it shows this one (or after 15 seconds). */
    static List<String> await(Activity screen, String text) throws InterruptedException {
        await(() -> texts(screen).contains(text));
        return texts(screen);
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) throws InterruptedException {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(2000);
        return activity;
    }

    static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** Opens the screen that this one started last. */
    static Activity follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        return open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    /** Taps the view showing this text, or the nearest of its parents that takes taps. */
    static void tap(View root, String text) throws InterruptedException {
        View view = find(root, text);
        if (view == null) throw new AssertionError("no view shows " + text + ": " + texts(root));
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        idle(800);
    }

    /** Answers the quiz's questions with these option buttons in turn (Next after each), submits it and confirms. */
    static void answerQuiz(Activity quiz, int... optionButtons) throws InterruptedException {
        for (int i = 0; i < optionButtons.length; i++) {
            quiz.findViewById(optionButtons[i]).performClick();
            idle(500);
            quiz.findViewById(i < optionButtons.length - 1 ? R.id.next : R.id.submit).performClick();
            idle(800);
        }
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes");
    }

    static void tapItem(Activity screen, int listId, int position) throws InterruptedException {
        RecyclerView list = screen.findViewById(listId);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(1500);
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first view of this type under this view. */
    static <T> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts shown under this view. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (!view.isShown()) return out;
        if (view instanceof TextView) out.add(String.valueOf(((TextView) view).getText()));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    static List<String> texts(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }
}
