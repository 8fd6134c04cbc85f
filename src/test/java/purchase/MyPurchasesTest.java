package purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.MyPurchaseActivity;
import com.tornevo.core.activity.NewCartActivity;
import com.tornevo.core.activity.StudyMaterialActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import api.ApiClient;
import api.ApiService;
import backend.BackendServer;
import home.HomeTest;
import start.AppTest;
import utils.AppUtils;

/**
 * My purchases: none at first, nor after a payment that is not confirmed; once a payment is
 * confirmed, the list shows its course's row; a test series bought through the cart is listed too.
 */
public class MyPurchasesTest extends AppTest {

    @Test
    public void emptyUntilAPaymentIsConfirmed() throws Exception {
        signIn();
        ApiService api = ApiClient.getInstance().getApi();
        String order = api.createRazorPayOrder("1", "1", "1", null, null, "0", "0", null, null, null, null, null)
                .execute().body().getOrderId();
        api.addPurchase("1", 1, order, 1, "49900", "0", "0", "-1").execute();
        Activity none = open(MyPurchaseActivity.class);
        assertTrue(texts(none).toString(), waitFor(() -> texts(none).contains("No data available")));

        BackendServer.confirmPayment(order);
        api.addPurchase("1", 1, order, 1, "49900", "0", "0", "-1").execute();
        Activity bought = open(MyPurchaseActivity.class);
        waitFor(() -> texts(bought).contains("SSC Complete Course"));
        assertTrue(texts(bought).toString(), texts(bought).containsAll(List.of("SSC Complete Course", "Validity till exam")));
        assertFalse(texts(bought).toString(), texts(bought).contains("No data available"));
    }

    /** Home -> Test series -> Buy Now -> cart -> paid: the drawer's My purchases lists the series by its title. */
    @Test
    public void seriesBoughtThroughTheCartIsListed() throws Exception {
        Activity home = signedInHome();
        tap(home, "Test series");
        tap(next(home), "Buy Now");
        NewCartActivity cart = CartTest.cart(home);
        CartTest.pay(cart);
        CartTest.confirm(cart);

        HomeTest.openDrawer(home);
        tapItem(view(home, "nav_items"), 3);
        Activity purchases = next(home);
        assertTrue(texts(purchases).toString(), waitFor(() -> texts(purchases).contains("SSC Mock Test Series")));
        assertFalse(texts(purchases).toString(), texts(purchases).contains("No data available"));
    }

    /**
     * The gateway's success on the cart, on home's Courses and on its Books while the server can't be reached: each
     * says "No connection" (its wait closed), the request not sent again, and the payment stays kept
     * (LAST_PURCHASE_MODEL), which home sends at the next start.
     */
    @Test
    public void aPaymentThatCannotBeRecordedOfflineIsKept() throws Exception {
        Activity home = signedInHome();
        tap(home, "Test series");
        tap(next(home), "Buy Now");
        NewCartActivity cart = CartTest.cart(home);
        CartTest.pay(cart);
        tap(home, "Courses");
        CourseActivity courses = (CourseActivity) next(home);
        // a course's detail -> Buy Now, which keeps what is being bought for the notification a success shows
        assertTrue(waitFor(() -> tapRow(view(courses, "course_list"), "SSC Complete Course", "View details")));
        idle();
        click(courses, "buy_course");
        tapRow(view(home, "tiles_recycler"), "Books", "Books");
        StudyMaterialActivity books = (StudyMaterialActivity) next(home);
        BackendServer.stop();

        cart.onPaymentSuccess("pay_offline_cart");
        assertTrue(waitFor(() -> "No connection".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(AppUtils.getSharedPreferences(home).getString("LAST_PURCHASE_MODEL", "").contains("pay_offline_cart"));

        courses.onPaymentSuccess("pay_offline_course");
        assertTrue(waitFor(() -> !courses.progressDialog.isShowing()));
        assertEquals("No connection", ShadowToast.getTextOfLatestToast());
        assertTrue(AppUtils.getSharedPreferences(home).getString("LAST_PURCHASE_MODEL", "").contains("pay_offline_course"));

        books.onPaymentSuccess("pay_offline_notes");
        assertTrue(waitFor(() -> !books.progressDialog.isShowing()));
        assertEquals("No connection", ShadowToast.getTextOfLatestToast());
        assertTrue(AppUtils.getSharedPreferences(home).getString("LAST_PURCHASE_MODEL", "").contains("pay_offline_notes"));
    }
}
