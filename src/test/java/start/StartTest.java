package start;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The start in short: a new user reaches sign-in, and signing in reaches the home screen. */
public class StartTest extends AppTest {

    @Test
    public void launcherOpensSignInThenHome() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity first = StartApp.follow(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        assertEquals("com.tornevo.core.activity.SignInActivity", first.getClass().getName());
        Activity home = StartApp.follow(StartApp.signIn(first, "asha@example.com", "secret1"));
        assertEquals("com.tornevo.core.activity.MainActivity", home.getClass().getName());
    }
}
