package purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.NewCartActivity;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import home.HomeTest;
import start.AppTest;
import utils.AppUtils;

/**
 * With the cart on in the server's settings, Buy puts an item in home's cart; its payment sheet takes a
 * coupon, the app charges the sum the sheet shows, and a payment that the test confirms is recorded.
 */
public class CartTest extends AppTest {

    @Test
    public void courseBoughtThroughTheCartAtTheSheetsSumOpensInMyCourses() throws Exception {
        Activity home = signedInHome();
        tap(home, "Courses");
        tap(next(home), "Buy Now");
        assertEquals("Added to cart", ShadowToast.getTextOfLatestToast());

        // Coupon "10" is "Flat 100/- Off": the sheet shows 399, and that is what the app charges.
        NewCartActivity cart = cart(home);
        Dialog sheet = ShadowDialog.getLatestDialog();
        press(sheet.findViewById(R.id.apply_coupon));
        idle();
        ((TextView) sheet.findViewById(R.id.coupon_text)).setText("10");
        press(sheet.findViewById(R.id.submit_coupon));
        assertTrue(waitFor(() -> texts(sheet.getWindow().getDecorView()).contains("₹ 399")));
        // The item's line keeps the course's name; the total row shows the sum after the discount.
        assertEquals("SSC Complete Course", ((TextView) sheet.findViewById(com.razorpay.R.id.title)).getText().toString());
        assertEquals("- ₹ 100", ((TextView) sheet.findViewById(R.id.discount)).getText().toString());
        assertEquals("₹ 399", ((TextView) sheet.findViewById(R.id.total)).getText().toString());
        pay(cart);
        assertEquals("399", cart.customPaymentViewModel.getCurrentOrderModel().getPrice());
        confirm(cart);

        HomeTest.openDrawer(home);
        tapItem(view(home, "nav_items"), 3);
        Activity purchases = next(home);
        assertTrue(texts(purchases).toString(), waitFor(() -> texts(purchases).contains("SSC Complete Course")));
        tap(home, "MY COURSES");
        tap(home, "View course");
        Activity course = next(home);
        assertEquals(MyCourseActivity.class, course.getClass());
        assertTrue(texts(course).toString(), waitFor(() -> texts(course).containsAll(List.of("Recorded", "Live classes"))));
    }

    /**
     * The paid series bought through the cart is sold at its offer price (149, 199 struck), as its own page sells it,
     * and opens its tests, which show its prices with one rupee sign each.
     */
    @Test
    public void seriesBoughtThroughTheCartAtItsOfferPriceOpensItsTests() throws Exception {
        Activity home = signedInHome();
        tap(home, "Test series");
        tap(next(home), "Buy Now");
        NewCartActivity cart = cart(home);
        assertEquals("₹ 149", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.total)).getText().toString());
        pay(cart);
        assertEquals("149", cart.customPaymentViewModel.getCurrentOrderModel().getPrice());
        confirm(cart);

        tap(home, "Test series");
        Activity series = next(home);
        // Its row on the tab of the user's series (the page that offers no Buy Now) opens it.
        ViewGroup pages = (ViewGroup) view(series, "test_series_tabs_viewPager");
        waitFor(() -> pages.getChildCount() > 2);
        for (int i = 0; i < pages.getChildCount(); i++) {
            List<String> page = texts(pages.getChildAt(i));
            if (page.contains("SSC Mock Test Series") && !page.contains("Buy Now")) tap(pages.getChildAt(i), "SSC Mock Test Series");
        }
        Activity subjects = next(series);
        waitFor(() -> texts(subjects).contains("Maths"));
        tapItem(view(subjects, "subject_recycler"), 0);
        Activity tests = next(subjects);
        assertTrue(texts(tests).toString(), waitFor(() -> texts(tests).containsAll(List.of("SSC Mock 1", "₹ 149", "₹ 199"))));
    }

    /** Home's cart -> Buy now: the cart, with its payment sheet open. */
    static NewCartActivity cart(Activity home) throws Exception {
        click(home, "cart_holder");
        NewCartActivity cart = (NewCartActivity) next(home);
        click(cart, "buy");
        idle(); // the sheet is laid out, as a user sees it
        return cart;
    }

    /** The sheet's Pay with Razorpay: the app makes the order and hands it to the checkout. */
    static void pay(NewCartActivity cart) throws Exception {
        press(ShadowDialog.getLatestDialog().findViewById(R.id.razorpay_layout));
        assertTrue(waitFor(() -> "Transaction initiated".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** The test confirms the app's order, and the gateway reports its success to the cart: the purchase is recorded. */
    static void confirm(NewCartActivity cart) throws Exception {
        String order = AppUtils.getSharedPreferences(cart).getString("RAZORPAY_ORDER_ID", "");
        BackendServer.confirmPayment(order);
        cart.onPaymentSuccess(order);
        assertTrue(waitFor(() -> "Transaction Successful".equals(ShadowToast.getTextOfLatestToast())));
    }
}
