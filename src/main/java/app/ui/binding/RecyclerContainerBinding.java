/*
 * Groups a LinearLayout, a RecyclerView, an EmptyStateBinding and a TextView. The two constructors
 * fill the same fields and differ only in argument order and in the variant they record, 0 or 1.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.EmptyStateBinding;
public final class RecyclerContainerBinding {
    public final int variant;
    public final LinearLayout layout;
    public final RecyclerView recycler;
    public final EmptyStateBinding adapter;
    public final TextView emptyText;

    public RecyclerContainerBinding(LinearLayout linearLayout, RecyclerView recyclerView, EmptyStateBinding adapter, TextView textView) {
        this.variant = 0;
        this.layout = linearLayout;
        this.recycler = recyclerView;
        this.adapter = adapter;
        this.emptyText = textView;
    }

    /**
     * Fills the same fields as the first constructor, with the adapter given before the recycler.
     */
    public RecyclerContainerBinding(LinearLayout linearLayout, EmptyStateBinding adapter, RecyclerView recycler, TextView textView) {
        this.variant = 1;
        this.layout = linearLayout;
        this.adapter = adapter;
        this.recycler = recycler;
        this.emptyText = textView;
    }

}
