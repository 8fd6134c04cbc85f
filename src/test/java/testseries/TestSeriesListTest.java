package testseries;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import utils.AppUtils;

/** The test series list opens a series, which lists its tests. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TestSeriesListTest extends BackendTest {

    @Test
    public void aSeriesOfTheListOpensItsTests() throws Exception {
        // The screen asks for the live, my and all series at once and lays out its tabs when "my" answers;
        // the Live tab shows once the live series are stored, so the list is opened again as a user
        // who has seen it before: then its first tab holds both series.
        Screens.open(TestSeriesActivity.class, Screens.intent(TestSeriesActivity.class)).finish();
        Screens.await(() -> AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).getString("LIVE_TEST_SERIES_LIST", null) != null);
        Activity list = Screens.open(TestSeriesActivity.class, Screens.intent(TestSeriesActivity.class));
        RecyclerView series = list.findViewById(R.id.test_series_list);
        Screens.await(() -> series.getAdapter() != null && series.getAdapter().getItemCount() == 2);
        // The free series is the second of the two; it is brought on screen to be tapped.
        series.scrollToPosition(1);
        Screens.idle(300);
        Screens.tapItem(list, R.id.test_series_list, 1);
        List<String> tests = Screens.await(Screens.follow(list), "Banking Quiz 2");
        assertTrue(tests.toString(), tests.contains("Banking Quiz 1") && tests.contains("Banking Quiz 2"));
    }
}
