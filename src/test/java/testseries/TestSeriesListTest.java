package testseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.nextStarted;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TestSeriesSubjectActivity;
import com.tornevo.mahesh_guruji.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import api.ApiClient;
import api.ApiService;
import backend.BackendServer;
import start.AppTest;
import utils.AppUtils;

/**
 * The test series list opens a series, which lists its tests, or its subjects when it has several; a paid one once
 * bought, whose subject's PDFs tab lists its PDFs on the window, each View pdf opening its own file.
 */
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
        // The paid series, first, is not bought: its row opens nothing. The free series is the second of the two.
        press(series.findViewHolderForAdapterPosition(0).itemView);
        idle();
        assertNull(shadowOf(list).getNextStartedActivity());
        tapItem(series, 1);
        Activity tests = next(list);
        waitFor(() -> texts(tests).contains("Banking Quiz 2"));
        assertTrue(texts(tests).toString(), texts(tests).containsAll(List.of("Banking Quiz 1", "Banking Quiz 2")));
    }

    @Test
    public void aBoughtSeriesListsItsTwoSubjectsAndASubjectsPdfs() throws Exception {
        signIn();
        // A payment that the test itself confirms buys the paid series (item type 3, a test series).
        ApiService api = ApiClient.getInstance().getApi();
        String order = api.createRazorPayOrder("1", "1", "3", null, null, "0", "0", null, null, null, null, null).execute().body().getOrderId();
        BackendServer.confirmPayment(order);
        api.addPurchase("1", 1, order, 3, "14900", "0", "0", "-1").execute();
        Activity list = open(TestSeriesActivity.class);
        RecyclerView series = list.findViewById(R.id.test_series_list);
        waitFor(() -> series.getAdapter() != null && series.getAdapter().getItemCount() == 2);
        press(series.findViewHolderForAdapterPosition(0).itemView);
        Intent next = nextStarted(list);
        assertEquals(TestSeriesSubjectActivity.class.getName(), next.getComponent().getClassName());
        Activity subjects = open(next);
        waitFor(() -> texts(subjects).contains("Reasoning"));
        assertTrue(texts(subjects).toString(), texts(subjects).containsAll(List.of("Maths", "Reasoning")));
        tapItem(view(subjects, "subject_recycler"), 0);
        Activity maths = next(subjects);
        tap(maths, "PDFs");
        RecyclerView pdfs = (RecyclerView) view(maths, "test_pdf_list");
        waitFor(() -> pdfs.getAdapter().getItemCount() == 2 && pdfs.getAdapter().getItemViewType(0) == 0);
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < pdfs.getChildCount(); i++) {
            TextView name = pdfs.getChildAt(i).findViewById(R.id.name);
            if (onWindow(maths, name)) seen.add(name.getText().toString());
        }
        assertEquals(List.of("SSC Previous Paper", "SSC Previous Paper 2"), seen);
        press(pdfs.getChildAt(0).findViewById(R.id.view_pdf));
        Intent pdf = nextStarted(maths);
        assertEquals("SSC Previous Paper", pdf.getStringExtra("title"));
        assertTrue(pdf.getStringExtra("url"), pdf.getStringExtra("url").endsWith("/paper1.pdf"));
    }
}
