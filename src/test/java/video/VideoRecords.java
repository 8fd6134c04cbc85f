package video;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import org.robolectric.RuntimeEnvironment;

/**
 * Selects a record as the players' callers do, through the app's view models (whose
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

    static String record(String base, String extra) {
        return "{\"id\":\"1\",\"title\":\"Percentages lecture 1\",\"course_id\":\"1\",\"material_type\":\"VIDEO\",\"live_status\":\"2\","
                + "\"video_id\":\"1\",\"quiz_title_id\":\"0\",\"download_link\":\"" + base + "files/video1.mp4\",\"download_link2\":\"" + base
                + "files/video1_360.mp4\"," + extra + "}";
    }
}
