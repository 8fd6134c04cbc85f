/*
 * Each scroll event checks the host's container, not the view passed in.
 */
package app.ui.fragments;

import androidx.recyclerview.widget.RecyclerView;

import utils.AppUtils;

/**
 * Loads the next page of job notifications once the list is scrolled to its end.
 */
public final class JobScrollListener extends RecyclerView.OnScrollListener {

    public final JobNotificationFragment host;

    public JobScrollListener(JobNotificationFragment host){
        this.host = host;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (AppUtils.isAtBottom((RecyclerView) host.binding.fragmentContainer) && !host.loadingMore) {
            // A null item acts as the loading row at the end of the list.
            host.adapter.items.add(null);
            host.adapter.notifyItemInserted(host.adapter.getItemCount() - 1);
            // While loadingMore is true, later scroll events add no placeholder and send no
            // request.
            host.loadingMore = true;
            // The offset is the count of real items. For example, 20 items plus the placeholder
            // give 21, so the request gets offset 20.
            host.viewModel.getJobNotification(host.categoryId, host.adapter.getItemCount() - 1, host);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

    }
}
