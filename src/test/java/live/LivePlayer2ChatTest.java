package live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.mahesh_guruji.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import start.AppTest;

/**
 * The live player shows its own layout, whose YouTube player fragment it finds (its layout declares
 * the player as a fragment); its send button refuses an empty comment and puts a sent one in its
 * self chat's list.
 */
public class LivePlayer2ChatTest extends AppTest {

    @Test
    public void showsItsPlayerAndSendsTheTypedComment() throws Exception {
        signIn();
        LivePlayer2Activity live = open(LivePlayer2Activity.class, new Intent()
                .putExtra("url", BackendServer.baseUrl() + "files/video3.mp4").putExtra("title", "Live: Series").putExtra("courseID", "1")
                .putExtra("liveCourseID", "3").putExtra("classid", "3").putExtra("chat_status", "2"));
        assertSame(live.binding.getRoot(), ((ViewGroup) live.findViewById(android.R.id.content)).getChildAt(0));
        assertNotNull(live.youTubeFragment);
        assertSame(live.youTubeFragment, live.getSupportFragmentManager().findFragmentById(R.id.youtube_player_view));
        press(live.binding.chat.sendButton);
        assertEquals("Enter comment first", ShadowToast.getTextOfLatestToast());
        live.binding.chatLayout.commentBox.setText("Hello from Asha");
        press(live.binding.chat.sendButton);
        assertTrue(waitFor(() -> texts(live).contains("Hello from Asha")));
    }
}
