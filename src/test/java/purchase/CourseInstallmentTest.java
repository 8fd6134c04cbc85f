package purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.razorpay.PaymentResultListener;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.mahesh_guruji.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import config.AppConfig;
import home.HomeTest;
import start.AppTest;
import start.StartApp;
import utils.AppUtils;

/**
 * A course sold in installments, from home's Courses: its detail's and its row's Pay in installments list them; they
 * are paid in order, at the chosen one's price, and a payment that the test confirms is recorded with its installment.
 */
public class CourseInstallmentTest extends AppTest {

    @Test
    public void theFirstInstallmentPaidInOrderAtItsPriceShowsPaid() throws Exception {
        Activity home = signedInHome();
        tap(home, "Courses");
        Activity courses = next(home);
        View list = courses.getWindow().getDecorView();
        assertTrue(waitFor(() -> tapRow(list, "SSC Installment Course", "View details")));
        idle();
        tap(courses, "Pay in installments");
        assertEquals(CourseInstallmentActivity.class, next(courses).getClass());

        tap(home, "Courses");
        Activity again = next(home);
        assertTrue(waitFor(() -> tapRow(again.getWindow().getDecorView(), "SSC Installment Course", "Buy with Installment")));
        CourseInstallmentActivity installments = (CourseInstallmentActivity) next(again);
        View rows = view(installments, "installment_recycler");
        tapItem(rows, 1);
        click(installments, "pay");
        assertEquals("Invalid installments are selected. Select consecutive installments and then proceed", ShadowToast.getTextOfLatestToast());
        tapItem(rows, 1);
        tapItem(rows, 0);
        click(installments, "pay");
        idle();
        pay(installments, "₹ 700");

        // Home's My purchases lists the course with its Pay by EMI: its first installment paid (its expiry date shown,
        // no longer to pick), the second still to pay.
        Activity main = next(installments);
        HomeTest.openDrawer(main);
        tapItem(view(main, "nav_items"), 3);
        Activity purchases = next(main);
        tap(purchases, "Pay by EMI");
        CourseInstallmentActivity paid = (CourseInstallmentActivity) next(purchases);
        View paidRows = view(paid, "installment_recycler");
        assertTrue(texts(paidRows).toString(), texts(paidRows).stream().anyMatch(text -> text.startsWith("Expiry Date : ")));
        assertTrue(texts(paidRows).toString(), texts(paidRows).contains("Validity : 3 months"));
        tapItem(paidRows, 0);
        assertEquals("This installment cannot be paid now", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Bought whole from home's Linked courses, the course owes no installment: Pay by EMI shows both paid, with expiry
     * dates, and search's row of it opens them.
     */
    @Test
    public void aCourseBoughtWholeOwesNoInstallment() throws Exception {
        Activity home = signedInHome();
        tapItem(view(home, "tiles_recycler"), 53);
        Activity linked = next(home);
        assertTrue(waitFor(() -> tapRow(view(linked, "courses"), "SSC Installment Course", "Buy Now")));
        pay(linked, "₹ 1200");

        HomeTest.openDrawer(home);
        tapItem(view(home, "nav_items"), 3);
        Activity purchases = next(home);
        tap(purchases, "Pay by EMI");
        View rows = view(next(purchases), "installment_recycler");
        assertEquals(texts(rows).toString(), 2, texts(rows).stream().filter(text -> text.startsWith("Expiry Date : ")).count());

        // With course explore on, search lists the bought course with View Installments, which opens its installments.
        try {
            AppConfig.courseExploreEnabled = true;
            click(home, "search_holder");
            Activity search = next(home);
            type(search, "search_text", "Installment");
            assertTrue(waitFor(() -> tapRow(view(search, "folder_course_list"), "SSC Installment Course", "View Installments")));
            assertEquals(CourseInstallmentActivity.class, next(search).getClass());
        } finally {
            AppConfig.courseExploreEnabled = false;
        }
    }

    /** Home -> Courses -> the course's Buy with Installment, then rotated: the installments page shows the course again. */
    @Test
    public void theInstallmentsPageShowsTheCourseAgainOnceRecreated() throws Exception {
        Activity home = signedInHome();
        tap(home, "Courses");
        Activity courses = next(home);
        assertTrue(waitFor(() -> tapRow(courses.getWindow().getDecorView(), "SSC Installment Course", "Buy with Installment")));
        ActivityController<CourseInstallmentActivity> installments = Robolectric.buildActivity(CourseInstallmentActivity.class, StartApp.nextStarted(courses)).setup();
        installments.recreate();
        idle();
        assertTrue(texts(installments.get()).toString(), texts(installments.get()).contains("SSC Installment Course"));
    }

    /** Pays the payment sheet's total (as shown) with Razorpay; the test confirms the payment and the gateway tells the screen. */
    private static void pay(Activity screen, String total) throws InterruptedException {
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(total, ((TextView) sheet.findViewById(R.id.total)).getText().toString());
        press(sheet.findViewById(R.id.razorpay_layout));
        assertTrue(waitFor(() -> "Transaction initiated".equals(ShadowToast.getTextOfLatestToast())));
        String order = AppUtils.getSharedPreferences(screen).getString("RAZORPAY_ORDER_ID", "");
        BackendServer.confirmPayment(order);
        ((PaymentResultListener) screen).onPaymentSuccess(order);
        assertTrue(waitFor(() -> "Transaction Successful".equals(ShadowToast.getTextOfLatestToast())));
    }
}
