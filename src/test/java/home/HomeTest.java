/*
 * Drives the signed-in home screen under Robolectric: each test starts from signedInHome, taps or
 * presses views, lets the paused main looper run, then checks the texts on screen or the class
 * name of the next started activity. The static helpers work together: openDrawer relies on
 * drawFrames to move the drawer's slide on by drawing frames while looper time passes, and
 * blankViews walks a row's view tree. Tests that add rows to the backend's record lists remove
 * them in a finally block, so later tests see the data unchanged.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tornevo.core.activity.DashboardAllActivity;
import com.tornevo.core.activity.DeveloperAccessActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SeeMoreActivity;
import com.tornevo.core.activity.SettingActivity;
import com.tornevo.core.firebase.MyFirebaseMessagingService;
import com.tornevo.core.model.CourseModel;
import com.tornevo.mahesh_guruji.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.adapter.CourseListAdapter;
import app.ui.fragments.HomeFragment4;
import start.AppTest;
import start.StartApp;
import utils.LoginManager;

/** Home after sign-in: its tiles, drawer and tabs, logout, notifications and the screens it opens. */
public class HomeTest extends AppTest {

    /**
     * Returns the class name of the next intent the screen started, or null when nothing was
     * started or the intent names no component, as with a link opened by action alone.
     * Robolectric's getNextStartedActivity takes the intent off its queue, so a second call looks
     * at the next one.
     */
    static String started(Activity screen) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void homeKeepsTheUserAndOpensTilesAndDrawerEntries() throws Exception {
        Activity home = signedInHome();
        assertTrue(LoginManager.getInstance().isLoggedIn());
        assertTrue(texts(home).containsAll(List.of("Hello Asha Demo!", "Test series", "HOME", "MY COURSES", "ZONE")));
        // Tile position 2 is expected to open the test-series screen, so this index follows the
        // order in which the home lists its tiles.
        tapItem(home.findViewById(R.id.tiles_recycler), 2);
        assertEquals("com.tornevo.core.activity.TestSeriesActivity", started(home));
        openDrawer(home);
        // Drawer entry 1 is expected to be Settings, the same entry that the profile test below
        // reaches by its title.
        tapItem(home.findViewById(R.id.nav_items), 1);
        assertEquals("com.tornevo.core.activity.SettingActivity", started(home));
    }

    /** The profile, which the bottom menu leaves to ZONE, opens from the drawer's Settings. */
    @Test
    public void profileShowsTheUsersDetailsAndSavesThem() throws Exception {
        Activity home = signedInHome();
        openDrawer(home);
        tap(home, "Settings");
        SettingActivity settings = (SettingActivity) next(home);
        assertTrue(texts(settings).containsAll(List.of("Asha Demo", "9000000001", "Update profile", "Disable Account")));
        press(settings.findViewById(R.id.update_profile));
        // Lets the queued work run so the edit form is in place before its name field is filled.
        idle();
        ((EditText) settings.findViewById(R.id.name_input)).setText("Asha Kumari");
        press(settings.findViewById(R.id.submit_button));
        idle();
        assertEquals("Updated", ShadowToast.getTextOfLatestToast());
        assertEquals("Asha Kumari", LoginManager.getInstance().getName());
        // Leaving the edit form brings back the profile view, which must now show the saved name
        // rather than the one it first loaded.
        settings.getSupportFragmentManager().popBackStackImmediate();
        idle();
        assertTrue(texts(settings).contains("Asha Kumari"));
    }

    /** The bottom menu's ZONE opens My zone: its three tabs, and Recent classes' records, each once after pulls, the first of which opens. */
    @Test
    public void zoneShowsItsTabsAndRecentClassesRecord() throws Exception {
        Activity home = signedInHome();
        tap(home, "ZONE");
        assertTrue(texts(home).toString(), texts(home).containsAll(List.of("My zone", "My courses", "Live classes", "Recent classes")));
        TabLayout tabs = home.findViewById(R.id.tabs);
        assertEquals("Recent classes", tabs.getTabAt(2).getText());
        // a finger's tap on the tab (its word alone takes no tap), the pager sliding to its page as the screen draws
        press(tabs.getTabAt(2).view);
        drawFrames(home);
        // The record's row holds its picture, title, date and View: no shown view of it is blank room.
        View row = home.findViewById(R.id.study_item_view_Btn);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        assertTrue(onWindow(home, row));
        // An empty list means every shown leaf of the row has text, a picture or children of its
        // own.
        assertEquals(List.of(), blankViews(row));
        // a finger's pull reloads the list: each record once, after a second pull too
        RecyclerView list = (RecyclerView) row.getParent();
        // Two pulls check that a reload replaces the records rather than adding to them: after
        // each pull, exactly the two titles must be listed.
        for (int i = 0; i < 2; i++) {
            assertTrue("the pull is not taken", pull(list, (SwipeRefreshLayout) list.getParent()));
            idle();
            drawFrames(home);
            // Keeping only texts that end in "notes" leaves the record titles and drops the dates
            // and View labels from the comparison.
            assertEquals(List.of("Percentages notes", "Ratios notes"), texts(list).stream().filter(t -> t.endsWith("notes")).collect(Collectors.toList()));
        }
        tap(home, "Percentages notes");
        assertEquals("com.tornevo.core.activity.PdfViewerActivity", started(home));
    }

    @Test
    public void myCoursesWithoutAPurchaseBrowsesTheCatalogue() throws Exception {
        MainActivity home = (MainActivity) signedInHome();
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_my_courses);
        idle();
        assertTrue(texts(home).contains("You have not bought a course yet"));
        press(home.findViewById(R.id.browse_course));
        assertEquals("com.tornevo.core.activity.CourseActivity", started(home));
    }

    /**
     * MY COURSES past its first ten (twelve courses bought, added to the stand-in's store): a drag to the list's end shows
     * the loading row there, then the other two rows, each course once; a pull lists the first ten again.
     */
    @Test
    public void myCoursesPastTenShowsTheLoadingRowThenTheNextRowsEachOnce() throws Exception {
        // The lists returned here are the backend's own, so rows added to them are served to the
        // app and must be taken out again in finally.
        List<JsonObject> courses = records("courses");
        List<JsonObject> purchases = records("purchases");
        List<JsonObject> added = new ArrayList<>();
        List<String> names = new ArrayList<>();
        try {
            // Twelve courses, ids 9101 to 9112, named "Extra Course 01" to "Extra Course 12", each
            // with a paid purchase of that id by user 1.
            for (int i = 1; i <= 12; i++) {
                JsonObject course = courses.get(0).deepCopy();
                course.addProperty("id", String.valueOf(9100 + i));
                course.addProperty("course_name", String.format("Extra Course %02d", i));
                JsonObject purchase = JsonParser.parseString("{\"user_id\":\"1\",\"item_type\":\"1\",\"status\":\"paid\"}").getAsJsonObject();
                purchase.addProperty("item_id", String.valueOf(9100 + i));
                courses.add(course);
                purchases.add(purchase);
                // Both the course and its purchase go into one list; removeAll on either record
                // list later drops only the objects it actually holds.
                added.addAll(List.of(course, purchase));
                names.add(course.get("course_name").getAsString());
            }
            Activity home = signedInHome();
            tap(home, "MY COURSES");
            RecyclerView list = home.findViewById(R.id.course_list);
            // The first page holds ten courses.
            assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10));
            // Drags half the list's height at a time until it cannot scroll further down, at most
            // 40 times so a list that keeps growing cannot loop forever; each 50 ms idle lets the
            // scroll listener react.
            for (int k = 0; k < 40 && list.canScrollVertically(1); k++) {
                list.scrollBy(0, list.getHeight() / 2);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            // Adapter position 10 is one past the ten loaded courses, where the loading row sits.
            RecyclerView.ViewHolder loading = list.findViewHolderForAdapterPosition(10);
            assertTrue("no loading row shown at the end", loading != null && loading.itemView.isShown() && onWindow(home, loading.itemView));
            // After 1.2 s the next page has loaded; equality with the twelve names in order means
            // each added course is listed once and no other course is.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
            assertEquals(names, ((CourseListAdapter) list.getAdapter()).courses.stream().map(CourseModel::getCourseName).collect(Collectors.toList()));
            // Scrolls back by the current offset to reach the top, because SwipeRefreshLayout only
            // starts a pull when its list cannot scroll up.
            list.scrollBy(0, -list.computeVerticalScrollOffset());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            assertTrue(pull(list, (SwipeRefreshLayout) list.getParent()));
            // After the reload the list holds one page of ten again, beginning with the first
            // added course.
            assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 10 && texts(list).contains("Extra Course 01")));
        } finally {
            // Runs even when an assertion fails, so the added courses and purchases never leak
            // into other tests.
            courses.removeAll(added);
            purchases.removeAll(added);
        }
    }

    @Test
    public void logoutReturnsToSignInAndTheNextSignInShowsHomeAgain() throws Exception {
        Activity home = signedInHome();
        RecyclerView drawer = home.findViewById(R.id.nav_items);
        openDrawer(home);
        // The last drawer entry is expected to be logout.
        tapItem(drawer, drawer.getAdapter().getItemCount() - 1);
        assertFalse(LoginManager.getInstance().isLoggedIn());
        Activity signIn = StartApp.follow(shadowOf(home).getNextStartedActivity());
        assertEquals("com.tornevo.core.activity.SignInActivity", signIn.getClass().getName());
        Activity again = StartApp.follow(StartApp.signIn(signIn, "asha@example.com", "secret1"));
        idle();
        assertTrue(texts(again).containsAll(List.of("Test series", "NOTIFICATIONS")));
        // The old drawer's adapter still holds its count, so this checks that signing in again
        // neither duplicates nor drops drawer entries.
        assertEquals(drawer.getAdapter().getItemCount(), ((RecyclerView) again.findViewById(R.id.nav_items)).getAdapter().getItemCount());
    }

    @Test
    public void notificationListShowsTheMessageWithTheNameFilledIn() throws Exception {
        MainActivity home = (MainActivity) signedInHome();
        // The title and body carry a {name} placeholder, which must show the signed-in user's name
        // in the list.
        Map<String, String> data = new HashMap<>();
        data.put("notification_id", "7");
        data.put("title", "Hello {name}");
        data.put("body", "Hi {name}, a new class");
        // Hands the push straight to the service's onMessageReceived, as the messaging library
        // would on delivery.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_notifications);
        idle();
        assertTrue(texts(home).toString(), texts(home).containsAll(List.of("Hello Asha Demo", "Hi Asha Demo, a new class")));
    }

    /** The id names of the shown views with a size under view that show nothing: no word, no picture, no view inside. */
    public static List<String> blankViews(View view) {
        // Collects the blank views depth first, in child order; the caller gets an empty list when
        // nothing is blank.
        List<String> blank = new ArrayList<>();
        // A hidden or zero-height view takes no room on the screen, so it and all its children are
        // skipped.
        if (!view.isShown() || view.getHeight() == 0) return blank;
        // A group with children is judged only through its children; a group with none falls
        // through to the leaf check below.
        if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) blank.addAll(blankViews(((ViewGroup) view).getChildAt(i)));
        } else if (view instanceof TextView ? ((TextView) view).getText().length() == 0 : !(view instanceof ImageView) || ((ImageView) view).getDrawable() == null) {
            // Each entry reads like "title 40 px"; the view needs an id, since
            // getResourceEntryName throws for one that has none.
            blank.add(view.getResources().getResourceEntryName(view.getId()) + " " + view.getHeight() + " px");
        }
        return blank;
    }

    /** A user's tap on the toolbar's drawer button, once the drawer has shut; it slides open as the screen draws its frames. */
    public static void openDrawer(Activity home) {
        // Draws frames first so that a slide from an earlier close has finished before the toggle
        // is pressed.
        drawFrames(home);
        Toolbar toolbar = home.findViewById(R.id.maintoolbar);
        // Presses every ImageButton among the toolbar's direct children; the drawer toggle is
        // expected to be one of them.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) press(toolbar.getChildAt(i));
        }
        drawFrames(home);
    }

    /** A second of the screen's frames: the drawer's slide moves on as each is drawn. */
    public static void drawFrames(Activity home) {
        // Sixty rounds of 16 ms make about 960 ms of looper time, each followed by a draw of the
        // whole window into an off-screen bitmap so that draw-driven animations move on.
        View screen = home.getWindow().getDecorView();
        // Bitmap.createBitmap throws for a zero width or height, so the window must already be
        // laid out.
        Canvas frame = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            screen.draw(frame);
        }
    }

    @Test
    public void drawerShowsItsEntriesAScreenAtATimeItsPagesAndTheDatasLinks() throws Exception {
        Activity home = signedInHome();
        openDrawer(home);
        // Eight entries, each an icon beside its title, fit on the screen at once.
        View eighth = ((RecyclerView) home.findViewById(R.id.nav_items)).getLayoutManager().findViewByPosition(7);
        int[] at = new int[2];
        eighth.getLocationInWindow(at);
        // The eighth row's bottom edge must lie within the window's height.
        assertTrue(at[1] + eighth.getHeight() <= home.getWindow().getDecorView().getHeight());
        tap(home, "About us");
        assertTrue(texts(next(home)).containsAll(List.of("Mahesh Guruji", "Version 500")));
        openDrawer(home);
        tap(home, "Contact us");
        Activity help = next(home);
        assertTrue(texts(help).toString(), texts(help).containsAll(List.of("EMAIL", "PHONE", "YOUTUBE", "TELEGRAM")));
        // The policy pages: the data's entries, each listed once, open the data's pages.
        for (String[] page : new String[][] {{"Terms and conditions", "terms"}, {"Privacy policy", "privacy"}, {"Refund policy", "refund"}}) {
            openDrawer(home);
            assertEquals(texts(home).toString(), 1, texts(home).stream().filter(page[0]::equals).count());
            tap(home, page[0]);
            // The page opens in a fragment tagged "WebViewFragment", which receives its address in
            // the "url" argument.
            String url = ((MainActivity) home).getSupportFragmentManager().findFragmentByTag("WebViewFragment").requireArguments().getString("url");
            assertTrue(url, url.endsWith("files/" + page[1] + ".html"));
        }
        openDrawer(home);
        assertTrue(texts(home).toString(), texts(home).containsAll(List.of("Follow us", "Youtube", "Telegram")));
        tap(home, "Telegram");
        // Telegram leaves the app through an intent whose data is the link, rather than through a
        // fragment.
        assertTrue(shadowOf(home).getNextStartedActivity().getDataString().endsWith("files/telegram.html"));
    }

    @Test
    public void homeScreensShowWhatTheirCallersHandThem() throws Exception {
        signedInHome();
        // The type and title extras decide which list the screen loads and which heading it shows.
        Activity all = open(DashboardAllActivity.class, new Intent().putExtra("type", "livecourse").putExtra("title", "Live Courses"));
        assertTrue(texts(all).toString(), texts(all).containsAll(List.of("Live Courses", "Featured: Maths live class", "Featured: Reasoning revision")));
        Activity more = open(SeeMoreActivity.class);
        assertTrue(texts(more).containsAll(List.of("All courses", "SSC Complete Course", "Free Maths Basics")));
        DeveloperAccessActivity developer = open(DeveloperAccessActivity.class);
        // The fragment shown after the press is the primary navigation fragment of the host's
        // child manager, that is, the current destination.
        press(developer.findViewById(R.id.section));
        idle();
        assertEquals("com.tornevo.core.fragment.DeveloperAccessContentFragment",
                developer.getSupportFragmentManager().findFragmentById(R.id.developer_access_host).getChildFragmentManager().getPrimaryNavigationFragment().getClass().getName());
    }

    /** A plain announcement (a push with no item type, and no time to dismiss it after) in the notification list: a tap on it opens nothing, and home stays. */
    @Test
    public void aTapOnAPlainAnnouncementOpensNothing() throws Exception {
        MainActivity home = (MainActivity) signedInHome();
        Map<String, String> data = new HashMap<>();
        data.put("notification_id", "8");
        data.put("title", "Holiday notice");
        data.put("body", "Classes resume on Monday");
        data.put("dismiss_after", "");
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_notifications);
        idle();
        tap(home, "Holiday notice");
        // Both conditions must hold: no screen was started and the announcement is still listed.
        assertTrue(shadowOf(home).getNextStartedActivity() == null && texts(home).contains("Holiday notice"));
    }

    /** The category-tile home (HomeFragment4, which home makes beside the one it shows) shows its six tiles in its grid. */
    @Test
    public void theCategoryTileHomeShowsItsTiles() throws Exception {
        MainActivity home = (MainActivity) signedInHome();
        // commitNow applies the replacement at once, so the grid exists before the frames are
        // drawn.
        home.getSupportFragmentManager().beginTransaction().replace(com.razorpay.R.id.content, new HomeFragment4()).commitNow();
        idle();
        drawFrames(home);
        RecyclerView grid = home.findViewById(R.id.grid_recycler);
        // An exact, ordered list: the grid shows these six labels and nothing else.
        assertEquals(List.of("Live", "1 on 1", "Pre Recorded", "Diet & Workout Chart", "Yoga", "HIIT & Functional"), texts(grid));
    }
}
