/*
 * Binds each category as a checkable row and keeps the check state in the shared
 * selectedCategoryIds list, which taps edit in place, so the owning screen sees every toggle
 * without a callback.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AppCategoryDataModel;

import java.util.List;

/**
 * The app categories of PreferenceCategoryActivity, each checked while its id is in the screen's
 * selectedCategoryIds; a tap adds or removes it there, and the screen's save button posts that
 * list.
 */
public final class PreferenceCategoryAdapter extends RecyclerView.Adapter<PreferenceCategoryAdapter.CategoryHolder> {
    public final List<AppCategoryDataModel> items;
    public final List<Integer> selectedCategoryIds;

    public PreferenceCategoryAdapter(List<AppCategoryDataModel> items, List<Integer> selectedCategoryIds) {
        this.items = items;
        this.selectedCategoryIds = selectedCategoryIds;
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false);
        return new CategoryHolder((CheckedTextView) view);
    }

    @Override
    public void onBindViewHolder(CategoryHolder holder, int position) {
        AppCategoryDataModel category = items.get(position);
        // Boxed so that the later remove(Object) removes this id; passing a plain int would call
        // remove(int) and drop the element at that index instead.
        Integer id = Integer.valueOf(category.getId());
        holder.name.setText(category.getName());
        holder.name.setChecked(selectedCategoryIds.contains(id));
        holder.name.setOnClickListener(view -> {
            // remove returns false when the id was absent, so one tap toggles it: id 5 missing is
            // added, id 5 present is removed.
            if (!selectedCategoryIds.remove(id)) {
                selectedCategoryIds.add(id);
            }
            // Uses the holder's current position, since rows can move after binding; rebinding
            // redraws the check mark from the list.
            notifyItemChanged(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class CategoryHolder extends RecyclerView.ViewHolder {
        public final CheckedTextView name;

        public CategoryHolder(CheckedTextView name) {
            super(name);
            this.name = name;
        }
    }
}
