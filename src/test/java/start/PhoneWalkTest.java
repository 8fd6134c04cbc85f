package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The ways in from the start on a phone of 360 by 740 dp, by a finger's touches: sign-in, home, each bottom tab, the
 * drawer, a list's row and a dialog. On each window every control and text a user meets has a size, lies on the
 * window and is what a touch at its centre reaches (start.Reach).
 */
@Config(qualifiers = "w360dp-h740dp")
public class PhoneWalkTest extends AppTest {

    @Test
    public void fromTheStartEachScreenIsUsableByTouch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity signIn = StartApp.follow(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        shadowOf(signIn).clearNextStartedActivities();   // the notification permission's request
        usable(signIn.getWindow().getDecorView(), "sign-in");
        type(signIn, "email", "asha@example.com");
        type(signIn, "password", "secret1");
        touch(shown(signIn.getWindow().getDecorView(), "Sign in"));
        Activity home = next(signIn);
        idle();
        usable(home.getWindow().getDecorView(), "home");

        for (String tab : new String[] {"MY COURSES", "STUDY PASS", "NOTIFICATIONS", "ZONE", "HOME"}) {
            touch(shown(view(home, "navigation"), tab));
            idle();
            usable(home.getWindow().getDecorView(), tab);
        }

        Toolbar bar = firstOf(home.getWindow().getDecorView(), Toolbar.class);
        touch(firstOf(bar, ImageButton.class));
        DrawerLayout drawer = firstOf(home.getWindow().getDecorView(), DrawerLayout.class);
        View pane = drawer.getChildAt(drawer.getChildCount() - 1);
        Reach.settle(home.getWindow().getDecorView());   // it slides open as frames are drawn
        assertTrue("the drawer opens", drawer.isDrawerOpen(pane));
        for (String fault : Reach.faults(home.getWindow().getDecorView(), pane)) faults.add("drawer: " + fault);
        touch(shown(home.getWindow().getDecorView(), "Home"));

        touch(shown(home.getWindow().getDecorView(), "Courses"));
        Activity courses = next(home);
        usable(courses.getWindow().getDecorView(), "courses");
        touch(shown(courses.getWindow().getDecorView(), "Buy Now"));
        touch(view(home, "cart_holder"));
        Activity cart = next(home);
        usable(cart.getWindow().getDecorView(), "cart");
        touch(shown(cart.getWindow().getDecorView(), "Buy now"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull("the cart's Buy now opens the payment sheet", sheet);
        usable(sheet.getWindow().getDecorView(), "payment sheet");
        assertEquals(new ArrayList<String>(), faults);
    }

    /** Each control or text of the windows walked so far that is 0 px, off the window or not reached by a touch. */
    private final List<String> faults = new ArrayList<>();

    private void usable(View window, String screen) {
        for (String fault : Reach.faults(window)) faults.add(screen + ": " + fault);
    }

    /** A finger's tap at the centre of the view, which must be the view that the touch reaches. */
    private static void touch(View view) throws InterruptedException {
        View window = view.getRootView();
        Reach.settle(window);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int x = at[0] + view.getWidth() / 2, y = at[1] + view.getHeight() / 2;
        View target = Reach.target(window, x, y);
        assertTrue("a touch on " + Reach.describe(view) + " reaches " + (target == null ? "nothing" : Reach.describe(target)),
                view.getWidth() > 0 && view.getHeight() > 0 && reaches(view, target));
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Whether the touch's target is the view, a view inside it, or the control that holds the view (a text in its row). */
    private static boolean reaches(View view, View target) {
        return target == view || Reach.isAncestor(view, target) || Reach.isAncestor(target, view) && target.isClickable();
    }

    /** The last shown view under root whose words are these, once it shows. */
    private static View shown(View root, String words) throws InterruptedException {
        List<View> found = new ArrayList<>();
        waitFor(() -> {
            found.clear();
            withText(root, words, found);
            return !found.isEmpty();
        });
        assertTrue("no view shows " + words + ": " + texts(root), !found.isEmpty());
        return found.get(found.size() - 1);
    }

    private static void withText(View v, String words, List<View> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && words.contentEquals(((TextView) v).getText())) out.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) withText(((ViewGroup) v).getChildAt(i), words, out);
    }

    private static <T extends View> T firstOf(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = firstOf(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }
}
