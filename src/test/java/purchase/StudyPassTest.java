package purchase;

import static org.junit.Assert.assertTrue;
import static start.StartApp.nextStarted;

import android.app.Activity;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.StudyPassActivity;
import com.tornevo.core.activity.StudyPassPurchasedCoursesActivity;

import org.junit.Test;

import start.AppTest;

/**
 * Home's STUDY PASS tab lists the passes; a pass shows the kinds of content that its API counts,
 * and its Courses lists the pass's courses by category; its purchased courses list them too.
 */
public class StudyPassTest extends AppTest {

    @Test
    public void passShowsItsCountsAndCourses() throws Exception {
        Activity home = signedInHome();
        waitFor(() -> texts(home).contains("STUDY PASS"));
        click(home, "navigation_study_pass");
        waitFor(() -> tapRow(view(home, "stacked_recycler"), "Study Pass", "Study Pass"));
        Activity pass = open(StudyPassActivity.class, nextStarted(home));
        waitFor(() -> texts(pass).contains("Test Series"));
        assertTrue(texts(pass).toString(), texts(pass).contains("Courses"));
        assertTrue(texts(pass).toString(), texts(pass).contains("Test Series"));

        tapRow(view(pass, "recycler"), "Courses", "Courses");
        Activity courses = open(CourseActivity.class, nextStarted(pass));
        waitFor(() -> texts(courses).contains("SSC Complete Course"));
        assertTrue(texts(courses).toString(), texts(courses).contains("Banking"));
        assertTrue(texts(courses).toString(), texts(courses).contains("SSC Complete Course"));

        Activity purchased = open(StudyPassPurchasedCoursesActivity.class);
        waitFor(() -> texts(purchased).contains("Banking Folder Course"));
        assertTrue(texts(purchased).toString(), texts(purchased).contains("SSC Complete Course"));
        assertTrue(texts(purchased).toString(), texts(purchased).contains("Banking Folder Course"));
    }
}
