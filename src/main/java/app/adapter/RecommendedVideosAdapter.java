/*
 * Shows recommended videos in a RecyclerView, each with a thumbnail derived from its link and its
 * title. The constructor drops the one video whose title matches the excluded title. Clicks on the
 * row and on its watch area go through dispatch listeners that receive the view holder. The list
 * passed in is modified in place and stays shared with the caller.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickDispatcher6;
import app.listeners.DispatchingClickListener;
import com.tornevo.core.model.ExamSpecialModel;
import com.tornevo.mahesh_guruji.R;
import utils.AppUtils;

import java.util.ArrayList;

public final class RecommendedVideosAdapter extends RecyclerView.Adapter {

    public final class RecommendedVideoViewHolder extends RecyclerView.ViewHolder {
        public final RecommendedVideosAdapter adapter = RecommendedVideosAdapter.this;
        public ImageView thumbnail;
        public TextView titleView;

        public RecommendedVideoViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.img);
            titleView = view.findViewById(com.razorpay.R.id.title);
            ((LinearLayout) view.findViewById(R.id.watch)).setOnClickListener((new ClickDispatcher6(this, 24)));

            view.setOnClickListener((new DispatchingClickListener(this, 22)));
        }
    }

    public Context context;
    public YoutubeSpecialListener callback;
    public String excludedTitle;
    public ArrayList<ExamSpecialModel> videos;

    public RecommendedVideosAdapter(Context context, ArrayList<ExamSpecialModel> videos, String excludedTitle) {
        this.context = context;
        this.videos = videos;
        this.excludedTitle = excludedTitle;
        // Only the first case-insensitive title match is removed, and the loop returns at once.
        // Returning right after remove is what keeps the for-each iterator from throwing
        // ConcurrentModificationException. With titles "Intro" and "intro" and excludedTitle
        // "INTRO", only "Intro" goes. A null title on any video visited first throws
        // NullPointerException.
        for (ExamSpecialModel next : videos) {
            if (next.getTitle().equalsIgnoreCase(excludedTitle)) {
                this.videos.remove(next);
                return;
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecommendedVideoViewHolder recommendedVideoViewHolder = (RecommendedVideoViewHolder) holder;
        ExamSpecialModel examSpecialModel = this.videos.get(position);
        // The thumbnail is derived by AppUtils from the video link, not from a separate image
        // field.
        AppUtils.loadThumbnail(this.context, recommendedVideoViewHolder.thumbnail, examSpecialModel.getLink());
        recommendedVideoViewHolder.titleView.setText(examSpecialModel.getTitle());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new RecommendedVideoViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_recommended_videos, viewGroup, false));
    }
}
