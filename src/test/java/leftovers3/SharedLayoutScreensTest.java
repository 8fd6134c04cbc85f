package leftovers3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TestSeriesSubjectActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import auth.ScreenTest;

/** Screens whose bindings shared a layout with another screen open with their own views and data. */
public class SharedLayoutScreensTest extends ScreenTest {

    @Test
    public void aCourseShowsItsLiveUpcomingClassesAndSubjects() throws Exception {
        nextStarted(signIn("asha@example.com", "secret1"));
        Activity course = open(MyCourseActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyCourseActivity.class)
                .putExtra("courseid", "1").putExtra("testid", "1").putExtra("isPurchased", "0"));
        idleUntil(() -> texts(course).contains("Reasoning"));
        assertTrue(texts(course), texts(course).contains("Upcoming classes\n") && texts(course).contains("Upcoming: Mock analysis\n")
                && texts(course).contains("Maths\n"));
    }

    @Test
    public void theCourseTabsListTheCategoriesAndCourses() throws Exception {
        nextStarted(signIn("asha@example.com", "secret1"));
        Activity courses = open(ExampurStyleCourseActivity.class);
        idleUntil(() -> texts(courses).contains("SSC Complete Course"));
        assertTrue(texts(courses), texts(courses).startsWith("Home\nAll courses\nSSC Complete Course\n"));
    }

    @Test
    public void aSeriesOfTwoSubjectsListsThem() throws Exception {
        nextStarted(signIn("asha@example.com", "secret1"));
        Activity list = open(TestSeriesActivity.class);
        RecyclerView series = (RecyclerView) view(list, "test_series_list");
        idleUntil(() -> series.getAdapter() != null && series.getAdapter().getItemCount() == 2);
        series.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = nextStarted(list);
        assertEquals(TestSeriesSubjectActivity.class.getName(), next.getComponent().getClassName());
        Activity subjects = open(TestSeriesSubjectActivity.class, next);
        idleUntil(() -> texts(subjects).contains("Reasoning"));
        assertTrue(texts(subjects), texts(subjects).contains("Maths\n") && texts(subjects).contains("Reasoning\n"));
    }
}
