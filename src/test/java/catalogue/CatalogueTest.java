package catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseDetailActivity;
import com.tornevo.core.activity.CourseExploreActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FacultyActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.PaidCourseTopicActivity;
import com.tornevo.core.activity.SearchActivity;
import com.tornevo.mahesh_guruji.R;

import in.aabhasjindal.otptextview.OtpTextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import api.ApiClient;
import app.ui.fragments.FreeCoursesFragment2;
import backend.BackendServer;
import config.AppConfig;
import start.AppTest;
import utils.AppUtils;

/** The catalogue and a course as a signed-in user finds them: lists, search, categories, detail (its faculty card) and its price. */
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

    /**
     * A course whose price comes with paise ("499.50") under a whole MRP: the Courses list stays up and its row shows the
     * price, the struck MRP and the saving.
     */
    @Test
    public void coursesTileListsACourseWithADecimalPrice() throws Exception {
        JsonObject course = records("courses").get(0);
        String price = course.get("price").getAsString(), mrp = course.get("mrp").getAsString();
        course.addProperty("price", "499.50");
        course.addProperty("mrp", "999");
        try {
            tap(home, "Courses");
            Activity courses = next(home);
            assertTrue(texts(courses).toString(), waitFor(() -> texts(courses).containsAll(List.of("SSC Complete Course", "₹ 499.5", "999", "50% off"))));
            assertFalse(courses.isFinishing());
        } finally {
            course.addProperty("price", price);
            course.addProperty("mrp", mrp);
        }
    }

    @Test
    public void freeCoursesExamListsItsClasses() throws Exception {
        tap(home, "Free courses");
        Activity exams = next(home);
        tap(exams, "SSC");
        Activity classes = next(exams);
        assertTrue(texts(classes).toString(), waitFor(() -> texts(classes).containsAll(List.of("Puzzle lecture", "Special live class"))));
    }

    /**
     * An exam's recorded classes (FreeCoursesFragment2, which no screen of the build opens, given the exam as the free
     * classes screen is): left before the backend's answer comes, that answer closes nothing.
     */
    @Test
    public void recordedClassesLeftBeforeTheirAnswerKeepTheAppUp() throws Exception {
        tap(home, "Free courses");
        Activity exams = next(home);
        tap(exams, "SSC");
        FragmentManager manager = ((FragmentActivity) next(exams)).getSupportFragmentManager();
        Bundle exam = new Bundle();
        exam.putString("examid", "1");
        exam.putString("examName", "SSC");
        Fragment classes = new FreeCoursesFragment2();
        classes.setArguments(exam);
        manager.beginTransaction().replace(R.id.fragment_container, classes).commitNow();
        manager.executePendingTransactions();
        manager.beginTransaction().remove(manager.findFragmentByTag("YoutubeClassStudyFragment")).commitNow();
        idle();
    }

    @Test
    public void searchFindsCourseByWordAndSaysWhenNothingMatches() throws Exception {
        // Home's search icon (the data's TOOLBAR_SEARCH) opens the search.
        assertTrue(view(home, "search_holder").isShown());
        click(home, "search_holder");
        Activity search = next(home);
        assertEquals(SearchActivity.class, search.getClass());
        ((EditText) search.findViewById(R.id.search_text)).setText("Maths");
        idle();
        List<String> texts = texts(search);
        assertTrue(texts.toString(), texts.contains("Free Maths Basics") && texts.contains("SSC Maths Book"));
        assertFalse(texts.toString(), texts.contains("SSC Complete Course"));
        ((EditText) search.findViewById(R.id.search_text)).setText("zzzz");
        idle();
        texts = texts(search);
        assertTrue(texts.toString(), texts.contains(search.getString(R.string.no_result_found)) && !texts.contains("SSC Maths Book"));
        // A word that names folder courses lists them, of every category, and not Folder level courses' folders.
        ((EditText) search.findViewById(R.id.search_text)).setText("Folder");
        idle();
        texts = texts(search);
        assertTrue(texts.toString(), texts.containsAll(List.of("Banking Folder Course", "Free SSC Folder")));
        assertFalse(texts.toString(), texts.contains("Folder courses") || texts.contains("Free folder courses"));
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
        // Its faculty card shows the teacher's picture at a circle's size, not a strip, and opens the teacher's page: the
        // picture, then the name and subject inside the window, with their words.
        View card = view(courses, "faculty_image");
        assertTrue(card.getWidth() + "x" + card.getHeight(), card.getHeight() >= 48 && card.getWidth() == card.getHeight() && card.getWidth() < card.getRootView().getWidth());
        tap(courses, "Mahesh Sir");
        Activity faculty = next(courses);
        assertEquals(FacultyActivity.class, faculty.getClass());
        View picture = view(faculty, "image");
        assertTrue(waitFor(() -> ((ImageView) picture).getDrawable() != null) && onWindow(faculty, picture));
        for (String[] shown : new String[][] {{"name", "Mahesh Sir"}, {"subject", "Maths"}}) {
            TextView word = (TextView) view(faculty, shown[0]);
            assertTrue(word.getText() + " at " + word.getTop() + ", " + word.getHeight() + " px high", onWindow(faculty, word) && shown[1].contentEquals(word.getText()));
        }
        // Its Buy Now, a button that shows, puts the course in the cart (the server's settings turn the cart on).
        press(courses.findViewById(R.id.buy_course));
        assertEquals("Added to cart", ShadowToast.getTextOfLatestToast());

        // Its contents: a subject's topics, and a topic's classes and notes.
        Activity topics = open(new Intent(home, PaidCourseTopicActivity.class)
                .putExtra("courseid", "1").putExtra("subjectid", "1").putExtra("isPurchased", "0"));
        tap(topics, "Percentages");
        List<String> records = texts(next(topics));
        assertTrue(records.toString(), records.contains("Percentages lecture 1") && records.contains("Percentages notes"));
    }

    /**
     * A demo request's OTP, from home's slider course page, which shows its entry for a course with demos (the course
     * detail keeps it hidden): Cancel closes its dialog; a wrong code is refused and leaves the dialog for another try;
     * the right one closes it and the page.
     */
    @Test
    public void demoRequestOtpRefusesAWrongCodeAndRecordsTheRightOne() throws Exception {
        tapItem(pages(view(home, "slider")), 0);
        Activity course = next(home);
        Dialog otp = requestDemo(course);
        assertEquals("OTP sent to 9876543210", ShadowToast.getTextOfLatestToast());
        press(otp.findViewById(R.id.cancel));
        assertFalse(otp.isShowing());

        otp = requestDemo(course);
        String code = BackendServer.lastOtp("9876543210");
        ((OtpTextView) otp.findViewById(R.id.otp_view)).setOTP(code.equals("0000") ? "1111" : "0000");
        press(otp.findViewById(R.id.otp_submit));
        idle();
        assertTrue(otp.isShowing());
        assertEquals(course.getString(R.string.invalid_code), ShadowToast.getTextOfLatestToast());
        ((OtpTextView) otp.findViewById(R.id.otp_view)).setOTP(code);
        press(otp.findViewById(R.id.otp_submit));
        idle();
        assertFalse(otp.isShowing());
        assertEquals("Verified", ShadowToast.getTextOfLatestToast());
        assertTrue(course.isFinishing());
    }

    /**
     * The slider's course page: its Buy Now, under a finger (a touch at its word, which lets it through), adds the course to the cart.
     * The slider's picture fills its card (at wrap_content the 24dp placeholder set its height: a 320x24 strip).
     */
    @Test
    public void sliderCoursePagesBuyNowUnderAFingerAddsTheCourseToTheCart() throws Exception {
        View picture = view(home, "image_view");
        assertTrue(picture.getWidth() + "x" + picture.getHeight(), picture.getHeight() > 0 && picture.getWidth() <= 3 * picture.getHeight());
        tapItem(pages(view(home, "slider")), 0);
        Activity course = next(home);
        View word = view(course, "buyBtnText");
        assertTrue(waitFor(() -> word.isShown() && "Buy Now".contentEquals(((TextView) word).getText())));
        int[] at = new int[2];
        word.getLocationInWindow(at);
        float x = at[0] + word.getWidth() / 2f, y = at[1] + word.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        course.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        course.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y, 0));
        idle();
        assertEquals("Added to cart", ShadowToast.getTextOfLatestToast());
    }

    /** The course page's request demo with a number -> the OTP dialog that the request opens. */
    private static Dialog requestDemo(Activity course) throws InterruptedException {
        tap(course, course.getString(R.string.request_demo));
        Dialog request = ShadowDialog.getLatestDialog();
        ((EditText) request.findViewById(R.id.number)).setText("9876543210");
        press(request.findViewById(R.id.submit_request));
        idle();
        Dialog otp = ShadowDialog.getLatestDialog();
        assertTrue(otp != request && otp.isShowing());
        return otp;
    }

    /** The list that holds a slider's pages. */
    private static View pages(View slider) {
        if (slider instanceof RecyclerView || !(slider instanceof ViewGroup)) return slider;
        for (int i = 0; i < ((ViewGroup) slider).getChildCount(); i++) {
            View list = pages(((ViewGroup) slider).getChildAt(i));
            if (list instanceof RecyclerView) return list;
        }
        return slider;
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
        tap(home, "Courses");
        Activity courses = next(home);
        tap(courses, courses.getString(R.string.view_course));
        Activity free = next(courses);
        assertTrue(texts(free).toString(), waitFor(() -> texts(free).contains("Special live class")));
        // Nor, not bought, the doubt tabs of a bought course.
        assertFalse(texts(free).toString(), texts(free).contains("Buy course") || texts(free).contains("Please wait") || texts(free).contains("Live doubts"));

        tap(courses, courses.getString(R.string.view_demo));
        Activity demo = next(courses);
        assertTrue(texts(demo).toString(), waitFor(() -> texts(demo).contains("Percentages notes")));
        assertFalse(texts(demo).toString(), texts(demo).contains("Please wait"));
    }

    @Test
    public void folderRowOpensDetailsAndFolderSearchFindsFolders() throws Exception {
        tapItem(view(home, "tiles_recycler"), 43);
        Activity folders = next(home);
        tap(folders, folders.getString(R.string.view_details));
        Activity detail = next(folders);
        assertEquals(FolderCourseDetailActivity.class, detail.getClass());
        assertTrue(texts(detail).toString(), waitFor(() -> texts(detail).contains("Banking Folder Course")));

        click(folders, "search_holder");
        Activity search = next(folders);
        type(search, "search_text", "Reasoning");
        assertTrue(texts(search).toString(), waitFor(() -> texts(search).contains("Reasoning Sub-folder")));
    }

    /**
     * The free folder course (price 0) is open, as a free course is elsewhere: its row and its detail offer View course, no Buy.
     * The tile's filter (Banking) leaves out the SSC folder course.
     */
    @Test
    public void freeFolderCourseOffersNoBuy() throws Exception {
        tapItem(view(home, "tiles_recycler"), 43);
        Activity folders = next(home);
        waitFor(() -> texts(folders).contains("Free Quant Folder"));
        assertFalse(texts(folders).toString(), texts(folders).contains("Free SSC Folder"));
        assertFalse(tapRow(folders.getWindow().getDecorView(), "Free Quant Folder", "Buy"));
        assertTrue(tapRow(folders.getWindow().getDecorView(), "Free Quant Folder", "View course"));
        Activity detail = next(folders);
        assertTrue(texts(detail).toString(), waitFor(() -> texts(detail).containsAll(List.of("Free Quant Folder", "View course"))));
        assertFalse(texts(detail).toString(), texts(detail).contains("Buy course"));
    }

    /**
     * A folder filter list past one page (the stand-in answers 20 rows a page): with 23 more Banking folder courses, which
     * the test gives the stand-in, a finger's drag to the list's end lists the next page: all 26, each once; so does a drag
     * after a pull.
     */
    @Test
    public void folderFilterListListsItsNextPageAtItsEnd() throws Exception {
        List<JsonObject> courses = records("courses");
        List<String> names = new ArrayList<>(List.of("Banking Folder Course", "Reasoning Sub-folder", "Free Quant Folder"));
        List<JsonObject> added = new ArrayList<>();
        for (int i = 1; i <= 23; i++) {
            JsonObject course = newest("courses").deepCopy();
            course.addProperty("id", String.valueOf(7000 + i));
            course.addProperty("course_name", "Paged Folder " + i);
            course.addProperty("exam_category", "Banking");
            course.addProperty("folder_wise_course", "1");
            added.add(course);
            names.add("Paged Folder " + i);
        }
        try {
            courses.addAll(added);
            tapItem(view(home, "tiles_recycler"), 43);
            Activity folders = next(home);
            RecyclerView list = (RecyclerView) view(folders, "course_recycler");
            waitFor(() -> texts(list).contains("Banking Folder Course"));
            // Then a pull lists the first page again, and a drag to the end the next one again.
            for (int pull = 0; pull < 2; pull++) {
                if (pull == 1) {
                    list.scrollToPosition(0);
                    idle();
                    assertTrue(pull(list, (SwipeRefreshLayout) view(folders, "refresh")));
                    idle();
                }
                for (int page = 0; page < 3; page++) {
                    while (list.canScrollVertically(1)) list.scrollBy(0, list.getHeight() / 2);
                    idle();
                }
                int rows = list.getAdapter().getItemCount();
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.AT_MOST));
                list.layout(0, 0, 1080, 40000);
                assertEquals(names, texts(list).stream().filter(names::contains).collect(Collectors.toList()));
                // Laid out whole, the list is at its end: the page that its scroll notice asks for is answered (no row) before
                // the stand-in stops.
                assertTrue(waitFor(() -> list.getAdapter().getItemCount() == rows));
            }
        } finally {
            courses.removeAll(added);
        }
    }

    @Test
    public void driveCoursesListCategoriesOnFirstVisit() throws Exception {
        Activity drive = open(GoogleDriveCourseActivity.class);
        assertTrue(texts(drive).toString(), waitFor(() -> texts(drive).contains("SSC") && texts(drive).contains("Banking")));
        tap(drive, "SSC");
        assertTrue(texts(drive).toString(), waitFor(() -> texts(drive).contains("Drive Notes Pack")));
        // A second after the category opens, its "Please wait" closes and the screen stays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(texts(drive).contains("Drive Notes Pack"));
    }

    /**
     * Folder level courses: the root lists its folder and a course; Open lists a folder's level, and a sub-folder's the
     * next; Back climbs one level at a time and leaves at the root. No row offers installments that nothing takes. The
     * same walk with the build's newFolderUi, whose rows CourseAdapter draws.
     */
    @Test
    public void folderLevelsOpenDownAndBackClimbsOneLevelAtATime() throws Exception {
        try {
            for (boolean newFolderUi : new boolean[] {false, true}) {
                AppConfig.newFolderUi = newFolderUi;
                tapItem(view(home, "tiles_recycler"), 37);
                Activity levels = next(home);
                assertTrue(texts(levels).toString(), waitFor(() -> texts(levels).containsAll(List.of("Folder Level Courses", "Folder courses", "SSC Complete Course"))));
                assertFalse(texts(levels).toString(), texts(levels).contains("Banking Folder Course") || texts(levels).contains("Pay in installments"));
                assertTrue(tapRow(view(levels, "recycler"), "Folder courses", "Open"));
                assertTrue(texts(levels).toString(), waitFor(() -> texts(levels).containsAll(List.of("Banking Folder Course", "Free folder courses")) && !texts(levels).contains("SSC Complete Course")));
                assertTrue(tapRow(view(levels, "recycler"), "Free folder courses", "Open"));
                assertTrue(texts(levels).toString(), waitFor(() -> texts(levels).contains("Free Quant Folder") && !texts(levels).contains("Banking Folder Course")));
                levels.onBackPressed();
                assertTrue(texts(levels).toString(), waitFor(() -> texts(levels).contains("Banking Folder Course") && !texts(levels).contains("Free Quant Folder")));
                levels.onBackPressed();
                assertTrue(texts(levels).toString(), waitFor(() -> texts(levels).contains("SSC Complete Course") && !texts(levels).contains("Banking Folder Course")));
                assertFalse(levels.isFinishing());
                levels.onBackPressed();
                assertTrue(levels.isFinishing());
            }
        } finally {
            AppConfig.newFolderUi = false;
        }
    }

    /**
     * Folder level courses -> Banking PO Course (at the root, not folder-wise) -> View details -> View demo -> the Demo
     * page's Buy course: the course's own page, whose Buy (the book left out) orders 79900; the confirmed payment is recorded.
     */
    @Test
    public void demoPagesBuyCourseOpensAFolderLevelCoursesPageThatBuysIt() throws Exception {
        tapItem(view(home, "tiles_recycler"), 37);
        Activity levels = next(home);
        assertTrue(waitFor(() -> tapRow(view(levels, "recycler"), "Banking PO Course", levels.getString(R.string.view_details))));
        Activity detail = next(levels);
        tap(detail, detail.getString(R.string.view_demo));
        Activity demo = next(detail);
        tap(demo, "Buy course");
        Activity page = next(demo);
        assertEquals(FolderNewCourseDetailActivity.class, page.getClass());
        assertTrue(texts(page).toString(), waitFor(() -> texts(page).containsAll(List.of("Banking PO Course", "₹ 799/-", "Buy"))));
        tap(page, "Buy");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Buy course only");
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("₹ 799", ((TextView) sheet.findViewById(R.id.total)).getText().toString());
        press(sheet.findViewById(R.id.razorpay_layout));
        assertTrue(waitFor(() -> "Transaction initiated".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("79900", newest("orders").get("amount").getAsString());
        String order = AppUtils.getSharedPreferences(page).getString("RAZORPAY_ORDER_ID", "");
        BackendServer.confirmPayment(order);
        ((FolderNewCourseDetailActivity) page).onPaymentSuccess(order);
        assertTrue(waitFor(() -> "Transaction Successful".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("799", newest("purchases").get("amount").getAsString());
    }

    /** Linked courses, under their title: a course's Buy Now opens the payment sheet for its linked course, the installment course's too, at its price. */
    @Test
    public void linkedCourseBuyNowOpensThePaymentSheet() throws Exception {
        tapItem(view(home, "tiles_recycler"), 53);
        Activity linked = next(home);
        assertTrue(texts(linked).toString(), waitFor(() -> texts(linked).contains("SSC Complete Course")));
        assertEquals("Linked Courses", texts(linked).get(0));
        assertTrue(tapRow(view(linked, "courses"), "SSC Complete Course", "Buy Now"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertTrue(texts(sheet.getWindow().getDecorView()).toString(), texts(sheet.getWindow().getDecorView()).contains("SSC Complete Course"));
        assertTrue(tapRow(view(linked, "courses"), "SSC Installment Course", "Buy Now"));
        Dialog installment = ShadowDialog.getLatestDialog();
        assertTrue(installment != sheet && installment.isShowing());
        List<String> texts = texts(installment.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("SSC Installment Course", "₹ 1200")));
    }

    /** The paid course filter tiles list the courses of their category: one SSC's, two Banking's. */
    @Test
    public void paidCourseFilterTilesListTheirCategorysCourses() throws Exception {
        tapItem(view(home, "tiles_recycler"), 39);
        Activity ssc = next(home);
        assertTrue(texts(ssc).toString(), waitFor(() -> texts(ssc).contains("SSC Complete Course")) && !texts(ssc).contains("Banking PO Course"));
        tapItem(view(home, "tiles_recycler"), 40);
        Activity banking = next(home);
        assertTrue(texts(banking).toString(), waitFor(() -> texts(banking).contains("Banking PO Course")) && !texts(banking).contains("SSC Complete Course"));
    }

    /**
     * The course screens that the build's switches (AppConfig) pick open from home and show their courses; course
     * explore's purchase lands on My zone.
     */
    @Test
    public void switchedCourseScreensOpenFromHome() throws Exception {
        try {
            AppConfig.alternateCourseLayoutEnabled = true;
            tap(home, "Courses");
            Activity courses = next(home);
            assertEquals(ExampurStyleCourseActivity.class, courses.getClass());
            assertTrue(texts(courses).toString(), waitFor(() -> texts(courses).contains("Free Banking Awareness")));
            tap(courses, courses.getString(R.string.view_details));
            Activity detail = next(courses);
            assertEquals(CourseDetailActivity.class, detail.getClass());
            assertTrue(texts(detail).toString(), waitFor(() -> texts(detail).contains("SSC Complete Course: lectures, notes and tests.")));

            AppConfig.courseExploreEnabled = true;
            tap(courses, courses.getString(R.string.view_details));
            CourseExploreActivity explore = (CourseExploreActivity) next(courses);
            assertTrue(texts(explore).toString(), waitFor(() -> texts(explore).contains("SSC Complete Course")));
            // Its Buy pays through the sheet's Razorpay (a payment that the test confirms) and lands on My zone, whose
            // My courses lists the course.
            press(view(explore, "course_detail_buy"));
            press(ShadowDialog.getLatestDialog().findViewById(R.id.razorpay_layout));
            BackendServer.confirmPayment("pay_explore");
            explore.onPaymentSuccess("pay_explore");
            Activity zone = next(explore);
            assertTrue(texts(zone).toString(), waitFor(() -> texts(zone).containsAll(List.of("My zone", "Recent classes", "SSC Complete Course"))));

            AppConfig.newUi = true;
            tapItem(view(home, "tiles_recycler"), 43);
            Activity folders = next(home);
            tap(folders, "Banking Folder Course");
            Activity folderExplore = next(folders);
            assertEquals(FolderCourseExploreActivity.class, folderExplore.getClass());
            assertTrue(texts(folderExplore).toString(), waitFor(() -> texts(folderExplore).contains("Banking Folder Course: lectures, notes and tests.")));
        } finally {
            AppConfig.alternateCourseLayoutEnabled = false;
            AppConfig.courseExploreEnabled = false;
            AppConfig.newUi = false;
        }
    }

    /**
     * Course explore's Details (the build's switch) of a course that is joined on request (price -15): its Join, tapped
     * with no connection, closes its wait and says No connection.
     */
    @Test
    public void exploreJoinWithNoConnectionClosesItsWaitAndSaysSo() throws Exception {
        JsonObject course = records("courses").stream().filter(c -> "Banking PO Course".equals(c.get("course_name").getAsString())).findFirst().get();
        try {
            course.addProperty("price", "-15");
            AppConfig.courseExploreEnabled = true;
            tap(home, "Courses");
            Activity courses = next(home);
            assertTrue(waitFor(() -> tapRow(view(courses, "course_list"), "Banking PO Course", "View details")));
            Activity explore = next(courses);
            assertTrue(texts(explore).toString(), waitFor(() -> texts(explore).contains("Join")));
            shadowOf((ConnectivityManager) explore.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            tap(explore, "Join");
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertEquals("No connection", ShadowToast.getTextOfLatestToast());
        } finally {
            AppConfig.courseExploreEnabled = false;
            course.addProperty("price", "799");
        }
    }

    /**
     * The fit-app slider course page (which no screen of the build opens, given a course's id as its caller would): with
     * view course on (the build's setting), a course not bought shows View course beside its Buy now, which opens it.
     */
    @Test
    public void fitAppSliderCoursePageShowsViewCourse() throws Exception {
        Activity page = open(FitAppSliderCourseActivity.class, new Intent().putExtra("id", "1"));
        assertTrue(texts(page).toString(), waitFor(() -> texts(page).containsAll(List.of("Buy now", "View course"))));
        tap(page, "View course");
        assertEquals(MyCourseActivity.class, next(page).getClass());
    }

    /** The same page for a course that the backend doesn't have (its answer's list empty): the page stays up, naming no course. */
    @Test
    public void fitAppSliderCoursePageOfNoCourseStaysUp() throws Exception {
        FitAppSliderCourseActivity page = open(FitAppSliderCourseActivity.class, new Intent().putExtra("id", "999"));
        idle();
        assertFalse(page.isFinishing());
        assertEquals("", page.nameText.getText().toString());
    }
}
