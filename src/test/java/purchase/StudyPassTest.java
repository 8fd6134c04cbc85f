package purchase;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.StudyPassActivity;
import com.tornevo.core.activity.StudyPassPurchasedCoursesActivity;

import org.junit.Test;

import auth.ScreenTest;

/**
 * Home's STUDY PASS tab lists the passes; a pass shows the kinds of content that its API counts,
 * and its Courses lists the pass's courses by category; its purchased courses list them too.
 */
public class StudyPassTest extends ScreenTest {

    @Test
    public void passShowsItsCountsAndCourses() throws Exception {
        Activity home = FromHome.signedIn();
        idleUntil(() -> texts(home).contains("STUDY PASS"));
        click(home, "navigation_study_pass");
        idleUntil(() -> FromHome.tapRow(view(home, "stacked_recycler"), "Study Pass", "Study Pass"));
        Activity pass = open(StudyPassActivity.class, nextStarted(home));
        idleUntil(() -> texts(pass).contains("Test Series"));
        assertTrue(texts(pass), texts(pass).contains("Courses\n"));
        assertTrue(texts(pass), texts(pass).contains("Test Series\n"));

        FromHome.tapRow(view(pass, "recycler"), "Courses", "Courses");
        Activity courses = open(CourseActivity.class, nextStarted(pass));
        idleUntil(() -> texts(courses).contains("SSC Complete Course"));
        assertTrue(texts(courses), texts(courses).contains("Banking\n"));
        assertTrue(texts(courses), texts(courses).contains("SSC Complete Course\n"));

        Activity purchased = open(StudyPassPurchasedCoursesActivity.class);
        idleUntil(() -> texts(purchased).contains("Banking Folder Course"));
        assertTrue(texts(purchased), texts(purchased).contains("SSC Complete Course\n"));
        assertTrue(texts(purchased), texts(purchased).contains("Banking Folder Course\n"));
    }
}
