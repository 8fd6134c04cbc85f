package testseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.nextStarted;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TestSeriesSubjectActivity;
import com.tornevo.mahesh_guruji.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import api.ApiClient;
import api.ApiService;
import backend.BackendServer;
import home.HomeTest;
import start.AppTest;
import utils.AppUtils;

/**
 * The test series list opens a series, which lists its tests, or its subjects when it has several; a paid one once
 * bought, whose subject's PDFs tab lists its PDFs on the window, each View pdf opening its own file; My test series,
 * with nothing bought, says so and links to the list.
 */
public class TestSeriesListTest extends AppTest {

    @Test
    public void aSeriesOfTheListOpensItsTests() throws Exception {
        signIn();
        // The screen asks for the live, my and all series at once and lays out its tabs when "my" answers;
        // the Live tab shows once the live series are stored, so the list is opened again as a user
        // who has seen it before: then its first tab holds both series.
        open(TestSeriesActivity.class).finish();
        waitFor(() -> AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).getString("LIVE_TEST_SERIES_LIST", null) != null);
        Activity list = open(TestSeriesActivity.class);
        RecyclerView series = list.findViewById(R.id.test_series_list);
        waitFor(() -> series.getAdapter() != null && series.getAdapter().getItemCount() == 2);
        // The paid series, first, is not bought: its row opens nothing. The free series is the second of the two.
        press(series.findViewHolderForAdapterPosition(0).itemView);
        idle();
        assertNull(shadowOf(list).getNextStartedActivity());
        tapItem(series, 1);
        Activity tests = next(list);
        waitFor(() -> texts(tests).contains("Banking Quiz 2"));
        assertTrue(texts(tests).toString(), texts(tests).containsAll(List.of("Banking Quiz 1", "Banking Quiz 2")));
    }

    @Test
    public void aBoughtSeriesListsItsTwoSubjectsAndASubjectsPdfs() throws Exception {
        signIn();
        buyTheSeries();
        Activity list = open(TestSeriesActivity.class);
        RecyclerView series = list.findViewById(R.id.test_series_list);
        waitFor(() -> series.getAdapter() != null && series.getAdapter().getItemCount() == 2);
        press(series.findViewHolderForAdapterPosition(0).itemView);
        Intent next = nextStarted(list);
        assertEquals(TestSeriesSubjectActivity.class.getName(), next.getComponent().getClassName());
        Activity subjects = open(next);
        waitFor(() -> texts(subjects).contains("Reasoning"));
        assertTrue(texts(subjects).toString(), texts(subjects).containsAll(List.of("Maths", "Reasoning")));
        tapItem(view(subjects, "subject_recycler"), 0);
        Activity maths = next(subjects);
        tap(maths, "PDFs");
        RecyclerView pdfs = (RecyclerView) view(maths, "test_pdf_list");
        waitFor(() -> pdfs.getAdapter().getItemCount() == 2 && pdfs.getAdapter().getItemViewType(0) == 0);
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < pdfs.getChildCount(); i++) {
            TextView name = pdfs.getChildAt(i).findViewById(R.id.name);
            if (onWindow(maths, name)) seen.add(name.getText().toString());
        }
        assertEquals(List.of("SSC Previous Paper", "SSC Previous Paper 2"), seen);
        press(pdfs.getChildAt(0).findViewById(R.id.view_pdf));
        Intent pdf = nextStarted(maths);
        assertEquals("SSC Previous Paper", pdf.getStringExtra("title"));
        assertTrue(pdf.getStringExtra("url"), pdf.getStringExtra("url").endsWith("/paper1.pdf"));
    }

    /** A payment that the test itself confirms buys the paid series (item type 3, a test series). */
    private static void buyTheSeries() throws Exception {
        ApiService api = ApiClient.getInstance().getApi();
        String order = api.createRazorPayOrder("1", "1", "3", null, null, "0", "0", null, null, null, null, null).execute().body().getOrderId();
        BackendServer.confirmPayment(order);
        api.addPurchase("1", 1, order, 3, "14900", "0", "0", "-1").execute();
    }

    /** A finger's tap on the test series tab with that title; the window drawn for a second as the pager slides to it. */
    private static void tapTab(Activity screen, String title) {
        TabLayout strip = (TabLayout) view(screen, "test_series_tabs");
        for (int i = 0; i < strip.getTabCount(); i++) if (title.contentEquals(strip.getTabAt(i).getText())) press(strip.getTabAt(i).view);
        HomeTest.drawFrames(screen);
    }

    @Test
    public void myTestSeriesWithNothingBoughtSaysSoAndLinksToTheListThenAPullListsTheBoughtOneAlone() throws Exception {
        String nothing = "You have not bought any test series yet.";
        Activity home = signedInHome();
        tap(home, "Test series");
        Activity tests = next(home);
        tapTab(tests, "My test series");
        waitFor(() -> texts(tests).contains(nothing));
        assertTrue(texts(tests).toString(), texts(tests).contains(nothing));
        ViewPager tabs = (ViewPager) view(tests, "test_series_tabs_viewPager");
        View mine = null;
        for (int i = 0; i < tabs.getChildCount(); i++) if (texts(tabs.getChildAt(i)).contains(nothing)) mine = tabs.getChildAt(i);
        tap(mine, "Browse test series");
        assertEquals("All test series", tabs.getAdapter().getPageTitle(tabs.getCurrentItem()));
        // Bought meanwhile, the series is listed on My test series after a pull, without the word that none is.
        buyTheSeries();
        tapTab(tests, "My test series");
        View page = mine, refresh = mine.findViewById(R.id.test_series_swipe_refresh);
        assertTrue(pull(refresh, (SwipeRefreshLayout) refresh));
        waitFor(() -> texts(page).contains("SSC Mock Test Series"));
        assertEquals(List.of("SSC Mock Test Series"), texts(page));
    }

    /**
     * Home's search finds the bought series; opened from there it stays bought: its subject lists its tests, and a test
     * and a subjective test that go live in an afternoon say so in twelve-hour time.
     */
    @Test
    public void aBoughtSeriesOpenedFromHomesSearchListsItsTestsAndTheirTwelveHourTimes() throws Exception {
        List<JsonObject> titles = new ArrayList<>();
        for (JsonObject title : records("test_titles")) if (List.of("1", "6").contains(title.get("id").getAsString())) titles.add(title);
        try {
            // A test's time names its zone, a subjective test's doesn't: each as its model reads it.
            String afternoon = "2030-01-10 14:30:00";
            String zoned = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(afternoon));
            for (JsonObject title : titles) title.addProperty("upcoming_date_time", title.get("id").getAsString().equals("1") ? zoned : afternoon);
            Activity home = signedInHome();
            buyTheSeries();
            click(home, "search_holder");
            Activity search = next(home);
            type(search, "search_text", "SSC Mock");
            RecyclerView found = (RecyclerView) view(search, "test_series_list");
            waitFor(() -> found.isShown() && found.getAdapter() != null && found.getAdapter().getItemCount() == 1);
            tapItem(found, 0);
            Activity series = next(search);
            Activity subjects = next(series);
            waitFor(() -> texts(subjects).contains("Reasoning"));
            tapItem(view(subjects, "subject_recycler"), 0);
            Activity maths = next(subjects);
            waitFor(() -> texts(maths).contains("SSC Essay Writing"));
            assertTrue(texts(maths).toString(), texts(maths).containsAll(List.of("SSC Mock 1", "SSC Mock 2", "Attempt")));
            assertEquals(texts(maths).toString(), 2, texts(maths).stream().filter(t -> t.startsWith("Live on 10 Jan 2030 , 02:30 PM")).count());
        } finally {
            for (JsonObject title : titles) title.remove("upcoming_date_time");
        }
    }
}
