package catalogue;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

import org.junit.Test;

import app.ui.fragments.AllCourseFragment;
import app.ui.fragments.TelegramFragment2;
import start.AppTest;

/** The course tabs screen lists the categories and their courses with its own views (its binding shared a layout with another screen). */
public class CourseTabsTest extends AppTest {

    @Test
    public void theCourseTabsListTheCategoriesAndCourses() throws Exception {
        signIn();
        Activity courses = open(ExampurStyleCourseActivity.class);
        waitFor(() -> texts(courses).contains("SSC Complete Course"));
        assertEquals(texts(courses).toString(), List.of("Home", "All courses", "SSC Complete Course"), texts(courses).subList(0, 3));
    }

    /** A class's course tabs, once the user owns a course (doubts on): Doubts first, holding the doubts, then All courses. */
    @Test
    public void aClassesTabsBeginWithDoubtsOnceACourseIsOwned() throws Exception {
        boughtCourse(1, "49900", "SSC Complete Course");
        Activity courses = open(CourseActivity.class, new Intent().putExtra("class", 1));
        TabLayout tabs = courses.findViewById(R.id.course_tabs);
        assertEquals(List.of("Doubts", "All courses"), List.of(tabs.getTabAt(0).getText(), tabs.getTabAt(1).getText()));
        ViewPager pager = courses.findViewById(R.id.course_tabs_viewPager);
        assertEquals(TelegramFragment2.class, pager.getAdapter().instantiateItem(pager, 0).getClass());
        assertEquals(AllCourseFragment.class, pager.getAdapter().instantiateItem(pager, 1).getClass());
    }
}
