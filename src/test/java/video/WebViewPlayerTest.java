package video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.WebViewPlayerActivity;

import constants.AppConstants;

import org.junit.Test;

import java.time.Duration;
import java.util.List;

import start.AppTest;

/** The free course's Triangles lecture, reached from home, plays its embed page in the web player, which posts a comment under the user's name, its list first in its comments block, and, after ten, keeps its toolbar, field and Send on the window. */
public class WebViewPlayerTest extends AppTest {
    @Test
    public void playsTheEmbedAndPostsAComment() throws Exception {
        Activity records = freeCourseTopicRecords(signedInHome(), "Geometry", "Triangles");
        tap(records, "Triangles lecture");
        WebViewPlayerActivity screen = (WebViewPlayerActivity) next(records);
        String url = shadowOf(screen.binding.webviewPlayerView).getLastLoadedUrl();
        assertTrue(url, url.endsWith("files/embed258.html"));
        assertTrue(VideoRecords.postsComment(screen, "send", "Is every triangle half a rectangle?"));
        // Under the user's name, as the other players list it, not the e-mail.
        List<String> comment = texts(((RecyclerView) view(screen, "comments_recycler")).getChildAt(0));
        assertTrue(comment.toString(), comment.contains("asha") && !comment.contains("asha@example.com"));
        // The comments block starts with its list: no blank row of the installments page above it.
        assertTrue(onWindow(screen, view(screen, "comments_recycler")));
        assertEquals(0, aboveTheCommentsList(screen));

        // Ten comments (one each 30 s): the toolbar stays on top, and the field and Send under the list stay on the window.
        for (int i = 2; i <= 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppConstants.COMMENT_DELAY_MS));
            assertTrue(VideoRecords.postsComment(screen, "send", "Comment number " + i));
        }
        for (String id : new String[] {"toolbar", "comment_input", "send"}) assertTrue(id, onWindow(screen, view(screen, id)));
    }

    /** How far below the top of the player's comments block its list starts, in px (0: nothing above the list). */
    static int aboveTheCommentsList(Activity player) {
        int[] block = new int[2];
        int[] list = new int[2];
        view(player, "comments_layout").getLocationInWindow(block);
        view(player, "comments_recycler").getLocationInWindow(list);
        return list[1] - block[1];
    }
}
