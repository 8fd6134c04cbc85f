/*
 * Drives the eligibility calculator three times from one signed-in home through calculate, which
 * opens the form from the drawer and answers its pages in turn: state, qualification, attempts and
 * date of birth. The test then compares each result screen's texts. The form moves between pages
 * only after the main looper has run, so each step idles before the next click. A null attempts
 * answer leaves that page unanswered, and calculate returns before any result screen is taken.
 */
package purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.tornevo.core.activity.EligibilityCalculatorActivity;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import home.HomeTest;
import start.AppTest;

/** The eligibility calculator: two users' answers give what each may take; a missing answer is asked for. */
public class EligibilityTest extends AppTest {

    /** Answers the calculator's pages, opened from home's drawer; returns the result screen, or null when it stays on the form. */
    private static Activity calculate(Activity home, String state, String qualification, String attempts, int age) throws Exception {
        HomeTest.openDrawer(home);
        tap(home, "Eligibility calculator");
        EligibilityCalculatorActivity form = (EligibilityCalculatorActivity) next(home);
        type(form, "autoComplete", state);
        press(form.firstLayout.findViewWithTag(qualification));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the chosen answer shows for a second before the next page
        idle();
        // Attempts is picked by the view tag on the second page. A null value leaves it unpicked,
        // so the missing-answer case can be reached.
        if (attempts != null) press(form.secondLayout.findViewWithTag(attempts));
        click(form, "fiNext");
        idle();
        click(form, "tNext");
        // Pressing tNext before any date is typed must ask for the date of birth, so every call
        // also checks this prompt.
        assertEquals("Please select dob", ShadowToast.getTextOfLatestToast());
        // The date lies age years and ten days back, so the user has already turned that age: age
        // 25 gives a date 25 years and 10 days before today, written dd/MM/yyyy.
        type(form, "dob", LocalDate.now().minusYears(age).minusDays(10).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
        click(form, "tNext");
        idle();
        click(form, "calculate");
        // With no attempts chosen the form is expected to stay open, so no next screen is read.
        if (attempts == null) return null;
        Activity result = next(form);
        // The result of this wait is not asserted. The caller's checks on the returned texts fail
        // if Prepare Now never appears.
        waitFor(() -> texts(result).contains("Prepare Now"));
        return result;
    }

    @Test
    public void twoAnswersTwoResults() throws Exception {
        Activity home = signedInHome();
        List<String> graduate = texts(calculate(home, "Delhi", "Graduate", "0", 25));
        assertTrue(graduate.toString(), graduate.containsAll(List.of("Banking Folder Course", "Free Banking Quizzes")));
        assertFalse(graduate.toString(), graduate.contains("Reasoning Sub-folder"));

        List<String> twelfth = texts(calculate(home, "Bihar", "12th", "2", 26));
        assertTrue(twelfth.toString(), twelfth.containsAll(List.of("Reasoning Sub-folder", "SSC Mock Test Series")));
        assertFalse(twelfth.toString(), twelfth.contains("Banking Folder Course"));

        // This third run reuses the same home. The toast it leaves is the one checked on the next
        // line.
        assertEquals(null, calculate(home, "Delhi", "Graduate", null, 25));
        assertEquals("Please select attempt history", ShadowToast.getTextOfLatestToast());
    }
}
