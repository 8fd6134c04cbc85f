package video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.tornevo.core.activity.AudioActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.AudioModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

import org.junit.Test;

import backend.BackendServer;
import start.AppTest;

/**
 * The audio tile lists the backend's audios, a pull reloads them, and a tapped one plays its own link in the recorded
 * player; the Zoom classes tile lists the live Zoom classes, and a row's Watch opens its class's link.
 */
public class AudioListTest extends AppTest {
    @Test
    public void listsAudiosAndPlaysTheTappedOne() throws Exception {
        Activity home = signedInHome();
        assertTrue(tapRow(view(home, "tiles_recycler"), "Audio", "Audio"));
        AudioActivity audios = (AudioActivity) next(home);
        RecyclerView list = audios.findViewById(R.id.audio_list);
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        assertEquals(2, list.getAdapter().getItemCount());

        // a finger's pull on the list reloads it: the backend's audios listed afresh, each once
        List<AudioModel> listed = audios.audioList;
        SwipeRefreshLayout refresh = audios.findViewById(R.id.audio_refresh);
        assertTrue("the pull is not taken", pull(list, refresh));
        assertTrue(waitFor(() -> audios.audioList != listed && !refresh.isRefreshing()));
        assertEquals(2, list.getAdapter().getItemCount());
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        press(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.play));

        StreamingActivity player = (StreamingActivity) next(audios);
        assertEquals("Reasoning short tricks", player.binding.name.getText().toString());
        SimpleExoPlayer exo = player.player;
        assertEquals(BackendServer.baseUrl() + "files/audio2.mp3", exo.getMediaSource().getMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void zoomClassesShowTheirPicturesAndWatchOpensTheClass() throws Exception {
        Activity home = signedInHome();
        assertTrue(tapRow(view(home, "tiles_recycler"), "Zoom classes", "Zoom classes"));
        Activity zoom = next(home);
        RecyclerView live = zoom.findViewById(R.id.live_list);
        assertTrue(waitFor(() -> live.getChildCount() == 2 && live.getChildAt(0).getHeight() > 0));
        // A row shows its picture at a picture's size, not flattened to the 24dp placeholder's strip.
        View picture = live.getChildAt(0).findViewById(R.id.icon);
        assertTrue(picture.getWidth() + "x" + picture.getHeight(), picture.getHeight() > 0 && picture.getHeight() * 3 >= picture.getWidth());

        shadowOf(zoom).clearNextStartedActivities();
        press(live.getChildAt(1).findViewById(R.id.watch));
        Intent watch = shadowOf(zoom).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, watch.getAction());
        assertEquals(BackendServer.baseUrl() + "files/zoom2.mp4", watch.getDataString());
    }
}
