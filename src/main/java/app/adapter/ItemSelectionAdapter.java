package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.listeners.CourseItemClickListener;

/**
 * A list of names to pick one from, shown by an activity (primaryHost) or by a fragment
 * (secondaryHost). A tap goes through CourseItemClickListener (type 2), which hands the name and
 * the host to the listener; the activity wins when both are set.
 */
public final class ItemSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<String> items;
    public final SelectionListener listener;
    public final Activity primaryHost;
    public final Fragment secondaryHost;

    public interface SelectionListener {
        void selectWithPrimaryHost(String item, Activity host);

        void selectWithSecondaryHost(String item, Fragment host);
    }

    public ItemSelectionAdapter(List<String> items, SelectionListener listener, Activity primaryHost) {
        this.items = items;
        this.listener = listener;
        this.primaryHost = primaryHost;
        this.secondaryHost = null;
    }

    public ItemSelectionAdapter(List<String> items, SelectionListener listener, Fragment secondaryHost) {
        this.items = items;
        this.listener = listener;
        this.primaryHost = null;
        this.secondaryHost = secondaryHost;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(this.items.get(position));
        holder.itemView.setOnClickListener(new CourseItemClickListener(this, position, 2));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
