/*
 * Binds a list of AudioModel entries into rows that show a title and a date, with a play area that
 * hands the tapped entry to the hosting activity. The constructor casts the activity to
 * AudioClickListener, so an activity that does not implement it fails at construction with a
 * ClassCastException. onCreateViewHolder inflates the row and looks up its three child views by
 * hand before wrapping them in an ElementAudioBinding. onBindViewHolder then fills those views
 * from audioList at the given position.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.interfaces.AudioClickListener;
import app.ui.binding.ElementAudioBinding;

import com.tornevo.core.model.AudioModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

public final class AudioAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public AudioClickListener listener;
    /**
     * The adapter reads this list directly and keeps no copy of it, so a caller that changes the
     * list must notify the adapter itself.
     */
    public List<AudioModel> audioList;

    public AudioAdapter(Activity activity, List<AudioModel> audioList) {
        this.audioList = audioList;
        this.activity = activity;
        this.listener = (AudioClickListener) activity;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(this.activity).inflate(R.layout.element_audio, parent, false);
        // Look up each required child view; report the first one that is missing
        int missingId = R.id.date;
        TextView date = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.date);
        if (date != null) {
            // The inflated row's top LinearLayout is passed twice to the binding constructor.
            LinearLayout root = (LinearLayout) v;
            missingId = R.id.play;
            LinearLayout play = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.play);
            if (play != null) {
                // The title id is read from the com.razorpay R class, not from the app's own R
                // class.
                missingId = com.razorpay.R.id.title;
                TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(v, com.razorpay.R.id.title);
                if (title != null) {
                    ElementAudioBinding binding = new ElementAudioBinding(root, date, root, play, title);
                    return new AudioViewHolder(binding);
                }
            }
        }
        // missingId holds the id of the last lookup tried, so the message names the first child
        // that came back null; a row with date and play but no title reports the title id.
        String message = "Missing required view with ID: ".concat(v.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public static final class AudioViewHolder extends RecyclerView.ViewHolder {
        public ElementAudioBinding binding;

        public AudioViewHolder(ElementAudioBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AudioViewHolder viewHolder = (AudioViewHolder) holder;
        AudioModel audioModel = this.audioList.get(position);
        viewHolder.binding.title.setText(audioModel.getTitle());
        viewHolder.binding.date.setText(audioModel.getDateAndTime());
        // The lambda captures this position's model, so a recycled holder gets a fresh listener on
        // every bind and a tap always plays the entry last bound to it.
        viewHolder.binding.play.setOnClickListener(v -> listener.play(audioModel));

    }

    @Override
    public int getItemCount() {
        return this.audioList.size();
    }
}
