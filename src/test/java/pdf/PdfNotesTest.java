package pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.razorpay.PaymentResultListener;
import com.tornevo.core.activity.ExternalBookActivity;
import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.mahesh_guruji.R;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.adapter.FreeClassAdapter;
import app.adapter.PdfNotesAdapter;
import app.ui.fragments.PdfNotesFragment;
import utils.AppUtils;
import backend.BackendServer;
import config.AppConfig;
import home.HomeTest;
import start.AppTest;
import start.StartApp;

/** A category's PDF notes list and each opens its own file; the e-book and external-book shelves list theirs. */
public class PdfNotesTest extends AppTest {

    @Test
    public void categoryPdfsListAndOpenTheirOwnFile() throws Exception {
        signIn();
        PDFDynamicCategoryActivity notes = open(PDFDynamicCategoryActivity.class, new Intent().putExtra("category", "Maths"));
        assertTrue(waitFor(() -> texts(notes).contains("Algebra short notes")));
        assertTrue(texts(notes).contains("Maths formula sheet"));

        RecyclerView list = (RecyclerView) view(notes, "recycler_view");
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        press(row.findViewById(R.id.view));
        Intent viewer = shadowOf(notes).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(BackendServer.baseUrl() + "files/algebra.pdf", viewer.getStringExtra("url"));
    }

    /**
     * Home's PDF dynamic tile: each row shows its note's picture, no loader is left once the notes are listed, a pull
     * reloads them; the paid note's Buy Now opens its payment sheet.
     */
    @Test
    public void pdfDynamicRowsShowTheirPicturesAndAPaidOneSells() throws Exception {
        Activity notes = BookTilesTest.homeTile("PDF dynamic");
        assertTrue(texts(notes).toString(), waitFor(() -> texts(notes).contains("Maths formula sheet")));
        RecyclerView list = (RecyclerView) view(notes, "recycler_view");
        ImageView picture = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image);
        assertTrue(waitFor(() -> picture.getDrawable() != null && picture.getHeight() > 0));

        // listed, no loader is left on the page once its request is answered; a finger's pull on the list reloads it (fresh notes), each note once
        assertTrue("a loader stays shown once the notes are listed", waitFor(() -> shownLoaders(list.getRootView()).isEmpty()));
        PdfNotesAdapter adapter = (PdfNotesAdapter) list.getAdapter();
        List<String> listed = titles(adapter);
        PDFNotesDynamicListDataModel first = adapter.items.get(0);
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) view(notes, "swipe_refresh");
        assertTrue("the pull is not taken", pull(list, refresh));
        assertTrue(waitFor(() -> adapter.getItemCount() > 0 && adapter.items.get(0) != first && !refresh.isRefreshing()));
        assertEquals(listed, titles(adapter));
        assertTrue("a loader stays shown once the notes are listed", waitFor(() -> shownLoaders(list.getRootView()).isEmpty()));
        assertTrue(tapRow(notes.getWindow().getDecorView(), "GK capsule", "Buy Now"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(texts(sheet.getWindow().getDecorView()).toString(), sheet.isShowing() && texts(sheet.getWindow().getDecorView()).contains("Pay with Razorpay"));

        // paid, the screen reloads its notes: each category's tab once
        pay(notes, sheet);
        TabLayout tabs = (TabLayout) view(notes, "tabs");
        assertEquals(2, tabs.getTabCount());
    }

    /** Home's PDF dynamic with one category: its notes show in place, and a paid one bought reloads them there once. */
    @Test
    public void aSingleCategorysNotesShowOnceAfterAPaidOneIsBought() throws Exception {
        List<JsonObject> categories = AppTest.records("note_categories");
        JsonObject other = categories.remove(0);
        try {
            Activity notes = BookTilesTest.homeTile("PDF dynamic");
            assertTrue(texts(notes).toString(), waitFor(() -> texts(notes).contains("GK capsule")));
            assertTrue(tapRow(notes.getWindow().getDecorView(), "GK capsule", "Buy Now"));
            pay(notes, ShadowDialog.getLatestDialog());
            ViewGroup container = (ViewGroup) view(notes, "fragmentContainer");
            assertEquals(1, container.getChildCount());
        } finally {
            categories.add(0, other);
        }
    }

    /** Home's PDF dynamic with 22 Maths notes: scrolled to the end, off it and back while the next page loads, each note is listed once. */
    @Test
    public void aNextPageLoadingIsAskedForOnce() throws Exception {
        List<JsonObject> materials = AppTest.records("materials");
        List<JsonObject> added = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            JsonObject note = materials.get(0).deepCopy();
            note.addProperty("id", String.valueOf(100 + i));
            note.addProperty("title", "Maths note " + i);
            added.add(note);
        }
        materials.addAll(added);
        try {
            Activity notes = BookTilesTest.homeTile("PDF dynamic");
            RecyclerView list = (RecyclerView) view(notes, "recycler_view");
            assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 20));
            list.scrollBy(0, 100000);
            list.scrollBy(0, -10);
            list.scrollBy(0, 10);
            idle();
            List<String> titles = titles((PdfNotesAdapter) list.getAdapter());
            assertEquals(titles.toString(), 22, titles.size());
            assertEquals(22, titles.stream().distinct().count());
        } finally {
            materials.removeAll(added);
        }
    }

    /** Home's PDF dynamic (Maths and General Knowledge tabs), then rotated: each tab lists its own category's notes again. */
    @Test
    public void pdfDynamicTabsListTheirOwnNotesAgainOnceRecreated() throws Exception {
        Activity home = signedInHome();
        tapRow(view(home, "tiles_recycler"), "PDF dynamic", "PDF dynamic");
        ActivityController<PDFNotesDynamicActivity> notes = Robolectric.buildActivity(PDFNotesDynamicActivity.class, StartApp.nextStarted(home)).setup();
        assertTrue(waitFor(() -> texts(notes.get()).contains("GK capsule")));
        notes.recreate();
        List<List<String>> pages = new ArrayList<>();
        assertTrue(waitFor(() -> {
            pages.clear();
            for (Fragment page : ((FragmentActivity) notes.get()).getSupportFragmentManager().getFragments()) {
                if (page instanceof PdfNotesFragment && ((PdfNotesFragment) page).adapter.getItemCount() > 0) pages.add(titles(((PdfNotesFragment) page).adapter));
            }
            return pages.size() == 2;
        }));
        assertEquals(List.of(List.of("Maths formula sheet", "Algebra short notes"), List.of("GK capsule")), pages);
    }

    /** Pays on the sheet's Razorpay choice, the payment confirmed, and waits for the screen's reload. */
    private static void pay(Activity notes, Dialog sheet) throws InterruptedException {
        press(sheet.findViewById(R.id.razorpay_layout));
        String order = AppUtils.getSharedPreferences(notes).getString("RAZORPAY_ORDER_ID", "");
        assertTrue(waitFor(() -> !AppUtils.getSharedPreferences(notes).getString("RAZORPAY_ORDER_ID", "").equals(order)));
        String paid = AppUtils.getSharedPreferences(notes).getString("RAZORPAY_ORDER_ID", "");
        BackendServer.confirmPayment(paid);
        ((PaymentResultListener) notes).onPaymentSuccess(paid);
        assertTrue(waitFor(() -> notes.getString(R.string.transaction_successful).equals(ShadowToast.getTextOfLatestToast())));
        idle();
    }

    /**
     * Courses -> View demo -> Percentages notes -> the viewer's Open in web: the web page's toolbar on top and the page
     * under it. A note not to be saved (save_flag "0") shows none of the download menu's buttons; one to be saved ("1")
     * shows the menu, a finger's tap on it shows its buttons, each with its word, and Download queues the file on
     * Android's downloads.
     */
    @Test
    public void webPageShowsItsToolbarOnTopAndItsDownloadMenuOnlyForANoteToBeSaved() throws Exception {
        Activity home = signedInHome();
        tap(home, "Courses");
        Activity courses = next(home);
        Activity web = webPageOfPercentagesNotes(courses);
        View toolbar = view(web, "toolbar");
        assertTrue(onWindow(web, toolbar));
        assertEquals(List.of(), shownMenuButtons(web.getWindow().getDecorView()));
        assertEquals("the toolbar's top", 0, top(toolbar));
        assertFalse("the page above the toolbar's foot", top(view(web, "web_view")) < top(toolbar) + toolbar.getHeight());

        saveFlag("Percentages notes", "1");
        Activity saved = webPageOfPercentagesNotes(courses);
        FloatingActionMenu menu = (FloatingActionMenu) view(saved, "fab_menu");
        assertTrue(onWindow(saved, menu));
        touch(menu.getMenuIconView());
        HomeTest.drawFrames(saved);
        View download = view(saved, "item_download");
        assertTrue(onWindow(saved, download) && onWindow(saved, view(saved, "item_export")));
        assertEquals(List.of("Download", "Save in downloads"), texts(menu));
        touch(download);
        assertEquals(saved.getString(R.string.downloading_file), ShadowToast.getTextOfLatestToast());
        assertEquals(1, shadowOf((DownloadManager) saved.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());

        // A protected note ("3"): the app fetches the file itself and posts a notification that opens it.
        saveFlag("Percentages notes", "3");
        Activity guarded = webPageOfPercentagesNotes(courses);
        touch(((FloatingActionMenu) view(guarded, "fab_menu")).getMenuIconView());
        HomeTest.drawFrames(guarded);
        touch(view(guarded, "item_download"));
        NotificationManager notifications = (NotificationManager) guarded.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(waitFor(() -> shadowOf(notifications).size() == 1));
    }

    /**
     * A free class's View PDF (FreeClassAdapter's rows as FreeCoursesFragment3 lists them; no screen of the build hosts
     * that list) opens its PDF as a live class's PDF opens: to be saved, so the viewer's web page offers its download menu.
     */
    @Test
    public void aFreeClassPdfOpensToBeSaved() throws Exception {
        signedInHome();
        FreeClassModel freeClass = new Gson().fromJson("{\"title\":\"Puzzle lecture\",\"pdf_link\":\"" + BackendServer.baseUrl()
                + "files/notes7.pdf\",\"file_link\":\"" + BackendServer.baseUrl() + "files/thumb7.png\"}", FreeClassModel.class);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(new FreeClassAdapter(host, 1, List.of(freeClass)));
        host.setContentView(list);
        idle();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.viewpdfbutton).performClick();
        Activity viewer = next(host);
        tap(viewer, "Open in web");
        Activity web = next(viewer);
        assertTrue(onWindow(web, view(web, "fab_menu")));
    }

    /** The courses' View demo -> the Demo tab's Percentages notes -> the viewer's Open in web: the web page. */
    private static Activity webPageOfPercentagesNotes(Activity courses) throws Exception {
        tap(courses, courses.getString(R.string.view_demo));
        Activity demo = next(courses);
        tap(demo, "Percentages notes");
        Activity viewer = next(demo);
        tap(viewer, "Open in web");
        Activity web = next(viewer);
        assertEquals("com.tornevo.core.activity.PdfWebViewActivity", web.getClass().getName());
        return web;
    }

    /** Gives the backend stand-in's record with that title that save_flag. */
    private static void saveFlag(String title, String flag) throws Exception {
        for (JsonObject record : AppTest.records("records")) {
            if (title.equals(record.get("title").getAsString())) record.addProperty("save_flag", flag);
        }
    }

    /** A finger's tap (down, up) at the centre of the view, on its window. */
    private static void touch(View view) throws InterruptedException {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** The download menu and its buttons shown under the view: their ids, places and sizes. */
    private static List<String> shownMenuButtons(View view) {
        List<String> shown = new ArrayList<>();
        if (!view.isShown()) return shown;
        if (view instanceof FloatingActionButton || view instanceof FloatingActionMenu) {
            shown.add((view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId())) + " at y " + top(view) + " " + view.getWidth() + "x" + view.getHeight());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) shown.addAll(shownMenuButtons(((ViewGroup) view).getChildAt(i)));
        return shown;
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /** The progress bars shown under the view. */
    private static List<View> shownLoaders(View view) {
        List<View> shown = new ArrayList<>();
        if (view instanceof ProgressBar && view.isShown()) shown.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) shown.addAll(shownLoaders(((ViewGroup) view).getChildAt(i)));
        return shown;
    }

    private static List<String> titles(PdfNotesAdapter adapter) {
        return adapter.items.stream().map(PDFNotesDynamicListDataModel::getTitle).collect(Collectors.toList());
    }

    /** With the build's switch notesCategoryListEnabled, home's PDF dynamic lists its categories and a category's row opens its notes. */
    @Test
    public void pdfDynamicCategoryListOpensACategorysNotes() throws Exception {
        AppConfig.notesCategoryListEnabled = true;
        Activity categories = BookTilesTest.homeTile("PDF dynamic");
        assertTrue(texts(categories).toString(), waitFor(() -> texts(categories).containsAll(List.of("Maths", "General Knowledge"))));
        tap(categories, "Maths");
        Activity notes = next(categories);
        assertEquals(PDFDynamicCategoryActivity.class, notes.getClass());
        assertTrue(texts(notes).toString(), waitFor(() -> texts(notes).contains("Algebra short notes")));
    }

    /** The build's switch stays off for the other tests, which run in the same process. */
    @After
    public void switchCategoryListOff() {
        AppConfig.notesCategoryListEnabled = false;
    }

    @Test
    public void eBooksAndExternalBooksList() throws Exception {
        signIn();
        StudyMaterialActivity eBooks = open(StudyMaterialActivity.class, new Intent().putExtra("isEBook", true));
        assertTrue(waitFor(() -> texts(eBooks).contains("English Grammar e-book")));
        assertTrue(texts(eBooks).contains("Quantitative Aptitude e-book"));

        ExternalBookActivity external = open(ExternalBookActivity.class);
        assertTrue(waitFor(() -> texts(external).contains("Polity handbook (external)")));
        assertTrue(texts(external).contains("NCERT History (external)"));
    }
}
