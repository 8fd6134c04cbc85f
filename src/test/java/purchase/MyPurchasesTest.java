package purchase;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tornevo.core.activity.MyPurchaseActivity;
import com.tornevo.core.activity.NewCartActivity;

import java.util.List;

import org.junit.Test;

import api.ApiClient;
import api.ApiService;
import backend.BackendServer;
import home.HomeTest;
import start.AppTest;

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
}
