package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.FeedDataModel;
import com.tornevo.mahesh_guruji.R;

import java.util.ArrayList;

import app.listeners.ClickDispatcher;
import listeners.FeedListener;

/**
 * The feed, a page at a time: the screen appends each page to {@link #items}, and a null item is
 * the loading row at the end. A tapped post goes to the listener.
 */
public final class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int ROW = 0;
    private static final int LOADING = 1;
    /** ClickDispatcher's branch that hands a feed post to its listener. */
    private static final int OPEN_FEED = 7;

    public final FeedListener listener;
    public final ArrayList<FeedDataModel> items = new ArrayList<>();

    public FeedAdapter(FeedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null ? LOADING : ROW;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == LOADING) {
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.list_loading_row, parent, false)) {
            };
        }
        return new SeriesHolder((TextView) inflater.inflate(R.layout.link_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (!(viewHolder instanceof SeriesHolder)) {
            return;
        }
        SeriesHolder holder = (SeriesHolder) viewHolder;
        FeedDataModel feed = items.get(position);
        holder.title.setText(feed.getTitle());
        holder.title.setOnClickListener(new ClickDispatcher(listener, feed, OPEN_FEED));
    }

    /** One feed post: its title, tapped to open it. */
    public static final class SeriesHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public SeriesHolder(TextView title) {
            super(title);
            this.title = title;
        }
    }
}
