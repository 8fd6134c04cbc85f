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

        /** The same choice for a live video; this adapter lists a recorded video's qualities only. */
        default void onLiveVideoSelected(QualityModel quality, LiveVideoModel video) {
        }
    }

    public final List<QualityModel> qualities;
    public final AllRecordModel video;
    public final OnLiveStreamClickListener listener;

    public QualityListAdapter(List<QualityModel> qualities, AllRecordModel video, OnLiveStreamClickListener listener) {
        this.qualities = qualities;
        this.video = video;
        this.listener = listener;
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
        holder.label.setOnClickListener(v -> listener.onQualitySelected(quality, video));
    }

    public static final class QualityViewHolder extends RecyclerView.ViewHolder {
        public final TextView label;

        public QualityViewHolder(TextView label) {
            super(label);
            this.label = label;
        }
    }
}
