/*
 * Shows live class videos as cards with a title, a YouTube thumbnail and click targets. Each row
 * is inflated from fitapp_featured_video_item and checked view by view before being wrapped in a
 * StatsBuilder binding. The holder then widens one inner layout to a share of the screen width.
 * Each bind sets the title, loads the thumbnail with a fallback and attaches two click listeners.
 * The intent for YoutubePlayer2Activity is built once in the constructor and kept in a field.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener3;
import app.listeners.ClickDispatcher7;
import app.ui.binding.StatsBuilder;
import utils.AppUtils;

import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.mahesh_guruji.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public final class LiveClassAdapter3 extends RecyclerView.Adapter
{
    /**
     * Built once with the application context rather than once per row.
     */
    public Intent playerIntent;
    public Activity activity;
    public List<NavigationLiveClassDataModel> models;
    /**
     * The constructor sets this to true, so every holder applies the width rule below.
     */
    public boolean autoWidth;
    public final class LiveClassViewHolder extends RecyclerView.ViewHolder {

        public StatsBuilder binding;

        public LiveClassViewHolder(StatsBuilder binding) {
            super((CardView) binding.videoStats);
            this.binding=binding;

            // Size each card relative to the screen width
            if (LiveClassAdapter3.this.autoWidth) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                LiveClassAdapter3.this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // Example: a 1080-pixel-wide display gives 1080 / 1.45 ≈ 744.8, which the int cast
                // cuts to 744, so the card takes about 69% of the screen width.
                double screenWidth = displayMetrics.widthPixels/1.45;

                // The cast requires this view's parent to be a FrameLayout; any other parent type
                // throws ClassCastException.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ((LinearLayout) this.binding.third).getLayoutParams();
                params.width = (int)screenWidth;
                ((LinearLayout) this.binding.third).setLayoutParams(params);
            }
        }
    }

    public LiveClassAdapter3(List<NavigationLiveClassDataModel> models, Activity activity) {
        this.models = models;
        this.activity = activity;

        this.autoWidth = true;
        playerIntent = new Intent(activity.getApplicationContext(), YoutubePlayer2Activity.class);
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.fitapp_featured_video_item, parent, false);
        // missingId always names the view about to be looked up, so when a lookup returns null the
        // exception below reports that view.
        int missingId = R.id.card;
        CardView card = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.card);
        if (card != null) {
            // The content and image views are found by ids from com.razorpay.R, so the layout has
            // to carry those ids.
            missingId = com.razorpay.R.id.content;
            LinearLayout content = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.content);
            if (content != null) {
                missingId = com.razorpay.R.id.image;
                ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
                if (image != null) {
                    // The inflated root must itself be a CardView, and it is passed twice to the
                    // binding.
                    CardView root = (CardView) view;
                    missingId = R.id.main_layout;
                    LinearLayout mainLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.main_layout);
                    if (mainLayout != null) {
                        missingId = R.id.name;
                        TextView name = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.name);
                        if (name != null) {
                            missingId = R.id.play;
                            Button play = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.play);
                            if (play != null) {
                                StatsBuilder binding = new StatsBuilder(root, card, content, image, root, mainLayout, name, play);
                                return new LiveClassViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is absent; the message gives the full resource name
        // of the first one missing.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position)
    {
        LiveClassViewHolder liveClassViewHolder = (LiveClassViewHolder) holder;
        NavigationLiveClassDataModel model = this.models.get(position);
        ((TextView) liveClassViewHolder.binding.imageView).setText(model.getTitle());

        if (model.getVideoId().startsWith("https://")) {
            String replaceHash = AppUtils.getYoutubeThumbnailUrl(model.getVideoId().substring(16+8));
            // If the main thumbnail fails to load, Glide runs the error request for the fallback
            // thumbnail, and app_logo shows while loading.
            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity).load(replaceHash)
                    .error(Glide.with(this.activity).load(AppUtils.getYoutubeFallbackThumbnailUrl(model.getVideoId().substring(16+8))))
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            requestBuilder.placeholder(R.drawable.app_logo)
                    .into((ImageView) liveClassViewHolder.binding.trafficInfo);
        } else {
            String replaceHash = AppUtils.getYoutubeThumbnailUrl(model.getVideoId());
            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity).load(replaceHash)
                    .error(Glide.with(this.activity).load(AppUtils.getYoutubeFallbackThumbnailUrl(model.getVideoId())))
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            requestBuilder.placeholder(R.drawable.app_logo)
                    .into((ImageView) liveClassViewHolder.binding.trafficInfo);
        }
        ((View) liveClassViewHolder.binding.networkInfo).setOnClickListener(new ActionClickListener3(this,model,6));
        ((View) liveClassViewHolder.binding.second).setOnClickListener(new ClickDispatcher7(liveClassViewHolder,17));
    }

    @Override
    public int getItemCount()
    {
        return this.models.size();
    }
}
