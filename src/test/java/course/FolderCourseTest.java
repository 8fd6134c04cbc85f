package course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.google.gson.JsonObject;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.VideoQuizAttemptActivity;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

import org.junit.Test;

import backend.BackendServer;
import app.ui.fragments.FolderCourseDetailFragment;
import config.AppConfig;
import start.AppTest;

/**
 * A folder course's screen has the tab that lists its folder (the configuration's RECORDED_TAB_NAME_IN_FOLDER, "All"):
 * a sub-folder, a lecture, notes and a test, whose rows open; a bought folder course's paid notes open and its Test tab
 * keeps its series, whose rows show no button that does nothing; a folder course's detail with a YouTube demo opens, and
 * in the new folder screens its overview shows a YouTube demo link in its YouTube player.
 */
public class FolderCourseTest extends AppTest {

    /** Home -> Folder courses -> Free Quant Folder's View course -> the detail's View course. */
    @Test
    public void freeFolderCourseListsItsFolderAndItsRowsOpen() throws Exception {
        Activity home = signedInHome();
        tapItem(view(home, "tiles_recycler"), 43);
        Activity folders = next(home);
        waitFor(() -> texts(folders).contains("Free Quant Folder"));
        assertTrue(tapRow(folders.getWindow().getDecorView(), "Free Quant Folder", "View course"));
        Activity detail = next(folders);
        tap(detail, "View course");
        Activity course = next(detail);
        assertEquals(FolderCourseTabContentsActivity.class, course.getClass());
        assertTrue(texts(course).toString(), waitFor(() -> texts(course).containsAll(List.of("All", "Test",
                "Arithmetic: Ratios", "Profit and loss lecture", "Profit and loss notes", "Arithmetic test"))));
        String files = BackendServer.baseUrl() + "files/";

        tap(course, "Profit and loss lecture");
        StreamingActivity player = (StreamingActivity) next(course);
        assertEquals(files + "video264_360.mp4", player.player.getMediaSource().getMediaItem().localConfiguration.uri.toString());

        tap(course, "Profit and loss notes");
        Intent notes = shadowOf(course).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), notes.getComponent().getClassName());
        assertEquals(files + "notes265.pdf", notes.getStringExtra("url"));

        tap(course, "Attempt");
        assertEquals(VideoQuizAttemptActivity.class, next(course).getClass());

        tap(course, "Arithmetic: Ratios");
        Activity folder = next(course);
        assertTrue(texts(folder).toString(), waitFor(() -> texts(folder).contains("Ratios lecture")));
    }

    /** Bought from MY COURSES: its paid notes (free_flag "0") open, as they stay locked unbought; its Test tab lists its series. */
    @Test
    public void boughtFolderCourseOpensItsPaidNotesAndKeepsItsTestSeries() throws Exception {
        Activity course = boughtCourse(3, "99900", "Banking Folder Course");
        assertTrue(texts(course).toString(), waitFor(() -> texts(course).containsAll(List.of("All", "Test",
                "Puzzle lecture", "Puzzle notes", "Reasoning: Seating arrangement", "Reasoning test", "Free Banking Quizzes"))));
        // Its series rows offer no View demo or Buy now, which nothing on that tab takes.
        assertFalse(texts(course).toString(), texts(course).contains("View demo") || texts(course).contains("Buy now"));
        tap(course, "Puzzle notes");
        Intent notes = shadowOf(course).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), notes.getComponent().getClassName());
        assertEquals(BackendServer.baseUrl() + "files/notes7.pdf", notes.getStringExtra("url"));
    }

    /** A folder course whose demo video is a YouTube link: its detail opens, with the demo in its YouTube player. */
    @Test
    public void folderCourseWithAYouTubeDemoOpensItsDetail() throws Exception {
        for (JsonObject course : records("courses")) {
            if (course.get("id").getAsString().equals("7")) course.addProperty("course_demo_video", "https://www.youtube.com/watch?v=quantDemo7");
        }
        Activity home = signedInHome();
        tapItem(view(home, "tiles_recycler"), 43);
        Activity folders = next(home);
        waitFor(() -> texts(folders).contains("Free Quant Folder"));
        assertTrue(tapRow(folders.getWindow().getDecorView(), "Free Quant Folder", "View course"));
        FolderCourseDetailActivity detail = (FolderCourseDetailActivity) next(folders);
        assertTrue(texts(detail).toString(), texts(detail).contains("Free Quant Folder"));
        assertTrue(detail.getSupportFragmentManager().findFragmentById(R.id.web_viewlayout) instanceof YouTubePlayerSupportFragmentX);
    }

    /** New folder screens: Folder courses -> Banking Folder Course, whose demo video is a YouTube link: its overview shows it in its YouTube player. */
    @Test
    public void newFolderScreensShowAYouTubeDemoLinkInTheYouTubePlayer() throws Exception {
        for (JsonObject course : records("courses")) {
            if (course.get("id").getAsString().equals("3")) course.addProperty("course_demo_video", "https://www.youtube.com/watch?v=bankDemo003");
        }
        AppConfig.newUi = true;
        try {
            Activity home = signedInHome();
            tapItem(view(home, "tiles_recycler"), 43);
            Activity folders = next(home);
            waitFor(() -> texts(folders).contains("Banking Folder Course"));
            tap(folders, "Banking Folder Course");
            FolderCourseExploreActivity explore = (FolderCourseExploreActivity) next(folders);
            FolderCourseDetailFragment overview = (FolderCourseDetailFragment) explore.getSupportFragmentManager().getFragments().stream().filter(page -> page instanceof FolderCourseDetailFragment).findFirst().get();
            assertTrue(waitFor(() -> overview.youTubePlayerSupportFragmentX.requireView().isShown()));
            assertEquals("bankDemo003", overview.onInitializedListener.getVideoId());
        } finally {
            AppConfig.newUi = false;
        }
    }
}
