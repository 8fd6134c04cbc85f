/*
 * Drives the teachers, instructor and testimonial screens end to end, each test starting either
 * from the signed-in home screen or from an activity opened directly. Views are found by their id
 * names and tapped or filled in. The checks then read what the next screen shows, the latest toast
 * or dialog, or the intent that a screen started. The home steps pick rows and tiles by position,
 * so those positions must match the order in which the lists are filled.
 */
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
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ApprovedTestimonialsActivity;
import com.tornevo.core.activity.InstructorDetailActivity;
import com.tornevo.core.activity.InstructorSearchActivity;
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
        // Tile 19 is picked by its place in the grid, so adding or moving a tile ahead of it sends
        // this test to another screen.
        tapItem(view(home, "tiles_recycler"), 19);
        Activity teachers = next(home);
        assertTrue(texts(teachers).toString(), texts(teachers).contains("Priya Madam"));
        tapItem(view(teachers, "teacherRecycler"), 0);
        Activity details = next(teachers);
        assertEquals(UpTeacherDetailsActivity.class, details.getClass());
        List<String> shown = texts(details);
        assertTrue(shown.toString(), shown.contains("SSC Complete Course") && !shown.contains("No courses yet"));
        // Two seconds of looper time cover the page's one-second close delay. The check then asks
        // isShowing of every dialog ever shown, so one that opened and was dismissed passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));

        // The course card opens the course's detail over the teacher's page, on its own background; its Buy opens the
        // payment sheet.
        assertTrue(tapRow(view(details, "course_list"), "SSC Complete Course", "SSC Complete Course"));
        idle();
        // If no fragment carries that tag the lookup gives null, and if it has no view yet
        // requireView throws, so either way the test fails here.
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
        // A null here means the tapped result started nothing, and the next line then fails on it.
        Intent details = shadowOf(search).getNextStartedActivity();
        assertEquals(InstructorDetailActivity.class.getName(), details.getComponent().getClassName());
        List<String> shown = texts(open(InstructorDetailActivity.class, details));
        assertTrue(shown.toString(), shown.contains("Mahesh Sir"));
    }

    @Test
    public void testimonialChecksGiveTheirMessages() throws Exception {
        TestimonialActivity testimonial = open(TestimonialActivity.class);
        // The review is checked before the rating, so with both empty only the review's message
        // shows. Each press below adds one field until both checks pass.
        press(view(testimonial, "submit_button"));
        assertEquals("Please enter a review", ShadowToast.getTextOfLatestToast());
        ((EditText) view(testimonial, "review")).setText("Clear explanations of maths");
        press(view(testimonial, "submit_button"));
        assertEquals("Please enter a rating", ShadowToast.getTextOfLatestToast());
        ((RatingBar) view(testimonial, "rating_bar")).setRating(4);
        press(view(testimonial, "submit_button"));
        // The success toast comes only after the submission is handled, hence the idle before
        // reading it.
        idle();
        assertEquals("Successfully submitted", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Home's testimonial card (the reviewer's picture, name, stars and words) -> the approved testimonials, each with its
     * reviewer's picture and its rating's stars out of 5.
     */
    @Test
    public void homeLoadsTheApprovedTestimonials() throws Exception {
        Activity home = signedInHome();
        View card = view(home, "testimonial_slider");
        TextView name = card.findViewById(R.id.name);
        RatingBar cardStars = card.findViewById(R.id.rating);
        // The card fills in after loading, so this polls until its name, stars and words have been
        // laid out with a height.
        assertTrue(waitFor(() -> name.getHeight() > 0 && cardStars.getHeight() > 0 && card.findViewById(R.id.testimonial).getHeight() > 0));
        assertEquals("Ravi", name.getText().toString());
        // Counts the stars drawn: the bar's width inside its padding divided by one star's width.
        // For example, 250 px inside and 48 px per star gives 5 by integer division, while 4 or 6
        // would show a wrong star count.
        assertEquals(5, (cardStars.getWidth() - cardStars.getPaddingLeft() - cardStars.getPaddingRight()) / cardStars.getProgressDrawable().getIntrinsicWidth());
        tap(home, "Cleared SSC with these classes.");
        Activity approved = next(home);
        assertEquals(ApprovedTestimonialsActivity.class, approved.getClass());
        assertTrue(texts(approved).toString(), texts(approved).containsAll(List.of("Cleared SSC with these classes.", "The mock tests matched the real exam.")));
        View ravi = ((RecyclerView) view(approved, "testimonials_recycler")).findViewHolderForAdapterPosition(0).itemView;
        RatingBar stars = ravi.findViewById(R.id.rating);
        // A delta of 0 demands exactly 5, not a rounded rating.
        assertEquals(5f, stars.getRating(), 0f);
        assertEquals(5, (stars.getWidth() - stars.getPaddingLeft() - stars.getPaddingRight()) / stars.getProgressDrawable().getIntrinsicWidth());
        ImageView picture = ravi.findViewById(R.id.image);
        // The reviewer's picture loads after the row is bound, so this waits until it has a size
        // and a drawable.
        assertTrue(waitFor(() -> picture.getWidth() > 0 && picture.getHeight() > 0 && picture.getDrawable() != null));
    }

    /** A teacher's course card's Share, on this Android (13 or later, where no app gets storage write), shares the course. */
    @Test
    public void aTeachersCourseIsShared() throws Exception {
        Activity home = signedInHome();
        tapItem(view(home, "tiles_recycler"), 19);
        Activity teachers = next(home);
        tapItem(view(teachers, "teacherRecycler"), 0);
        Activity details = next(teachers);
        RecyclerView courses = (RecyclerView) view(details, "course_list");
        // The course list fills after the page opens, so the first row's holder is awaited before
        // its Share is pressed.
        assertTrue(waitFor(() -> courses.findViewHolderForAdapterPosition(0) != null));
        press(courses.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.share_layout));
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertNotNull("nothing shared", chooser);
        // The share goes out wrapped in a chooser, and the intent actually shared is its
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The failure message is the shared text itself, so a mismatch shows what was sent. The
        // name must appear in double quotes.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT), shared.getStringExtra(Intent.EXTRA_TEXT).contains("\"SSC Complete Course\""));
    }
}
