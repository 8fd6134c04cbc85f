package catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.PaidCourseTopicActivity;
import com.tornevo.core.activity.SearchActivity;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import api.ApiClient;
import backend.BackendServer;
import start.AppTest;

/** The catalogue and a course as a signed-in user finds them: lists, search, categories, detail and its price. */
@Config(qualifiers = "w411dp-h1800dp")
public class CatalogueTest extends AppTest {
    private Activity home;

    @Before
    public void signInAtHome() throws Exception {
        home = signedInHome();
    }

    @Test
    public void coursesTileListsCourses() throws Exception {
        tap(home, "Courses");
        List<String> texts = texts(next(home));
        assertTrue(texts.toString(), texts.contains("SSC Complete Course") && texts.contains("Free Maths Basics"));
    }

    @Test
    public void searchFindsCourseByWordAndSaysWhenNothingMatches() throws Exception {
        Activity search = open(new Intent(home, SearchActivity.class).putExtra("ScreenName", "Dashboard"));
        ((EditText) search.findViewById(R.id.search_text)).setText("Awareness");
        idle();
        List<String> texts = texts(search);
        assertTrue(texts.toString(), texts.contains("Free Banking Awareness"));
        assertFalse(texts.toString(), texts.contains("SSC Complete Course"));
        ((EditText) search.findViewById(R.id.search_text)).setText("zzzz");
        idle();
        assertTrue(texts(search).contains(search.getString(R.string.no_result_found)));
    }

    @Test
    public void categoryOpensItsCourses() throws Exception {
        Activity categories = open(new Intent(home, CategorizedCourseActivity.class).putExtra("title", "Categories"));
        tap(categories, "Banking");
        List<String> texts = texts(next(categories));
        assertTrue(texts.toString(), texts.contains("Banking PO Course") && texts.contains("Free Banking Awareness"));
        assertFalse(texts.toString(), texts.contains("SSC Complete Course"));
    }

    @Test
    public void courseOpensDetailAndContents() throws Exception {
        tap(home, "Courses");
        Activity courses = next(home);
        idle();
        tap(courses, courses.getString(R.string.view_details));
        List<String> detail = texts(courses);
        assertTrue(detail.toString(), detail.contains("SSC Complete Course: lectures, notes and tests."));

        // Its contents: a subject's topics, and a topic's classes and notes.
        Activity topics = open(new Intent(home, PaidCourseTopicActivity.class)
                .putExtra("courseid", "1").putExtra("subjectid", "1").putExtra("isPurchased", "0"));
        tap(topics, "Percentages");
        List<String> records = texts(next(topics));
        assertTrue(records.toString(), records.contains("Percentages lecture 1") && records.contains("Percentages notes"));
    }

    @Test
    public void demoRequestOtpDialogClosesOnCancel() throws Exception {
        tap(home, "Courses");
        Activity courses = next(home);
        tap(courses, courses.getString(R.string.view_details));
        idle();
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
}
