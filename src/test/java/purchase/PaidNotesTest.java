package purchase;

import static org.junit.Assert.assertEquals;
import static start.StartApp.nextStarted;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tornevo.core.activity.NewCartActivity;
import com.tornevo.core.activity.NoteActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import start.AppTest;

/**
 * Home's Notes: the paid note (GK capsule, 99) stays locked for the user and its Buy now puts it in
 * the cart; once the cart's payment for it is confirmed by the test, it opens its own PDF (View pdf).
 */
public class PaidNotesTest extends AppTest {

    @Test
    public void paidNoteBoughtThroughTheCartOpensItsPdf() throws Exception {
        Activity home = signedInHome();
        Activity notes = notes(home);
        assertTrue(tapRow(notes.getWindow().getDecorView(), "GK capsule", "Buy now"));
        assertEquals("Added to cart", ShadowToast.getTextOfLatestToast());

        NewCartActivity cart = CartTest.cart(home);
        CartTest.pay(cart);
        CartTest.confirm(cart);
        Activity bought = notes(home);
        assertFalse(tapRow(bought.getWindow().getDecorView(), "GK capsule", "Buy now"));
        assertTrue(tapRow(bought.getWindow().getDecorView(), "GK capsule", "View pdf"));
        assertTrue(nextStarted(bought).getStringExtra("url").endsWith("/gk.pdf"));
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
