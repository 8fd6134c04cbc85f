/*
 * Holds either the views of one screen or a set of ad callbacks in the same seven untyped fields,
 * with kind recording which constructor ran: 0 for the testimonial form, 1 for a web page with a
 * floating action menu, 2 for a list screen with a profile image, and 4 for ad handlers. getLayout
 * returns the root view for the view-holding kinds. The AdLifecycleListener methods cast the
 * fields to handler types and an AtomicBoolean, which only the kind-4 constructor stores. onClick
 * sets the shared flag once, and onStart and onStop act only after that.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adlifecycle.AdLifecycleListener;
import adsdk.ClickTarget;
import adsdk.ClickTracker;
import adsdk.SecondaryStopHandler;
import adsdk.StartHandler;
import adsdk.StopHandler;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.concurrent.atomic.AtomicBoolean;

import app.ui.binding.EmptyStateBinding;
import com.tornevo.mahesh_guruji.R;
public final class ActionHandler implements AdLifecycleListener {
    public final int kind;
    public final Object layout;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object enabled;

    /**
     * Stores views for a caller-chosen kind; inflate uses it with kind 0. The toolbar binding goes
     * into enabled and the text view into fourth.
     */
    public ActionHandler(LinearLayout ll, View firstView, View secondView, Object thirdItem, TextView textView, ToolbarBinding toolbar, int kind) {
        this.kind = kind;
        this.layout = ll;
        this.first = firstView;
        this.second = secondView;
        this.third = thirdItem;
        this.fourth = textView;
        this.enabled = toolbar;
    }

    /**
     * Kind 2 stores the RecyclerView in first and the profile image in second, the reverse of the
     * parameter order.
     */
    public ActionHandler(LinearLayout ll, CircleImageView profileImage, EmptyStateBinding emptyState, RecyclerView recyclerView, TextView searchView, ToolbarBinding toolbar) {
        this.kind = 2;
        this.layout = ll;
        this.second = profileImage;
        this.third = emptyState;
        this.first = recyclerView;
        this.fourth = searchView;
        this.enabled = toolbar;
    }

    @Override // adlifecycle.AdLifecycleListener
    public final void onStart() {
        // Does nothing until onClick has set the flag, so a start that arrives before the first
        // click is ignored.
        if (((AtomicBoolean) this.enabled).get()) {
            ((StartHandler) this.layout).handleStart();
        }
    }

    @Override // adlifecycle.AdLifecycleListener
    public final void onStop() {
        // Also waits for the first click, then runs the primary stop handler before the secondary
        // one.
        if (((AtomicBoolean) this.enabled).get()) {
            ((StopHandler) this.first).zza();
            ((SecondaryStopHandler) this.second).zza();
        }
    }

    /**
     * The testimonial form (kind 0): the rating bar goes to first, the submit button to second,
     * the review text to third and the heading to fourth.
     */
    public static ActionHandler inflate(LayoutInflater inflater) {
        // Inflated without a parent and left unattached, so the caller must add getLayout() to a
        // view hierarchy itself.
        View root = inflater.inflate(R.layout.activity_testimonial, null, false);
        return new ActionHandler((LinearLayout) root, root.findViewById(R.id.rating_bar), root.findViewById(R.id.submit_button),
                root.findViewById(R.id.review), (TextView) root.findViewById(R.id.title_text),
                ToolbarBinding.bind(root.findViewById(R.id.toolbar)), 0);
    }

    public final LinearLayout getLayout() {
        // Every branch returns the same cast, so the kind does not change the result; it only
        // succeeds for kinds 0 to 2, where layout holds a LinearLayout.
        switch (this.kind) {
            case 0:
                return (LinearLayout) this.layout;
            case 1:
                return (LinearLayout) this.layout;
            case 2:
                return (LinearLayout) this.layout;
            default:
                return (LinearLayout) this.layout;
        }
    }

    @Override // adlifecycle.AdLifecycleListener
    public final synchronized void onClick(View view) {
        // compareAndSet lets exactly one call move the flag from false to true, so the click is
        // recorded and the view attached at most once per instance; later calls return at once.
        if (!((AtomicBoolean) this.enabled).compareAndSet(false, true)) return;
        ((ClickTracker) this.fourth).recordClick();
        ((ClickTarget) this.third).attachView(view);
    }

    /**
     * Kind 1 keeps the toolbar binding in enabled and the WebView in fourth.
     */
    public ActionHandler(LinearLayout linearLayout, FloatingActionMenu floatingActionMenu, FloatingActionButton chatFab, FloatingActionButton callFab, ToolbarBinding toolbarWrapper, WebView webView) {
        this.kind = 1;
        this.layout = linearLayout;
        this.first = floatingActionMenu;
        this.second = chatFab;
        this.third = callFab;
        this.enabled = toolbarWrapper;
        this.fourth = webView;
    }

    public ActionHandler(StartHandler startHandler, StopHandler stopHandler, SecondaryStopHandler secondaryStopHandler, ClickTarget clickTarget, ClickTracker clickTracker) {
        this.kind = 4;
        // The flag starts false, so onStart and onStop stay inactive until the first onClick.
        this.enabled = new AtomicBoolean(false);
        this.layout = startHandler;
        this.first = stopHandler;
        this.second = secondaryStopHandler;
        this.third = clickTarget;
        this.fourth = clickTracker;
    }
}
