package catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseExploreActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.PaidCourseTopicActivity;
import com.tornevo.core.activity.SearchActivity;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import api.ApiClient;
import backend.BackendServer;
import config.AppConfig;
import start.StartApp;

/** The catalogue and a course as a signed-in user finds them: lists, search, categories, detail and its price. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1800dp")
public class CatalogueTest {
    private Activity home;

    @Before
    public void signIn() throws Exception {
        StartApp.freshProcess();
        System.setProperty("app.api.baseUrl", BackendServer.start(0));
        Context context = RuntimeEnvironment.getApplication();
        Activity first = StartApp.follow(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        home = StartApp.follow(StartApp.signIn(first, "asha@example.com", "secret1"));
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void coursesTileListsCourses() throws Exception {
        clickText(home, "Courses");
        List<String> texts = texts(next(home));
        assertTrue(texts.toString(), texts.contains("SSC Complete Course") && texts.contains("Free Maths Basics"));
    }

    @Test
    public void searchFindsCourseByWordAndSaysWhenNothingMatches() throws Exception {
        Activity search = open(new Intent(home, SearchActivity.class).putExtra("ScreenName", "Dashboard"));
        ((EditText) search.findViewById(R.id.search_text)).setText("Awareness");
        List<String> texts = texts(search);
        assertTrue(texts.toString(), texts.contains("Free Banking Awareness"));
        assertFalse(texts.toString(), texts.contains("SSC Complete Course"));
        ((EditText) search.findViewById(R.id.search_text)).setText("zzzz");
        assertTrue(texts(search).contains(search.getString(R.string.no_result_found)));
    }

    @Test
    public void categoryOpensItsCourses() throws Exception {
        Activity categories = open(new Intent(home, CategorizedCourseActivity.class).putExtra("title", "Categories"));
        clickText(categories, "Banking");
        List<String> texts = texts(next(categories));
        assertTrue(texts.toString(), texts.contains("Banking PO Course") && texts.contains("Free Banking Awareness"));
        assertFalse(texts.toString(), texts.contains("SSC Complete Course"));
    }

    @Test
    public void courseOpensDetailAndContents() throws Exception {
        clickText(home, "Courses");
        Activity courses = next(home);
        texts(courses);
        clickText(courses, courses.getString(R.string.view_details));
        List<String> detail = texts(courses);
        assertTrue(detail.toString(), detail.contains("SSC Complete Course: lectures, notes and tests."));

        // Its contents: a subject's topics, and a topic's classes and notes.
        Activity topics = open(new Intent(home, PaidCourseTopicActivity.class)
                .putExtra("courseid", "1").putExtra("subjectid", "1").putExtra("isPurchased", "0"));
        clickText(topics, "Percentages");
        List<String> records = texts(next(topics));
        assertTrue(records.toString(), records.contains("Percentages lecture 1") && records.contains("Percentages notes"));
    }

    @Test
    public void demoRequestOtpDialogClosesOnCancel() throws Exception {
        clickText(home, "Courses");
        Activity courses = next(home);
        clickText(courses, courses.getString(R.string.view_details));
        texts(courses);
        courses.findViewById(R.id.request_demo).performClick();
        Dialog request = ShadowDialog.getLatestDialog();
        ((EditText) request.findViewById(R.id.number)).setText("9876543210");
        request.findViewById(R.id.submit_request).performClick();
        idle();
        Dialog otp = ShadowDialog.getLatestDialog();
        assertTrue(otp != request && otp.isShowing());
        assertEquals("OTP sent to 9876543210", ShadowToast.getTextOfLatestToast());
        otp.findViewById(R.id.cancel).performClick();
        assertFalse(otp.isShowing());
    }

    @Test
    public void paidCourseShowsPriceAndBuyUntilAConfirmedPurchase() throws Exception {
        Intent notification = new Intent(home, FolderNewCourseDetailActivity.class)
                .putExtra("type", "1").putExtra("id", "3").putExtra("is_notification", true);
        List<String> unbought = texts(open(notification));
        assertTrue(unbought.toString(), unbought.contains("₹ 999/-") && unbought.contains("Buy"));
        assertFalse(unbought.toString(), unbought.contains("View Course"));

        BackendServer.confirmPayment("pay_course_3");
        assertEquals(200, ApiClient.getInstance().getApi()
                .insertPurchase("1", "3", "pay_course_3", "1", "999", "0", "0", "").execute().code());
        List<String> bought = texts(open(notification));
        assertTrue(bought.toString(), bought.contains("View Course"));
        assertFalse(bought.toString(), bought.contains("₹ 999/-"));
    }

    @Test
    public void freeCourseOffersNoBuyAndDemoTabShowsFreeContent() throws Exception {
        clickText(home, "Courses");
        Activity courses = next(home);
        clickText(courses, courses.getString(R.string.view_course));
        List<String> free = texts(next(courses));
        assertTrue(free.toString(), free.contains("Special live class"));
        assertFalse(free.toString(), free.contains("Buy course") || free.contains("Please wait"));

        clickText(courses, courses.getString(R.string.view_demo));
        List<String> demo = texts(next(courses));
        assertTrue(demo.toString(), demo.contains("Percentages notes") && demo.contains("Buy course"));
        assertFalse(demo.toString(), demo.contains("Please wait"));
    }

    @Test
    public void folderRowOpensDetailsAndFolderSearchFindsFolders() throws Exception {
        Activity folders = tapTile(43);
        clickText(folders, folders.getString(R.string.view_details));
        Activity detail = next(folders);
        assertEquals(FolderCourseDetailActivity.class, detail.getClass());
        assertTrue(texts(detail).toString(), texts(detail).contains("Banking Folder Course"));

        folders.findViewById(R.id.search_holder).performClick();
        Activity search = next(folders);
        ((EditText) search.findViewById(R.id.search_text)).setText("Reasoning");
        List<String> found = texts(search);
        assertTrue(found.toString(), found.contains("Reasoning Sub-folder"));
    }

    @Test
    public void driveCoursesListCategoriesOnFirstVisit() throws Exception {
        Activity drive = open(new Intent(home, GoogleDriveCourseActivity.class));
        assertTrue(texts(drive).toString(), texts(drive).contains("SSC") && texts(drive).contains("Banking"));
        clickText(drive, "SSC");
        assertTrue(texts(drive).toString(), texts(drive).contains("Drive Notes Pack"));
    }

    /** The course screens that the build's switches (AppConfig) pick open from home and show their courses. */
    @Test
    public void switchedCourseScreensOpenFromHome() throws Exception {
        try {
            AppConfig.alternateCourseLayoutEnabled = true;
            clickText(home, "Courses");
            Activity courses = next(home);
            assertEquals(ExampurStyleCourseActivity.class, courses.getClass());
            assertTrue(texts(courses).toString(), texts(courses).contains("Free Banking Awareness"));
            clickText(courses, courses.getString(R.string.view_details));
            List<String> detail = texts(next(courses));
            assertTrue(detail.toString(), detail.contains("SSC Complete Course: lectures, notes and tests."));

            AppConfig.courseExploreEnabled = true;
            clickText(courses, courses.getString(R.string.view_details));
            Activity explore = next(courses);
            assertEquals(CourseExploreActivity.class, explore.getClass());
            assertTrue(texts(explore).toString(), texts(explore).contains("SSC Complete Course"));

            AppConfig.newUi = true;
            Activity folders = tapTile(43);
            clickText(folders, "Banking Folder Course");
            Activity folderExplore = next(folders);
            assertEquals(FolderCourseExploreActivity.class, folderExplore.getClass());
            assertTrue(texts(folderExplore).toString(), texts(folderExplore).contains("Banking Folder Course: lectures, notes and tests."));
        } finally {
            AppConfig.alternateCourseLayoutEnabled = false;
            AppConfig.courseExploreEnabled = false;
            AppConfig.newUi = false;
        }
    }

    /** Home's tile at that position, tapped, and the screen it opens. */
    private Activity tapTile(int position) throws Exception {
        RecyclerView tiles = home.findViewById(R.id.tiles_recycler);
        tiles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        tiles.layout(0, 0, 1080, 20000);
        tiles.findViewHolderForAdapterPosition(position).itemView.performClick();
        return next(home);
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws Exception {
        Activity screen = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        idle();
        return screen;
    }

    /** The screen that this one opened. */
    private static Activity next(Activity screen) throws Exception {
        idle();
        return open(shadowOf(screen).getNextStartedActivity());
    }

    /** Runs the main looper while the backend answers. */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** Clicks the view that shows the text, or its nearest ancestor that takes clicks. */
    private static void clickText(Activity screen, String text) throws InterruptedException {
        View view = find(screen.getWindow().getDecorView(), text);
        for (int i = 0; view == null && i < 60; i++) {
            idle();
            view = find(screen.getWindow().getDecorView(), text);
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts the screen shows once its calls are answered. */
    private static List<String> texts(Activity screen) throws InterruptedException {
        idle();
        return StartApp.visibleTexts(screen.getWindow().getDecorView());
    }
}
