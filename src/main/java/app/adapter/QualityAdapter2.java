/*
 * Shows one button per live-stream quality, labelled with that stream's quality. Each bind
 * attaches an IndexClickListener given this adapter and the row position; QualitySelectListener
 * receives a chosen stream paired with the adapter's single videoModel.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

public final class QualityAdapter2 extends RecyclerView.Adapter {
    public List<LiveStreamModel> streams;
    public QualitySelectListener listener;
    /**
     * Shared by every row; only the stream differs per position.
     */
    public LiveVideoModel videoModel;

    public final class QualityViewHolder extends RecyclerView.ViewHolder {
        public Button button;

        public QualityViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder; without qualityButton in the layout it is null and
            // binding fails.
            this.button = (Button) itemView.findViewById(R.id.qualityButton);
        }
    }

    public interface QualitySelectListener {
        void onStreamSelected(LiveStreamModel liveStreamModel, LiveVideoModel liveVideoModel);
    }

    public QualityAdapter2(List<LiveStreamModel> streams, LiveVideoModel videoModel, QualitySelectListener listener) {
        this.streams = streams;
        this.listener = listener;
        this.videoModel = videoModel;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QualityViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.single_quality_button, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        QualityViewHolder holder = (QualityViewHolder) viewHolder;
        holder.button.setText(this.streams.get(position).getQuality());
        // A fresh listener replaces the previous one on each bind, so a recycled button carries
        // its new position.
        holder.button.setOnClickListener(new IndexClickListener(this, position, 0));
    }

    @Override
    public final int getItemCount() {
        return this.streams.size();
    }
}
