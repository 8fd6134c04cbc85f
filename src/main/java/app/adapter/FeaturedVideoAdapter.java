/*
 * Shows featured videos as cards, each with a thumbnail, a scrolling title and two click targets,
 * and can open a video in YoutubePlayer2Activity. onCreateViewHolder inflates the card and builds
 * a ThemeSixBinding by hand. onBindViewHolder loads the thumbnail through Glide and attaches
 * listeners built with this adapter and the row's model. openVideo passes the model's video id and
 * title to the player as extras.
 */
package app.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.listeners.ActionClickListener3;
import app.listeners.ClickDispatcher;
import logging.Logger;
import app.ui.binding.ThemeSixBinding;
import utils.AppUtils;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class FeaturedVideoAdapter extends RecyclerView.Adapter {
    public MainActivity activity;
    public List<NavigationLiveClassDataModel> items;

    public final class FeaturedVideoViewHolder extends RecyclerView.ViewHolder {
        public ThemeSixBinding binding;

        public FeaturedVideoViewHolder(ThemeSixBinding themeSixBinding) {
            super(themeSixBinding.getRoot());
            binding = themeSixBinding;
        }
    }

    public FeaturedVideoAdapter(List<NavigationLiveClassDataModel> list, MainActivity mainActivity) {
        this.items = list;
        this.activity = mainActivity;
    }

    /**
     * Starts the player from the stored activity. The videoId extra is passed unchanged, so a full
     * link reaches the player as a link rather than a bare id.
     */
    public final void openVideo(NavigationLiveClassDataModel navigationLiveClassDataModel) {
        Intent intent = new Intent(activity, YoutubePlayer2Activity.class);
        Logger.log(navigationLiveClassDataModel.toString());
        intent.putExtra("videoId", navigationLiveClassDataModel.getVideoId());
        intent.putExtra("title", navigationLiveClassDataModel.getTitle());
        activity.startActivity(intent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FeaturedVideoViewHolder featuredVideoViewHolder = (FeaturedVideoViewHolder) holder;
        NavigationLiveClassDataModel navigationLiveClassDataModel = items.get(position);

        // The video id must not be null, since it is logged and then tested with startsWith. For a
        // link, the first 24 characters are cut off before the thumbnail URLs are built, and a
        // link shorter than that throws StringIndexOutOfBoundsException. Each Glide request loads
        // the main thumbnail URL and uses error() to load the fallback URL if that load fails.
        Logger.log(navigationLiveClassDataModel.getVideoId());
        // Full links carry the video id after a fixed-length prefix
        if (navigationLiveClassDataModel.getVideoId().startsWith("https://")) {
            ((RequestBuilder) Glide.with(this.activity).load(AppUtils.getYoutubeThumbnailUrl(navigationLiveClassDataModel.getVideoId().substring(24))).error(Glide.with(this.activity).load(AppUtils.getYoutubeFallbackThumbnailUrl(navigationLiveClassDataModel.getVideoId().substring(24)))).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into((ImageView) featuredVideoViewHolder.binding.thumbnail);
        } else {
            ((RequestBuilder) Glide.with(this.activity).load(AppUtils.getYoutubeThumbnailUrl(navigationLiveClassDataModel.getVideoId())).error(Glide.with(this.activity).load(AppUtils.getYoutubeFallbackThumbnailUrl(navigationLiveClassDataModel.getVideoId()))).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into((ImageView) featuredVideoViewHolder.binding.thumbnail);
        }
        // Selecting the title is what lets a marquee-ellipsized TextView scroll its text.
        featuredVideoViewHolder.binding.title.setSelected(true);
        featuredVideoViewHolder.binding.title.setText(navigationLiveClassDataModel.getTitle());
        ((CardView) featuredVideoViewHolder.binding.card).setOnClickListener(new ClickDispatcher(this, navigationLiveClassDataModel, 10));
        ((Button) featuredVideoViewHolder.binding.viewButton).setOnClickListener(new ActionClickListener3(this, navigationLiveClassDataModel, 10));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The inflated root is cast to CardView and passed as both the root and the card of the
        // binding. missingId tracks the child being looked up, so a null lookup throws a
        // NullPointerException that names that view.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.horizontal_home_featured_video_item, viewGroup, false);
        CardView cardView = (CardView) view;
        int missingId = R.id.thumbnail;
        ImageView thumbnail = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.thumbnail);
        if (thumbnail != null) {
            missingId = com.razorpay.R.id.title;
            TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
            if (title != null) {
                missingId = R.id.viewButton;
                Button viewButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.viewButton);
                if (viewButton != null) {
                    ThemeSixBinding themeSixBinding = new ThemeSixBinding(cardView, cardView, thumbnail, title, viewButton);
                    return new FeaturedVideoViewHolder(themeSixBinding);
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final int getItemCount() {
        // Sized from the list given at construction. The adapter keeps a reference to the caller's
        // list, so changes to it show only after a notify call.
        return items.size();
    }
}
