package purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.MyPurchaseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import api.ApiClient;
import api.ApiService;
import auth.ScreenTest;
import backend.BackendServer;
import callbacks.CourseListener;

/**
 * My purchases: none at first, nor after a payment that is not confirmed; once a payment is
 * confirmed, the call that fills the list (CourseViewModel.fetchMyCourses) gives its course. (The
 * course row itself waits on its binding: course_purchase_list_item's is no PurchasedCourseBinding.)
 */
public class MyPurchasesTest extends ScreenTest {

    @Test
    public void emptyUntilAPaymentIsConfirmed() throws Exception {
        nextStarted(signIn("asha@example.com", "secret1"));
        ApiService api = ApiClient.getInstance().getApi();
        String order = api.createRazorPayOrder("1", "1", "1", null, null, "0", "0", null, null, null, null, null)
                .execute().body().getOrderId();
        api.addPurchase("1", 1, order, 1, "49900", "0", "0", "-1").execute();
        Activity none = open(MyPurchaseActivity.class);
        idleUntil(() -> texts(none).contains("No data available"));
        assertTrue(texts(none), texts(none).contains("No data available"));

        BackendServer.confirmPayment(order);
        api.addPurchase("1", 1, order, 1, "49900", "0", "0", "-1").execute();
        List<CourseModel> mine = new ArrayList<>();
        new ViewModelProvider((MyPurchaseActivity) none).get(CourseViewModel.class).fetchMyCourses(new CourseListener() {
            @Override
            public void setCourses(List<CourseModel> courses) {
                mine.addAll(courses);
            }
        });
        idleUntil(() -> !mine.isEmpty());
        assertEquals("SSC Complete Course", mine.get(0).getCourseName());
    }
}
