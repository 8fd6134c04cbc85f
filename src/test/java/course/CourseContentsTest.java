package course;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tornevo.core.activity.StreamingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;
import start.StartApp;

/** A course's contents as a user goes through them from home, down to a recorded lecture that plays. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CourseContentsTest {
    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    /** Courses -> the free course's "View course" -> Recorded -> subject -> topic -> concept -> lecture, not bought. */
    @Test
    public void freeCourseTopicLecturePlaysUnbought() throws Exception {
        StartApp.freshProcess();
        System.setProperty("app.api.baseUrl", BackendServer.start(0));
        Context context = RuntimeEnvironment.getApplication();
        StartApp.giveDeviceId(context);
        Activity first = StartApp.follow(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        Activity home = StartApp.follow(StartApp.signIn(first, "asha@example.com", "secret1"));

        Activity courses = tapAndFollow(home, "Courses");
        Activity course = tapAndFollow(courses, "View course");
        tap(course, "Recorded");
        tap(course, "Arithmetic");
        Activity concepts = tapAndFollow(course, "Fractions");
        Activity records = tapAndFollow(concepts, "Fractions basics");
        Activity player = tapAndFollow(records, "Fractions lecture");

        assertTrue(player.getClass().getName(), player instanceof StreamingActivity);
        String base = System.getProperty("app.api.baseUrl");
        String media = ((StreamingActivity) player).player.getMediaSource().getMediaItem().localConfiguration.uri.toString();
        assertTrue(media, media.startsWith(base + "files/video256"));
    }

    private static Activity tapAndFollow(Activity screen, String text) throws Exception {
        tap(screen, text);
        return StartApp.follow(StartApp.nextStarted(screen));
    }

    /** Taps the view that shows the text (or its nearest ancestor that takes taps), once the screen shows it. */
    private static void tap(Activity screen, String text) throws InterruptedException {
        View view = null;
        for (int i = 0; view == null && i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            view = find(screen.getWindow().getDecorView(), text);
            if (view == null) Thread.sleep(50);
        }
        assertTrue("no '" + text + "' on " + StartApp.visibleTexts(screen.getWindow().getDecorView()), view != null);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
