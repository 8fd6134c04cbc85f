package start;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;

/** The start in short: a new user reaches sign-in, and signing in reaches the home screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Before
    public void startBackend() throws Exception {
        System.setProperty("app.api.baseUrl", BackendServer.start(0));
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void launcherOpensSignInThenHome() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        StartApp.giveDeviceId(context);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity first = StartApp.follow(launch);
        assertEquals("com.tornevo.core.activity.SignInActivity", first.getClass().getName());
        Activity home = StartApp.follow(StartApp.signIn(first, "asha@example.com", "secret1"));
        assertEquals("com.tornevo.core.activity.MainActivity", home.getClass().getName());
    }
}
