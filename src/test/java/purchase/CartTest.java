package purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.razorpay.PaymentResultListener;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.NewCartActivity;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.mahesh_guruji.R;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import home.HomeTest;
import start.AppTest;
import start.StartApp;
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
        // The course's row shows its picture at a picture's size, not flattened to the 24dp placeholder's strip.
        assertTrue(waitFor(() -> texts(home).contains("View course")));
        View picture = ((RecyclerView) view(home, "course_list")).getChildAt(0).findViewById(R.id.image);
        assertTrue(picture.getWidth() + "x" + picture.getHeight(), picture.getHeight() > 0 && picture.getHeight() * 3 >= picture.getWidth());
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

    /**
     * Banking PO Course (799) offers its book (349) on a sheet: bought without it, the course alone is ordered; with it,
     * the book's order page takes the address, its Check out shows whether the pincode is verified, and the cart's sheet
     * shows the sum that the order charges, while the app keeps the address for the payment's notes.
     */
    @Test
    public void courseWithItsBookIsOrderedAtThePagesTotalWithTheAddress() throws Exception {
        Activity home = signedInHome();
        bookOffer(home);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(texts(offer.getWindow().getDecorView()).toString(), texts(offer.getWindow().getDecorView()).containsAll(List.of("Banking Quant Book", "349")));
        // Each choice shows once, and the one shown is the one Courses wires, whole inside the window.
        View window = offer.getWindow().getDecorView();
        int[] ids = {R.id.buyButton, R.id.add_to_cart_button};
        String[] words = {"Buy course only", "Add to this purchase"};
        for (int i = 0; i < ids.length; i++) {
            TextView choice = offer.findViewById(ids[i]);
            int[] at = new int[2];
            choice.getLocationInWindow(at);
            assertEquals(words[i], choice.getText().toString());
            assertEquals(texts(window).toString(), 1, Collections.frequency(texts(window), words[i]));
            assertTrue(choice.getText() + " at " + at[1] + ".." + (at[1] + choice.getHeight()) + " of " + window.getHeight(), choice.isShown()
                    && choice.getWidth() > 0 && choice.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                    && at[0] + choice.getWidth() <= window.getWidth() && at[1] + choice.getHeight() <= window.getHeight());
        }
        press(offer.findViewById(R.id.buyButton));
        NewCartActivity courseAlone = cart(home);
        assertEquals("₹ 799", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.total)).getText().toString());
        pay(courseAlone);
        assertEquals("79900", newest("orders").get("amount").getAsString());

        Activity courses = bookOffer(home);
        press(ShadowDialog.getLatestDialog().findViewById(R.id.add_to_cart_button));
        idle();
        int unverified = BookStoreTest.shownColour(view(courses, "checkOutBtn"));
        type(courses, "userPinCode", "110001");
        click(courses, "verify_pincode");
        assertTrue(waitFor(() -> !view(courses, "userPinCode").isEnabled()));
        assertNotEquals("Check out looks the same once the pincode is verified", unverified, BookStoreTest.shownColour(view(courses, "checkOutBtn")));
        for (String[] field : new String[][] {{"userName", "Asha Demo"}, {"userPhone", "9000000001"}, {"userAddress", "12 MG Road"},
                {"userPost", "Connaught Place"}, {"landMarkEt", "Near metro"}, {"userCity", "New Delhi"}}) {
            type(courses, field[0], field[1]);
        }
        ((Spinner) view(courses, "userState")).setSelection(10);
        click(courses, "checkOutBtn");
        assertEquals("Added to cart", ShadowToast.getTextOfLatestToast());
        NewCartActivity cart = cart(home);
        assertEquals("₹ 1148", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.total)).getText().toString());
        pay(cart);
        assertEquals("114800", newest("orders").get("amount").getAsString());
        assertEquals(List.of("12 MG Road", "110001"), List.of(new CourseViewModel(cart.getApplication()).getSelectedBookUserModel().getAddress(),
                new CourseViewModel(cart.getApplication()).getSelectedBookUserModel().getPinCode()));
        confirm(cart);
    }

    /**
     * Categorized courses take the book's order page's Check out through their own payment sheet: the course with its book
     * at 1148, ordered at that price with the address kept.
     */
    @Test
    public void courseWithItsBookFromCategorizedCoursesIsOrderedWithTheAddress() throws Exception {
        Activity home = signedInHome();
        tap(home, "Categorized courses");
        Activity categories = next(home);
        tap(categories, "Banking");
        CategorizedCourseActivity courses = (CategorizedCourseActivity) next(categories);
        assertTrue(waitFor(() -> tapRow(courses.getWindow().getDecorView(), "Banking PO Course", "Buy Now")));
        idle();
        press(ShadowDialog.getLatestDialog().findViewById(R.id.add_to_cart_button));
        idle();
        checkOutWithTheBook(courses);
    }

    /**
     * Folder level courses: the row's Buy now -> Add to this purchase opens the course's detail, whose Buy course offers
     * the book again; Buy course only is the course alone at 799, and Add to this purchase takes the book's order page's
     * Check out through the detail's own payment sheet: the course with its book at 1148, ordered and recorded at that
     * price, the address kept.
     */
    @Test
    public void courseWithItsBookFromFolderLevelCoursesIsOrderedAndRecordedWithTheBook() throws Exception {
        Activity home = signedInHome();
        tapItem(view(home, "tiles_recycler"), 37);
        Activity levels = next(home);
        assertTrue(waitFor(() -> tapRow(view(levels, "recycler"), "Banking PO Course", "Buy now")));
        idle();
        press(ShadowDialog.getLatestDialog().findViewById(R.id.add_to_cart_button));
        Activity detail = next(levels);
        assertEquals(FolderCourseDetailActivity.class, detail.getClass());
        tap(detail, "Buy course");
        press(ShadowDialog.getLatestDialog().findViewById(R.id.buyButton));
        idle();
        assertEquals("₹ 799", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.total)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        tap(detail, "Buy course");
        press(ShadowDialog.getLatestDialog().findViewById(R.id.skip_button));
        idle();
        // The book page in the detail's place: the detail's controls are gone, the page's Check out comes on the window.
        assertFalse("the detail's Buy course beside the book page", view(detail, "buy_course").isShown());
        assertFalse("the detail's View demo beside the book page", view(detail, "view_demo").isShown());
        View checkOut = view(detail, "checkOutBtn");
        onWindow(detail, checkOut);
        checkOut.requestRectangleOnScreen(new Rect(0, 0, checkOut.getWidth(), checkOut.getHeight()), true);
        assertTrue(onWindow(detail, checkOut));
        checkOutWithTheBook(detail);
        assertEquals("1148", newest("purchases").get("amount").getAsString());
    }

    /**
     * On the book's order page over that screen: the pincode verified, the address filled in, Check out -> the screen's
     * sheet at 1148 -> Pay: the order at 114800, the address kept; the payment that the test confirms is recorded.
     */
    private static void checkOutWithTheBook(Activity screen) throws Exception {
        type(screen, "userPinCode", "110001");
        click(screen, "verify_pincode");
        assertTrue(waitFor(() -> !view(screen, "userPinCode").isEnabled()));
        for (String[] field : new String[][] {{"userName", "Asha Demo"}, {"userPhone", "9000000001"}, {"userAddress", "12 MG Road"},
                {"userPost", "Connaught Place"}, {"landMarkEt", "Near metro"}, {"userCity", "New Delhi"}}) {
            type(screen, field[0], field[1]);
        }
        ((Spinner) view(screen, "userState")).setSelection(10);
        click(screen, "checkOutBtn");
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("₹ 1148", ((TextView) sheet.findViewById(R.id.total)).getText().toString());
        press(sheet.findViewById(R.id.razorpay_layout));
        assertTrue(waitFor(() -> "Transaction initiated".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("114800", newest("orders").get("amount").getAsString());
        assertEquals("12 MG Road", new CourseViewModel(screen.getApplication()).getSelectedBookUserModel().getAddress());
        String order = AppUtils.getSharedPreferences(screen).getString("RAZORPAY_ORDER_ID", "");
        BackendServer.confirmPayment(order);
        ((PaymentResultListener) screen).onPaymentSuccess(order);
        assertTrue(waitFor(() -> "Transaction Successful".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** Home's Courses -> Banking PO Course's Buy Now, which opens the sheet that offers its book: the Courses screen. */
    private static Activity bookOffer(Activity home) throws Exception {
        tap(home, "Courses");
        Activity courses = next(home);
        assertTrue(waitFor(() -> tapRow(courses.getWindow().getDecorView(), "Banking PO Course", "Buy Now")));
        idle();
        return courses;
    }

    /** A course put in the cart, home's cart opened and rotated: the cart shows the course again. */
    @Test
    public void theCartShowsItsCourseAgainOnceRecreated() throws Exception {
        Activity home = signedInHome();
        tap(home, "Courses");
        tap(next(home), "Buy Now");
        click(home, "cart_holder");
        ActivityController<NewCartActivity> cart = Robolectric.buildActivity(NewCartActivity.class, StartApp.nextStarted(home)).setup();
        cart.recreate();
        idle();
        assertTrue(texts(cart.get()).toString(), texts(cart.get()).contains("SSC Complete Course"));
    }

    /** Home's cart tapped with nothing put in it: the cart says it is empty and closes, back to home. */
    @Test
    public void anEmptyCartSaysSoAndCloses() throws Exception {
        Activity home = signedInHome();
        click(home, "cart_holder");
        Activity cart = next(home);
        assertEquals("Your cart is empty", ShadowToast.getTextOfLatestToast());
        assertTrue(cart.isFinishing());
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
