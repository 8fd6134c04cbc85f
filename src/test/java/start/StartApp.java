package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import utils.LoginManager;

/**
 * The README's start command: runs the app under Robolectric as Android would. It starts the
 * backend stand-in (AppTest), lets Robolectric create the manifest's application (Appx), launches the
 * manifest's launcher activity and follows the screens it opens until one stays, then prints the
 * visible texts and saves a screenshot (target/start-*.png). With -Dstart.email and
 * -Dstart.password it then signs in on that screen and shows the screen it opens.
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity screen = follow(launch);
        show(screen, "start-first");
        String email = System.getProperty("start.email");
        if (email != null) {
            Activity home = follow(signIn(screen, email, System.getProperty("start.password", "")));
            show(home, "start-signed-in");
        }
    }

    /** Plays Android's part: every device gives an app its ANDROID_ID (Robolectric leaves it empty). */
    public static void giveDeviceId(Context context) {
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    /**
     * Makes a test a new start of the app's process: the singletons that hold an Application (the
     * signed-in user, the view models' factory) hold this test's.
     */
    public static void freshProcess() {
        ReflectionHelpers.setStaticField(LoginManager.class, "instance", new LoginManager(RuntimeEnvironment.getApplication()));
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
    }

    /** Signs in on the sign-in screen: fills its e-mail and password and presses its button. */
    public static Intent signIn(Activity screen, String email, String password) throws InterruptedException {
        String pkg = screen.getPackageName();
        ((EditText) screen.findViewById(screen.getResources().getIdentifier("email", "id", pkg))).setText(email);
        ((EditText) screen.findViewById(screen.getResources().getIdentifier("password", "id", pkg))).setText(password);
        screen.findViewById(screen.getResources().getIdentifier("button1", "id", pkg)).performClick();
        return nextStarted(screen);
    }

    /** Launches the intent's activity and follows each screen it hands over to. */
    public static Activity follow(Intent intent) throws Exception {
        Activity current = null;
        while (intent != null) {
            if (intent.getComponent() == null) {
                System.out.println("Asks Android to open: " + intent);
                break;
            }
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            current = Robolectric.buildActivity(type, intent).setup().get();
            intent = nextStarted(current);
        }
        return current;
    }

    /** Runs the main looper (and the network calls it waits on) until the screen starts another. */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(50);
        }
        return null;
    }

    static void show(Activity screen, String name) throws IOException {
        View root = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getName());
        for (String text : visibleTexts(root)) System.out.println("  " + text);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown()) return texts;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) texts.add(text.toString());
            else if (hint != null && hint.length() > 0) texts.add("[" + hint + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts.addAll(visibleTexts(group.getChildAt(i)));
        }
        return texts;
    }
}
