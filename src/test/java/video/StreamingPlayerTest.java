package video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.tornevo.core.activity.StreamingActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;

import backend.BackendServer;
import start.AppTest;

/**
 * The free course's topic lecture, reached from home and not bought, opens in the recorded player with its title and both
 * of its links; its play/pause, speed and quality act on the player.
 */
public class StreamingPlayerTest extends AppTest {
    @Test
    public void playsTheRecordAndItsControlsActOnThePlayer() throws Exception {
        Activity records = freeCourseTopicRecords(signedInHome());
        tap(records, "Fractions lecture");
        StreamingActivity screen = (StreamingActivity) next(records);
        String files = BackendServer.baseUrl() + "files/";

        assertEquals("Fractions lecture", screen.binding.name.getText().toString());
        // The record's row hands on its two download links; the second plays first, as "High Quality".
        assertEquals(files + "video256_360.mp4", media(screen.player));

        press(button(screen.binding.videoView));
        assertFalse(screen.player.getPlayWhenReady());

        pick(screen.binding.spinner, "1.5x");
        assertEquals(1.5f, screen.player.getPlaybackParameters().speed, 0f);

        pick(screen.binding.qualitySelection, "Low Quality");
        assertEquals(files + "video256.mp4", media(screen.player));
    }

    /** Two comments posted under the lecture show in full under its player, one under the other, above "View all comments" (a phone's screen). */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void twoPostedCommentsShowInFullUnderThePlayer() throws Exception {
        Activity records = freeCourseTopicRecords(signedInHome());
        tap(records, "Fractions lecture");
        StreamingActivity screen = (StreamingActivity) next(records);
        comment(screen, "Is 1/2 the same as 2/4?");
        // One comment each 30 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        comment(screen, "Why is 3/4 more than 2/3 when both have a gap of one?");
        RecyclerView list = (RecyclerView) screen.binding.commentsLayout.commentsRecycler;
        assertTrue(waitFor(() -> list.getChildCount() == 2));
        assertTrue(texts(list).toString(), texts(list).containsAll(List.of("Is 1/2 the same as 2/4?", "Why is 3/4 more than 2/3 when both have a gap of one?")));
        for (int i = 0; i < 2; i++) {
            View row = list.getChildAt(i);
            assertTrue(row.getTop() + ".." + row.getBottom() + " of " + list.getHeight(), row.getTop() >= 0 && row.getBottom() <= list.getHeight());
        }
        assertTrue(bottom(list) <= top(screen.binding.commentsLayout.allCommentsText) && bottom(screen.binding.commentsLayout.allCommentsText) <= top(screen.binding.commentInput));
    }

    private static void comment(StreamingActivity screen, String text) throws InterruptedException {
        screen.binding.commentInput.setText(text);
        press(screen.binding.send);
        idle();
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    private static int bottom(View view) {
        return top(view) + view.getHeight();
    }

    private static String media(SimpleExoPlayer player) {
        return player.getMediaSource().getMediaItem().localConfiguration.uri.toString();
    }

    private static Button button(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Button) return (Button) child;
        }
        throw new AssertionError("no play/pause button");
    }

    /** Opens the spinner's list and taps the item with that text, as a user does. */
    static void pick(MaterialSpinner spinner, String text) {
        press(spinner);
        android.widget.ListView list = spinner.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no item " + text);
    }
}
