package live;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.tornevo.core.activity.SignInActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** What the live, chat, PDF and doubt tests share: the demo user's sign-in, waiting on the backend, a screen's texts. */
public final class Screens {
    private Screens() {
    }

    /** Signs the demo user in on the sign-in screen, as a user would. */
    public static void signIn() throws InterruptedException {
        Activity screen = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // On opening, sign-in asks for the notification permission (API 33+), a started activity that
        // is not sign-in's answer: without this, the wait below took it and home came later, mid-test.
        shadowOf(screen).clearNextStartedActivities();
        ((EditText) find(screen, "email")).setText("asha@example.com");
        ((EditText) find(screen, "password")).setText("secret1");
        find(screen, "button1").performClick();
        waitFor(() -> shadowOf(screen).getNextStartedActivity() != null);
        // What sign-in went on to start is not the test's: the started list is the whole app's.
        while (shadowOf(screen).getNextStartedActivity() != null) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Runs the main looper, and waits for the backend's replies, until the condition holds (at most 5 s). */
    public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }

    public static View find(Activity screen, String id) {
        return screen.findViewById(screen.getResources().getIdentifier(id, "id", screen.getPackageName()));
    }

    /** The texts shown on the screen, in the order of its views. */
    public static List<String> texts(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    /** The texts shown in the view and the views inside it. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
