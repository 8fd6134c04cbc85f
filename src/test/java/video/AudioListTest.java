package video;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.tornevo.core.activity.AudioActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.mahesh_guruji.R;

import org.junit.Test;

import backend.BackendServer;
import start.AppTest;

/** The audio tile lists the backend's audios, and a tapped one plays its own link in the recorded player. */
public class AudioListTest extends AppTest {
    @Test
    public void listsAudiosAndPlaysTheTappedOne() throws Exception {
        AudioActivity audios = open(AudioActivity.class);
        RecyclerView list = audios.findViewById(R.id.audio_list);
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        assertEquals(2, list.getAdapter().getItemCount());
        press(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.play));

        StreamingActivity player = (StreamingActivity) next(audios);
        assertEquals("Reasoning short tricks", player.binding.name.getText().toString());
        SimpleExoPlayer exo = player.player;
        assertEquals(BackendServer.baseUrl() + "files/audio2.mp3", exo.getMediaSource().getMediaItem().localConfiguration.uri.toString());
    }
}
