/*
 * Robolectric tests that drive the app's feed, current affairs, blog, job alert and quick link
 * screens, either opened directly or reached from a signed-in home by tapping a tile at a fixed
 * position in its grid. Each test checks the texts a screen shows and the intent that a tap
 * starts, using the AppTest helpers. The intents are read from the screen's shadow rather than
 * launched, except where a test opens the next screen itself. Data arrives from the backend
 * asynchronously, so checks on loaded lists, pictures and requests go through waitFor, which polls
 * until its condition holds. One test puts a local recording proxy in front of the backend by
 * pointing the base URL property at it.
 */
package feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.tornevo.core.activity.BlogActivity;
import com.tornevo.core.activity.FeedActivity;
import com.tornevo.core.activity.JobAlertActivity;
import com.tornevo.core.activity.NewBlogActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.tornevo.mahesh_guruji.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import start.AppTest;

/** Job 14: the feed, blogs, job alerts and quick links. */
public class FeedJobTest extends AppTest {

    @Test
    public void theFeedListsPostsAndAPostOpensItsCourse() throws Exception {
        FeedActivity feed = open(FeedActivity.class);
        List<String> shown = texts(feed);
        assertTrue(shown.toString(), shown.contains("New batch of SSC Complete Course") && shown.contains("Banking demo class"));
        tapItem(view(feed, "feedRecycler"), 0);
        // getNextStartedActivity takes the recorded intent off the shadow's queue, so only the
        // intent is checked and the course screen never opens.
        Intent post = shadowOf(feed).getNextStartedActivity();
        assertEquals(SliderCourseActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("1", post.getStringExtra("id"));
    }

    /** Home's Current affairs tile: a daily row and a monthly row open their PDFs at a tap. */
    @Test
    public void aDailyAndAMonthlyCurrentAffairsRowOpenTheirPdfs() throws Exception {
        Activity home = signedInHome();
        // Position 7 of the home tiles is the Current affairs tile.
        tapItem(view(home, "tiles_recycler"), 7);
        Activity affairs = next(home);
        for (String list : List.of("daily_rcv", "monthly_rcv")) {
            // The list gets its adapter only once the data has loaded, so tapping before this wait
            // could hit an empty list.
            assertTrue(list, waitFor(() -> ((RecyclerView) view(affairs, list)).getAdapter() != null));
            tapItem(view(affairs, list), 0);
            // Each pass takes its own started intent off the queue, so the monthly check cannot
            // see the daily row's intent.
            Intent pdf = shadowOf(affairs).getNextStartedActivity();
            assertEquals(PdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
        }
    }

    /** Home's Current affairs bytes tile: each byte's page shows its picture, as Glide loads it from the backend. */
    @Test
    public void eachCurrentAffairsByteShowsItsPicture() throws Exception {
        Activity home = signedInHome();
        tapItem(view(home, "tiles_recycler"), 25);
        Activity bytes = next(home);
        ViewGroup pager = (ViewGroup) view(bytes, "vertical_view_pager");
        // Two bytes are served, and the pager must be shown and have a height, or its pages and
        // pictures are never laid out.
        assertTrue(waitFor(() -> pager.getChildCount() == 2 && pager.isShown() && pager.getHeight() > 0));
        for (int i = 0; i < pager.getChildCount(); i++) {
            ImageView picture = pager.getChildAt(i).findViewById(R.id.image);
            // The drawable is set only after the image finishes loading, and a nonzero height
            // shows the picture was laid out with it.
            assertTrue("byte " + i, waitFor(() -> picture.getDrawable() != null && picture.getHeight() > 0));
        }
    }

    /**
     * With Hindi chosen (as the language switch keeps it, through SettingViewModel; the build shows no switch), Current
     * affairs bytes asks the backend for its bytes in Hindi: the app's requests pass a recorder on their way.
     */
    @Test
    public void currentAffairsBytesAreAskedForInTheChosenLanguage() throws Exception {
        Activity home = signedInHome();
        // The language is set through the view model on home before the tile is tapped, so the
        // bytes request made afterwards carries it.
        new ViewModelProvider((ComponentActivity) home).get(SettingViewModel.class).setLanguage("hi");
        String backend = System.getProperty("app.api.baseUrl");
        List<String> asked = new CopyOnWriteArrayList<>();
        // Port 0 lets the system pick a free port, and binding to loopback keeps the recorder
        // local to this machine.
        HttpServer recorder = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        recorder.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().toString());
            // The request path is forwarded with its leading slash dropped, because the backend
            // base ends in a slash: "/get_current_affair_bytes?i=0&..." becomes backend +
            // "get_current_affair_bytes?i=0&...".
            byte[] answer = new URL(backend + exchange.getRequestURI().toString().substring(1)).openStream().readAllBytes();
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        recorder.start();
        // The recorder's address replaces the base URL only after home has loaded, so only
        // requests made from here on are recorded.
        System.setProperty("app.api.baseUrl", "http://127.0.0.1:" + recorder.getAddress().getPort() + "/");
        try {
            tapItem(view(home, "tiles_recycler"), 25);
            next(home);
            // The expected request asks for the first page (i=0) with the language code "hi"
            // passed as shared_preferences.
            assertTrue(asked.toString(), waitFor(() -> asked.contains("/get_current_affair_bytes?i=0&shared_preferences=hi")));
        } finally {
            // A delay of 0 closes the recorder at once, even if an exchange is still open.
            recorder.stop(0);
        }
    }

    @Test
    public void blogsAreListedAndOneOpensInTheWebView() throws Exception {
        NewBlogActivity blogs = open(NewBlogActivity.class, new Intent().putExtra("title", "New Blog"));
        List<String> shown = texts(blogs);
        assertTrue(shown.toString(), shown.contains("Daily Current Affairs") && shown.contains("Monthly Current Affairs"));
        press(view(blogs, "ca_study_item_layout"));
        // The row's click runs on the main looper, so the looper is drained before the web view's
        // URL is read.
        idle();
        WebView page = (WebView) view(blogs, "webView");
        // The shadow keeps the last URL passed to loadUrl, which shows that the blog's PDF link
        // was loaded.
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().endsWith("/files/ca1.pdf"));
    }

    /** Each blog row's binding holds the row's own title view, so the served blog's title shows. */
    @Test
    public void blogListShowsTheServedBlogTitle() throws Exception {
        BlogActivity blogs = open(BlogActivity.class);
        assertTrue(texts(blogs).toString(), waitFor(() -> texts(blogs).contains("How to plan for SSC")));
    }

    /** Home's Job alerts tile: the alerts listed, the tabs above the pages, and a tap on a tab shows its page. */
    @Test
    public void jobAlertsAreListed() throws Exception {
        Activity home = signedInHome();
        tapItem(view(home, "tiles_recycler"), 8);
        Activity jobs = next(home);
        assertEquals(JobAlertActivity.class, jobs.getClass());
        List<String> shown = texts(jobs);
        assertTrue(shown.toString(), shown.contains("SSC CGL notification") && shown.contains("IBPS PO vacancy"));
        TabLayout tabs = (TabLayout) view(jobs, "jobs_tabs");
        ViewPager pager = (ViewPager) view(jobs, "jobs_pager");
        int[] tabsAt = new int[2], pagerAt = new int[2];
        tabs.getLocationInWindow(tabsAt);
        pager.getLocationInWindow(pagerAt);
        // The tab strip's bottom in window coordinates must not reach below the pager's top: tabs
        // at 100 with height 48 end at 148, which passes only if the pager starts at 148 or lower.
        assertTrue(tabsAt[1] + "+" + tabs.getHeight() + " over " + pagerAt[1], tabs.getHeight() > 0 && tabsAt[1] + tabs.getHeight() <= pagerAt[1]);
        press(tabs.getTabAt(1).view);
        // Selecting a tab moves the pager through posted work, so the looper is drained before the
        // current page is read.
        idle();
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void aQuickLinkOpensInTheWebView() throws Exception {
        QuickLinksActivity links = open(QuickLinksActivity.class, new Intent().putExtra("title", "Quick Links"));
        assertTrue(texts(links).contains("Exam calendar"));
        tapItem(view(links, "recycler"), 1);
        Intent link = shadowOf(links).getNextStartedActivity();
        // The link's intent is opened as a real screen so that its web view and layout can be
        // inspected.
        WebViewActivity web = open(WebViewActivity.class, link);
        WebView page = (WebView) view(web, "web_view");
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().endsWith("/files/calendar.html"));
        // The page comes right under the toolbar: no other screen's views (the image chooser's) between them.
        ViewGroup screen = (ViewGroup) page.getParent();
        // The page must be the toolbar's next sibling in their shared parent, so no other view
        // sits between them.
        assertEquals(screen.indexOfChild(view(web, "toolbar")) + 1, screen.indexOfChild(page));
    }

    /** Home's Job alerts tile: an alert's Share, on this Android (13 or later, where no app gets storage write), shares it. */
    @Test
    public void aJobAlertIsShared() throws Exception {
        Activity home = signedInHome();
        tapItem(view(home, "tiles_recycler"), 8);
        Activity jobs = next(home);
        tap(jobs, "Share");
        Intent chooser = shadowOf(jobs).getNextStartedActivity();
        assertNotNull("nothing shared", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share goes through a chooser, which wraps the actual send intent in EXTRA_INTENT,
        // and the alert's title must be in that intent's text.
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT), shared.getStringExtra(Intent.EXTRA_TEXT).contains("SSC CGL notification"));
    }
}
