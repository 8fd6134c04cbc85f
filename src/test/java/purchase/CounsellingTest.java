package purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static start.StartApp.nextStarted;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.CounsellingWebViewActivity;
import com.tornevo.mahesh_guruji.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import start.AppTest;
import utils.AppUtils;

/**
 * Counselling from home: Buy, then Pay with Razorpay posts the purchase (transaction "0", kept
 * pending by the server) and goes on to the order that Razorpay's checkout gets. Once the test
 * confirms that order and the gateway reports its success, the screen records the purchase, says
 * "Transaction successful" and opens the counselling link, with no dialog left showing.
 */
public class CounsellingTest extends AppTest {

    @Test
    public void confirmedPaymentOpensTheCounsellingLink() throws Exception {
        Activity home = signedInHome();
        tapRow(view(home, "tiles_recycler"), "Counselling", "Counselling");
        CounsellingActivity counselling = open(CounsellingActivity.class, nextStarted(home));
        waitFor(() -> texts(counselling).contains("Buy for ₹ 299"));
        tap(counselling, "Buy for ₹ 299");
        press(ShadowDialog.getLatestDialog().findViewById(R.id.razorpay_layout));
        waitFor(() -> AppUtils.getSharedPreferences(counselling).getString("RAZORPAY_ORDER_ID", "").startsWith("order_"));
        String order = AppUtils.getSharedPreferences(counselling).getString("RAZORPAY_ORDER_ID", "");
        assertTrue(order, order.startsWith("order_"));

        BackendServer.confirmPayment(order);
        counselling.onPaymentSuccess(order);
        Intent link = nextStarted(counselling);
        assertEquals("Transaction successful", ShadowToast.getTextOfLatestToast());
        assertEquals(CounsellingWebViewActivity.class.getName(), link.getComponent().getClassName());
        assertEquals(BackendServer.baseUrl() + "files/counselling.html", link.getStringExtra("url"));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) assertFalse(dialog.getClass().getName(), dialog.isShowing());
    }
}
