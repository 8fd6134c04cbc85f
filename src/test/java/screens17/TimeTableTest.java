package screens17;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.TimeTableVideoActivity;

import org.junit.Test;

import auth.ScreenTest;

/** The timetable, as the drawer opens it, lists its live and upcoming classes, each row as wide as the list. */
public class TimeTableTest extends ScreenTest {

    @Test
    public void theTimetableShowsItsLiveAndUpcomingRows() throws Exception {
        nextStarted(signIn("asha@example.com", "secret1"));
        Activity timetable = open(TimeTableVideoActivity.class);
        RecyclerView list = (RecyclerView) view(timetable, "recycler_view");
        idleUntil(() -> list.getAdapter() != null && list.getChildCount() == 4);
        assertTrue(texts(timetable), texts(timetable).startsWith("My TimeTable\nLive: Series\nWatch\nUpcoming: Mock analysis\n"));
        TextView liveTitle = (TextView) view(timetable, "youtubelive_title");
        assertEquals("Live: Series", liveTitle.getText().toString());
        assertEquals(list.getWidth(), list.getChildAt(0).getWidth());
        assertTrue(liveTitle.getWidth() > 0);
    }
}
