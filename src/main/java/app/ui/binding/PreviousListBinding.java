/*
 * Data binding for a list screen with a RecyclerView, a progress bar and an empty-state layout
 * with an image and text, all inside a FrameLayout container. ViewDataBinding.mapBindings resolves
 * the views into six slots, and dirtyFlags records whether a rebind is pending; executeBindings()
 * only clears that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class PreviousListBinding extends BaseViewBinding {
    /**
     * Maps five child ids to slots 1 to 5; slot 0 holds the container, which has no entry here.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final FrameLayout container;
    /**
     * Starts at -1, and the constructor sets it to 1 before requesting a rebind; any non-zero
     * value counts as pending.
     */
    public long dirtyFlags = -1L;

    public PreviousListBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 6, viewIdMap));
    }

    // The views are looked up before the superclass constructor runs.
    private PreviousListBinding(View root, Object[] bindings) {
        super(root);
        final ImageView noDataImage = (ImageView) bindings[4];
        final RelativeLayout noDataLayout = (RelativeLayout) bindings[3];
        final TextView noDataText = (TextView) bindings[5];
        final ProgressBar progressBar = (ProgressBar) bindings[2];
        final RecyclerView rvPrevious = (RecyclerView) bindings[1];
        this.container = (FrameLayout) bindings[0];
        // Clears the tag that data binding left on the container, then tags root with this binding
        // so it can be found from the root view.
        this.container.setTag(null);
        root.setTag(com.tornevo.mahesh_guruji.R.id.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that executeBindings() and the constructor use to write the
        // flag.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    static {
        viewIdMap.put(com.tornevo.mahesh_guruji.R.id.rv_previous, 1);
        viewIdMap.put(com.tornevo.mahesh_guruji.R.id.progress_bar, 2);
        viewIdMap.put(com.tornevo.mahesh_guruji.R.id.no_data_layout, 3);
        viewIdMap.put(com.tornevo.mahesh_guruji.R.id.no_data_image, 4);
        viewIdMap.put(com.tornevo.mahesh_guruji.R.id.no_data_text, 5);
    }
}
