package purchase;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tornevo.core.activity.MyPurchaseActivity;

import org.junit.Test;

import api.ApiClient;
import api.ApiService;
import auth.ScreenTest;
import backend.BackendServer;

/** My purchases: none at first; the course shows once its payment is confirmed and the purchase recorded. */
public class MyPurchasesTest extends ScreenTest {

    @Test
    public void emptyThenTheConfirmedPurchase() throws Exception {
        nextStarted(signIn("asha@example.com", "secret1"));
        Activity none = open(MyPurchaseActivity.class);
        idleUntil(() -> texts(none).contains("No data available"));
        assertTrue(texts(none), texts(none).contains("No data available"));

        ApiService api = ApiClient.getInstance().getApi();
        String order = api.createRazorPayOrder("1", "1", "1", null, null, "0", "0", null, null, null, null, null)
                .execute().body().getOrderId();
        BackendServer.confirmPayment(order);
        api.addPurchase("1", 1, order, 1, "49900", "0", "0", "-1").execute();

        Activity mine = open(MyPurchaseActivity.class);
        idleUntil(() -> texts(mine).contains("SSC Complete Course"));
        assertTrue(texts(mine), texts(mine).contains("SSC Complete Course"));
        assertFalse(texts(mine).contains("No data available"));
    }
}
