/*
 * Opens home's Offline centres tile from a signed-in home and waits for the centre list to hold
 * two rows. It taps the second row, then checks that the next screen lists both of that centre's
 * batches and not the SSC one.
 */
package purchase;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static start.StartApp.nextStarted;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.OfflineCenterActivity;

import java.util.List;

import org.junit.Test;

import start.AppTest;

/** Home's Offline centres tile: a centre's row (its card, which holds its name) opens the courses of that centre only. */
public class OfflineCentreTest extends AppTest {

    @Test
    public void centreShowsItsCourses() throws Exception {
        Activity home = signedInHome();
        tapRow(view(home, "tiles_recycler"), "Offline centres", "Offline centres");
        Activity centres = open(OfflineCenterActivity.class, nextStarted(home));
        RecyclerView list = (RecyclerView) view(centres, "offlineCenterRecycler");
        // Index 1 is the second row, which only exists once both children are laid out.
        waitFor(() -> list.getChildCount() == 2);
        tapItem(list, 1);

        Activity courses = next(centres);
        waitFor(() -> texts(courses).contains("Police Exam Batch"));
        assertTrue(texts(courses).toString(), texts(courses).containsAll(List.of("Railway Classroom Batch", "Police Exam Batch")));
        assertFalse(texts(courses).toString(), texts(courses).contains("SSC Classroom Batch"));
    }
}
