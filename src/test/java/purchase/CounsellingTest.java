package purchase;

import static org.junit.Assert.assertTrue;
import static start.StartApp.nextStarted;

import android.app.Activity;

import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.mahesh_guruji.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import start.AppTest;
import utils.AppUtils;

/**
 * Counselling from home: Buy, then Pay with Razorpay posts the purchase (transaction "0", kept
 * pending by the server) and goes on to the order that Razorpay's checkout gets; nothing is paid.
 */
public class CounsellingTest extends AppTest {

    @Test
    public void payMakesTheOrder() throws Exception {
        Activity home = signedInHome();
        tapRow(view(home, "tiles_recycler"), "Counselling", "Counselling");
        Activity counselling = open(CounsellingActivity.class, nextStarted(home));
        waitFor(() -> texts(counselling).contains("Buy for ₹ 299"));
        tap(counselling, "Buy for ₹ 299");
        press(ShadowDialog.getLatestDialog().findViewById(R.id.razorpay_layout));
        waitFor(() -> AppUtils.getSharedPreferences(counselling).getString("RAZORPAY_ORDER_ID", "").startsWith("order_"));
        assertTrue(AppUtils.getSharedPreferences(counselling).getString("RAZORPAY_ORDER_ID", "").startsWith("order_"));
    }
}
