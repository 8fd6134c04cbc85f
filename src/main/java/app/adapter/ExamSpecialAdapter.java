/*
 * Shows a paged list of ExamSpecialModel cards, mixed with null placeholders that render as a
 * loading spinner. When the RecyclerView already has a LinearLayoutManager, the constructor
 * installs a scroll listener that runs pagingListener once the list nears its end, then sets
 * isLoading to block further calls. getItemViewType maps null entries to type 0 (loading row) and
 * all other entries to type 1 (card), and onCreateViewHolder and onBindViewHolder dispatch on that
 * type. A tap on a card or on its play button reports the holder's adapter position to
 * loadMoreListener.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ExamSpecialItemBinding;
import app.ui.fragments.CurrentAffairsFragment2;
import utils.AppUtils;

import com.tornevo.core.model.ExamSpecialModel;
import com.tornevo.mahesh_guruji.R;

import java.util.ArrayList;
import com.bumptech.glide.Glide;

public final class ExamSpecialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public boolean isLoading;
    public int visibleThreshold = 2;
    public int lastVisiblePosition, firstVisiblePosition;
    /**
     * This raw list mixes ExamSpecialModel entries with null placeholders; a null entry is what
     * makes a loading row appear.
     */
    public ArrayList items = new ArrayList();
    public Runnable pagingListener;
    public YoutubeSpecialListener loadMoreListener;

    /**
     * The layout manager must be set before this adapter is built; otherwise no scroll listener is
     * added and paging never starts.
     */
    public ExamSpecialAdapter(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // firstVisiblePosition holds the total item count here, not a position.
                    firstVisiblePosition = linearLayoutManager.getItemCount();
                    lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                    // With 10 items, a last visible position of 8 and a threshold of 2, the test
                    // 10 <= 8 + 2 holds and a page load starts; with a last visible position of 7
                    // it does not.
                    if (!isLoading && firstVisiblePosition <= lastVisiblePosition + visibleThreshold) {
                        if (pagingListener != null) {
                            // The owner fetches and appends the next page, then clears isLoading.
                            pagingListener.run();
                        }
                        isLoading = true;
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof SpecialLiveViewHolder) {
            final SpecialLiveViewHolder viewHolder = (SpecialLiveViewHolder) holder;
            ExamSpecialModel youtubeSpecialModel = (ExamSpecialModel) items.get(position);
            // Glide loads the banner from a thumbnail URL that AppUtils derives from the item's
            // link, with the request tied to the row's root view.
            Glide.with(viewHolder.binding.root).load(AppUtils.getThumbnailFromLink(youtubeSpecialModel.getLink())).into(viewHolder.binding.banner);
            viewHolder.binding.bindItem(youtubeSpecialModel);
        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            // The spinner shows no progress value, so it is put in indeterminate mode on every
            // bind.
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            ExamSpecialItemBinding binding = (ExamSpecialItemBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.special_live_list_item, parent);
            viewHolder = new SpecialLiveViewHolder(binding);
        } else {
            View v2 = inflater.inflate(R.layout.item_loading, parent, false);
            viewHolder = new LoadingViewHolder(v2);
        }
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // For a null list this returns 0, so RecyclerView asks for no view types or bindings while
        // items is null.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null ? 0 : 1;
    }

    public final class SpecialLiveViewHolder extends RecyclerView.ViewHolder {
        public ExamSpecialItemBinding binding;
        /** The adapter that made this holder, for listeners outside this file. */
        public final ExamSpecialAdapter outer = ExamSpecialAdapter.this;

        public SpecialLiveViewHolder(ExamSpecialItemBinding binding) {
            super(binding.root);
            this.binding = binding;
            // getAdapterPosition is read at tap time, so the reported index follows later inserts
            // and removals; loadMoreListener must be set before the first tap.
            this.binding.card.setOnClickListener(view -> loadMoreListener.onYoutubeSpecialClick(getAdapterPosition()));
            this.binding.playButton.setOnClickListener(view -> loadMoreListener.onYoutubeSpecialClick(getAdapterPosition()));
        }
    }

    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progressBar);
        }
    }
}
