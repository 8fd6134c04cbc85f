/*
 * Keeps the rows of a downloads screen in step with a download manager. allItems holds one
 * DownloadItem per download id, visibleItems is what RecyclerView shows, and filteredItems is
 * scratch space for search. addOrUpdateDownload adds or refreshes an entry, onProgress updates
 * progress or removes deleted entries, and filter narrows the visible list by name; each binding
 * finds the file's NewDownloadModel in the repository by download URL. onBindViewHolder maps each
 * DownloadStatus to a label and a button action, and for completed files reports course completion
 * and unencrypted files back to the manager and repository. Because onProgress resets visibleItems
 * to all items, an active search is dropped on the next progress event.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.SurfaceRunnable;
import config.AppConfig;
import download.Download;
import download.DownloadStatus;
import app.interfaces.DownloadManagerListener;
import app.interfaces.DownloadRepositoryListener;
import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener9;
import app.listeners.MultiActionClickListener;
import app.listeners.MultiClickListener;
import logging.Logger;
import app.ui.binding.YoutubePlayerBinding;
import utils.AppUtils;

import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.mahesh_guruji.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DownloadsAdapter extends RecyclerView.Adapter {

    /**
     * Row state for one download. speed and remainingTime are written only by onProgress, and
     * their starting values -1 and 0 are the ones onBindViewHolder shows as blank text.
     */
    public static final class DownloadItem {
        public int id;
        public Download download;
        public long speed = -1L;
        public long remainingTime = 0L;

        @Override
        public final String toString() {
            return download == null ? "" : download.toString();
        }

        /**
         * Equality and hash use only id. This lets ArrayList.indexOf and remove find an item by
         * download id even after its Download object has been replaced.
         */
        @Override
        public final boolean equals(Object other) {
            return other == this || (other instanceof DownloadItem && ((DownloadItem) other).id == this.id);
        }

        @Override
        public final int hashCode() {
            return id;
        }
    }

    /**
     * Master list in insertion order. It shares the same DownloadItem objects with visibleItems,
     * so an item updated through one list is updated in the other.
     */
    public final ArrayList<DownloadItem> allItems = new ArrayList<>();
    /**
     * Backs getItemCount, and every adapter position passed to a notify call is an index into this
     * list.
     */
    public final ArrayList<DownloadItem> visibleItems = new ArrayList<>();
    /**
     * Reused by filter to collect matches before they are copied into visibleItems; it is cleared
     * only when a non-empty query runs.
     */
    public final ArrayList<DownloadItem> filteredItems = new ArrayList<>();

    public final DownloadManagerListener downloadManager;
    public final DownloadRepositoryListener repository;
    public final Activity activity;

    public final List<String> enrolledCourseIds;
    public final List<String> liveCourseIds;

    public DownloadsAdapter(Activity context, DownloadManagerListener downloadManager, DownloadRepositoryListener repository, List<String> enrolledCourseIds, List<String> liveCourseIds) {
        this.downloadManager = downloadManager;
        this.repository = repository;
        this.activity = context;
        this.enrolledCourseIds = enrolledCourseIds;
        this.liveCourseIds = liveCourseIds;
    }

    // call this to notify the adpter about a download causing changes to the items
    public final void addOrUpdateDownload(Download download) {
        int position = -1;
        DownloadItem item = null;
        boolean found = false;
        // Looked up among all items, so one hidden by the search is updated, not added again;
        // position is its place in the visible list, -1 while hidden.
        for (int i = 0; i < this.allItems.size(); i++) {
            DownloadItem it = this.allItems.get(i);
            if (it.id == download.getId()) {
                position = this.visibleItems.indexOf(it);
                item = it;
                found = true;
                break;
            }
        }

        if (!found) {
            item = new DownloadItem();
            item.id = download.getId();
            item.download = download;

            this.visibleItems.add(item);
            this.allItems.add(item);

            notifyItemInserted(this.visibleItems.size() - 1);
        } else {
            item.download = download;
            notifyItemChanged(position);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_new_download_pdf, parent, false);
        return new DownloadViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DownloadViewHolder holder = (DownloadViewHolder) viewHolder;
        // Holders are recycled, so the previous row's button listener is cleared first. Statuses
        // that get no action below, such as REMOVED or NONE, leave the button with no listener.
        holder.binding.actionButton.setOnClickListener(null);

        DownloadItem item = this.visibleItems.get(position);
        NewDownloadModel pdf;

        pdf = this.repository.getDownloadModel(item.download.getUrl());

        // When the repository has no model for the URL, nothing after this point is set, including
        // the remove button's listener.
        if (pdf == null)
            return;

        DownloadStatus status = item.download.getStatus();
        Context context = holder.binding.getRoot().getContext();

        ((TextView) holder.binding.title).setText(pdf.getName());

        String text = "Unknown";
        // ADDED and DELETED have no label case here, so they show "Unknown" even though ADDED gets
        // a download action below.
        switch (status) {
            case REMOVED -> text = "Removed";
            case NONE -> text = "Not Queued";
            case DOWNLOADING -> text = "Downloading";
            case QUEUED -> text = "Waiting in Queue";
            case PAUSED -> text = "Paused";
            case COMPLETED -> text = "Done";
            case FAILED -> text = "Error";
            default -> {
            }
        }

        TextView tv = (TextView) holder.binding.status;
        tv.setText(text);
        // The icon is reloaded only when the model has an image link; otherwise the holder keeps
        // the image it already had.
        if (!AppUtils.isNullOrEmpty(pdf.getImageLink())) {
            AppUtils.loadImage(context, holder.binding.icon, pdf.getImageLink());
        }

        // -1 means the progress is not known yet
        int progress = item.download.getProgress();
        if (progress == -1)
            progress = 0;

        ((ProgressBar) holder.binding.progressBar).setProgress(progress);
        ((TextView) holder.binding.progress).setText(context.getString(R.string.percent_progress, progress));

        // An unset speed of -1 blanks the time-left text. Any other value is handed to
        // FormAndDownloadUtils for formatting.
        if (item.speed == -1L) {
            ((TextView) holder.binding.remainingTime).setText("");
        } else {
            ((TextView) holder.binding.remainingTime).setText(utils.FormAndDownloadUtils.getTimeLeftText(context, item.speed));
        }

        // In the same way, a remainingTime of 0 blanks the speed text.
        if (item.remainingTime == 0) {
            ((TextView) holder.binding.downloadSpeed).setText("");
        } else {
            ((TextView) holder.binding.downloadSpeed).setText(utils.FormAndDownloadUtils.getDownloadSpeedText(context, item.remainingTime));
        }

        // Each unfinished state dims the icon to half opacity, shows the progress block and sets
        // its action label. It also attaches a listener built with this adapter, the item and a
        // numeric selector.
        switch (status) {
            case ADDED -> {
                holder.binding.icon.setAlpha(0.5f);
                holder.binding.downloadInfoLayout.setVisibility(View.VISIBLE);
                holder.binding.actionText.setText(R.string.download);
                holder.binding.actionButton.setOnClickListener(new ActionClickListener(this, item, 9));
            }
            case PAUSED -> {
                holder.binding.icon.setAlpha(0.5f);
                holder.binding.downloadInfoLayout.setVisibility(View.VISIBLE);
                holder.binding.actionText.setText(R.string.resume);
                holder.binding.actionButton.setOnClickListener(new ActionClickListener9(this, item, 14));
            }
            case DOWNLOADING, QUEUED -> {
                holder.binding.icon.setAlpha(0.5f);
                holder.binding.downloadInfoLayout.setVisibility(View.VISIBLE);
                holder.binding.actionText.setText(R.string.pause);
                holder.binding.actionButton.setOnClickListener(new MultiActionClickListener(this, item, 10));
            }
            case FAILED -> {
                holder.binding.icon.setAlpha(0.5f);
                holder.binding.downloadInfoLayout.setVisibility(View.VISIBLE);
                holder.binding.actionText.setText(R.string.retry);
                holder.binding.actionButton.setOnClickListener(new com.amplifyframework.devmenu.ClickDispatcher2(this, item, 11));
            }
            case COMPLETED -> {
                ((TextView) holder.binding.title).setMinLines(2);
                holder.binding.icon.setAlpha(1f);
                holder.binding.actionText.setText(R.string.view_pdf);

                // A type containing "1" whose course is in liveCourseIds is reported with true.
                // Otherwise, a course in enrolledCourseIds is reported with false, and a course in
                // neither list reports nothing. These calls run on every bind of a completed row,
                // so scrolling the row back into view repeats them.
                if (pdf.getType().contains("1") && !AppUtils.isNullOrEmpty(this.liveCourseIds) && this.liveCourseIds.contains(pdf.getCourseId())) {
                    this.downloadManager.onDownloadCompleted(item.download);
                    this.downloadManager.onCourseDownloadCompleted(true, pdf.getCourseId());
                } else if (!AppUtils.isNullOrEmpty(this.enrolledCourseIds) && this.enrolledCourseIds.contains(pdf.getCourseId())) {
                    this.downloadManager.onDownloadCompleted(item.download);
                    this.downloadManager.onCourseDownloadCompleted(false, pdf.getCourseId());
                }

                // For an expired file the view label set above is replaced by AppConfig's text and
                // the expired marker is shown, while the button stays enabled.
                if (isExpired(pdf)) {
                    holder.binding.getRoot().getContext();
                    holder.binding.actionText.setText(AppConfig.getExpiredText());

                    holder.binding.actionButton.setEnabled(true);
                    holder.binding.expired.setVisibility(View.VISIBLE);
                }

                // A finished file under 1 KB is reported as a failed download
                if (item.download.getTotal() < 1024L) {
                    Toast.makeText(this.activity, this.activity.getResources().getString(R.string.error_downloading),
                            Toast.LENGTH_SHORT).show();
                    // The runnable is given this adapter and the item. Handler() is tied to the
                    // looper of the thread that binds the row, so the runnable runs there one
                    // second later.
                    new Handler().postDelayed(new SurfaceRunnable(this, item, 1), 1000L);
                }

                // Only the exact string "0" counts as unencrypted. Any other value, including
                // null, skips this call because equals is called on the literal.
                if ("0".equals(pdf.getEncryption())) {
                    this.repository.onUnencryptedDownload(item.download);
                }

                // Unlike the other states, the view action receives the model, holder and context
                // rather than the DownloadItem.
                holder.binding.actionButton.setOnClickListener(new app.adapter.ActionClickListener(this, pdf, holder, context, 0));

                // Completed rows hide the progress block that every other handled state shows.
                holder.binding.downloadInfoLayout.setVisibility(View.GONE);
            }
            default -> {
            }
        }

        // The remove listener is attached for every status, but only after a model was found for
        // the URL.
        holder.binding.remove.setOnClickListener(new MultiClickListener(this, context, item, 6));
    }

    /**
     * A null, empty or "0" expiration means the file never expires. Any other value is parsed with
     * a pattern that expects a date, a time and a zone into epoch milliseconds, and the file
     * counts as expired once the current time is past that instant. The log line prints that
     * instant converted to hours.
     */
    public final boolean isExpired(NewDownloadModel pdf) {
        boolean expiration = AppUtils.isNullOrEmpty(pdf.getExpiration()) || pdf.getExpiration().equals("0")
                || pdf.getExpiration().equals("");
        if (!expiration) {
            long out = AppUtils.parseDateToMillis(pdf.getExpiration() + "", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z"));
            Logger.log("PDF - %s | Remaining : %s", pdf.getName(),
                    TimeUnit.MILLISECONDS.toHours(out));
            if (System.currentTimeMillis() > out)
                return true;
        }
        return false;
    }

    @Override
    public final int getItemCount() {
        return this.visibleItems.size();
    }

    /**
     * An empty query restores every item, whatever its status. Otherwise an item is kept only if
     * its model's name contains the query, compared in lower case, and its download is COMPLETED.
     * For example, "notes" matches a finished "Physics Notes" but not the same file while it is
     * still downloading. A null query throws. In both cases the new count goes to the repository
     * and the whole list is redrawn.
     */
    public final void filter(String text) {
        this.visibleItems.clear();

        if (text.isEmpty()) {
            this.visibleItems.addAll(this.allItems);
        } else {
            this.filteredItems.clear();
            for (int i = 0; i < this.allItems.size(); i++) {
                NewDownloadModel pdf = this.repository.getDownloadModel(this.allItems.get(i).download.getUrl());
                if (pdf != null && pdf.getName().toLowerCase().contains(text.toLowerCase())) {
                    if (this.allItems.get(i).download.getStatus() == DownloadStatus.COMPLETED) {
                        Logger.log("allDownloads : %s", this.allItems.get(i).toString());
                        this.filteredItems.add(this.allItems.get(i));
                    }
                }
            }

            this.visibleItems.addAll(this.filteredItems);
        }
        this.repository.onDownloadCountChanged(this.visibleItems.size());
        this.notifyDataSetChanged();
    }

    /**
     * The repository is notified first. visibleItems is then rebuilt from allItems, so both lists
     * hold the same items at the same indices, and that alignment is what allows index i found
     * below to be removed from both lists. An id that is not yet in allItems is ignored here
     * rather than added.
     */
    public final void onProgress(Download download, long downloadedBytes, long totalBytes) {
        this.repository.onDownloadsRefreshed();

        this.visibleItems.clear();
        this.visibleItems.addAll(this.allItems);
        DownloadItem item = null;
        boolean break_ = false;
        int i;
        for (i = 0; i < this.visibleItems.size(); i++) {
            item = this.visibleItems.get(i);
            if (item.id == download.getId()) {
                break_ = true;
                break;
            }
        }

        if (break_) {
            switch (download.getStatus()) {
                case DELETED, REMOVED -> {
                    // Removal uses the shared index i in both lists, which is valid only because
                    // of the copy made just above.
                    this.visibleItems.remove(i);
                    this.allItems.remove(i);
                    notifyItemRemoved(i);
                    this.repository.onDownloadCountChanged(this.visibleItems.size());
                }
                default -> {
                    // downloadedBytes is stored in speed and totalBytes in remainingTime, the two
                    // fields onBindViewHolder reads for the time-left text and the speed text.
                    item.download = download;
                    item.speed = downloadedBytes;
                    item.remainingTime = totalBytes;
                    notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Builds the row binding by hand by looking up each required child in turn. missingId is set
     * just before each lookup, so if any lookup returns null the NullPointerException below names
     * the first view that is absent. The root view must itself be a LinearLayout for the cast to
     * succeed.
     */
    public static final class DownloadViewHolder extends RecyclerView.ViewHolder {
        public YoutubePlayerBinding binding;

        public DownloadViewHolder(View view) {
            super(view);

            int missingId = R.id.action_button;
            LinearLayout actionButton = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.action_button);
            if (actionButton != null) {
                missingId = com.razorpay.R.id.action_text;
                TextView actionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.action_text);
                if (actionText != null) {
                    missingId = R.id.download_info_layout;
                    LinearLayout downloadInfoLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                            R.id.download_info_layout);
                    if (downloadInfoLayout != null) {
                        missingId = R.id.download_speed;
                        TextView downloadSpeed = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.download_speed);
                        if (downloadSpeed != null) {
                            missingId = R.id.expired;
                            TextView expired = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.expired);
                            if (expired != null) {
                                missingId = com.razorpay.R.id.icon;
                                ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                        com.razorpay.R.id.icon);
                                if (icon != null) {
                                    LinearLayout root = (LinearLayout) view;
                                    missingId = R.id.progress;
                                    TextView progress = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                            R.id.progress);
                                    if (progress != null) {
                                        missingId = R.id.progress_bar;
                                        ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                R.id.progress_bar);
                                        if (progressBar != null) {
                                            missingId = R.id.remaining_time;
                                            TextView remainingTime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                    R.id.remaining_time);
                                            if (remainingTime != null) {
                                                missingId = R.id.remove;
                                                TextView remove = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                        R.id.remove);
                                                if (remove != null) {
                                                    missingId = R.id.status;
                                                    TextView status = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                            R.id.status);
                                                    if (status != null) {
                                                        missingId = com.razorpay.R.id.title;
                                                        TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                com.razorpay.R.id.title);
                                                        if (title != null) {
                                                            binding = new YoutubePlayerBinding(root, actionButton,
                                                                    actionText, downloadInfoLayout, downloadSpeed,
                                                                    expired, icon, progress, progressBar,
                                                                    remainingTime, remove, status, title);
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This point is reached only when a lookup returned null. The resource name turns the
            // numeric id into a readable one for the exception message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
