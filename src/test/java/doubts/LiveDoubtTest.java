package doubts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;

import com.google.firebase.database.FirebaseDatabase;
import com.tornevo.core.activity.CourseLiveDoubtsActivity;
import com.tornevo.core.activity.TimerActivity;

import java.time.Duration;

import org.junit.Test;

import start.AppTest;

/** A bought course's live doubt: connecting to a teacher opens the timer on the live doubt's own node, and the doubt is closed when the time is up. */
public class LiveDoubtTest extends AppTest {

    @Test
    public void connectWaitsOnTheDoubtAndClosesItWhenTheTimeIsUp() throws Exception {
        // The bought course's Live doubts tab: its Upload asks a live doubt.
        Activity course = boughtCourse(1, "49900", "SSC Complete Course");
        tap(course, "Live doubts");
        click(course, "upload");
        CourseLiveDoubtsActivity screen = (CourseLiveDoubtsActivity) next(course);
        assertFalse(screen.getIntent().getBooleanExtra("isVideoDoubt", true));
        for (String spinner : new String[] {"exam_spinner", "subject_spinner", "topic_spinner"}) {
            Spinner choice = (Spinner) view(screen, spinner);
            assertTrue(waitFor(() -> choice.getCount() > 1 && choice.getSelectedView() != null));
            choice.setSelection(1, false);
        }
        assertTrue(waitFor(() -> screen.selectedTopicName.equals("Percentages")));
        click(screen, "connect");
        assertTrue(waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null));
        Intent next = shadowOf(screen).getNextStartedActivity();
        String key = next.getStringExtra("key");
        assertNotNull(key);

        TimerActivity timer = open(TimerActivity.class, next);
        // Five minutes counting down (a second or two gone while the screen opened, under load more).
        assertTrue(texts(timer).toString(), texts(timer).stream().anyMatch(text -> text.matches("0[45]:\\d\\d")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(301));
        Object status = FirebaseDatabase.getInstance().getReference("liveDoubts").child(key).child("status").get().getResult().getValue();
        assertEquals(0L, ((Number) status).longValue());
    }
}
