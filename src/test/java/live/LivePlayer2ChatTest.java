package live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.mahesh_guruji.R;

import java.util.List;
import java.util.Map;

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

    /** A poll already running when the player opens: a tap on its option "4" is the user's vote, and its share shows. */
    @Test
    public void aPollRunningWhenThePlayerOpensTakesTheVote() throws Exception {
        signIn();
        DatabaseReference poll = FirebaseDatabase.getInstance().getReference("data/live_quick_polls/livePoll3");
        try {
            poll.setValue(Map.of("start_polling", "1", "active_poll", Map.of("type", "single_correct",
                    "question", "Which is prime?", "options", List.of("4", "7"), "answer", List.of(1), "option_0", 1, "option_1", 2)));
            LivePlayer2Activity live = open(LivePlayer2Activity.class, new Intent()
                    .putExtra("url", "https://youtu.be/livePoll3").putExtra("title", "Live: Series").putExtra("courseID", "1")
                    .putExtra("liveCourseID", "3").putExtra("classid", "3").putExtra("chat_status", "2"));
            View options = live.binding.chat.livePollBinding.pollOptionsList;
            tap(options, "4");
            assertTrue("the shares " + texts(options), waitFor(() -> texts(options).contains("50 %")));
        } finally {
            poll.removeValue();
        }
    }
}
