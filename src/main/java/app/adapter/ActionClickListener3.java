/*
 * Routes one click to one of four actions, chosen by the integer mode fixed at construction. The
 * stored target is cast to the type that mode expects. Mode 0 launches a live-class adapter's
 * prepared intent with the clicked item's video id and title. Mode 1 passes a grid item's id to
 * the grid adapter's listener, mode 2 opens the store screen with the clicked product, and any
 * other mode asks a quiz fragment to select an option. The position field is a list index in the
 * first three modes and an option number in the last.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import app.ui.fragments.QuizFragment;
import com.tornevo.core.activity.StoreActivity;

import java.util.Objects;

public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Must agree with the runtime type of target, because each branch casts without checking and a
     * mismatch throws ClassCastException when the view is clicked.
     */
    public final int mode;
    public final Object target;
    public final int position;

    public ActionClickListener3(Object target, int position, int mode) {
        this.mode = mode;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                LiveClassAdapter adapter = (LiveClassAdapter) target;
                int position = this.position;
                // The adapter's single intent is reused for every click, so these extras replace
                // the ones written by the previous click under the same keys.
                adapter.intent.putExtra("videoId", adapter.items.get(position).getVideoId());
                adapter.intent.putExtra("title", adapter.items.get(position).getTitle());
                adapter.host.startActivity(adapter.intent);
                return;
            case 1:
                HomeGridAdapter gridAdapter = (HomeGridAdapter) target;
                int i = this.position;
                HomeGridAdapter.OnGridClickListener onGridClickListener = gridAdapter.listener;
                // When no grid listener is attached, the click is ignored.
                if (onGridClickListener != null) {
                    onGridClickListener.onItemClick(gridAdapter.gridItems.get(i).getItemID());
                    return;
                }
                return;
            case 2:
                ProductAdapter productAdapter = (ProductAdapter) target;
                int index = this.position;
                Objects.requireNonNull(productAdapter);
                Intent intent = new Intent(productAdapter.context, StoreActivity.class);
                intent.putExtra("data", productAdapter.products.get(index));
                productAdapter.context.startActivity(intent);
                return;
            default:
                QuizFragment quizFragment = (QuizFragment) target;
                // In this branch, position holds the option number to select, not a list index.
                int option = this.position;
                int current = QuizFragment.DEFAULT_INDEX;
                quizFragment.selectOption(option);
                return;
        }
    }
}
