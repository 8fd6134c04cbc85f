package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tornevo.core.activity.BlogActivity;
import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.mahesh_guruji.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** Screens whose bindings are built by hand from their lookups show what those bindings carry. */
@RunWith(RobolectricTestRunner.class)
public class BindingScreensTest {

    @Before
    public void startBackend() throws Exception {
        System.setProperty("app.api.baseUrl", BackendServer.start(0));
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    /** Each blog row's binding holds the row's own title view, so the served blog's title shows. */
    @Test
    public void blogListShowsTheServedBlogTitle() throws Exception {
        assertTrue(shownTexts(BlogActivity.class, "How to plan for SSC").contains("How to plan for SSC"));
    }

    /**
     * DialogChooseImageBinding stands for three layouts (web page, quiz list, timetable): the web
     * page screen's constructor keeps its own web view as the content that the screen loads.
     */
    @Test
    public void webPageScreenLoadsItsUrlIntoItsOwnWebView() {
        String url = System.getProperty("app.api.baseUrl");
        Activity activity = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", url)).setup().get();
        WebView page = activity.findViewById(R.id.web_view);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
    }

    /** A tap on a PDF row of a course's records opens that PDF: the row's binding hands the tap to its info button. */
    @Test
    public void tapOnARecordsPdfRowOpensThePdf() throws Exception {
        Intent records = new Intent(RuntimeEnvironment.getApplication(), PaidCourseRecordActivity.class).putExtra("courseid", "1")
                .putExtra("subjectid", "1").putExtra("topicid", "1").putExtra("conceptid", "1").putExtra("isPurchased", "1");
        Activity screen = Robolectric.buildActivity(PaidCourseRecordActivity.class, records).setup().get();
        RecyclerView list = screen.findViewById(R.id.eBook_rcv);
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 2); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        // The served course 1 lists its lecture, then its notes (a PDF).
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("url").endsWith("files/notes2.pdf"));
    }

    /**
     * The last six bindings: the four whose layouts hold plain views inflate from their own layout with
     * the application's inflater, each view of the type the app casts it to; the two whose layouts
     * declare the YouTube player as a fragment inflate, as in Android, only through their activity's
     * inflater (a FragmentActivity's, which makes the fragment), and there the activity finds its player.
     */
    @Test
    public void lastSixBindingsInflateFromTheirLayouts() {
        // The application's inflater, under the manifest's theme as the app's screens have it.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar));
        CurrentAffairsBinding quickLink = CurrentAffairsBinding.inflate(inflater);
        assertSame(quickLink.root, quickLink.card);
        assertTrue(ExtraFieldsBinding.inflate(inflater).noDataLayout instanceof RelativeLayout);
        assertNotNull(ActivityTestSubjectiveBinding.inflate(inflater).tabLayout);
        assertNotNull(CourseTabsBinding.inflate(inflater).contentView);

        String base = System.getProperty("app.api.baseUrl");
        ViewModelProvider.AndroidViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(VideoRecordViewModel.class)
                .setSelectedRecordVideo(new Gson().fromJson("{\"id\":\"1\",\"title\":\"Percentages lecture 1\",\"course_id\":\"1\","
                        + "\"material_type\":\"VIDEO\",\"live_status\":\"2\",\"yt_flag\":1,\"video_id\":\"1\",\"quiz_title_id\":\"0\",\"file_link\":"
                        + "\"https://www.youtube.com/watch?v=yt1\",\"download_link\":\"" + base + "files/video1.mp4\"}", AllRecordModel.class));
        CoreYoutubePlayer2Activity recorded = Robolectric.buildActivity(CoreYoutubePlayer2Activity.class).setup().get();
        assertSame(recorded.binding.getRoot(), ((ViewGroup) recorded.findViewById(android.R.id.content)).getChildAt(0));
        assertNotNull(recorded.youTubePlayerFragment);
        assertSame(recorded.youTubePlayerFragment, player(recorded));
        Intent live = new Intent(RuntimeEnvironment.getApplication(), LivePlayer2Activity.class).putExtra("url", base + "files/video3.mp4")
                .putExtra("title", "Live: Series").putExtra("courseID", "1").putExtra("liveCourseID", "3").putExtra("classid", "3")
                .putExtra("chat_status", "1");
        LivePlayer2Activity liveClass = Robolectric.buildActivity(LivePlayer2Activity.class, live).setup().get();
        assertSame(liveClass.binding.getRoot(), ((ViewGroup) liveClass.findViewById(android.R.id.content)).getChildAt(0));
        assertNotNull(liveClass.youTubeFragment);
        assertSame(liveClass.youTubeFragment, player(liveClass));
    }

    private static Object player(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.youtube_player_view);
    }

    /** Opens the screen and runs its looper and network calls until the text shows, or 5 s pass. */
    private static List<String> shownTexts(Class<? extends Activity> screen, String awaited) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 100 && !texts.contains(awaited); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            texts = visibleTexts(activity.getWindow().getDecorView());
            Thread.sleep(50);
        }
        return texts;
    }

    private static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown()) return texts;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
