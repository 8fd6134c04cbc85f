package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Section navigation: one row per section name. A tap goes through IndexClickListener (any mode
 * other than 0), which hands the tapped section to the listener.
 */
public final class SectionNavAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<String> items;
    public final SectionListener listener;

    public interface SectionListener {
        void onItemSelected(String section);
    }

    public SectionNavAdapter(List<String> items, SectionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(this.items.get(position));
        holder.itemView.setOnClickListener(new IndexClickListener(this, position, 1));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
