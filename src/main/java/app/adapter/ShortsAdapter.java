/*
 * Binds short videos, each row holding a thumbnail, a loading spinner and a VideoView. Rows come
 * from an untyped list filled from outside and cast to ShortsDataModel at bind time. The owning
 * fragment supplies a video cache, and for a cached video the cache's proxy URL is used in place
 * of the source URL. Each bind sets the path, a prepared listener built from that row's binding,
 * and one completion listener shared by all rows.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.ShortsDataModel;
import com.tornevo.mahesh_guruji.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import cache.VideoCache;
import app.ui.binding.ActivityCurrentAffairsByteBinding;
import app.ui.fragments.ShortsFragment;
import logging.Logger;
import utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ShortsAdapter extends RecyclerView.Adapter {
    /**
     * The constructor requires a non-null fragment, and bind reads the fragment's videoCache
     * through it.
     */
    public final ShortsFragment fragment;

    /**
     * An untyped list. Each element must be a ShortsDataModel, or binding it throws
     * ClassCastException.
     */
    public final ArrayList items;

    public ShortsAdapter(ShortsFragment shortsFragment) {
        Intrinsics.checkNotNullParameter(shortsFragment, "shortsFragment");
        this.fragment = shortsFragment;
        this.items = new ArrayList();
    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.shorts_item_layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf…em_layout, parent, false)");
        return new ShortsViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ShortsViewHolder holder2 = (ShortsViewHolder) holder;
        ShortsDataModel data = (ShortsDataModel) this.items.get(position);
        Intrinsics.checkNotNullParameter(data, "data");
        ActivityCurrentAffairsByteBinding activityCurrentAffairsByteBinding = holder2.binding;
        // A missing image URL hides the thumbnail. Otherwise Glide loads the image into it, with
        // the request tied to the row's root view.
        if (AppUtils.isNullOrEmpty(data.getImageUrl())) {
            ((ImageView) activityCurrentAffairsByteBinding.thumbnail).setVisibility(View.GONE);
        } else {
            ((ImageView) activityCurrentAffairsByteBinding.thumbnail).setVisibility(View.VISIBLE);
            Glide.with((RelativeLayout) activityCurrentAffairsByteBinding.root).load(data.getImageUrl()).into((ImageView) activityCurrentAffairsByteBinding.thumbnail);
        }
        // Without a video URL, a toast is shown, the video view is cleared and binding stops. The
        // spinner is left as it was.
        if (AppUtils.isNullOrEmpty(data.getVideoUrl())) {
            ((VideoView) activityCurrentAffairsByteBinding.videoView).stopPlayback();
            ((VideoView) activityCurrentAffairsByteBinding.videoView).setVideoURI(null);
            Toast.makeText(((RelativeLayout) activityCurrentAffairsByteBinding.root).getContext(), "Empty video url", Toast.LENGTH_SHORT).show();
            return;
        }
        ((ProgressBar) activityCurrentAffairsByteBinding.loading).setVisibility(View.VISIBLE);
        ShortsFragment fragment = this.fragment;
        VideoCache videoCache = fragment.videoCache;
        // videoCache must be assigned by the fragment before any row binds. Otherwise this throws
        // UninitializedPropertyAccessException.
        if (videoCache == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoCache");
            throw null;
        }
        // The cache is asked about the same source URL. When cached, the proxy URL is played from
        // the cache; otherwise the source URL is passed through unchanged.
        String proxyUrl = videoCache.isCached(data.getVideoUrl()) ? fragment.videoCache.getProxyUrl(data.getVideoUrl()) : data.getVideoUrl();
        Intrinsics.checkNotNullExpressionValue(proxyUrl, "{\n            proxyServe…Model.videoUrl)\n        }");
        // Logs whichever URL was chosen, so it shows whether playback went through the cache.
        Logger.log("Shorts Cache - " + proxyUrl);
        ((VideoView) activityCurrentAffairsByteBinding.videoView).setVideoPath(proxyUrl);
        ((VideoView) activityCurrentAffairsByteBinding.videoView).setOnPreparedListener(new VideoPreparedListener(activityCurrentAffairsByteBinding));
        ((VideoView) activityCurrentAffairsByteBinding.videoView).setOnCompletionListener(VideoCompletionListener.INSTANCE);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final class ShortsViewHolder extends RecyclerView.ViewHolder {

        public final ActivityCurrentAffairsByteBinding binding;

        public ShortsViewHolder(View view) {
            super(view);
            // id always holds the view being looked up, in the order loading, thumbnail, video
            // view, so the exception names the first one missing.
            int id = R.id.loading;
            ProgressBar loading = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.loading);
            if (loading != null) {
                id = R.id.thumbnail;
                ImageView thumbnail = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.thumbnail);
                if (thumbnail != null) {
                    id = R.id.video_view;
                    VideoView videoView = (VideoView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.video_view);
                    if (videoView != null) {
                        this.binding = new ActivityCurrentAffairsByteBinding((RelativeLayout) view, loading, thumbnail, videoView);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
