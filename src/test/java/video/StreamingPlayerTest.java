package video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.tornevo.core.activity.StreamingActivity;

import org.junit.Test;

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
    private static void pick(MaterialSpinner spinner, String text) {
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
