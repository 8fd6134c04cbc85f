/*
 * Shows download rows built from three lists. allItems tracks every download reported through
 * updateItem. items is what the RecyclerView shows. completedItems is scratch space for search
 * results. updateItem adds or refreshes an entry by download id, onProgress rebuilds the visible
 * list from all entries and then updates or removes the one that changed, and filter narrows the
 * visible list to completed downloads whose names match a keyword. Binding fetches each row's
 * NewDownloadModel from the host by URL, then sets status text, thumbnail, progress, time left,
 * speed and a footer action that depends on the status. Completed downloads of listed courses are
 * handed to the action listener for encryption. The host is told the visible count and is asked to
 * clear its search.
 */
package app.adapter;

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

import androidx.annotation.NonNull;
import utils.FormAndDownloadUtils;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener10;
import app.listeners.ClickHandler;
import app.listeners.ItemClickListener;
import app.ui.binding.ListItemBinding;

import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.mahesh_guruji.R;

import app.interfaces.DownloadItemListener;
import app.interfaces.DownloadActionListener;

import config.AppConfig;

import download.Download;
import download.DownloadStatus;

import logging.Logger;

import utils.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DownloadListAdapter extends RecyclerView.Adapter<DownloadListAdapter.DownloadViewHolder> {

    /**
     * Every notify call uses indexes into this list, so it must be changed before those calls are
     * made.
     */
    @NonNull public final ArrayList<DownloadItem> items = new ArrayList<>();
    /**
     * Reused by filter and cleared at the start of each non-empty search.
     */
    @NonNull public final ArrayList<DownloadItem> completedItems = new ArrayList<>();
    /**
     * Holds at most one entry per download id, because updateItem appends only ids it has not
     * seen, in arrival order.
     */
    @NonNull public final ArrayList<DownloadItem> allItems = new ArrayList<>();

    /**
     * Both course id lists are kept by reference, not copied, and are read only when a completed
     * row is bound.
     */
    @NonNull public final List<String> courseIds;
    @NonNull public final List<String> otherCourseIds;
    @NonNull public final DownloadActionListener listener;
    @NonNull public final DownloadItemListener host;

    public DownloadListAdapter(@NonNull DownloadActionListener listener, @NonNull DownloadItemListener host, @NonNull List<String> courseIds, @NonNull List<String> otherCourseIds) {
        this.host = host;
        this.listener = listener;
        this.courseIds = courseIds;
        this.otherCourseIds = otherCourseIds;
    }

    @Override
    @NonNull
    public DownloadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_new_download_video, parent, false);
        return new DownloadViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadViewHolder holder, int position) {
        ((View)holder.binding.footerLayout).setOnClickListener(null);

        DownloadItem item = this.items.get(position);
        // The host resolves the model by download URL; when it finds none the bind stops here and
        // the row keeps its recycled text and images.
        NewDownloadModel download = this.host.findDownloadModel(item.download.getUrl());

        if(download == null) return;

        Logger.log(download.toString());

        DownloadStatus status = item.download.getStatus();

        Context context = holder.binding.getRootLayout().getContext();
        ((TextView)holder.binding.menuView).setText(download.getName());

        // ADDED and DELETED have no label case, so those rows read "Unknown".
        String statusText;
        switch (status) {
            case REMOVED: statusText = "Removed"; break;
            case COMPLETED: statusText = "Done"; break;
            case DOWNLOADING: statusText = "Downloading"; break;
            case QUEUED: statusText = "Waiting in Queue"; break;
            case FAILED: statusText = "Error"; break;
            case PAUSED: statusText = "Paused"; break;
            case NONE: statusText = "Not Queued"; break;
            default: statusText = "Unknown"; break;
        }
        ((TextView)holder.binding.bottomView).setText(statusText);

        // A link containing "http" loads as a remote image, a YouTube-flagged value becomes a
        // thumbnail URL, any other value loads as a local image, and an empty link is passed to
        // loadImage as "".
        if (!AppUtils.isNullOrEmpty(download.getImageLink())) {
            if (download.getImageLink().contains("http"))
                AppUtils.loadImage(context, holder.binding.iconView, download.getImageLink() );
            else if ("1".equals(download.getYtFlag())) // a YouTube lecture's players hand its video id
                AppUtils.loadImage(context, holder.binding.iconView, AppUtils.getYoutubeThumbnailUrl(download.getImageLink()));
            else
                AppUtils.loadLocalImage(context, holder.binding.iconView, download.getImageLink() );
        } else
            AppUtils.loadImage(context, holder.binding.iconView, "");

        int progress = item.download.getProgress();
        // A progress of -1 is shown as 0 percent.
        if(progress == -1) progress = 0;
        ((ProgressBar)holder.binding.progressView).setProgress(progress);

        holder.binding.countView.setText(context.getString(R.string.percent_progress, progress));
        // -1 is the default set in DownloadItem until onProgress supplies an estimate, so the
        // field stays blank until then.
        if(item.remainingTime == -1)
            holder.binding.statusView.setText("");
        else
            holder.binding.statusView.setText(FormAndDownloadUtils.getTimeLeftText(context, item.remainingTime));

        if(item.speed == 0)
            holder.binding.subtitleView.setText("");
        else
            holder.binding.subtitleView.setText(FormAndDownloadUtils.getDownloadSpeedText(context, item.speed));

        // Unfinished states dim the icon to half opacity and give the footer one action; each
        // listener gets this adapter, the item and a number.
        switch (status) {
            case DOWNLOADING   :
            case QUEUED        :
                holder.binding.iconView.setAlpha(0.5f);
                holder.binding.actionLayout.setVisibility(View.VISIBLE);
                holder.binding.titleView.setText(R.string.pause);
                holder.binding.footerLayout.setOnClickListener(new ClickActionListener(this, item, 7));
                break;
            case PAUSED                :
                holder.binding.iconView.setAlpha(0.5f);
                holder.binding.actionLayout.setVisibility(View.VISIBLE);
                holder.binding.titleView.setText(R.string.resume);
                holder.binding.footerLayout.setOnClickListener(new ItemClickListener2(this, item, 9));
                break;
            case FAILED                :
                holder.binding.iconView.setAlpha(0.5f);
                holder.binding.actionLayout.setVisibility(View.VISIBLE);
                holder.binding.titleView.setText(R.string.retry);
                holder.binding.footerLayout.setOnClickListener(new ActionClickListener10(this, item, 10));
                break;
            case ADDED                 :
                holder.binding.iconView.setAlpha(0.5f);
                holder.binding.actionLayout.setVisibility(View.VISIBLE);
                holder.binding.titleView.setText(R.string.download);
                holder.binding.footerLayout.setOnClickListener(new ItemClickListener(this, item, 11));
                break;
            case COMPLETED             :
                ((TextView)holder.binding.menuView).setMinLines(2);
                holder.binding.iconView.setAlpha(1f);
                holder.binding.titleView.setText(R.string.watch);

                // Runs on every bind of a completed row, not once per download. A course listed in
                // otherCourseIds whose type contains "1" gets setChecked(true); otherwise a course
                // listed in courseIds gets setChecked(false).
                if(download.getType().contains("1") && !AppUtils.isNullOrEmpty(this.otherCourseIds) && this.otherCourseIds.contains(download.getCourseId())) {
                    this.listener.encryptDownload(item.download);
                    this.listener.setChecked(true, download.getCourseId());
                }
                else if(!AppUtils.isNullOrEmpty(this.courseIds) && (this.courseIds.contains(download.getCourseId()))) {
                    this.listener.encryptDownload(item.download);
                    this.listener.setChecked(false, download.getCourseId());
                }

                // An encryption flag of "0" calls encryptDownload again, so one bind can make two
                // such calls for the same download.
                if("0".equals(download.getEncryption())) this.listener.encryptDownload(item.download);

                // An expired video swaps the title for the app's expired text and shows the date
                // view; otherwise the title reads watch and the date view is hidden.
                if(this.isExpired(download)) {
                    holder.binding.getRootLayout().getContext();
                    holder.binding.titleView.setText(AppConfig.getExpiredText());
                    ((View)holder.binding.footerLayout).setEnabled(true);

                    holder.binding.dateView.setVisibility(View.VISIBLE);
                }
                else {
                    holder.binding.titleView.setText(AppUtils.getString(R.string.watch));
                    holder.binding.dateView.setVisibility(View.GONE);
                }

                // A completed download under 1024 bytes shows an error toast and posts a
                // BackgroundTask for the item one second later, on the looper of the binding
                // thread.
                if(item.download.getDownloadedBytes() < 1024){
                    Toast.makeText(holder.binding.getRootLayout().getContext(), AppUtils.getString(R.string.error_downloading), Toast.LENGTH_SHORT).show();

                    new Handler().postDelayed(new BackgroundTask(this, item, 0), 1000);
                }

                // Completed rows get a footer action built from the holder, context and model, and
                // their progress area is hidden on the next line.
                holder.binding.footerLayout.setOnClickListener(new ActionClickListener2(this, holder, context, download, 0));
                holder.binding.actionLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // The badge listener is set for every status, including those with no footer action.
        holder.binding.badgeView.setOnClickListener(new ClickHandler(this, context, item, 3));
    }

    @Override
    public int getItemCount() { return this.items.size(); }

    /**
     * An empty expiration or "0" never expires. Any other value must match "yyyy-MM-dd HH:mm:ss
     * z", including a time zone, and counts as expired once the current time is past it.
     */
    public final boolean isExpired(NewDownloadModel video) {
        if(!AppUtils.isNullOrEmpty(video.getExpiration()) && !video.getExpiration().equals("0") && !video.getExpiration().equals("")){
            long expiration = AppUtils.parseDateToMillis(video.getExpiration()+"", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z"));

            Logger.log("Video - %s | Remaining : %s", video.getName(), TimeUnit.MILLISECONDS.toHours(expiration));

            return System.currentTimeMillis() > expiration;
        }else {
            return false;
        }
    }

    /**
     * Finds the entry by download id in allItems, so a download already tracked is updated and
     * never added twice.
     */
    public final void updateItem(Download download) {
        DownloadItem updatedItem = null;
        int index = -1;

        boolean itemExists = false;
        // Looked up among all items, so one hidden by the search is updated, not added again;
        // index is its place in the visible list, -1 while hidden.
        for(int i = 0; i < this.allItems.size(); ++i) {
            DownloadItem item = this.allItems.get(i);

            if(item.downloadId == download.getId()) {
                updatedItem = item;

                itemExists = true;
                index = this.items.indexOf(item);
                break;
            }
        }

        // A new download is appended to both lists, even while a search narrows the visible list,
        // and is inserted as the last visible row.
        if(!itemExists) {
            DownloadItem newItem = new DownloadItem();

            newItem.downloadId = download.getId();
            newItem.download = download;

            this.items.add(newItem);
            this.allItems.add(newItem);

            this.notifyItemInserted(this.items.size() - 1);
        }
        else {
            // Replacing the Download on the shared entry updates it in both lists, since they hold
            // the same object.
            updatedItem.download = download;
            this.notifyItemChanged(index);
        }
    }

    /**
     * An empty keyword restores every entry. Otherwise only completed downloads whose names
     * contain the keyword, ignoring case, stay visible: with "math", a completed "Maths Lecture 1"
     * is kept while a downloading "Maths Lecture 2" is dropped.
     */
    public final void filter(String keyword) {
        this.items.clear();

        if(keyword.isEmpty())
            this.items.addAll(this.allItems);
        else {
            this.completedItems.clear();
            for(int i = 0; i < this.allItems.size(); ++i) {
                NewDownloadModel model = this.host.findDownloadModel(this.allItems.get(i).download.getUrl());
                // Entries whose model the host cannot find are skipped, so they never appear in
                // search results.
                if(model != null && model.getName().toLowerCase().contains(keyword.toLowerCase()))
                    if(this.allItems.get(i).download.getStatus() == DownloadStatus.COMPLETED) {
                        Logger.log("allDownloads : %s", this.allItems.get(i).toString());
                        this.completedItems.add(this.allItems.get(i));
                    }
            }
            this.items.addAll(this.completedItems);
        }
        // The host gets the new visible count for its empty state, and the whole list is reported
        // changed because it was replaced rather than edited.
        this.host.updateEmptyState(this.items.size());
        this.notifyDataSetChanged();
    }

    public final void onProgress(Download download, long remainingTime, long speed) {
        // A progress event ends any search: the host clears it, and the visible list again holds
        // every entry.
        this.host.clearSearch();

        // The visible list is rebuilt from all items, so indexes match in both lists
        this.items.clear();
        this.items.addAll(this.allItems);

        for(int i = 0; i < this.items.size(); ++i) {
            DownloadItem item = this.items.get(i);
            // An id that matches no entry leaves the lists rebuilt and nothing else changed.
            if(item.downloadId == download.getId()) {
                switch (download.getStatus()) {
                    case REMOVED:
                    case DELETED:
                        // Removing at the same index from both lists works only because the
                        // rebuild above made them identical.
                        this.items.remove(i);
                        this.allItems.remove(i);
                        this.notifyItemRemoved(i);
                        this.host.updateEmptyState(this.items.size());
                        break;

                    default:
                        // Other statuses store the new Download together with its time and speed
                        // estimates, which the next bind of that row displays.
                        item.download = download;
                        item.remainingTime = remainingTime;
                        item.speed = speed;

                        this.notifyItemChanged(i);
                        break;
                }

                // The loop stops at the first match, which is the only one because allItems never
                // holds an id twice.
                break;
            }
        }
    }

    /******************************* VIEW HOLDER ***********************************************/

    public static final class DownloadViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set only when every required child view is found; otherwise the constructor throws
         * before assigning it.
         */
        public ListItemBinding binding;

        /**
         * Looks up each required child in a fixed order and stops at the first one missing, naming
         * it in a NullPointerException.
         */
        public DownloadViewHolder(@NonNull View view) {
            super(view);

            // id of the view being looked up, reported if it is missing
            int missingId = R.id.action_button;
            LinearLayout actionButton = (LinearLayout) ViewBindings.findChildViewById(view, R.id.action_button);
            if (actionButton != null) {
                missingId = com.razorpay.R.id.action_text;
                TextView actionText = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.action_text);
                if (actionText != null) {
                    missingId = R.id.download_info_layout;
                    LinearLayout downloadInfoLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.download_info_layout);
                    if (downloadInfoLayout != null) {
                        missingId = R.id.download_speed;
                        TextView downloadSpeed = (TextView) ViewBindings.findChildViewById(view, R.id.download_speed);
                        if (downloadSpeed != null) {
                            missingId = R.id.expired;
                            TextView expired = (TextView) ViewBindings.findChildViewById(view, R.id.expired);
                            if (expired != null) {
                                missingId = com.razorpay.R.id.icon;
                                ImageView icon = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.icon);
                                if (icon != null) {
                                    // The item view itself must be a LinearLayout, and it fills
                                    // two slots of the binding.
                                    LinearLayout rootLayout = (LinearLayout) view;
                                    missingId = R.id.progress;
                                    TextView progressText = (TextView) ViewBindings.findChildViewById(view, R.id.progress);
                                    if (progressText != null) {
                                        missingId = R.id.progress_bar;
                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
                                        if (progressBar != null) {
                                            missingId = R.id.remaining_time;
                                            TextView remainingTime = (TextView) ViewBindings.findChildViewById(view, R.id.remaining_time);
                                            if (remainingTime != null) {
                                                missingId = R.id.remove;
                                                TextView removeButton = (TextView) ViewBindings.findChildViewById(view, R.id.remove);
                                                if (removeButton != null) {
                                                    missingId = R.id.status;
                                                    TextView statusText = (TextView) ViewBindings.findChildViewById(view, R.id.status);
                                                    if (statusText != null) {
                                                        missingId = com.razorpay.R.id.title;
                                                        TextView titleText = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                                                        if (titleText != null) {
                                                            this.binding = new ListItemBinding(rootLayout, actionButton, actionText,
                                                                    downloadInfoLayout, downloadSpeed, expired, icon, rootLayout,
                                                                    progressText, progressBar, remainingTime, removeButton,
                                                                    statusText, titleText);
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
            // missingId holds the lookup that failed, so the message names that view's resource.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /******************************* ELEMENT PROPERTIES ****************************************/

    public static final class DownloadItem {
        /**
         * The only identity an entry has: equals, hashCode and every lookup in this adapter
         * compare this id.
         */
        public int downloadId;
        /**
         * -1 means no time estimate yet and a speed of 0 means none known; binding leaves the
         * matching text blank in both cases.
         */
        public long remainingTime = -1;
        public long speed = 0;
        public Download download;

        @NonNull
        @Override
        public final String toString() { return this.download == null ? "" : this.download.toString(); }

        @Override
        public final boolean equals(Object another) {
            // Entries with the same id are equal even when their Download objects differ, so
            // indexOf in updateItem finds the entry by id alone.
            return another == this || (another instanceof DownloadItem && ((DownloadItem)another).downloadId == this.downloadId);
        }

        @Override
        public final int hashCode() {
            // Using the id as the hash keeps hashCode consistent with equals.
            return this.downloadId;
        }
    }
}
