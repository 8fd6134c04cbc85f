/*
 * Shows a list of offline centers, each bound to the offline_center_item layout.
 * onCreateViewHolder looks up the logo, the card and the name view, wraps them with the root in a
 * WebSocketHandshake binding, and throws if any of them is absent. onBindViewHolder sets the text
 * from the center's getOfflineCenter value and gives the card a CourseClickHandler built from this
 * adapter and that center. The list passed to the constructor is read directly, so the count and
 * positions follow whatever that list holds.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.CourseClickHandler;
import app.ui.binding.WebSocketHandshake;

import com.tornevo.core.model.OfflineCenterModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

public final class OfflineCenterAdapter extends RecyclerView.Adapter<OfflineCenterAdapter.OfflineCenterViewHolder> {

    public List<OfflineCenterModel> offlineCenters;
    public Activity activity;

    public OfflineCenterAdapter(Activity activity, List<OfflineCenterModel> offlineCenters) {
        this.offlineCenters = offlineCenters;
        this.activity = activity;
    }

    @NonNull
    @Override
    public final OfflineCenterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.offline_center_item, parent, false);
        // missingId follows each lookup, so the exception names the first absent view: logo first,
        // then the card, then the name.
        int missingId = R.id.logo;
        ImageView logo = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.logo);
        if (logo != null) {
            missingId = R.id.offlineCenterCard;
            CardView card = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.offlineCenterCard);
            if (card != null) {
                missingId = R.id.offlineCenterName;
                TextView name = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.offlineCenterName);
                if (name != null) {
                    // The root must be a LinearLayout; any other root type makes this cast throw.
                    LinearLayout layout = (LinearLayout) view;
                    WebSocketHandshake binding = new WebSocketHandshake(layout, logo, card, name);
                    return new OfflineCenterViewHolder(binding);
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(@NonNull OfflineCenterViewHolder holder, int position) {
        OfflineCenterModel center = offlineCenters.get(position);

        ((TextView) holder.binding.key).setText(center.getOfflineCenter());

        ((CardView) holder.binding.uri).setOnClickListener(new CourseClickHandler(this, center, 11));
    }

    @Override
    public final int getItemCount() {
        return offlineCenters.size();
    }

    /**
     * Inner holder that keeps the binding; its item view is the binding's layout.
     */
    public final class OfflineCenterViewHolder extends RecyclerView.ViewHolder {
        public WebSocketHandshake binding;

        public OfflineCenterViewHolder(WebSocketHandshake binding) {
            super(binding.getLayout());
            this.binding = binding;
        }
    }
}
