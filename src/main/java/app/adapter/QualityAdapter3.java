/*
 * Lists the available HLS quality levels as buttons and reports a choice through a click handler
 * built from the adapter and the chosen quality. Each row's inflated root is itself the button,
 * which the holder wraps in a binding.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.mahesh_guruji.R;

import app.ui.binding.DeveloperOptionBinding;
import views.ViewInflater;
import app.listeners.ActionClickListener;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class QualityAdapter3 extends RecyclerView.Adapter {

    /**
     * Held as given; the adapter neither copies nor modifies it.
     */
    public final List<HlsQualityModel> qualities;
    public final OnQualityClickListener qualityListener;

    public QualityAdapter3(List<HlsQualityModel> qualityList, OnQualityClickListener listener) {
        super();
        Intrinsics.checkNotNullParameter(qualityList, "list");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.qualities = qualityList;
        this.qualityListener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QualityViewHolder holder1 = (QualityViewHolder) holder;
        HlsQualityModel quality = qualities.get(position);
        DeveloperOptionBinding binding = holder1.binding;
        
        // A resolution of 0 is labelled as audio: "Audio Only" when it is the sole item, "Audio"
        // otherwise. Other values get "p" appended, so 720 becomes "720p".
        if (quality.getRes() == 0 && getItemCount() == 1) {
            ((Button) binding.button).setText("Audio Only");
        } else if (quality.getRes() == 0) {
            ((Button) binding.button).setText("Audio");
        } else {
            ((Button) binding.button).setText(quality.getRes() + "p");
        }
        
        ((Button) binding.button).setOnClickListener(new ActionClickListener(this, quality, 5));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Every row uses the same layout, so viewType is ignored.
        View view = ViewInflater.inflate(parent, R.layout.single_quality_button, parent, false, "from(parent.context)\n   \u2026ty_button, parent, false)");
        return new QualityViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return qualities.size();
    }

    public interface OnQualityClickListener {
        void onQualitySelected(HlsQualityModel quality);
    }

    public final class QualityViewHolder extends RecyclerView.ViewHolder {
        public final DeveloperOptionBinding binding;

        public QualityViewHolder(View view) {
            super(view);
            Button button = (Button) view;
            // The root view is cast to Button and passed as both root and button, so the layout's
            // root must be a Button or this cast throws.
            this.binding = new DeveloperOptionBinding(button, button);
        }
    }
}
