package live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.tornevo.core.activity.ExoLiveActivity;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** A live class opened as its schedule opens it plays its stream, and the messages sent to its chat show there. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveClassTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void liveClassPlaysItsUrlAndShowsTwoSentMessages() throws Exception {
        String url = signedIn.base + "files/video8.mp4";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExoLiveActivity.class)
                .putExtra("url", url).putExtra("courseID", "2").putExtra("liveCourseID", "8")
                .putExtra("title", "Special live class").putExtra("chat_status", "1").putExtra("chatID", "8");
        ExoLiveActivity live = Robolectric.buildActivity(ExoLiveActivity.class, intent).setup().get();
        assertEquals(url, live.player.getMediaSource().getMediaItem().localConfiguration.uri.toString());

        TextView input = live.binding.commentBar.commentInput;
        live.binding.chat.sendButton.performClick();
        assertEquals("Enter comment first", ShadowToast.getTextOfLatestToast());
        input.setText("Hello from Asha");
        live.binding.chat.sendButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        input.setText("Second message");
        live.binding.chat.sendButton.performClick();
        assertTrue(Screens.waitFor(() -> Screens.texts(live).contains("Second message")));
        assertTrue(Screens.texts(live).contains("Hello from Asha"));
    }
}
