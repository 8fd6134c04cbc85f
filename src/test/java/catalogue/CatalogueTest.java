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

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.FacultyActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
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

import api.ApiClient;
import backend.BackendServer;
import start.StartApp;

/** The catalogue and a course as a signed-in user finds them: lists, search, categories, detail (its faculty card) and its price. */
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
        // Its faculty card opens the teacher's page.
        clickText(courses, "Mahesh Sir");
        Activity faculty = next(courses);
        assertEquals(FacultyActivity.class, faculty.getClass());
        assertTrue(texts(faculty).contains("Mahesh Sir"));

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
