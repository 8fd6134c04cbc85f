package catalogue;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.tornevo.core.activity.ExampurStyleCourseActivity;

import java.util.List;

import org.junit.Test;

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
}
