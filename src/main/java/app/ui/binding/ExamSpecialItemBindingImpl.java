/*
 * Binds an ExamSpecialModel's title, view count and date text into the card's three text views
 * using the data-binding dirty-flag cycle. bindItem stores the model, sets bit 1 and asks for a
 * rebind. executeBindings then takes and clears the flags under the lock and writes the texts only
 * when bit 1 or bit 2 is set. The constructor sets bit 2, so the first pass runs even before any
 * item is bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tornevo.core.model.ExamSpecialModel;
import com.tornevo.mahesh_guruji.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ExamSpecialItemBindingImpl extends ExamSpecialItemBinding {
    /**
     * Maps the ids of views with no binding expressions to slots 4 to 7 of the array built by
     * mapBindings. Slots 0 to 3 hold the root and the three text views, whose tags the constructor
     * clears.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor overwrites this with 2 before any binding pass.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.mcv_1, 4);
        viewIds.put(R.id.btn_watch_now, 5);
        viewIds.put(R.id.iv_special_banner, 6);
        viewIds.put(R.id.play_button, 7);
    }

    public ExamSpecialItemBindingImpl(View view) {
        // 8 is the array length, one slot for each view index from 0 to 7.
        this(view, ViewDataBinding.mapBindings(view, 8, viewIds));
    }

    private ExamSpecialItemBindingImpl(View view, Object[] objArr) {
        super(view, (ImageView) objArr[6], (MaterialCardView) objArr[4],
                (ImageButton) objArr[7], (MaterialTextView) objArr[3],
                (MaterialTextView) objArr[2], (MaterialTextView) objArr[1]);

        ((LinearLayout) objArr[0]).setTag(null);
        // Clears the tags the layout used to mark these views for binding, leaving the views' tags
        // free for other uses.
        this.titleView.setTag(null);
        this.viewsView.setTag(null);
        this.dateView.setTag(null);
        // Attaches this binding to the root under the dataBinding tag so it can be looked up from
        // the view.
        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Bit 2 requests the initial full bind.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            // Taking a copy and clearing it in one locked step means a bindItem during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ExamSpecialModel localItem = this.item;
        String title = null;
        String dateAndTime = null;
        String views = null;
        // Mask 3 covers bits 1 and 2. After the constructor, flags are 2 and 2 & 3 = 2, so the
        // pass binds; with item still null, all three texts are set to null.
        boolean hasBinding = (localDirtyFlags & 3) != 0;
        if (hasBinding && localItem != null) {
            title = localItem.getTitle();
            dateAndTime = localItem.getDateAndTime();
            views = localItem.getViews();
        }
        if (hasBinding) {
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.viewsView, views);
            TextViewBindingAdapter.setText(this.dateView, dateAndTime);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still set, meaning executeBindings has not yet consumed a
            // change.
            return dirtyFlags != 0;
        }
    }

    @Override // app.ui.binding.ExamSpecialItemBinding
    public final void bindItem(ExamSpecialModel examSpecialModel) {
        this.item = examSpecialModel;
        synchronized (this) {
            // OR keeps any bit 2 still pending from the constructor instead of overwriting it.
            this.dirtyFlags |= 1;
        }
        // notifyChange alerts observers of this binding object, and requestRebind schedules
        // executeBindings.
        notifyChange();
        requestRebind();
    }
}
