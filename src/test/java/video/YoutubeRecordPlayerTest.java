package video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer;
import com.tornevo.core.activity.PlayerRecordYoutube2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWebView;

/** The YouTube record player hands the record's own video id to the YouTube player once it is ready. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class YoutubeRecordPlayerTest extends BackendTest {
    @Test
    public void loadsTheRecordsVideoId() {
        VideoRecords.select(VideoRecords.record(base, "\"yt_flag\":1,\"file_link\":\"https://www.youtube.com/watch?v=yt1\""));
        PlayerRecordYoutube2Activity screen = Robolectric.buildActivity(PlayerRecordYoutube2Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("yt1", screen.videoId);

        // The device reports its network, on which the player view waits; then the YouTube page (its
        // script does not run here) says that its player is ready.
        ConnectivityManager network = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(network).getNetworkCallbacks()) {
            callback.onAvailable(network.getActiveNetwork());
        }
        shadowOf(Looper.getMainLooper()).idle();
        ShadowWebView web = shadowOf(webView(screen.getWindow().getDecorView()));
        YouTubePlayerBridge bridge = (YouTubePlayerBridge) web.getJavascriptInterface("YouTubePlayerBridge");
        bridge.sendYouTubeIFrameAPIReady();
        bridge.sendReady();
        shadowOf(Looper.getMainLooper()).idle();
        String call = String.valueOf(web.getLastLoadedUrl()) + String.valueOf(web.getLastEvaluatedJavascript());
        assertTrue(call, call.contains("loadVideo('yt1'"));
    }

    private static WebView webView(View view) {
        if (view instanceof WebViewYouTubePlayer) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
