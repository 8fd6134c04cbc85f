package video;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import org.robolectric.RuntimeEnvironment;

import start.AppTest;

/**
 * Posts a comment as a user does on a player. Selects a record as the players' callers do, through the app's view models (whose
 * factory the screens share), with the record's fields as the backend gives them.
 */
final class VideoRecords {
    private VideoRecords() {
    }

    static void select(String json) {
        factory().create(VideoRecordViewModel.class).setSelectedRecordVideo(new Gson().fromJson(json, AllRecordModel.class));
    }

    private static ViewModelProvider.AndroidViewModelFactory factory() {
        return ViewModelProvider.AndroidViewModelFactory.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Types a comment in the player's comments block and presses Send: true once the block's list shows it. */
    static boolean postsComment(Activity player, String send, String comment) throws InterruptedException {
        AppTest.type(player, "comment_input", comment);
        AppTest.click(player, send);
        View list = AppTest.view(player, "comments_recycler");
        // Laid out on a phone's width, as the screen draws it.
        return AppTest.waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            return AppTest.texts(list).contains(comment);
        });
    }

    /** The backend stand-in's record of that title gets a download link, as the backend gives a record that has one. */
    static void giveDownloadLink(String title, String link) throws Exception {
        for (JsonObject record : AppTest.records("records")) {
            if (title.equals(record.get("title").getAsString())) record.addProperty("download_link", link);
        }
    }

    static String record(String base, String extra) {
        return "{\"id\":\"1\",\"title\":\"Percentages lecture 1\",\"course_id\":\"1\",\"material_type\":\"VIDEO\",\"live_status\":\"2\","
                + "\"video_id\":\"1\",\"quiz_title_id\":\"0\",\"download_link\":\"" + base + "files/video1.mp4\",\"download_link2\":\"" + base
                + "files/video1_360.mp4\"," + extra + "}";
    }
}
