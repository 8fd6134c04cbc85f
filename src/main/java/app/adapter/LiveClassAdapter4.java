/*
 * Lists live-class videos, one row per NavigationLiveClassDataModel, with a YouTube thumbnail,
 * title, optional date and time, a live badge and a watch button. The featured flag, false after
 * construction, picks the row layout when holders are created. When true, it also skips row
 * striping and the play icon during binding. The constructor builds an Intent aimed at
 * YoutubePlayer2Activity when an activity is given. Row clicks go to ItemClickListener with this
 * adapter and the item, and to ClickDispatcher5 with the holder.
 */
package app.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.mahesh_guruji.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

import app.listeners.ClickDispatcher5;
import app.listeners.ItemClickListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.core.content.ContextCompat;
import logging.Logger;
import pl.droidsonroids.gif.GifImageView;
import utils.AppUtils;

public final class LiveClassAdapter4 extends RecyclerView.Adapter<LiveClassAdapter4.LiveClassViewHolder> {
    public boolean featured;
    public Intent intent;
    public List<NavigationLiveClassDataModel> videos;
    public FragmentActivity activity;

    public final class LiveClassViewHolder extends RecyclerView.ViewHolder {
        public TextView examNameView;
        public LinearLayout layout;
        public GifImageView liveTag;
        public ImageView thumbnail;
        public TextView titleView;
        public Button watchButton;

        public LiveClassViewHolder(View view) {
            super(view);
            this.thumbnail = (ImageView) view.findViewById(R.id.video_layout_thumbnail);
            this.titleView = (TextView) view.findViewById(R.id.video_layout_title);
            this.liveTag = (GifImageView) view.findViewById(R.id.livetag);
            this.examNameView = (TextView) view.findViewById(R.id.video_layout_exam_name);
            this.watchButton = (Button) view.findViewById(R.id.video_layout_button_watch);
            this.layout = (LinearLayout) view.findViewById(R.id.video_layout_linear_layout);
        }
    }

    public LiveClassAdapter4(List<NavigationLiveClassDataModel> videos, FragmentActivity activity) {
        this.videos = videos;
        this.activity = activity;
        this.featured = false;
        if (activity != null) {
            activity.getApplicationContext().getSharedPreferences("login-check", 0).edit();
            // The intent stays null when no activity is passed.
            this.intent = new Intent(activity.getApplicationContext(), YoutubePlayer2Activity.class);
        }
    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }

    @Override
    public void onBindViewHolder(LiveClassViewHolder liveClassViewHolder, int position) {
        NavigationLiveClassDataModel navigationLiveClassDataModel = this.videos.get(position);
        Logger.log(navigationLiveClassDataModel.toString());
        liveClassViewHolder.titleView.setText(navigationLiveClassDataModel.getTitle());
        String videoId = navigationLiveClassDataModel.getVideoId();
        if (videoId.startsWith("https://")) {
            String substring = videoId.substring(24);
            RequestBuilder<Drawable> load = Glide.with(this.activity).load(AppUtils.getYoutubeThumbnailUrl(substring));
            String substring2 = videoId.substring(24);
            ((RequestBuilder) ((RequestBuilder) load.error(Glide.with(this.activity).load(AppUtils.getYoutubeFallbackThumbnailUrl(substring2))).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).placeholder(R.drawable.app_logo)).into(liveClassViewHolder.thumbnail);
        } else {
            // Other values are used as the ID, cut to at most 11 characters; e.g. a 15-character
            // value keeps characters 0 to 10, while a shorter one passes unchanged.
            if (videoId.length() > 11) {
                videoId = videoId.substring(0, 11);
            }
            ((RequestBuilder) ((RequestBuilder) Glide.with(this.activity).load(AppUtils.getYoutubeThumbnailUrl(videoId)).error(Glide.with(this.activity).load(AppUtils.getYoutubeFallbackThumbnailUrl(videoId))).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).placeholder(R.drawable.app_logo)).into(liveClassViewHolder.thumbnail);
        }
        // The date and time go into examNameView, which is hidden when the value is null or empty.
        if (!AppUtils.isNullOrEmpty(navigationLiveClassDataModel.getDateAndTime())) {
            liveClassViewHolder.examNameView.setVisibility(View.VISIBLE);
            liveClassViewHolder.examNameView.setText(navigationLiveClassDataModel.getDateAndTime());
        } else {
            liveClassViewHolder.examNameView.setVisibility(View.GONE);
        }
        // Only non-featured rows are striped, even positions white and odd grey, e.g. position 5
        // is grey. Featured rows keep the layout's own background.
        if (!this.featured) {
            if (position % 2 == 0) {
                liveClassViewHolder.layout.setBackgroundColor(this.activity.getResources().getColor(R.color.white));
            } else {
                liveClassViewHolder.layout.setBackgroundColor(this.activity.getResources().getColor(R.color.background_list_grey));
            }
        }
        // The badge shows only when the live status is exactly "1"; any other value hides it.
        if (navigationLiveClassDataModel.getLiveStatus().equals("1")) {
            liveClassViewHolder.liveTag.setVisibility(View.VISIBLE);
        } else {
            liveClassViewHolder.liveTag.setVisibility(View.GONE);
        }
        // Both listeners are set on every bind, so a recycled row acts on the item it now shows.
        liveClassViewHolder.watchButton.setOnClickListener(new ItemClickListener(this, navigationLiveClassDataModel, 10));
        liveClassViewHolder.layout.setOnClickListener(new ClickDispatcher5(liveClassViewHolder, 21));
        Drawable drawable = ContextCompat.getDrawable(this.activity, R.drawable.ic_play_icon);
        if (this.featured) {
            return;
        }
        // The play icon goes on the start side of the button at its intrinsic size, for
        // non-featured rows only.
        liveClassViewHolder.watchButton.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, (Drawable) null, (Drawable) null, (Drawable) null);
    }

    @Override
    public LiveClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is fixed when a holder is created, so changing featured later affects only
        // holders created after the change.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(this.featured ? R.layout.element_home_featured_video : R.layout.item_live_classes_row, parent, false);
        return new LiveClassViewHolder(inflate);
    }
}
