/*
 * Lists a video channel's videos, each row showing a thumbnail, a title and a play button. The
 * context inflates rows and loads images, and the list given to the constructor is used directly.
 * Each bind gives the play button and the thumbnail their own listener classes, both carrying the
 * adapter, the position and code 2.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.YoutubeChannelVideoItemModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

import app.listeners.ClickActionListener;
import app.listeners.OptionClickListener;
import utils.AppUtils;

public final class YoutubeVideoAdapter extends RecyclerView.Adapter {

    public List<YoutubeChannelVideoItemModel> items;
    public Context context;

    public YoutubeVideoAdapter(Context context, List<YoutubeChannelVideoItemModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflates with the stored context rather than the parent's, so that context must be able
        // to inflate layouts.
        return new YoutubeViewHolder(LayoutInflater.from(context).inflate(R.layout.youtube_video_single, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        YoutubeViewHolder holder = (YoutubeViewHolder) viewHolder;

        // The URL is read through the snippet, then its thumbnail set, then the medium-size entry.
        // A null anywhere along that chain throws NullPointerException.
        AppUtils.loadImage(context, holder.thumbnailView, items.get(i).getYoutubeChannelVideoSnippetModel().
                getYoutubeChannelVideoThumbnailModel().getYoutubeChannelVideoThumbnailMedium().getUrl());

        holder.titleView.setText(items.get(i).getYoutubeChannelVideoSnippetModel().getTitle());

        items.get(i).getId().getVideoId();
        // Made visible on every bind, so recycled rows always show the play button.
        holder.playButton.setVisibility(View.VISIBLE);

        // The play button and the thumbnail both respond to taps, through different listener
        // classes that get the same adapter, position and code.
        holder.playButton.setOnClickListener(new ClickActionListener(this, i, 2));

        holder.thumbnailView.setOnClickListener(new OptionClickListener(this, i, 2));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public final class YoutubeViewHolder extends RecyclerView.ViewHolder{

        public ImageView thumbnailView;
        public TextView titleView;
        public ImageButton playButton;

        public YoutubeViewHolder(@NonNull View itemView) {
            super(itemView);

            // Views are looked up once per holder and reused on every bind.
            thumbnailView = itemView.findViewById(R.id.youtube_thumbnail);
            titleView = itemView.findViewById(R.id.youtube_title);
            playButton = itemView.findViewById(R.id.youtubeVideoView);
        }
    }
}
