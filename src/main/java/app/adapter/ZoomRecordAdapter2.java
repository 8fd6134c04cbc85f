/*
 * Lists Zoom record entries as rows with a thumbnail, a title and a time line prefixed by the
 * live_at string. The hosting activity gives the inflater context and, cast to ZoomRecordListener,
 * a listener stored in a field. Each holder wraps a binding built after checking the row's three
 * required children. Binding reads the record list by position. Rows get no click listener in this
 * class.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.interfaces.ZoomRecordListener;
import app.ui.binding.OnlyBooksLayoutBinding;
import utils.AppUtils;
import com.tornevo.core.model.ZoomRecordModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

public final class ZoomRecordAdapter2 extends RecyclerView.Adapter {
    public List<ZoomRecordModel> records;
    public Activity activity;
    public ZoomRecordListener listener;

    public ZoomRecordAdapter2(Activity activity, List<ZoomRecordModel> records) {
        this.records = records;
        this.activity = activity;
        // The activity must implement ZoomRecordListener, or this cast throws ClassCastException.
        listener = (ZoomRecordListener) activity;
    }

    public static final class ZoomRecordViewHolder extends RecyclerView.ViewHolder {
        public OnlyBooksLayoutBinding binding;

        public ZoomRecordViewHolder(OnlyBooksLayoutBinding binding) {
            super((LinearLayout) binding.root);
            this.binding = binding;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.element_zoom_upcoming, parent, false);
        // id follows each lookup in turn (icon, title, upcoming_text). When the code falls through
        // to the throw, the message names the first view that was missing.
        int id = com.razorpay.R.id.icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(v, com.razorpay.R.id.icon);
        if (imageView != null) {
            LinearLayout linearLayout = (LinearLayout) v;
            id = com.razorpay.R.id.title;
            TextView textView = (TextView) ViewBindings.findChildViewById(v, com.razorpay.R.id.title);
            if (textView != null) {
                id = R.id.upcoming_text;
                TextView textView1 = (TextView) ViewBindings.findChildViewById(v, R.id.upcoming_text);
                if (textView1 != null) {
                    // The root LinearLayout fills two slots of the binding. The holder later uses
                    // binding.root as its item view.
                    OnlyBooksLayoutBinding binding = new OnlyBooksLayoutBinding(
                        linearLayout, imageView,
                        linearLayout, textView, textView1);
                    return new ZoomRecordViewHolder(binding);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ZoomRecordViewHolder zoomRecordViewHolder = (ZoomRecordViewHolder) holder;
        ZoomRecordModel each = records.get(position);
        ((TextView) zoomRecordViewHolder.binding.title).setText(each.getTitle());
        ((TextView) zoomRecordViewHolder.binding.upcomingText).setText(activity.getResources().getString(R.string.live_at) + " " + each.getDatetime());
        // The thumbnail is loaded with the activity as context on every bind.
        AppUtils.loadImage(activity, (ImageView) zoomRecordViewHolder.binding.thumbnail, each.getThumbnail());
    }

    @Override
    public final int getItemCount() {
        return records.size();
    }
}
