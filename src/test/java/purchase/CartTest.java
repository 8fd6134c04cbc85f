package purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SplashActivity;
import com.tornevo.core.model.PaymentDetailsModel;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import config.AppConfig;
import start.AppTest;

/** With the cart on in the server's settings, buying from home fills the cart, and home's cart shows it. */
public class CartTest extends AppTest {

    @Test
    public void boughtCourseWaitsInTheCart() throws Exception {
        open(SplashActivity.class);
        waitFor(AppConfig::isCartEnabled);
        MainActivity home = (MainActivity) open(signIn());
        home.proceedToCheckout(1, 1, "SSC Complete Course", "499", home, 0, 0, new PaymentDetailsModel(null, null, ""));
        assertEquals("Added to cart", ShadowToast.getTextOfLatestToast());

        click(home, "cart_holder");
        Activity cart = next(home);
        assertTrue(texts(cart).toString(), texts(cart).containsAll(List.of("SSC Complete Course", "₹ 499/-")));
    }
}
