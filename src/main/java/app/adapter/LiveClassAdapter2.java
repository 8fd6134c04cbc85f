/*
 * Lists FreeClassModel entries in two row styles. getItemViewType returns 0 when an item's live
 * status is "1" and 1 otherwise, and onCreateViewHolder inflates the live or the upcoming layout
 * to match. onBindViewHolder then fills the holder according to its class. Both styles shade rows
 * alternately, take the title and load an icon from the thumbnail, falling back to the file link
 * when the thumbnail is blank. Live rows add watch, row and PDF click handling. Upcoming rows show
 * the live_on text followed by the item's date and time. The activity supplies the inflater and
 * string resources.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.GoLiveListener;
import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener9;
import app.listeners.CloseClickListener;
import app.ui.binding.LayoutBinding;
import app.ui.binding.YoutubeLiveRowBinding;
import utils.AppUtils;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

public final class LiveClassAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<FreeClassModel> items;
    public Activity activity;

    public GoLiveListener listener;

    public LiveClassAdapter2(Activity activity, List<FreeClassModel> items, GoLiveListener goLiveListener) {
        this.activity = activity;
        this.items = items;
        this.listener = goLiveListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The item is read before the holder type is checked because both branches use it.
        FreeClassModel item = items.get(position);

        if(holder instanceof LiveViewHolder) {
            LiveViewHolder liveViewHolder = (LiveViewHolder) holder;
            liveViewHolder.binding.title.setText(item.getTitle());

            // Even positions get #FCFCFC and odd ones #F5F5F5. Both cases must be set because a
            // recycled row keeps its old background.
            switch (position % 2) {
                case 0:
                    liveViewHolder.binding.rowLayout.setBackgroundColor(Color.parseColor("#FCFCFC"));
                    break;
                case 1:
                    liveViewHolder.binding.rowLayout.setBackgroundColor(Color.parseColor("#F5F5F5"));
                    break;
            }

            // When the thumbnail is blank, the icon falls back to AppUtils.loadThumbnail using
            // file_link.
            if(!AppUtils.isBlank(item.getThumbnail())) {
                AppUtils.loadImage(liveViewHolder.binding.root.getContext(),(ImageView) liveViewHolder.binding.icon,item.getThumbnail());
            }else {
                AppUtils.loadThumbnail(liveViewHolder.binding.root.getContext(),(ImageView) liveViewHolder.binding.icon,item.getFile_link());
            }
            liveViewHolder.binding.liveText.setVisibility(View.VISIBLE);
            liveViewHolder.binding.watchLayout.setOnClickListener(new ActionClickListener9(this, item, 11));
            // The row click listener is given the holder rather than the item.
            liveViewHolder.binding.rowLayout.setOnClickListener(new CloseClickListener(liveViewHolder, 19));
            // The PDF button shows only for a link that is non-null, not "0" in any letter case,
            // and non-empty; for example, "0" and "" both hide it. The null test must come first,
            // because the later calls would throw on null.
            if(item.getPdf_link() != null && !item.getPdf_link().equalsIgnoreCase("0") && !item.getPdf_link().isEmpty()) {
                liveViewHolder.binding.viewPdfButton.setVisibility(View.VISIBLE);
                liveViewHolder.binding.viewPdfButton.setOnClickListener(new ActionClickListener(this, item, 4));
            }else {
                liveViewHolder.binding.viewPdfButton.setVisibility(View.GONE);
            }
        } else {
            // Any holder that is not a LiveViewHolder is taken to be an UpcomingViewHolder,
            // matching the two types onCreateViewHolder returns.
            UpcomingViewHolder upcomingViewHolder = (UpcomingViewHolder) holder;
            ((TextView) upcomingViewHolder.binding.gridView).setText(item.getTitle());

            switch (position % 2) {
                case 0:
                    ((LinearLayout) upcomingViewHolder.binding.upcomingText).setBackgroundColor(Color.parseColor("#FCFCFC"));
                    break;
                case 1:
                    ((LinearLayout) upcomingViewHolder.binding.upcomingText).setBackgroundColor(Color.parseColor("#F5F5F5"));
                    break;
            }

            if(!AppUtils.isBlank(item.getThumbnail())) {
                AppUtils.loadImage(((LinearLayout) upcomingViewHolder.binding.icon).getContext(),(ImageView) upcomingViewHolder.binding.iconView,item.getThumbnail());
            }else {
                AppUtils.loadThumbnail(((LinearLayout) upcomingViewHolder.binding.icon).getContext(),(ImageView) upcomingViewHolder.binding.iconView,item.getFile_link());
            }
            ((TextView) upcomingViewHolder.binding.viewPdfButton).setText(String.format("%s %s", activity.getResources().getString(R.string.live_on), item.getDate_and_time()));
            ((TextView) upcomingViewHolder.binding.listView).setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 inflates the live row and any other value inflates the upcoming row,
        // mirroring getItemViewType.
        if (viewType == 0)  {
            View view = LayoutInflater.from(activity).inflate(R.layout.youtubeliverow,parent,false);
            return new LiveViewHolder(view);
        } else {
            View view = LayoutInflater.from(activity).inflate(R.layout.upcomingmycourserow,parent,false);
            return new UpcomingViewHolder(view);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only a live_status of exactly "1" counts as live. A null status throws
        // NullPointerException here.
        if(items.get(position).getLive_status().equals("1")) {
            return 0;
        }

        return 1;
    }

    /**
     * Builds its binding by hand: each required child is looked up in turn, and every lookup must
     * succeed. When one returns null, the chain stops with i still holding that child's id.
     */
    public static final class LiveViewHolder extends RecyclerView.ViewHolder {

        public final YoutubeLiveRowBinding binding;

        public LiveViewHolder(@NonNull View itemView) {
            super(itemView);
            View rootView = itemView;
            int i = com.razorpay.R.id.icon;
            ImageView iconView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView,i);
            if (iconView != null) {
                i = R.id.viewpdfbutton;
                TextView pdfButtonView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView,i);
                if (pdfButtonView != null) {
                    // The row's root view must itself be a LinearLayout, or this cast throws; it
                    // is passed twice to the binding.
                    LinearLayout gridView = (LinearLayout) rootView;
                    i = R.id.youtube_watch_btn;
                    TextView youtubeWatchButton = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView,i);
                    if (youtubeWatchButton != null) {
                        i = R.id.youtubelive_play_image;
                        ImageView listView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView,i);
                        if (listView != null) {
                            i = R.id.youtubelive_title;
                            TextView listViewIcon = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView,i);
                            if (listViewIcon != null) {
                                i = R.id.youtubelive_watch_layout;
                                LinearLayout watchLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView,i);
                                if (watchLayout != null) {
                                    i = R.id.youtubeliverow_liveText;
                                    TextView liveTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView,i);
                                    if (liveTextView != null) {
                                        this.binding = new YoutubeLiveRowBinding(gridView,iconView,pdfButtonView,gridView,listViewIcon,watchLayout,liveTextView);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null. The message names the resource of the id
            // that was missing.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(i)));
        }
    }

    public static final class UpcomingViewHolder extends RecyclerView.ViewHolder {
        public final LayoutBinding binding;

        public UpcomingViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = LayoutBinding.bind(itemView);
        }
    }
}
