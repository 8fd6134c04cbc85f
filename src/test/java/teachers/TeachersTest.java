package teachers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.fragment.app.FragmentActivity;

import com.tornevo.core.activity.ApprovedTestimonialsActivity;
import com.tornevo.core.activity.InstructorDetailActivity;
import com.tornevo.core.activity.InstructorSearchActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.TestimonialActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.mahesh_guruji.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import start.AppTest;

/** Job 15: teachers, their details, and testimonials. */
public class TeachersTest extends AppTest {

    /**
     * Home's Teachers tile -> a teacher: their courses, and the page's "Please wait" closes a second after it opens; a
     * course card opens the course's detail.
     */
    @Test
    public void aTeachersDetailsShowTheirCourses() throws Exception {
        Activity home = signedInHome();
        tapItem(view(home, "tiles_recycler"), 19);
        Activity teachers = next(home);
        assertTrue(texts(teachers).toString(), texts(teachers).contains("Priya Madam"));
        tapItem(view(teachers, "teacherRecycler"), 0);
        Activity details = next(teachers);
        assertEquals(UpTeacherDetailsActivity.class, details.getClass());
        List<String> shown = texts(details);
        assertTrue(shown.toString(), shown.contains("SSC Complete Course") && !shown.contains("No courses yet"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));

        // The course card opens the course's detail over the teacher's page, on its own background; its Buy opens the
        // payment sheet.
        assertTrue(tapRow(view(details, "course_list"), "SSC Complete Course", "SSC Complete Course"));
        idle();
        View detail = ((FragmentActivity) details).getSupportFragmentManager().findFragmentByTag("COURSE_DETAIL").requireView();
        assertNotNull(detail.getBackground());
        assertTrue(texts(detail).toString(), texts(detail).containsAll(List.of("SSC Complete Course", "2 Videos", "Buy now")));
        press(detail.findViewById(R.id.buy_course));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Pay with Razorpay"));
    }

    @Test
    public void aFoundInstructorOpensTheirDetails() throws Exception {
        InstructorSearchActivity search = open(InstructorSearchActivity.class);
        ((EditText) view(search, "search_input")).setText("Mahesh");
        press(view(search, "search_button"));
        idle();
        tapItem(view(search, "results_layout"), 0);
        Intent details = shadowOf(search).getNextStartedActivity();
        assertEquals(InstructorDetailActivity.class.getName(), details.getComponent().getClassName());
        List<String> shown = texts(open(InstructorDetailActivity.class, details));
        assertTrue(shown.toString(), shown.contains("Mahesh Sir"));
    }

    @Test
    public void testimonialChecksGiveTheirMessages() throws Exception {
        TestimonialActivity testimonial = open(TestimonialActivity.class);
        press(view(testimonial, "submit_button"));
        assertEquals("Please enter a review", ShadowToast.getTextOfLatestToast());
        ((EditText) view(testimonial, "review")).setText("Clear explanations of maths");
        press(view(testimonial, "submit_button"));
        assertEquals("Please enter a rating", ShadowToast.getTextOfLatestToast());
        ((RatingBar) view(testimonial, "rating_bar")).setRating(4);
        press(view(testimonial, "submit_button"));
        idle();
        assertEquals("Successfully submitted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeLoadsTheApprovedTestimonials() throws Exception {
        signIn();
        open(MainActivity.class);
        List<String> approved = texts(open(ApprovedTestimonialsActivity.class));
        assertTrue(approved.toString(), approved.contains("Cleared SSC with these classes.") && approved.contains("The mock tests matched the real exam."));
    }
}
