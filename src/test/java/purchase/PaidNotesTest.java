package purchase;

import static org.junit.Assert.assertEquals;
import static start.StartApp.nextStarted;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tornevo.core.activity.NoteActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import api.ApiClient;
import api.ApiService;
import start.AppTest;
import backend.BackendServer;

/**
 * Home's Notes: the paid note (GK capsule, 99) stays locked for the user and its Buy now puts it in
 * the cart; once a test's own payment for it is confirmed, it opens (View pdf).
 */
public class PaidNotesTest extends AppTest {

    @Test
    public void paidNoteOpensOnlyOnceBought() throws Exception {
        Activity home = signedInHome();
        Activity notes = notes(home);
        assertTrue(tapRow(notes.getWindow().getDecorView(), "GK capsule", "Buy now"));
        assertEquals("Added to cart", ShadowToast.getTextOfLatestToast());

        ApiService api = ApiClient.getInstance().getApi();
        String order = api.createRazorPayOrder("1", "2", "2", null, null, "0", "0", null, null, null, null, null)
                .execute().body().getOrderId();
        BackendServer.confirmPayment(order);
        api.addPurchase("1", 2, order, 2, "9900", "0", "0", "-1").execute();
        Activity bought = notes(home);
        assertFalse(tapRow(bought.getWindow().getDecorView(), "GK capsule", "Buy now"));
        assertTrue(tapRow(bought.getWindow().getDecorView(), "GK capsule", "View pdf"));
    }

    /** The Notes tile's screen, on its General Knowledge tab. */
    private static Activity notes(Activity home) throws Exception {
        tapRow(view(home, "tiles_recycler"), "Notes", "Notes");
        Activity notes = open(NoteActivity.class, nextStarted(home));
        waitFor(() -> texts(notes).contains("General Knowledge"));
        tap(notes, "General Knowledge");
        waitFor(() -> texts(notes).contains("GK capsule"));
        return notes;
    }
}
