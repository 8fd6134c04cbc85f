package purchase;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.preference.PreferenceManager;

import com.tornevo.core.activity.StudyPassActivity;
import com.tornevo.core.activity.StudyPassPurchasedCoursesActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import auth.ScreenTest;
import backend.BackendServer;

/** A study pass shows the kinds of content that its API counts, and lists its courses. */
public class StudyPassTest extends ScreenTest {

    @Test
    public void passShowsItsCountsAndCourses() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("SELECTED_STUDYPASS", "{\"id\":\"1\",\"name\":\"Study Pass\",\"api_url\":\"" + BackendServer.baseUrl() + "\"}").commit();
        Activity pass = open(StudyPassActivity.class);
        idleUntil(() -> texts(pass).contains("Test Series"));
        assertTrue(texts(pass), texts(pass).contains("Courses\n"));
        assertTrue(texts(pass), texts(pass).contains("Test Series\n"));

        Activity courses = open(StudyPassPurchasedCoursesActivity.class);
        idleUntil(() -> texts(courses).contains("Banking Folder Course"));
        assertTrue(texts(courses), texts(courses).contains("SSC Complete Course\n"));
        assertTrue(texts(courses), texts(courses).contains("Banking Folder Course\n"));
    }
}
