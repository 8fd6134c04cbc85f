package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

/**
 * The qualities that a recorded video can play in, one row each; a tapped quality goes to the
 * listener with the video that it belongs to.
 */
public final class QualityListAdapter extends RecyclerView.Adapter<QualityListAdapter.QualityViewHolder> {

    /** Told which quality of which video the user picked. */
    public interface OnLiveStreamClickListener {
        void onQualitySelected(QualityModel quality, AllRecordModel video);

        /** The same choice for a live video. */
        default void onLiveVideoSelected(QualityModel quality, LiveVideoModel video) {
        }
    }

    public final List<QualityModel> qualities;
    public final AllRecordModel video;
    public final OnLiveStreamClickListener listener;
    /** The live video whose download qualities are listed; null for a recorded video. */
    public final LiveVideoModel liveVideo;

    public QualityListAdapter(List<QualityModel> qualities, AllRecordModel video, OnLiveStreamClickListener listener) {
        this.qualities = qualities;
        this.video = video;
        this.listener = listener;
        this.liveVideo = null;
    }

    /** Lists the download qualities of a live video; a tapped one goes to onLiveVideoSelected. */
    public QualityListAdapter(List<QualityModel> qualities, LiveVideoModel liveVideo, OnLiveStreamClickListener listener) {
        this.qualities = qualities;
        this.video = null;
        this.listener = listener;
        this.liveVideo = liveVideo;
    }

    @Override
    public int getItemCount() {
        return qualities == null ? 0 : qualities.size();
    }

    @NonNull
    @Override
    public QualityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QualityViewHolder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QualityViewHolder holder, int position) {
        QualityModel quality = qualities.get(position);
        holder.label.setText(quality.getQuality());
        holder.label.setOnClickListener(v -> {
            if (liveVideo != null) listener.onLiveVideoSelected(quality, liveVideo);
            else listener.onQualitySelected(quality, video);
        });
    }

    public static final class QualityViewHolder extends RecyclerView.ViewHolder {
        public final TextView label;

        public QualityViewHolder(TextView label) {
            super(label);
            this.label = label;
        }
    }
}
