package purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Spinner;

import com.tornevo.core.activity.StoreActivity;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import pdf.BookTilesTest;
import start.AppTest;
import utils.AppUtils;

/**
 * Only books: two copies of a book are ordered at the page's total. The delivery form's Verify
 * refuses a pincode the store doesn't deliver to and accepts 110001; the payment sheet asks for the
 * total, and once the test confirms the order and the gateway reports its success, the store records
 * the order and the screen closes.
 */
public class BookStoreTest extends AppTest {

    @Test
    public void twoCopiesOfABookAreOrderedAtThePagesTotal() throws Exception {
        StoreActivity store = (StoreActivity) BookTilesTest.bookPage(BookTilesTest.homeTile("Only books"), "SSC Maths Book");
        ((Spinner) view(store, "productQuantity")).setSelection(1);
        idle();
        assertTrue(texts(store).toString(), texts(store).contains("₹ 598"));
        click(store, "buyBtn");
        idle();
        int unverified = shownColour(view(store, "checkOutBtn"));

        type(store, "userPinCode", "999999");
        click(store, "verify_pincode");
        assertTrue(waitFor(() -> texts(store).contains("Not Delivering in this pincode")));
        click(store, "checkOutBtn");
        assertEquals("Verify Pincode Before Proceeding", ShadowToast.getTextOfLatestToast());
        type(store, "userPinCode", "110001");
        click(store, "verify_pincode");
        assertTrue(waitFor(() -> !view(store, "userPinCode").isEnabled()));
        assertNotEquals("Check out looks the same once the pincode is verified", unverified, shownColour(view(store, "checkOutBtn")));

        type(store, "nameInput", "Asha Demo");
        type(store, "phoneInput", "9000000001");
        type(store, "addressInput", "12 MG Road");
        type(store, "postInput", "Connaught Place");
        type(store, "landmarkInput", "Near metro");
        type(store, "cityInput", "New Delhi");
        ((Spinner) view(store, "userState")).setSelection(10);
        idle();
        click(store, "checkOutBtn");
        idle();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(sheet).toString(), texts(sheet).containsAll(List.of("SSC Maths Book", "₹ 598")));
        press(sheet.findViewById(R.id.razorpay_layout));
        assertTrue(waitFor(() -> AppUtils.getSharedPreferences(store).getString("RAZORPAY_ORDER_ID", "").startsWith("order_")));
        String order = AppUtils.getSharedPreferences(store).getString("RAZORPAY_ORDER_ID", "");

        assertFalse(store.isFinishing());
        BackendServer.confirmPayment(order);
        store.onPaymentSuccess(order);
        assertEquals("Transaction successful", ShadowToast.getTextOfLatestToast());
        assertTrue(waitFor(store::isFinishing));
    }

    /** The colour that the control shows near its left edge, beside its word. */
    static int shownColour(View control) {
        Bitmap shown = Bitmap.createBitmap(control.getWidth(), control.getHeight(), Bitmap.Config.ARGB_8888);
        control.draw(new Canvas(shown));
        return shown.getPixel(control.getWidth() / 20, control.getHeight() / 2);
    }
}
