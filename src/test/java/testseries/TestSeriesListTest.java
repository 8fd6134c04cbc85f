package testseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static start.StartApp.nextStarted;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TestSeriesSubjectActivity;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import start.AppTest;
import utils.AppUtils;

/** The test series list opens a series, which lists its tests, or its subjects when it has several. */
public class TestSeriesListTest extends AppTest {

    @Test
    public void aSeriesOfTheListOpensItsTests() throws Exception {
        signIn();
        // The screen asks for the live, my and all series at once and lays out its tabs when "my" answers;
        // the Live tab shows once the live series are stored, so the list is opened again as a user
        // who has seen it before: then its first tab holds both series.
        open(TestSeriesActivity.class).finish();
        waitFor(() -> AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).getString("LIVE_TEST_SERIES_LIST", null) != null);
        Activity list = open(TestSeriesActivity.class);
        RecyclerView series = list.findViewById(R.id.test_series_list);
        waitFor(() -> series.getAdapter() != null && series.getAdapter().getItemCount() == 2);
        // The free series is the second of the two.
        tapItem(series, 1);
        Activity tests = next(list);
        waitFor(() -> texts(tests).contains("Banking Quiz 2"));
        assertTrue(texts(tests).toString(), texts(tests).containsAll(List.of("Banking Quiz 1", "Banking Quiz 2")));
    }

    @Test
    public void aSeriesOfTwoSubjectsListsThem() throws Exception {
        signIn();
        Activity list = open(TestSeriesActivity.class);
        RecyclerView series = list.findViewById(R.id.test_series_list);
        waitFor(() -> series.getAdapter() != null && series.getAdapter().getItemCount() == 2);
        series.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = nextStarted(list);
        assertEquals(TestSeriesSubjectActivity.class.getName(), next.getComponent().getClassName());
        Activity subjects = open(next);
        waitFor(() -> texts(subjects).contains("Reasoning"));
        assertTrue(texts(subjects).toString(), texts(subjects).containsAll(List.of("Maths", "Reasoning")));
    }
}
