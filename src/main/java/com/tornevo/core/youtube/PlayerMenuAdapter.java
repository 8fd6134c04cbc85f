/*
 * Shows a list of strings as plain text rows in a RecyclerView, building each row in code from a
 * padded TextView instead of a layout file.
 */
package com.tornevo.core.youtube;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Rows of the YouTube player's popup menu, one text per entry. */
public class PlayerMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<String> menuItems;

    public PlayerMenuAdapter(Context context, List<String> menuItems) {
        this.context = context;
        this.menuItems = menuItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The dimension resource is converted to whole pixels for this screen density, and the
        // same padding goes on all four sides.
        TextView row = new TextView(context);
        int padding = context.getResources().getDimensionPixelSize(com.tornevo.mahesh_guruji.R.dimen.ayp_8dp);
        row.setPadding(padding, padding, padding, padding);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is needed just to
        // wrap the row.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(menuItems.get(position));
    }

    @Override
    public int getItemCount() {
        // The count is read from the list on every call, so after changing menuItems the adapter
        // has to be notified.
        return menuItems.size();
    }
}
