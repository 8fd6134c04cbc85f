package leftovers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tornevo.core.activity.LivePlayer2Activity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import live.Screens;
import live.SignedIn;

/** The live player's send button refuses an empty comment and puts a sent one in its self chat's list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LivePlayer2ChatTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void sendButtonSendsTheTypedComment() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LivePlayer2Activity.class)
                .putExtra("url", signedIn.base + "files/video3.mp4").putExtra("title", "Live: Series").putExtra("courseID", "1")
                .putExtra("liveCourseID", "3").putExtra("classid", "3").putExtra("chat_status", "2");
        LivePlayer2Activity live = Robolectric.buildActivity(LivePlayer2Activity.class, intent).setup().get();
        live.binding.chat.sendButton.performClick();
        assertEquals("Enter comment first", ShadowToast.getTextOfLatestToast());
        live.binding.chatLayout.commentBox.setText("Hello from Asha");
        live.binding.chat.sendButton.performClick();
        assertTrue(Screens.waitFor(() -> Screens.texts(live).contains("Hello from Asha")));
    }
}
