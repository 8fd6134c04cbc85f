package purchase;

import static org.junit.Assert.assertEquals;
import static start.StartApp.nextStarted;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewCartActivity;
import com.tornevo.core.activity.SplashActivity;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.mahesh_guruji.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import start.AppTest;
import config.AppConfig;
import utils.AppUtils;

/**
 * With the cart on in the server's settings, buying from home fills the cart, home's cart shows it,
 * and its payment sheet makes the order and hands it to Razorpay's checkout.
 */
public class CartTest extends AppTest {

    @Test
    public void boughtCourseWaitsInTheCart() throws Exception {
        open(SplashActivity.class);
        waitFor(AppConfig::isCartEnabled);
        MainActivity home = open(MainActivity.class, signIn());
        home.proceedToCheckout(1, 1, "SSC Complete Course", "499", home, 0, 0, new PaymentDetailsModel(null, null, ""));
        assertEquals("Added to cart", ShadowToast.getTextOfLatestToast());

        click(home, "cart_holder");
        Activity cart = open(NewCartActivity.class, nextStarted(home));
        assertTrue(texts(cart).toString(), texts(cart).contains("SSC Complete Course"));
        assertTrue(texts(cart).toString(), texts(cart).contains("₹ 499/-"));

        // Its payment sheet pays with Razorpay: the order is made, the checkout gets it, nothing is paid.
        click(cart, "buy");
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.razorpay_layout).performClick();
        waitFor(() -> "Transaction initiated".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Transaction initiated", ShadowToast.getTextOfLatestToast());
        assertTrue(AppUtils.getSharedPreferences(cart).getString("RAZORPAY_ORDER_ID", "").startsWith("order_"));
    }
}
