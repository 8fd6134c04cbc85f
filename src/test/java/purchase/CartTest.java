package purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewCartActivity;
import com.tornevo.core.activity.SplashActivity;
import com.tornevo.core.model.PaymentDetailsModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import auth.ScreenTest;
import config.AppConfig;

/** With the cart on in the server's settings, buying from home fills the cart, and home's cart shows it. */
public class CartTest extends ScreenTest {

    @Test
    public void boughtCourseWaitsInTheCart() throws Exception {
        open(SplashActivity.class);
        idleUntil(AppConfig::isCartEnabled);
        MainActivity home = open(MainActivity.class, nextStarted(signIn("asha@example.com", "secret1")));
        home.proceedToCheckout(1, 1, "SSC Complete Course", "499", home, 0, 0, new PaymentDetailsModel(null, null, ""));
        assertEquals("Added to cart", ShadowToast.getTextOfLatestToast());

        click(home, "cart_holder");
        Activity cart = open(NewCartActivity.class, nextStarted(home));
        assertTrue(texts(cart), texts(cart).contains("SSC Complete Course\n"));
        assertTrue(texts(cart), texts(cart).contains("₹ 499/-"));
    }
}
