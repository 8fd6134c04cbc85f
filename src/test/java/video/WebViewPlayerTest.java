package video;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.WebViewPlayerActivity;

import org.junit.Test;

import java.util.List;

import start.AppTest;

/** The free course's Triangles lecture, reached from home, plays its embed page in the web player, which posts a comment under the user's name. */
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
    }
}
