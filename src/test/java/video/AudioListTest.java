package video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.tornevo.core.activity.AudioActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.mahesh_guruji.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The audio tile lists the backend's audios, and a tapped one plays its own link in the recorded player. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AudioListTest extends BackendTest {
    @Test
    public void listsAudiosAndPlaysTheTappedOne() throws Exception {
        AudioActivity audios = Robolectric.buildActivity(AudioActivity.class).setup().get();
        RecyclerView list = audios.findViewById(R.id.audio_list);
        for (int i = 0; i < 60 && list.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 2000);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.play).performClick();

        Intent next = shadowOf(audios).getNextStartedActivity();
        StreamingActivity player = Robolectric.buildActivity(StreamingActivity.class, next).setup().get();
        assertEquals("Reasoning short tricks", player.binding.name.getText().toString());
        SimpleExoPlayer exo = player.player;
        assertEquals(base + "files/audio2.mp3", exo.getMediaSource().getMediaItem().localConfiguration.uri.toString());
    }
}
