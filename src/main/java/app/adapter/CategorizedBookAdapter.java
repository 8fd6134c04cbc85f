/*
 * Shows a list of book categories as cards, one card per entry, each labelled with its category
 * name. The list and listener come from the caller and are kept as given. A tap on a card goes to
 * a NotificationClickListener built with this adapter, the row's position and mode 0, and that
 * object carries the click onward.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.interfaces.CategoryClickListener;
import com.tornevo.core.model.CategorizedBookDataModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

public final class CategorizedBookAdapter extends RecyclerView.Adapter<CategorizedBookAdapter.CategoryViewHolder> {
    /**
     * Read directly on every bind and size query, so edits to this list appear only after the
     * RecyclerView is notified.
     */
    public final List<CategorizedBookDataModel> categories;
    public final CategoryClickListener listener;

    public CategorizedBookAdapter(List<CategorizedBookDataModel> list, CategoryClickListener categoryClickListener) {
        this.categories = list;
        this.listener = categoryClickListener;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View viewA = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.category_book_item, viewGroup, false);
        return new CategoryViewHolder(viewA);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder categoryViewHolder, final int position) {
        categoryViewHolder.title.setText(this.categories.get(position).getCategory());
        // A new listener is set on every bind. It replaces the one left from the row this recycled
        // card showed before, so the card reports the position it was last bound to.
        categoryViewHolder.card.setOnClickListener(new NotificationClickListener(this, position, 0));
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public TextView title;

        public CategoryViewHolder(@NonNull View view) {
            super(view);
            this.card = (CardView) view.findViewById(R.id.categorized_book_card);
            ImageView imageView = (ImageView) view.findViewById(R.id.categorized_book_logo);
            this.title = (TextView) view.findViewById(R.id.categorized_book_title);
        }
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }
}
