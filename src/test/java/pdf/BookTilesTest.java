package pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.tornevo.core.activity.StoreActivity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;

import start.AppTest;
import start.StartApp;

/**
 * Home's book tiles: Categorized books leads, by taps on the names shown, through a category's
 * sub-categories to a sub-category's books and a book's page; Shorts pages through each short once; External book's
 * View pdf right under a book's title opens that book.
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

    @Test
    public void externalBooksViewPdfUnderABooksTitleOpensThatBook() throws Exception {
        Activity books = homeTile("External book");
        assertTrue(texts(books).toString(), waitFor(() -> texts(books).contains("Polity handbook (external)")));
        View title = shownWith(books.getWindow().getDecorView(), "NCERT History (external)", new ArrayList<>()).get(0);
        assertTrue(onWindow(books, title));
        int foot = top(title) + title.getHeight();
        // A finger's tap on the View pdf right under the title.
        press(shownWith(books.getWindow().getDecorView(), "View pdf", new ArrayList<>()).stream()
                .filter(button -> top(button) >= foot).min(Comparator.comparingInt(BookTilesTest::top)).get());
        Intent pdf = StartApp.nextStarted(books);
        assertEquals("NCERT History (external)", pdf.getStringExtra("title"));
        assertTrue(pdf.getStringExtra("url"), pdf.getStringExtra("url").endsWith("/external_history.pdf"));
    }

    /** The shown views under view that show that text, added to into. */
    private static List<View> shownWith(View view, String text, List<View> into) {
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) into.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) shownWith(((ViewGroup) view).getChildAt(i), text, into);
        return into;
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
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
