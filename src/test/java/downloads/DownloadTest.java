package downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ExoActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.mahesh_guruji.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import home.HomeTest;
import start.AppTest;
import start.StartApp;
import utils.AppUtils;

/**
 * From home, two records are downloaded with their player's download button (an audio of the Audio
 * tile, and the free course's lecture from its topic's record row), listed with progress and "Done"
 * under the drawer's Downloads; one plays its local file, the other is deleted from list and disk.
 */
public class DownloadTest extends AppTest {

    @Test
    public void twoRecordsDownloadListPlayAndOneIsDeleted() throws Exception {
        Activity home = signedInHome();
        downloadAudio(home);

        Activity records = freeCourseTopicRecords(home);
        tap(records, "Fractions lecture");
        download(next(records));

        HomeTest.openDrawer(home);
        tapItem(home.findViewById(R.id.nav_items), 2);
        Activity downloads = next(home);
        RecyclerView list = downloads.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2 && rowTexts(row(downloads, R.id.recyclerView, 1)).contains("Done")));
        for (int i = 0; i < 2; i++) {
            List<String> texts = rowTexts(row(downloads, R.id.recyclerView, i));
            assertTrue(texts.toString(), texts.containsAll(List.of("100%", "Done", "Watch")));
        }
        // Each tab (Video, Pdfs) starts with its one switch, saying what it does, and its one search box; nothing blank shows.
        ViewGroup pages = downloads.findViewById(R.id.view_pager);
        assertEquals(2, pages.getChildCount());
        for (int i = 0; i < 2; i++) {
            List<String> words = words(pages.getChildAt(i));
            assertEquals(words.toString(), List.of("Download over Wi-Fi only", "[Search]"), words.subList(0, 2));
            assertFalse(words.toString(), words.contains(""));
        }

        press(rowShowing(downloads, "Fractions lecture").findViewById(R.id.action_button));
        Intent play = shadowOf(downloads).getNextStartedActivity();
        File file = new File(((NewDownloadModel) play.getSerializableExtra("model")).getSavedPath());
        assertTrue(file.length() > 1024);
        ExoActivity player = (ExoActivity) open(play);
        assertEquals("file://" + file.getPath(), player.player.getMediaSource().getMediaItem().localConfiguration.uri.toString());
        // Its speed list shows the speed that it plays at.
        assertEquals(player.player.getPlaybackParameters().speed, Float.parseFloat(player.binding.spinner.getText().toString().split("x")[0]), 0);

        press(rowShowing(downloads, "Reasoning short tricks").findViewById(R.id.remove));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete");
        // The manager removes the download on its own thread and tells the list on the main one.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1));
        assertTrue(rowTexts(row(downloads, R.id.recyclerView, 0)).contains("Fractions lecture"));
        assertEquals(List.of(file), List.of(file.getParentFile().listFiles()));
    }

    /** From home's Notes, the viewer's Download puts the note in the downloads' Pdfs tab; once done, its "View pdf" opens the saved file. */
    @Test
    public void aNoteDownloadedFromItsViewerOpensFromThePdfsTab() throws Exception {
        Activity home = signedInHome();
        Activity viewer = downloadNote(home);
        Activity downloads = next(viewer);
        assertTrue(waitFor(() -> texts(downloads).containsAll(List.of("Maths formula sheet", "Done", "View pdf"))));

        tap(downloads, "View pdf");
        Intent open = shadowOf(downloads).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), open.getComponent().getClassName());
        Uri saved = open.getParcelableExtra("uri");
        assertTrue(new File(saved.getPath()).length() > 1024);
        // The viewer draws the saved file, not the link again (this machine draws no PDF page: the load's error names what it loaded).
        open(open);
        assertTrue(ShadowLog.getLogsForTag("App").stream().anyMatch(log -> log.msg.endsWith("not a PDF: " + saved)));
    }

    /**
     * A record and a note, each hidden by its tab's search (Video, Pdfs) while the screen is left and come back to: the
     * cleared search lists each once.
     */
    @Test
    public void downloadsHiddenBySearchAreListedOnceWhenTheScreenComesBack() throws Exception {
        Activity home = signedInHome();
        downloadAudio(home);
        Activity viewer = downloadNote(home);
        Intent opened = StartApp.nextStarted(viewer);
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class), opened).setup();
        Activity downloads = screen.get();
        assertTrue(waitFor(() -> texts(downloads).containsAll(List.of("Maths formula sheet", "Done"))));
        ViewGroup pages = downloads.findViewById(R.id.view_pager);
        int[] listed = new int[2];
        for (int i = 0; i < 2; i++) {
            listed[i] = ((RecyclerView) pages.getChildAt(i).findViewById(R.id.recyclerView)).getAdapter().getItemCount();
            ((EditText) pages.getChildAt(i).findViewById(R.id.search_text)).setText("zzz");
        }
        idle();
        screen.pause().resume();
        idle();
        for (int i = 0; i < 2; i++) {
            RecyclerView list = pages.getChildAt(i).findViewById(R.id.recyclerView);
            assertEquals(0, list.getAdapter().getItemCount());
            ((EditText) pages.getChildAt(i).findViewById(R.id.search_text)).setText("");
            idle();
            assertEquals(listed[i], list.getAdapter().getItemCount());
        }
        // The record is deleted, as a user deletes it: the download manager's list outlives a test's app.
        assertTrue(tapRow(pages, "Reasoning short tricks", "Delete"));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete");
    }

    /**
     * A note deleted from the Pdfs tab, and a word typed in its search before the download manager's answer reaches the
     * list: the search passes over the note, whose record is gone, and once the answer comes the list is empty.
     */
    @Test
    public void aSearchTypedRightAfterADeleteSkipsTheDeletedNote() throws Exception {
        Activity downloads = next(downloadNote(signedInHome()));
        assertTrue(waitFor(() -> texts(downloads).containsAll(List.of("Maths formula sheet", "Done"))));
        ViewGroup pages = downloads.findViewById(R.id.view_pager);
        View pdfs = pages.getChildAt(texts(pages.getChildAt(0)).contains("Maths formula sheet") ? 0 : 1);
        assertTrue(tapRow(pdfs, "Maths formula sheet", "Delete"));
        press(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The dialog's button runs its listener from the main looper: run it, and no more.
        while (AppUtils.getSharedPreferences(downloads).getString("PDF_DOWNLOAD_LIST", "").contains("Maths formula sheet")) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        ((EditText) pdfs.findViewById(R.id.search_text)).setText("Maths");
        RecyclerView list = pdfs.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 0));
    }

    /** Home's Audio tile -> the second audio's play -> its player's download. */
    private static void downloadAudio(Activity home) throws Exception {
        tapItem(home.findViewById(R.id.tiles_recycler), 21);
        Activity audios = next(home);
        waitFor(() -> row(audios, R.id.audio_list, 1) != null);
        press(row(audios, R.id.audio_list, 1).findViewById(R.id.play));
        download(next(audios));
    }

    /** Home's Notes -> "Maths formula sheet" -> the viewer's Download: the viewer, which opens the downloads next. */
    private static Activity downloadNote(Activity home) throws Exception {
        tapItem(home.findViewById(R.id.tiles_recycler), 10);
        Activity notes = next(home);
        waitFor(() -> texts(notes).contains("Maths formula sheet"));
        tapItem(view(notes, "list"), 0);
        Activity viewer = next(notes);
        press(viewer.findViewById(R.id.download_button));
        return viewer;
    }

    /** Presses the player's shown download button; the downloads screen it opens gets the record. */
    private static void download(Activity player) throws Exception {
        View button = player.findViewById(R.id.download_button);
        assertTrue(button.isShown());
        press(button);
        Activity downloads = next(player);
        assertTrue(waitFor(() -> rowTexts(row(downloads, R.id.recyclerView, 0)).contains("Done")));
    }

    private static View row(Activity screen, int listId, int position) {
        RecyclerView list = screen.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static View rowShowing(Activity screen, String title) {
        for (int i = 0; i < 2; i++) {
            if (rowTexts(row(screen, R.id.recyclerView, i)).contains(title)) return row(screen, R.id.recyclerView, i);
        }
        throw new AssertionError("no download row " + title);
    }

    /** The words of each shown view under view, lists left out: a text, an empty input's hint in brackets, "" for a blank one. */
    private static List<String> words(View view) {
        List<String> words = new ArrayList<>();
        if (!view.isShown() || view instanceof RecyclerView) return words;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) words.addAll(words(((ViewGroup) view).getChildAt(i)));
        } else if (view instanceof TextView) {
            TextView text = (TextView) view;
            words.add(text.length() > 0 || text.getHint() == null ? text.getText().toString() : "[" + text.getHint() + "]");
        }
        return words;
    }

    private static List<String> rowTexts(View row) {
        return row == null ? List.of() : AppTest.texts(row);
    }
}
