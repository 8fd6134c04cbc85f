/*
 * Shows one card per subcategory, titled with its subcategory name. Each card gets a click
 * listener built from this adapter, the row's position and the fixed code 3. The caller's callback
 * is kept in a public field next to the list, where the adapter instance passed to that listener
 * exposes it.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.SubCategoryDataModel;
import com.tornevo.mahesh_guruji.R;

import app.interfaces.CategoryClickListener;
import app.listeners.ItemClickListener2;

import java.util.List;

public final class CategoryBookAdapter extends RecyclerView.Adapter {
    public List<SubCategoryDataModel> items;
    public CategoryClickListener listener;

    public CategoryBookAdapter(List<SubCategoryDataModel> items, CategoryClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    public final class CategoryBookHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public CardView card;

        public CategoryBookHolder(View item) {
            super(item);
            card = item.findViewById(R.id.categorized_book_card);
            title = item.findViewById(R.id.categorized_book_title);

            final ImageView imageView = item.findViewById(R.id.categorized_book_logo);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context and attachToRoot set to false, because RecyclerView
        // adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_book_item, parent, false);
        // Replaces the layout params so each card spans the list's width and wraps its content
        // height.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CategoryBookHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final CategoryBookHolder holder = (CategoryBookHolder) viewHolder;
        holder.title.setText(items.get(position).getSubCategory());
        // A fresh listener is set on every bind, so a recycled card carries its current position
        // rather than the one from an earlier item.
        holder.card.setOnClickListener(new ItemClickListener2(this, position, 3));
    }
}
