/*
 * Shows a list of Telegram links, one TextView row for each, with the link as its text. A tap
 * hands the row's model to the Listener, which does the opening; the adapter itself starts
 * nothing.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.TelegramModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

/** The Telegram groups of a course or test series: one row per link, that the listener opens. */
public final class TelegramAdapter extends RecyclerView.Adapter<TelegramAdapter.TelegramViewHolder> {

    /** Opens the Telegram link of a tapped row. */
    public interface Listener {
        void openTelegramLink(TelegramModel model);
    }

    public final Context context;
    public final List<TelegramModel> links;
    public final Listener listener;

    public TelegramAdapter(Context context, List<TelegramModel> links, Listener listener) {
        this.context = context;
        this.links = links;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return links == null ? 0 : links.size();
    }

    @NonNull
    @Override
    public TelegramViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The root of link_row is cast to TextView, so that layout must be a single TextView.
        return new TelegramViewHolder((TextView) LayoutInflater.from(context).inflate(R.layout.link_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TelegramViewHolder holder, int position) {
        TelegramModel model = links.get(position);
        holder.link.setText(model.getLink());
        // The model is captured at bind time, so the listener gets the row that was bound.
        holder.link.setOnClickListener(v -> listener.openTelegramLink(model));
    }

    public static final class TelegramViewHolder extends RecyclerView.ViewHolder {
        public final TextView link;

        public TelegramViewHolder(TextView link) {
            super(link);
            this.link = link;
        }
    }
}
