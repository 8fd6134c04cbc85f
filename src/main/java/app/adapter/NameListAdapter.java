package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list of names, one plain text row each (android's one-line list item). A tap on a row goes
 * to the listener that rowClick gives for its position.
 */
public abstract class NameListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<String> items;

    public NameListAdapter(List<String> items) {
        this.items = items;
    }

    public abstract View.OnClickListener rowClick(int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(this.items.get(position));
        holder.itemView.setOnClickListener(rowClick(position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
