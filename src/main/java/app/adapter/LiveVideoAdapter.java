/*
 * Binds a list of upcoming live videos to rows of the upcomingmycourserow layout. The list and
 * context come in through the constructor and are read by position on every bind. Each row gets a
 * title, a remote or local thumbnail, an alternating background, a time line prefixed by the
 * live_at string and a click listener on the YouTube layout. It also gets a PDF button that shows
 * only when the item has a usable PDF link.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener;
import app.listeners.CloseClickListener;
import app.ui.binding.LayoutBinding;
import utils.AppUtils;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

public final class LiveVideoAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<LiveVideoModel> videos;

    public static final class LiveVideoViewHolder extends RecyclerView.ViewHolder {
        public LayoutBinding binding;

        public LiveVideoViewHolder(View itemView) {
            super(itemView);
            binding = LayoutBinding.bind(itemView);
        }
    }

    /**
     * The list is stored as given, not copied, so changes the caller makes show up once the
     * adapter is notified.
     */
    public LiveVideoAdapter(Context context, List<LiveVideoModel> liveVideoModels) {
        this.context = context;
        this.videos = liveVideoModels;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.upcomingmycourserow, parent, false);
        return new LiveVideoViewHolder(v);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LiveVideoViewHolder liveVideoViewHolder = (LiveVideoViewHolder) holder;
        LiveVideoModel liveVideoModel = videos.get(position);
        ((TextView) liveVideoViewHolder.binding.gridView).setText(liveVideoModel.getTitle());
        // A non-empty thumbnail is loaded as a remote image; otherwise the file link is used as a
        // local image source.
        if (!AppUtils.isNullOrEmpty(liveVideoModel.getThumbnail())) {
            AppUtils.loadImage(context, (ImageView) liveVideoViewHolder.binding.iconView, liveVideoModel.getThumbnail());
        } else {
            AppUtils.loadLocalImage(context, (ImageView) liveVideoViewHolder.binding.iconView, liveVideoModel.getFileLink());
        }
        // Rows alternate in colour: positions 0, 2 and 4 get #FCFCFC, and 1, 3 and 5 get #F5F5F5.
        // Positions are never negative, so no other remainder occurs.
        int modulo = position % 2;
        if (modulo == 0) {
            ((LinearLayout) liveVideoViewHolder.binding.upcomingText).setBackgroundColor(Color.parseColor("#FCFCFC"));
        } else if (modulo == 1) {
            ((LinearLayout) liveVideoViewHolder.binding.upcomingText)
                .setBackgroundColor(Color.parseColor("#F5F5F5"));
        }
        ((TextView) liveVideoViewHolder.binding.viewPdfButton)
            .setText(context.getResources().getString(R.string.live_at) + " " + liveVideoModel.getDateAndTime());
        ((LinearLayout) liveVideoViewHolder.binding.youtubeLayout).setOnClickListener(new CloseClickListener(this, 20));
        // A null, empty or literal "0" link means there is no PDF. Null is tested first, so
        // isEmpty is never called on null. INVISIBLE keeps the button's layout space, and the
        // early return skips attaching the PDF click listener.
        if (liveVideoModel.getPdfLink() == null || "0".equals(liveVideoModel.getPdfLink())
                || liveVideoModel.getPdfLink().isEmpty()) {
            ((TextView) liveVideoViewHolder.binding.listView).setVisibility(View.INVISIBLE);
            return;
        }
        ((TextView) liveVideoViewHolder.binding.listView).setVisibility(View.VISIBLE);
        ((TextView) liveVideoViewHolder.binding.listView).setOnClickListener(new ActionClickListener(this, liveVideoModel, 7));
    }

    @Override
    public final int getItemCount() {
        return this.videos.size();
    }
}
