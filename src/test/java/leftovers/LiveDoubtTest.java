package leftovers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;

import com.google.firebase.database.FirebaseDatabase;
import com.tornevo.core.activity.CourseLiveDoubtsActivity;
import com.tornevo.core.activity.TimerActivity;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import live.Screens;
import live.SignedIn;

/** Connecting to a teacher opens the timer on the live doubt's own node, and the doubt is closed when the time is up. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveDoubtTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void connectWaitsOnTheDoubtAndClosesItWhenTheTimeIsUp() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseLiveDoubtsActivity.class).putExtra("isVideoDoubt", false);
        CourseLiveDoubtsActivity screen = Robolectric.buildActivity(CourseLiveDoubtsActivity.class, intent).setup().get();
        for (String spinner : new String[] {"exam_spinner", "subject_spinner", "topic_spinner"}) {
            Spinner choice = (Spinner) Screens.find(screen, spinner);
            assertTrue(Screens.waitFor(() -> choice.getCount() > 1 && choice.getSelectedView() != null));
            choice.setSelection(1, false);
        }
        assertTrue(Screens.waitFor(() -> screen.selectedTopicName.equals("Percentages")));
        Screens.find(screen, "connect").performClick();
        assertTrue(Screens.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null));
        Intent next = shadowOf(screen).getNextStartedActivity();
        String key = next.getStringExtra("key");
        assertNotNull(key);

        TimerActivity timer = Robolectric.buildActivity(TimerActivity.class, next).setup().get();
        assertTrue(Screens.texts(timer).contains("04:59"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(301));
        Object status = FirebaseDatabase.getInstance().getReference("liveDoubts").child(key).child("status").get().getResult().getValue();
        assertEquals(0L, ((Number) status).longValue());
    }
}
