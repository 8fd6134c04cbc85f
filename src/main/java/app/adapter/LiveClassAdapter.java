/*
 * Binds a list of live-class videos to rows showing a title, a YouTube thumbnail, a live tag and a
 * watch button. The constructor stores the items and the host activity, and only when host is
 * non-null does it prepare an Intent aimed at YoutubePlayer2Activity. onCreateViewHolder builds a
 * LiveClassRowBinding by hand. onBindViewHolder loads images, colors and drawables through host
 * and wires the watch button with the row position.
 */
package app.adapter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.mahesh_guruji.R;

import com.bumptech.glide.Glide;

import androidx.core.content.ContextCompat;

import utils.AppUtils;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ui.binding.LiveClassRowBinding;

public final class LiveClassAdapter extends RecyclerView.Adapter {

    public FragmentActivity host;
    public List<NavigationLiveClassDataModel> items;
    /**
     * Built once per adapter for YoutubePlayer2Activity; stays null when the adapter is created
     * without a host.
     */
    public Intent intent;

    public LiveClassAdapter(List liveClassDataModels, FragmentActivity host) {
        this.items = liveClassDataModels;
        this.host = host;
        SharedPreferences sharedPreferences;
        if (host != null) {
            sharedPreferences = host.getApplicationContext().getSharedPreferences("login-check", 0);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            intent = new Intent(host.getApplicationContext(), YoutubePlayer2Activity.class);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Child views are checked in order, with missingId holding the ID tried last, so the
        // exception names the first one absent. The exam-name view must exist but is not kept. The
        // root LinearLayout fills both the root slot and the background slot of the binding.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_classes_row, parent, false);
        int missingId = R.id.livetag;
        GifImageView liveTag = (GifImageView) ViewBindings.findChildViewById(inflate, R.id.livetag);
        if (liveTag != null) {
            missingId = R.id.video_layout_button_watch;
            Button watchButton = (Button) ViewBindings.findChildViewById(inflate, R.id.video_layout_button_watch);
            if (watchButton != null) {
                missingId = R.id.video_layout_exam_name;
                if ((TextView) ViewBindings.findChildViewById(inflate, R.id.video_layout_exam_name) != null) {
                    LinearLayout layout = (LinearLayout) inflate;
                    missingId = R.id.video_layout_thumbnail;
                    ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(inflate, R.id.video_layout_thumbnail);
                    if (thumbnail != null) {
                        missingId = R.id.video_layout_title;
                        TextView title = (TextView) ViewBindings.findChildViewById(inflate, R.id.video_layout_title);
                        if (title != null) {
                            LiveClassRowBinding binding = new LiveClassRowBinding(layout, liveTag, watchButton, layout, thumbnail, title);
                            return new LiveClassViewHolder(binding);
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((TextView) ((LiveClassViewHolder) holder).binding.titleView).setText(items.get(position).getTitle());
        String videoId = items.get(position).getVideoId();
        if (videoId.startsWith("https://")) {
            Glide.with(host)
                    .load(AppUtils.getYoutubeThumbnailUrl(videoId.substring(24)))
                    .error(Glide.with(host).load(AppUtils.getYoutubeFallbackThumbnailUrl(videoId.substring(24)))).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.drawable.app_logo).into((ImageView) ((LiveClassViewHolder) holder).binding.thumbnailView);
        } else {
            Glide.with(host).load(AppUtils.getYoutubeThumbnailUrl(videoId)).error(Glide.with(host).load(AppUtils.getYoutubeFallbackThumbnailUrl(videoId))).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.app_logo).into((ImageView) ((LiveClassViewHolder) holder).binding.thumbnailView);
        }
        // Rows alternate backgrounds: position 0 is white and position 3 is grey. Both branches
        // set a color, so recycled rows take the stripe of their new position.
        if (position % 2 == 0) {
            ((LiveClassViewHolder) holder).binding.backgroundLayout.setBackgroundColor(host.getResources().getColor(R.color.white));
        } else {
            ((LiveClassViewHolder) holder).binding.backgroundLayout.setBackgroundColor(host.getResources().getColor(R.color.background_list_grey));
        }
        // Only a live status of exactly "1" shows the animated live tag; any other value hides it.
        if (items.get(position).getLiveStatus().equals("1")) {
            ((GifImageView) ((LiveClassViewHolder) holder).binding.liveTagView).setVisibility(View.VISIBLE);
        } else {
            ((GifImageView) ((LiveClassViewHolder) holder).binding.liveTagView).setVisibility(View.GONE);
        }
        ((Button) ((LiveClassViewHolder) holder).binding.watchButton).setOnClickListener(new ActionClickListener3(this, position, 0));
        // The play icon is placed at the start edge of the watch button, sized to its intrinsic
        // bounds.
        Drawable drawable = ContextCompat.getDrawable(host, R.drawable.ic_play_icon);
        ((Button) ((LiveClassViewHolder) holder).binding.watchButton).setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
    }


    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Wraps the binding; the holder's itemView is the binding's root layout.
     */
    public final class LiveClassViewHolder extends RecyclerView.ViewHolder {
        public LiveClassRowBinding binding;

        public LiveClassViewHolder(LiveClassRowBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }
    }
}
