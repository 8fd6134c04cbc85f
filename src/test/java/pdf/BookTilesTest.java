package pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager2.widget.ViewPager2;

import com.tornevo.core.activity.StoreActivity;

import java.util.List;

import org.junit.Test;

import start.AppTest;

/**
 * Home's book tiles: Categorized books leads, by taps on the names shown, through a category's
 * sub-categories to a sub-category's books and a book's page; Shorts pages through each short once.
 */
public class BookTilesTest extends AppTest {

    @Test
    public void aCategoryLeadsThroughItsSubCategoriesToABooksPage() throws Exception {
        Activity books = homeTile("Categorized books");
        tap(books, "SSC Books");
        assertTrue(texts(books).toString(), waitFor(() -> texts(books).containsAll(List.of("Maths", "Reasoning"))));
        tap(books, "Maths");
        Activity page = bookPage(books, "SSC Maths Book");
        assertFalse(texts(books).toString(), texts(books).contains("SSC Reasoning Book"));
        assertEquals(StoreActivity.class, page.getClass());
        assertTrue(texts(page).toString(), texts(page).containsAll(List.of("SSC Maths Book", "₹ 249", "₹ 50", "₹ 299", "MRP", "₹ 399", "Buy now")));
    }

    @Test
    public void shortsShowOnePagePerShort() throws Exception {
        Activity shorts = homeTile("Shorts");
        ViewPager2 pager = (ViewPager2) view(shorts, "pager");
        assertTrue(waitFor(() -> pager.getAdapter().getItemCount() > 0));
        idle();
        assertEquals(2, pager.getAdapter().getItemCount());
    }

    /** The signed-in user's home -> the tile with that title: the screen it opens. */
    public static Activity homeTile(String title) throws Exception {
        Activity home = signedInHome();
        tapRow(view(home, "tiles_recycler"), title, title);
        return next(home);
    }

    /** The book's Buy, once the list shows the book: the book's page. */
    public static Activity bookPage(Activity books, String title) throws Exception {
        assertTrue(texts(books).toString(), waitFor(() -> texts(books).contains(title)));
        tapRow(books.getWindow().getDecorView(), title, "Buy");
        return next(books);
    }
}
