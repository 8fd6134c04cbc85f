package video;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.tornevo.core.activity.WebViewPlayerActivity;

import org.junit.Test;

import start.AppTest;

/** The free course's Triangles lecture, reached from home, plays its embed page in the web player, which posts a comment under it. */
public class WebViewPlayerTest extends AppTest {
    @Test
    public void playsTheEmbedAndPostsAComment() throws Exception {
        Activity records = freeCourseTopicRecords(signedInHome(), "Geometry", "Triangles");
        tap(records, "Triangles lecture");
        WebViewPlayerActivity screen = (WebViewPlayerActivity) next(records);
        String url = shadowOf(screen.binding.webviewPlayerView).getLastLoadedUrl();
        assertTrue(url, url.endsWith("files/embed258.html"));
        assertTrue(VideoRecords.postsComment(screen, "send", "Is every triangle half a rectangle?"));
    }
}
