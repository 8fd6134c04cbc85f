package start;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * What a user of a phone meets on a window: each control (a view with a tap listener, a button, a field, a switch)
 * and each text that it shows, laid out at the window's size and drawn. A fault is one that is 0 px wide or high, lies
 * off the window or outside a box that holds it, is not the view that a finger's touch at its centre reaches, or
 * whose words can't be told from their background in the window's picture.
 */
public final class Reach {

    private Reach() {
    }

    /** The window laid out at its size and drawn for a second (a drawer or a dialog moves on as frames are drawn). */
    public static Bitmap settle(View window) {
        window.requestLayout();
        Bitmap picture = Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            window.draw(canvas);
        }
        picture.eraseColor(0);
        window.draw(canvas);
        return picture;
    }

    /** The faults of the window's shown controls and texts, one line each: "id (Class WxH at x,y): what". */
    public static List<String> faults(View window) {
        return faults(window, window);
    }

    /** The same for the views inside part of the window (an open drawer, which covers the rest). */
    public static List<String> faults(View window, View part) {
        Bitmap picture = settle(window);
        List<String> out = new ArrayList<>();
        check(part, window, picture, out);
        return out;
    }

    /** Each shown view of the window with its class, id, size, place and words, indented by depth. */
    public static List<String> views(View window) {
        settle(window);
        List<String> out = new ArrayList<>();
        list(window, "", out);
        return out;
    }

    private static void list(View v, String indent, List<String> out) {
        if (!v.isShown()) return;
        out.add(indent + describe(v) + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "")
                + (v.hasOnClickListeners() ? " tap" : ""));
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) list(((ViewGroup) v).getChildAt(i), indent + "  ", out);
    }

    static String describe(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        String id = v.getId() == View.NO_ID ? "" : name(v) + " ";
        return id + "(" + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight() + " at " + at[0] + "," + at[1] + ")";
    }

    private static String name(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "#" + v.getId();
        }
    }

    static boolean isControl(View v) {
        return v.hasOnClickListeners() || v instanceof Button || v instanceof EditText || v instanceof CompoundButton || v instanceof Spinner;
    }

    private static boolean scrolls(View v) {
        return v instanceof ScrollView || v instanceof NestedScrollView || v instanceof HorizontalScrollView || v instanceof RecyclerView
                || v instanceof AbsListView || v instanceof ViewPager || v.getClass().getName().startsWith("androidx.viewpager2");
    }

    private static void check(View v, View window, Bitmap picture, List<String> out) {
        if (!v.isShown()) return;
        boolean control = isControl(v);
        boolean words = v instanceof TextView && !(v instanceof EditText) && ((TextView) v).getText().toString().trim().length() > 0;
        if (control || words) {
            String fault = fault(v, window, picture, control, words);
            if (fault != null) out.add(describe(v) + ": " + fault);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) check(((ViewGroup) v).getChildAt(i), window, picture, out);
    }

    private static String fault(View v, View window, Bitmap picture, boolean control, boolean words) {
        if (v.getWidth() == 0 || v.getHeight() == 0) return "0 px";
        // inside each box that holds it, up to a scrolling one (whose rows and pages lie beyond it by design) or the window
        Rect box = new Rect(0, 0, v.getWidth(), v.getHeight());
        View child = v;
        for (android.view.ViewParent p = v.getParent(); p instanceof ViewGroup; p = p.getParent()) {
            ViewGroup parent = (ViewGroup) p;
            box.offset(child.getLeft() - parent.getScrollX(), child.getTop() - parent.getScrollY());
            if (scrolls(parent)) return reach(v, window, picture, control, words);
            if (box.left < -2 || box.top < -2 || box.right > parent.getWidth() + 2 || box.bottom > parent.getHeight() + 2) {
                return (parent == window ? "off the window" : "outside " + describe(parent)) + " (" + box.toShortString() + ")";
            }
            child = parent;
        }
        return reach(v, window, picture, control, words);
    }

    private static String reach(View v, View window, Bitmap picture, boolean control, boolean words) {
        Rect seen = new Rect();
        if (!v.getGlobalVisibleRect(seen) || !seen.intersect(0, 0, window.getWidth(), window.getHeight())) return null;   // scrolled away
        if (control) {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            int x = Math.max(seen.left, Math.min(seen.right - 1, at[0] + v.getWidth() / 2));
            int y = Math.max(seen.top, Math.min(seen.bottom - 1, at[1] + v.getHeight() / 2));
            View target = target(window, x, y);
            if (target != v && !isAncestor(v, target) && !(isAncestor(target, v) && !target.isClickable())) {
                return "a touch at its centre reaches " + (target == null ? "nothing" : describe(target));
            }
        }
        if (words && seen.width() == v.getWidth() && seen.height() == v.getHeight() && !showsWords((TextView) v, seen, picture)) return "its words can't be seen (one colour)";
        return null;
    }

    static boolean isAncestor(View ancestor, View v) {
        for (android.view.ViewParent p = v == null ? null : v.getParent(); p instanceof View; p = p.getParent()) if (p == ancestor) return true;
        return false;
    }

    /** The view that a finger's touch at x,y of the window reaches: the topmost shown one there that takes touches. */
    static View target(View v, int x, int y) {
        if (v.getVisibility() != View.VISIBLE) return null;
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) return null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            List<View> order = new ArrayList<>();
            for (int i = 0; i < g.getChildCount(); i++) order.add(g.getChildAt(i));
            order.sort((a, b) -> Float.compare(a.getZ(), b.getZ()));   // drawn by Z, then by order: the last is on top
            for (int i = order.size() - 1; i >= 0; i--) {
                View t = target(order.get(i), x, y);
                if (t != null) return t;
            }
        }
        boolean takes = v.isClickable() || v.isLongClickable() || v instanceof androidx.appcompat.widget.Toolbar || v instanceof android.widget.Toolbar
                || v instanceof RecyclerView || v instanceof ScrollView || v instanceof NestedScrollView || v instanceof AbsListView;
        return takes ? v : null;
    }

    /** Whether the window's picture shows more than one colour inside the text's visible part (its words stand out). */
    private static boolean showsWords(TextView v, Rect seen, Bitmap picture) {
        Rect r = new Rect(seen);
        if (!r.intersect(0, 0, picture.getWidth(), picture.getHeight()) || r.isEmpty()) return true;
        int base = picture.getPixel(r.left, r.top), differing = 0;
        for (int y = r.top; y < r.bottom; y++) {
            for (int x = r.left; x < r.right; x++) {
                int c = picture.getPixel(x, y);
                int d = Math.abs((c >> 16 & 255) - (base >> 16 & 255)) + Math.abs((c >> 8 & 255) - (base >> 8 & 255)) + Math.abs((c & 255) - (base & 255));
                if (d > 60 && ++differing >= 4) return true;
            }
        }
        return false;
    }
}
