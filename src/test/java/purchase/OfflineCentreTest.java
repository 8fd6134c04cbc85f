package purchase;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.OfflineCenterActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;

import org.junit.Test;

import auth.ScreenTest;

/** An offline centre opens with the courses of that centre only. */
public class OfflineCentreTest extends ScreenTest {

    @Test
    public void centreShowsItsCourses() throws Exception {
        Activity centres = open(OfflineCenterActivity.class);
        RecyclerView list = (RecyclerView) view(centres, "offlineCenterRecycler");
        idleUntil(() -> list.getChildCount() == 2);
        card(list.getChildAt(1)).performClick();

        Activity courses = open(OfflineCenterCoursesActivity.class, nextStarted(centres));
        idleUntil(() -> texts(courses).contains("Police Exam Batch"));
        assertTrue(texts(courses), texts(courses).contains("Railway Classroom Batch\n"));
        assertTrue(texts(courses), texts(courses).contains("Police Exam Batch\n"));
        assertFalse(texts(courses), texts(courses).contains("SSC Classroom Batch"));
    }

    /** The row's card, which takes its clicks. */
    private static View card(View view) {
        if (view instanceof CardView) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = card(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
