/*
 * Robolectric tests drive several of the app's screens against the local BackendServer and check
 * what each one shows, starts or stores. Each test opens an activity, acts on views looked up by
 * resource name, then runs the main looper so that backend answers arrive before it asserts on
 * them. Toasts and dialogs are read as the latest one Robolectric recorded, so every check of them
 * comes right after the action that should produce them. Tests that need a user call signIn or
 * signedInHome before anything else.
 */
package other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.tornevo.core.activity.AlarmSetActivity;
import com.tornevo.core.activity.AppTutorialActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.DynamicLinksActivity;
import com.tornevo.core.activity.MyHelpActivity;
import com.tornevo.core.activity.OnBoardingActivity;
import com.tornevo.core.activity.OpeningActivity;
import com.tornevo.core.activity.PreferenceCategoryActivity;
import com.tornevo.core.activity.QRScannerActivity;
import com.tornevo.core.activity.SplashActivity;
import com.tornevo.core.activity.StockTrackerActivity;
import com.tornevo.core.activity.StockTrackerWebViewActivity;
import com.tornevo.core.activity.SyllabusActivity;
import com.tornevo.core.activity.TableActivity;
import com.tornevo.core.activity.YoutubeChannelActivity;
import com.tornevo.core.service.TimerService;
import com.tornevo.mahesh_guruji.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import backend.BackendServer;
import home.HomeTest;
import start.AppTest;
import start.StartApp;

/** The other screens of job 17: each lists the backend's items or does its action. */
public class OtherScreensTest extends AppTest {

    @Test
    public void listsShowTheBackendsItems() throws Exception {
        // These screens are opened with no sign-in. Each assert message prints the whole text
        // list, so a failure shows what appeared instead.
        List<String> videos = texts(open(YoutubeChannelActivity.class));
        assertTrue(videos.toString(), videos.contains("Free class 1") && videos.contains("Free class 2"));
        List<String> tutorials = texts(open(AppTutorialActivity.class));
        assertTrue(tutorials.toString(), tutorials.contains("Featured: Maths live class") && tutorials.contains("Featured: Reasoning revision"));
        // The table and syllabus screens get their title as the "title" extra.
        List<String> timetables = texts(open(TableActivity.class, new Intent().putExtra("title", "PDF Timetable")));
        assertTrue(timetables.toString(), timetables.contains("SSC batch timetable") && timetables.contains("Banking batch timetable"));
        List<String> syllabus = texts(open(SyllabusActivity.class, new Intent().putExtra("title", "Syllabus")));
        assertTrue(syllabus.toString(), syllabus.contains("SSC CGL syllabus") && syllabus.contains("IBPS PO syllabus"));
        List<String> helps = texts(open(MyHelpActivity.class));
        assertTrue(helps.toString(), helps.contains("Issue : Video does not load on mobile data"));
    }

    /**
     * Home's drawer Help: the form's four fields, filled, are stored as typed with the user, with the photo attached
     * (asked for the photos permission, then picked from the gallery that the chooser offers beside the camera; a
     * camera-sized one, under whose preview "Submit issue" is still reached), its "Submit issue" dialog closes and the
     * form clears.
     */
    @Test
    public void helpIssueIsStoredWithTheFieldsTyped() throws Exception {
        Activity home = signedInHome();
        HomeTest.openDrawer(home);
        // Position 8 of the drawer's list is the Help entry that opens the issue form.
        tapItem(view(home, "nav_items"), 8);
        // A device's storage is mounted (Robolectric's is not): the gallery is offered only then.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        click(home, "upload_image");
        // Robolectric shows no system permission dialog, so the test reads the request the upload
        // button made and answers it itself. The assert requires exactly one permission in that
        // request.
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.READ_MEDIA_IMAGES), List.of(asked.requestedPermissions));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // Granting in the shadow application makes later permission checks pass. Calling
        // onRequestPermissionsResult then delivers the answer the system would send, and idle lets
        // the chooser dialog appear.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        idle();
        View chooser = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(chooser.findViewById(R.id.camera_option).isShown());
        press(chooser.findViewById(R.id.gallery_option));
        ShadowActivity.IntentForResult pick;
        // Other activities may have been started for a result first, so they are skipped until the
        // ACTION_PICK one. If none is left, pick is null and the test ends with an exception.
        do pick = shadowOf(home).getNextStartedActivityForResult(); while (!Intent.ACTION_PICK.equals(pick.intent.getAction()));
        File picture = new File(home.getCacheDir(), "issue.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // The 1200 by 900 size is checked again at the end, on the file the backend serves, so
            // the stored photo must keep this width.
            Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The gallery's answer is a file Uri in the app's cache directory.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle();
        type(home, "description_input", "Video stops after two minutes");
        type(home, "email_input", "asha@example.com");
        type(home, "phone_input", "9000000001");
        type(home, "name_input", "Asha Demo");
        ((Spinner) view(home, "category_spinner")).setSelection(2);
        // The user scrolls to "Submit issue" under the photo's preview: it shows inside the window, at a size.
        View submit = view(home, "submit_issue");
        // Passing true requests an immediate scroll of the button's whole rectangle into view. The
        // check below then needs its top at or below zero and its bottom within the decor view.
        // For example, a 48 px button at y 1800 passes in a 1920 px window.
        submit.requestRectangleOnScreen(new Rect(0, 0, submit.getWidth(), submit.getHeight()), true);
        idle();
        int[] at = new int[2];
        submit.getLocationInWindow(at);
        assertTrue(submit.isShown() && submit.getHeight() > 0 && at[1] >= 0
                && at[1] + submit.getHeight() <= home.getWindow().getDecorView().getHeight());
        click(home, "submit_issue");
        // The sending dialog is checked while still showing, before idle lets the backend answer.
        // After idle it must be closed and the success toast shown.
        Dialog sending = ShadowDialog.getLatestDialog();
        assertTrue(sending.isShowing());
        idle();
        assertEquals("Issue submitted successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(sending.isShowing());
        // The four bracketed entries are what the emptied fields show. The count that follows
        // requires the form to still hold exactly four EditText children.
        assertTrue(texts(home).toString(), texts(home).containsAll(List.of("[Describe your issue]", "[Enter your e-mail]", "[Enter phone number]", "[Enter your name]")));
        ViewGroup form = (ViewGroup) view(home, "description_input").getParent();
        assertEquals(4, IntStream.range(0, form.getChildCount()).filter(i -> form.getChildAt(i) instanceof EditText).count());
        // My Help (which no screen of this build opens) lists it: it is stored with the user who sent it.
        List<String> mine = texts(open(MyHelpActivity.class));
        assertTrue(mine.toString(), mine.contains("Issue : Video stops after two minutes"));

        // This is the newest record in the backend's "helps" collection. Its five fields are
        // compared as one list, so a mismatch shows all of them at once. The spinner's position 2
        // stored as "Video not playing".
        JsonObject sent = newest("helps");
        assertEquals(List.of("Asha Demo", "asha@example.com", "9000000001", "Video not playing", "Video stops after two minutes"),
                Stream.of("name", "email", "contact", "category", "message").map(field -> sent.get(field).getAsString()).collect(Collectors.toList()));
        // The photo is kept as a file that the backend serves, under its address.
        String photo = sent.get("photo").getAsString();
        assertTrue(photo, photo.startsWith(BackendServer.baseUrl() + "files/"));
        // Reading the photo back over its URL and decoding it proves the served bytes are the
        // picked image.
        assertEquals(1200, BitmapFactory.decodeStream(new URL(photo).openStream()).getWidth());
    }

    @Test
    public void pickedCategoriesAreSaved() throws Exception {
        signIn();
        PreferenceCategoryActivity categories = open(PreferenceCategoryActivity.class);
        // Tapping list position 1 must select category id 2.
        tapItem(view(categories, "preferenceCategoryRecycler"), 1);
        assertTrue(categories.selectedCategoryIds.contains(2));
        press(view(categories, "preferenceCategorySave"));
        idle();
        assertEquals("Saved Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onBoardingPagesLeadToTheOpeningScreen() throws Exception {
        OnBoardingActivity onBoarding = open(OnBoardingActivity.class);
        // Before each of the three presses nothing has started yet. Only the third press leaves
        // onboarding, and it must open OpeningActivity.
        for (int page = 0; page < 3; page++) {
            assertNull(shadowOf(onBoarding).getNextStartedActivity());
            press(view(onBoarding, "next"));
            idle();
        }
        assertEquals(OpeningActivity.class.getName(), shadowOf(onBoarding).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSearchedStockOpensItsPage() throws Exception {
        StockTrackerActivity stocks = open(StockTrackerActivity.class);
        assertTrue(texts(stocks).contains("No Favourites"));
        // A positive height shows the empty-state message is laid out, not just present in the
        // view tree.
        assertTrue("No Favourites is 0 px", view(stocks, "message").getHeight() > 0);
        ((EditText) view(stocks, "search_text")).setText("Nothing like this");
        press(view(stocks, "search"));
        idle();
        assertTrue(texts(stocks).toString(), texts(stocks).contains("No Results Found"));
        ((EditText) view(stocks, "search_text")).setText("Example");
        press(view(stocks, "search"));
        idle();
        assertTrue(texts(stocks).toString(), texts(stocks).contains("Example Industries"));
        // The click handler is called directly with the first result in the adapter's current
        // list. The intent it starts is then opened as a real activity to check which backend file
        // the web view loaded.
        stocks.onCompanyClick(stocks.resultAdapter.differ.getCurrentList().get(0));
        Intent page = shadowOf(stocks).getNextStartedActivity();
        assertEquals(StockTrackerWebViewActivity.class.getName(), page.getComponent().getClassName());
        WebView web = (WebView) view(open(StockTrackerWebViewActivity.class, page), "web_view");
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().endsWith("/files/stock1.html"));
    }

    /** Home's Stock tracker -> a found stock's page, then rotated: the page stays and loads the stock's link again. */
    @Test
    public void aStockPageLoadsItsLinkAgainOnceRecreated() throws Exception {
        Activity home = signedInHome();
        // Tile 55 on home is the stock tracker.
        tapItem(view(home, "tiles_recycler"), 55);
        Activity stocks = next(home);
        type(stocks, "search_text", "Sample");
        click(stocks, "search");
        tap(stocks, "Sample Traders");
        // The page is built from the intent the stocks screen started, and setup runs it up to
        // resumed. recreate() then stands in for a rotation, after which the page must not be
        // finishing and must load the stock's file again.
        ActivityController<StockTrackerWebViewActivity> page = Robolectric.buildActivity(StockTrackerWebViewActivity.class, StartApp.nextStarted(stocks)).setup();
        page.recreate();
        assertFalse(page.get().isFinishing());
        WebView web = (WebView) view(page.get(), "web_view");
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().endsWith("/files/stock2.html"));
    }

    @Test
    public void aScannedCodeIsCheckedByTheBackend() throws Exception {
        QRScannerActivity scanner = open(QRScannerActivity.class);
        // The camera is a device: the code is handed to the scanner's callback as a scan would be.
        scanner.scanCallback.barcodeResult(new BarcodeResult(new Result("DEMO-QR-1", null, null, BarcodeFormat.QR_CODE), null));
        idle();
        // The toast's text is not checked; only that one appeared and that the scanner then
        // finishes.
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertTrue(scanner.isFinishing());
    }

    /** A camera request closed with no answer (empty results) leaves the scanner open with the denial's toast. */
    @Test
    public void aCameraRequestClosedWithoutAnAnswerShowsTheDenial() throws Exception {
        QRScannerActivity scanner = open(QRScannerActivity.class);
        // Empty permission and result arrays are what a request closed without an answer delivers.
        // Request code 10001 is the scanner's camera request.
        scanner.onRequestPermissionsResult(10001, new String[0], new int[0]);
        assertEquals(scanner.getString(R.string.camera_permission_denied), ShadowToast.getTextOfLatestToast());
        assertFalse(scanner.isFinishing());
    }

    /** Set reminder starts the water reminder's service, which runs in the foreground, so the system keeps it once the app is left. */
    @Test
    public void theWaterReminderRunsInTheForeground() throws Exception {
        press(view(open(AlarmSetActivity.class), "set_reminder"));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // startCommand gets flags 0 and start id 1, which runs the command path that puts the
        // service in the foreground.
        TimerService service = Robolectric.buildService(TimerService.class, started).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertFalse(shadowOf(service).isForegroundStopped());
    }

    @Test
    public void aCourseLinkOpensTheCourse() throws Exception {
        signIn();
        DynamicLinksActivity link = open(DynamicLinksActivity.class,
                new Intent().setData(Uri.parse("https://maheshguruji.page.link/courses/2")));
        // The main looper's clock is advanced 1.5 seconds, so work the link screen posts with a
        // delay up to that long has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent course = shadowOf(link).getNextStartedActivity();
        assertEquals(CourseActivity.class.getName(), course.getComponent().getClassName());
        CourseActivity opened = open(CourseActivity.class, course);
        idle();
        assertTrue(texts(opened).toString(), texts(opened).contains("Free Maths Basics: lectures, notes and tests."));
        // Its "Please wait" closed once the course was fetched.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aLinkWithNoIdOrTypeOpensTheSplash() throws Exception {
        // A type segment with no id, and no path and no type at all: neither names a screen.
        for (String link : new String[]{"https://maheshguruji.page.link/courses", "https://maheshguruji.page.link/"}) {
            // Each link must start SplashActivity and finish the link screen. The link is used as
            // the assert message, so a failure names which link failed.
            DynamicLinksActivity opened = open(DynamicLinksActivity.class, new Intent().setData(Uri.parse(link)));
            Intent next = shadowOf(opened).getNextStartedActivity();
            assertEquals(link, SplashActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(link, opened.isFinishing());
        }
    }
}
