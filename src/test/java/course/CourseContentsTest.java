package course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import home.HomeTest;
import start.AppTest;

/** A course's contents: its live and upcoming classes and its subjects; its records, whose PDF row opens the PDF; a topic's lecture reached from home, which plays. */
public class CourseContentsTest extends AppTest {

    /** A bought course (MY COURSES): its upcoming class's row shows its title, its time and Watch, which says the class is not live yet. */
    @Test
    public void aCourseShowsItsLiveUpcomingClassesAndSubjects() throws Exception {
        Activity course = boughtCourse(1, "49900", "SSC Complete Course");
        assertEquals(MyCourseActivity.class, course.getClass());
        waitFor(() -> texts(course).contains("Reasoning"));
        assertTrue(texts(course).toString(), texts(course).containsAll(List.of("Upcoming classes", "Upcoming: Mock analysis", "Maths")));
        View row = ((RecyclerView) course.findViewById(R.id.upcomingRecycler)).getChildAt(0);
        assertEquals(List.of("Upcoming: Mock analysis", "Live at 2026-12-14 10:00:00", "Watch"), texts(row));
        assertEquals(List.of(), HomeTest.blankViews(row));
        tap(row, "Watch");
        assertEquals("Video not live now", ShadowToast.getTextOfLatestToast());
    }

    /** A tap on a PDF row of a course's records opens that PDF: the row's binding hands the tap to its info button. */
    @Test
    public void tapOnARecordsPdfRowOpensThePdf() throws Exception {
        Activity records = open(PaidCourseRecordActivity.class, new Intent().putExtra("courseid", "1")
                .putExtra("subjectid", "1").putExtra("topicid", "1").putExtra("conceptid", "1").putExtra("isPurchased", "1"));
        RecyclerView list = records.findViewById(R.id.eBook_rcv);
        // The served course 1 lists its lecture, then its notes (a PDF).
        assertTrue(waitFor(() -> list.findViewHolderForAdapterPosition(1) != null));
        press(list.findViewHolderForAdapterPosition(1).itemView);
        Intent opened = shadowOf(records).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("url").endsWith("files/notes2.pdf"));
    }

    /** A paid lecture of a course that is not bought stays locked: its tap says so and plays nothing. */
    @Test
    public void aPaidLectureIsLockedUnbought() throws Exception {
        Activity records = open(PaidCourseRecordActivity.class, new Intent().putExtra("courseid", "1")
                .putExtra("subjectid", "1").putExtra("topicid", "1").putExtra("conceptid", "1").putExtra("isPurchased", "0"));
        tap(records, "Percentages lecture 1");
        assertEquals("You have to purchase the course to view this video", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(records).getNextStartedActivity());
    }
}
