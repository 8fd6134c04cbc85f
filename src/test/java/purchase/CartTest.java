package purchase;

import static org.junit.Assert.assertEquals;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewCartActivity;
import com.tornevo.core.activity.SplashActivity;
import com.tornevo.core.model.NewOrderModel;
import com.tornevo.core.model.PaymentDetailsModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import auth.ScreenTest;
import config.AppConfig;

/**
 * With the cart on in the server's settings, buying from home fills the cart, and home's cart
 * opens it. (The cart screen itself waits on its binding: StudyMaterialBinding's constructor
 * for it leaves the toolbar and the item card null.)
 */
public class CartTest extends ScreenTest {

    @Test
    public void boughtCourseWaitsInTheCart() throws Exception {
        open(SplashActivity.class);
        idleUntil(AppConfig::isCartEnabled);
        MainActivity home = open(MainActivity.class, nextStarted(signIn("asha@example.com", "secret1")));
        home.proceedToCheckout(1, 1, "SSC Complete Course", "499", home, 0, 0, new PaymentDetailsModel(null, null, ""));
        assertEquals("Added to cart", ShadowToast.getTextOfLatestToast());
        NewOrderModel item = home.dashboardViewModel.getCartItems().get(0);
        assertEquals("SSC Complete Course", item.getTitle());
        assertEquals("499", item.getDiscountPrice());

        click(home, "cart_holder");
        assertEquals(NewCartActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }
}
