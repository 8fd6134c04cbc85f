package purchase;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.preference.PreferenceManager;

import com.tornevo.core.activity.StudyPassActivity;
import com.tornevo.core.activity.StudyPassPurchasedCoursesActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import start.AppTest;

/** A study pass shows the kinds of content that its API counts, and lists its courses. */
public class StudyPassTest extends AppTest {

    @Test
    public void passShowsItsCountsAndCourses() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("SELECTED_STUDYPASS", "{\"id\":\"1\",\"name\":\"Study Pass\",\"api_url\":\"" + BackendServer.baseUrl() + "\"}").commit();
        Activity pass = open(StudyPassActivity.class);
        waitFor(() -> texts(pass).contains("Test Series"));
        assertTrue(texts(pass).toString(), texts(pass).containsAll(List.of("Courses", "Test Series")));

        Activity courses = open(StudyPassPurchasedCoursesActivity.class);
        waitFor(() -> texts(courses).contains("Banking Folder Course"));
        assertTrue(texts(courses).toString(), texts(courses).containsAll(List.of("SSC Complete Course", "Banking Folder Course")));
    }
}
