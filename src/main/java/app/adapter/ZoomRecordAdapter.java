/*
 * Shows recorded sessions as rows with a thumbnail, a title and a date-time, each with a watch
 * button. The hosting activity is also taken as the listener. onCreateViewHolder builds each row's
 * binding directly, checking that every required view exists before wrapping them in a
 * ZoomRecordViewHolder. Each watch button hands the adapter and its record to an
 * ActionClickListener.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DialogOtpCheckBinding;
import app.listeners.ActionClickListener;
import utils.AppUtils;

import com.tornevo.core.model.ZoomRecordModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;
import app.interfaces.ZoomRecordListener;

public final class ZoomRecordAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list is kept, not copied, so edits to it show after a notify call.
     */
    public List<ZoomRecordModel> records;
    public Activity activity;
    public app.interfaces.ZoomRecordListener listener;

    public ZoomRecordAdapter(Activity activity, List<ZoomRecordModel> records) {
        this.records = records;
        this.activity = activity;
        // The activity must implement app.interfaces.ZoomRecordListener, or this cast throws
        // ClassCastException at construction.
        this.listener = (app.interfaces.ZoomRecordListener) activity;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ZoomRecordViewHolder holder = (ZoomRecordViewHolder) viewHolder;
        ZoomRecordModel item0 = (ZoomRecordModel) records.get(position);
        holder.binding.title.setText(item0.getTitle());
        holder.binding.time.setText(item0.getDatetime());
        // The thumbnail loads with the activity as its context. The watch button then hands the
        // adapter, this record and the fixed value 17 to an ActionClickListener.
        AppUtils.loadImage(this.activity, (ImageView) holder.binding.icon, item0.getThumbnail());
        ((LinearLayout) holder.binding.watch)
                .setOnClickListener(new ActionClickListener(this, item0, 17));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the activity rather than the parent's context.
        LayoutInflater inflater = LayoutInflater.from(this.activity);
        int layoutId = R.layout.element_zoom_record;
        View root = inflater.inflate(layoutId, parent, false);
        int layoutIdLinear = R.id.data_layout;
        // data_layout must exist, but it is not kept in the binding.
        LinearLayout dataLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, layoutIdLinear);
        if (dataLayout != null) {
            layoutIdLinear = com.razorpay.R.id.icon;
            ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, layoutIdLinear);
            if (icon != null) {
                layoutIdLinear = R.id.layout;
                LinearLayout layout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, layoutIdLinear);
                if (layout != null) {
                    layoutIdLinear = com.razorpay.R.id.time;
                    TextView time = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, layoutIdLinear);
                    if (time != null) {
                        layoutIdLinear = com.razorpay.R.id.title;
                        TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, layoutIdLinear);
                        if (title != null) {
                            layoutIdLinear = R.id.watch;
                            LinearLayout watch = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, layoutIdLinear);
                            if (watch != null) {
                                LinearLayout bindingRoot = (LinearLayout) root;
                                DialogOtpCheckBinding binding = new DialogOtpCheckBinding(bindingRoot, icon, layout, time, title, watch);
                                return new ZoomRecordViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }

        // layoutIdLinear names the failed lookup, since each step reassigns it before searching.
        String missingId = root.getResources().getResourceName(layoutIdLinear);
        String output = "Missing required view with ID: ".concat(missingId);
        throw new NullPointerException(output);
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Wraps a prebuilt binding and uses the binding's root as the item view.
     */
    public static final class ZoomRecordViewHolder extends RecyclerView.ViewHolder {
        public DialogOtpCheckBinding binding;

        public ZoomRecordViewHolder(DialogOtpCheckBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
