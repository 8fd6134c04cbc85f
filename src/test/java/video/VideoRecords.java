package video;

import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

/** Puts a record (and its course) where the players' callers put them (SELECTED_RECORD_VIDEO), as the backend gives it. */
final class VideoRecords {
    private VideoRecords() {
    }

    static void select(String json) {
        put("SELECTED_RECORD_VIDEO", json);
    }

    static void put(String key, String json) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString(key, json).commit();
    }

    static String record(String base, String extra) {
        return "{\"id\":\"1\",\"title\":\"Percentages lecture 1\",\"course_id\":\"1\",\"material_type\":\"VIDEO\",\"live_status\":\"2\","
                + "\"video_id\":\"1\",\"quiz_title_id\":\"0\",\"download_link\":\"" + base + "files/video1.mp4\",\"download_link2\":\"" + base
                + "files/video1_360.mp4\"," + extra + "}";
    }
}
