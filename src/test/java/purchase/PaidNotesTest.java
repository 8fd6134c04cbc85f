package purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tornevo.core.activity.NoteActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import api.ApiClient;
import api.ApiService;
import auth.ScreenTest;
import backend.BackendServer;

/**
 * Home's Notes: the paid note (GK capsule, 99) stays locked for the user and its Buy now puts it in
 * the cart; once a test's own payment for it is confirmed, it opens (View pdf).
 */
public class PaidNotesTest extends ScreenTest {

    @Test
    public void paidNoteOpensOnlyOnceBought() throws Exception {
        Activity home = FromHome.signedIn();
        Activity notes = notes(home);
        assertTrue(FromHome.tapRow(notes.getWindow().getDecorView(), "GK capsule", "Buy now"));
        assertEquals("Added to cart", ShadowToast.getTextOfLatestToast());

        ApiService api = ApiClient.getInstance().getApi();
        String order = api.createRazorPayOrder("1", "2", "2", null, null, "0", "0", null, null, null, null, null)
                .execute().body().getOrderId();
        BackendServer.confirmPayment(order);
        api.addPurchase("1", 2, order, 2, "9900", "0", "0", "-1").execute();
        Activity bought = notes(home);
        assertFalse(FromHome.tapRow(bought.getWindow().getDecorView(), "GK capsule", "Buy now"));
        assertTrue(FromHome.tapRow(bought.getWindow().getDecorView(), "GK capsule", "View pdf"));
    }

    /** The Notes tile's screen, on its General Knowledge tab. */
    private static Activity notes(Activity home) throws Exception {
        FromHome.tapRow(view(home, "tiles_recycler"), "Notes", "Notes");
        Activity notes = open(NoteActivity.class, nextStarted(home));
        idleUntil(() -> texts(notes).contains("General Knowledge"));
        FromHome.clickText(notes.getWindow().getDecorView(), "General Knowledge");
        idleUntil(() -> texts(notes).contains("GK capsule"));
        return notes;
    }
}
