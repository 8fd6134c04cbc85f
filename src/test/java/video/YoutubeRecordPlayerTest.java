package video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer;
import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.mahesh_guruji.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import backend.BackendServer;
import config.AppConfig;
import start.AppTest;

/**
 * The YouTube players: the one that a course topic's YouTube record opens from home ("Player 2")
 * hands the record's own video id to the YouTube player once it is ready and posts comments under it, its field and Send staying on the screen and its list, with nothing above it, at least one comment high; Player 1 lists a comment sent on it, and shows a record's download link's size under its Download video; neither shows a button that nothing listens to; the other, which nothing in
 * the app starts and whose layout declares its player as a fragment, finds that player in its layout; the featured classes' player.
 * Each plays the speed that its list shows.
 */
public class YoutubeRecordPlayerTest extends AppTest {
    private static final String YOUTUBE_RECORD = "\"yt_flag\":1,\"file_link\":\"https://www.youtube.com/watch?v=yt1\"";

    @Test
    public void loadsTheRecordsVideoIdAndPostsAComment() throws Exception {
        Activity records = freeCourseTopicRecords(signedInHome());
        tap(records, "Fractions on YouTube");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Player 2");
        PlayerRecordYoutube2Activity screen = (PlayerRecordYoutube2Activity) next(records);
        assertEquals("FracYT257ab", screen.videoId);
        assertEquals(List.of(), deadButtons(screen.getWindow().getDecorView()));

        ShadowWebView web = ready(screen);
        String call = String.valueOf(web.getLastLoadedUrl()) + String.valueOf(web.getLastEvaluatedJavascript());
        assertTrue(call, call.contains("loadVideo('FracYT257ab'"));

        // Six comments: the list takes the room left and scrolls; the field and Send stay on the screen.
        for (String comment : new String[] {"Why do we flip the fraction?", "Is 3/4 more than 2/3?", "What is a mixed number?",
                "Can a fraction be negative?", "Why is 2/4 the same as 1/2?", "How do we add 1/3 and 1/6?"}) {
            assertTrue(comment, VideoRecords.postsComment(screen, "send_button", comment));
        }
        View window = screen.getWindow().getDecorView();
        window.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        for (String id : new String[] {"comment_input", "send_button"}) {
            Rect onScreen = new Rect();
            assertTrue(id + " " + onScreen, view(screen, id).getGlobalVisibleRect(onScreen) && onScreen.height() > 0 && onScreen.bottom <= window.getHeight());
        }
        // On this small window the list is at least one comment high, with nothing (no blank installments row) above it.
        RecyclerView list = (RecyclerView) view(screen, "comments_recycler");
        list.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        int comment = list.getChildAt(0).getHeight();
        assertTrue("list " + list.getHeight() + " px, a comment " + comment + " px", list.getHeight() >= comment);
        assertEquals(0, WebViewPlayerTest.aboveTheCommentsList(screen));
        assertPlaysTheFastestSpeedItShows(screen.binding.spinner, web);
    }

    /**
     * Player 1 on the same record: a comment sent on it is listed at once under the player, a whole row on this small window, as are
     * its field and Send; Player 2 lists it then.
     */
    @Test
    public void playerOneListsACommentSentOnIt() throws Exception {
        Activity records = freeCourseTopicRecords(signedInHome());
        tap(records, "Fractions on YouTube");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Player 1");
        Activity screen = next(records);
        // This record has no download link: no download button shows, and no shown button is one that nothing listens to.
        assertEquals(List.of(), deadButtons(screen.getWindow().getDecorView()));
        String comment = "Is 1/2 more than 1/3?";
        type(screen, "comment_input", comment);
        click(screen, "send");
        idle();
        RecyclerView list = (RecyclerView) view(screen, "recyclerView");
        assertTrue(texts(screen).toString(), onWindow(screen, list) && onWindow(screen, list.getChildAt(0)) && texts(list.getChildAt(0)).contains(comment));
        for (String id : new String[] {"comment_input", "send"}) assertTrue(id, onWindow(screen, view(screen, id)));

        // Player 2 on the same record lists it and takes one more.
        screen.finish();
        tap(records, "Fractions on YouTube");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Player 2");
        Activity player2 = next(records);
        assertTrue(VideoRecords.postsComment(player2, "send_button", "Yes: 3/6 is more than 2/6"));
        assertTrue(texts(view(player2, "comments_recycler")).contains(comment));
    }

    /** Player 1, for a signed-in user, on a record that has only its second download link: it opens and plays that link. */
    @Test
    public void playerOneOnARecordWithOnlyItsSecondLinkPlaysIt() throws Exception {
        String second = BackendServer.baseUrl() + "files/video257_360.mp4";
        for (com.google.gson.JsonObject record : records("records")) {
            if ("Fractions on YouTube".equals(record.get("title").getAsString())) {
                record.remove("download_link");
                record.addProperty("download_link2", second);
            }
        }
        Activity records = freeCourseTopicRecords(signedInHome());
        tap(records, "Fractions on YouTube");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Player 1");
        Activity screen = next(records);
        com.google.android.exoplayer2.SimpleExoPlayer player = (com.google.android.exoplayer2.SimpleExoPlayer) ((com.google.android.exoplayer2.ui.PlayerView) view(screen, "playerView")).getPlayer();
        assertEquals(second, player.getMediaSource().getMediaItem().localConfiguration.uri.toString());
    }

    /**
     * Player 1 on a YouTube record that has a download link (the shipped data gives its YouTube records none): its Download video
     * shows with the file's size under it, and a tap on it downloads the record, whose row in Downloads asks for its YouTube picture.
     */
    @Test
    public void playerOneShowsTheSizeUnderDownloadVideoAndDownloads() throws Exception {
        VideoRecords.giveDownloadLink("Fractions on YouTube", BackendServer.baseUrl() + "files/video257.mp4");
        Activity records = freeCourseTopicRecords(signedInHome());
        tap(records, "Fractions on YouTube");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Player 1");
        Activity screen = next(records);
        TextView label = (TextView) view(screen, "high_quality_button");
        assertTrue(texts(screen).toString(), waitFor(() -> label.getText().toString().matches("Download Video \\([\\d.]+[KMG]\\)")));
        View button = view(screen, "download_button");
        Rect at = new Rect();
        Rect size = new Rect();
        boolean shown = onWindow(screen, button) && onWindow(screen, label) && button.getGlobalVisibleRect(at) && label.getGlobalVisibleRect(size);
        assertTrue("button " + at + ", size " + size, shown && size.top >= at.bottom && at.left <= size.centerX() && size.centerX() <= at.right);
        assertEquals(List.of(), deadButtons(screen.getWindow().getDecorView()));
        tap(screen, "Download video");
        Activity downloads = next(screen);
        assertTrue(waitFor(() -> texts(downloads).containsAll(List.of("Fractions on YouTube", "Done"))));
        // Its row asks for the lecture's YouTube picture (the request's model that Glide keeps on the row's picture).
        Object request = ((RecyclerView) view(downloads, "recyclerView")).getChildAt(0).findViewById(R.id.icon).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        assertEquals("https://img.youtube.com/vi/FracYT257ab/maxresdefault.jpg", model.get(request));
    }

    /**
     * Player 2 with background downloads on (a build switch): on a record without a download link it stays open, nothing thrown; in
     * landscape, where it fetches the sizes of the two links that the stand-in serves, each size shows on its download label.
     */
    @Test
    public void playerTwoWithBackgroundDownloadsWritesTheLinksSize() throws Exception {
        List<Throwable> thrown = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> thrown.add(e));
        AppConfig.backgroundDownloadEnabled = true;
        try {
            Activity records = freeCourseTopicRecords(signedInHome());
            tap(records, "Fractions on YouTube");
            tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Player 2");
            Activity screen = next(records);
            idle();
            assertEquals(List.of(), thrown);
            assertFalse(screen.isFinishing());

            screen.finish();
            VideoRecords.giveDownloadLink("Fractions on YouTube", BackendServer.baseUrl() + "files/video257.mp4");
            // and its second link, which the low quality's label sizes
            for (com.google.gson.JsonObject record : records("records")) {
                if ("Fractions on YouTube".equals(record.get("title").getAsString())) record.addProperty("download_link2", BackendServer.baseUrl() + "files/video257_360.mp4");
            }
            RuntimeEnvironment.setQualifiers("+land");
            tap(records, "Fractions on YouTube");
            tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Player 2");
            Activity landscape = next(records);
            for (String id : new String[] {"high_quality_download", "low_quality_download"}) {
                TextView label = (TextView) view(landscape, id);
                assertTrue(id + " " + label.getText(), waitFor(() -> label.getText().toString().matches("Download Video \\([\\d.]+[KMG]\\)")));
            }
            assertEquals(List.of(), thrown);
        } finally {
            AppConfig.backgroundDownloadEnabled = false;
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }

    /**
     * Home -> Featured classes -> the Maths class's Watch: its YouTube player shows, from the window's top, the toolbar (with
     * Up), the player and its speed list, each on the window at a size a finger can tap; the fastest speed picked is played.
     */
    @Test
    public void featuredClassShowsItsPlayerAndPlaysTheSpeedPicked() throws Exception {
        Activity home = signedInHome();
        tap(home, "Featured classes");
        Activity classes = next(home);
        assertTrue(waitFor(() -> tapRow(classes.getWindow().getDecorView(), "Featured: Maths live class", "Watch")));
        YoutubePlayer2Activity screen = (YoutubePlayer2Activity) next(classes);
        assertEquals("MathsLive01", screen.videoId);
        ShadowWebView web = ready(screen);
        View window = screen.getWindow().getDecorView();
        window.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        int top = 0;
        for (String id : new String[] {"toolbar", "youtube_player_view", "spinner"}) {
            Rect onScreen = new Rect();
            boolean shown = view(screen, id).getGlobalVisibleRect(onScreen);
            assertTrue(id + " " + onScreen, shown && onScreen.top == top
                    && onScreen.height() >= 48 * screen.getResources().getDisplayMetrics().density && onScreen.bottom <= window.getHeight());
            top = onScreen.bottom;
        }
        assertPlaysTheFastestSpeedItShows(screen.binding.spinner, web);
    }

    @Test
    public void theCorePlayerFindsItsPlayerFragmentInItsLayout() throws Exception {
        VideoRecords.select(VideoRecords.record(BackendServer.baseUrl(), YOUTUBE_RECORD));
        CoreYoutubePlayer2Activity recorded = open(CoreYoutubePlayer2Activity.class);
        assertSame(recorded.binding.getRoot(), ((ViewGroup) recorded.findViewById(android.R.id.content)).getChildAt(0));
        assertNotNull(recorded.youTubePlayerFragment);
        assertSame(recorded.youTubePlayerFragment, recorded.getSupportFragmentManager().findFragmentById(R.id.youtube_player_view));
    }

    /**
     * The device reports its network, on which the player view waits; then the YouTube page (its script does not run here)
     * says that its player is ready: that page.
     */
    private static ShadowWebView ready(Activity screen) {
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
        return web;
    }

    /** Picks the last, fastest speed of the list: the speed that the list then shows is the rate handed to the YouTube page. */
    private static void assertPlaysTheFastestSpeedItShows(MaterialSpinner speeds, ShadowWebView web) {
        List<String> items = speeds.getItems();
        StreamingPlayerTest.pick(speeds, items.get(items.size() - 1));
        String rate = String.valueOf(web.getLastLoadedUrl());
        assertTrue(rate, rate.startsWith("javascript:setPlaybackRate("));
        assertEquals(rate, Float.parseFloat(speeds.getText().toString().split("x")[0]), Float.parseFloat(rate.replaceAll("\\D*\\((.*)\\)", "$1")), 0);
    }

    /** The words of each shown button under the view that nothing listens to: a finger's tap on it does nothing. */
    private static List<String> deadButtons(View view) {
        List<String> dead = new ArrayList<>();
        if (view instanceof Button && view.isShown() && !view.hasOnClickListeners()) dead.add(((Button) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) dead.addAll(deadButtons(((ViewGroup) view).getChildAt(i)));
        return dead;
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
