package purchase;

import static home.HomeTest.drawFrames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static start.StartApp.nextStarted;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.fragments.CourseListFragment3;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.StudyPassActivity;
import com.tornevo.core.activity.StudyPassPurchasedCoursesActivity;
import com.tornevo.mahesh_guruji.R;

import java.util.Collections;

import org.junit.Test;

import start.AppTest;

/**
 * Home's STUDY PASS tab lists the passes; a pass shows the kinds of content that its API counts,
 * and its Courses lists the pass's courses by category; its purchased courses list them too.
 */
public class StudyPassTest extends AppTest {

    @Test
    public void passShowsItsCountsAndCourses() throws Exception {
        Activity courses = passCourses();
        assertTrue(texts(courses).toString(), texts(courses).contains("Banking"));
        assertTrue(texts(courses).toString(), texts(courses).contains("SSC Complete Course"));

        Activity purchased = open(StudyPassPurchasedCoursesActivity.class);
        waitFor(() -> texts(purchased).contains("Banking Folder Course"));
        assertTrue(texts(purchased).toString(), texts(purchased).contains("SSC Complete Course"));
        assertTrue(texts(purchased).toString(), texts(purchased).contains("Banking Folder Course"));
    }

    /** The pass's Banking tab, pulled down by a finger, lists the pass's Banking course again, once. */
    @Test
    public void passCategoryTabListsItsCourseOnceAfterAPull() throws Exception {
        Activity courses = passCourses();
        // a finger's tap on the tab (its word alone takes no tap), the pager sliding to its page as the screen draws
        TabLayout tabs = courses.findViewById(R.id.tabs);
        assertEquals("Banking", tabs.getTabAt(2).getText());
        press(tabs.getTabAt(2).view);
        drawFrames(courses);
        CourseListFragment3[] tab = {bankingTab(courses)};
        assertTrue(texts(tab[0].binding.list).toString(), waitFor(() -> texts(tab[0].binding.list).contains("Banking Folder Course")));
        assertTrue(pull(tab[0].binding.list, tab[0].binding.refresh));
        waitFor(() -> !tab[0].binding.refresh.isRefreshing());
        idle();
        assertEquals(texts(tab[0].binding.list).toString(), 1, Collections.frequency(texts(tab[0].binding.list), "Banking Folder Course"));
    }

    /** Home -> STUDY PASS -> the pass's row -> its Courses tile: the pass's courses screen. */
    private static Activity passCourses() throws Exception {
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
        return courses;
    }

    /** The tab of the pass's courses whose category is Banking. */
    private static CourseListFragment3 bankingTab(Activity courses) {
        for (Fragment screen : ((FragmentActivity) courses).getSupportFragmentManager().getFragments()) {
            for (Fragment tab : screen.getChildFragmentManager().getFragments()) {
                if (tab instanceof CourseListFragment3 && "Banking".equals(((CourseListFragment3) tab).category)) {
                    return (CourseListFragment3) tab;
                }
            }
        }
        return null;
    }
}
