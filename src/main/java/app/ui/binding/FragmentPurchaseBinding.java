/*
 * Data binding for a purchases screen with tabs, a pager, a list and an empty-state container
 * holding an image. The public constructor has mapBindings collect the views by ID into an array.
 * The private constructor passes them to the base class and marks the binding dirty so that a
 * rebind is scheduled.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class FragmentPurchaseBinding extends TabbedListBinding {

    /**
     * Maps each view ID to its slot in the array that mapBindings fills. Slot 0 is the root, and 6 is the
     * total slot count.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts with every bit set, so the binding reads as dirty until executeBindings clears it to
     * 0.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.tornevo.mahesh_guruji.R.id.my_purchase_tabs, 1);
        VIEW_IDS.put(com.tornevo.mahesh_guruji.R.id.my_purchase_viewPager, 2);
        VIEW_IDS.put(com.tornevo.mahesh_guruji.R.id.rv_purchases, 3);
        VIEW_IDS.put(com.tornevo.mahesh_guruji.R.id.no_purchase_container, 4);
        VIEW_IDS.put(com.tornevo.mahesh_guruji.R.id.iv_no_purchase, 5);
    }

    public FragmentPurchaseBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 6, VIEW_IDS));
    }

    // The bound views are looked up once and handed to the base constructor.
    private FragmentPurchaseBinding(View view, Object[] array) {
        // Array slots 4 and 3 swap places here because the base constructor takes the empty
        // container before the list.
        super(view, (TabLayout) array[1], (ViewPager) array[2], (LinearLayout) array[4], (RecyclerView) array[3]);
        ImageView noPurchaseImage = (ImageView) array[5];
        ((LinearLayout) array[0]).setTag(null);
        // Storing this under the dataBinding tag lets the binding be fetched back from the root
        // view.
        view.setTag(com.tornevo.mahesh_guruji.R.id.dataBinding, this);
        synchronized (this) {
            // Set under the lock before requestRebind, so hasPendingBindings reports true until
            // executeBindings runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables are bound to views, so a binding pass only clears the flags.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
