package auth;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;
import utils.LoginManager;

/** Screens run against the backend stand-in, started before each test and stopped after it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class ScreenTest {

    @Before
    public void startBackend() throws Exception {
        forgetSession();
        System.setProperty("app.api.baseUrl", BackendServer.start(0));
        // The device's id, which Android gives every app (Robolectric has none).
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    @After
    public void stopBackend() throws Exception {
        BackendServer.stop();
        forgetSession();
    }

    /**
     * What the app keeps for its process outlives a Robolectric test, whose application is new:
     * its LoginManager and the application that androidx hands its view models go, with the user
     * that they hold.
     */
    private static void forgetSession() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit();
        Field session = LoginManager.class.getDeclaredField("instance");
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        for (Field kept : new Field[] {session, factory}) {
            kept.setAccessible(true);
        }
        if (session.get(null) != null) {
            ((LoginManager) session.get(null)).preferences.edit().clear().commit();
        }
        session.set(null, null);
        factory.set(null, null);
    }

    /** Runs the main looper, waiting on the network between runs, until done holds or about 5 s pass. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The activity that the screen starts next, once it does. */
    public static Intent nextStarted(Activity screen) throws InterruptedException {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return next[0];
    }

    public static View view(Activity screen, String id) {
        return screen.findViewById(screen.getResources().getIdentifier(id, "id", screen.getPackageName()));
    }

    public static void type(Activity screen, String id, String text) {
        ((TextView) view(screen, id)).setText(text);
    }

    public static void click(Activity screen, String id) {
        view(screen, id).performClick();
    }

    /** The texts that the screen shows, one a line. */
    public static String texts(Activity screen) {
        StringBuilder out = new StringBuilder();
        collect(screen.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Fills the sign-in screen and presses sign in; returns the screen (it opens home once signed in). */
    public static Activity signIn(String email, String password) {
        Activity screen = open(com.tornevo.core.activity.SignInActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(screen).getNextStartedActivity() != null) {
            // What the screen asked for on opening (permissions) is not the answer to the sign-in.
        }
        type(screen, "email", email);
        type(screen, "password", password);
        click(screen, "button1");
        return screen;
    }
}
