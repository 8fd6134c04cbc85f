/*
 * Shows study-pass grid items as cards, each with a name and an image loaded by Glide. The holder
 * checks for the icon and text views once and wraps them with the card root in a TitleBinder,
 * whose first, second and third slots are the card, icon and text. Card clicks go through an
 * ItemClickListener built with this adapter and the row's model. The OnGridItemClickListener
 * passed in is kept in listener.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TitleBinder;
import app.listeners.ItemClickListener;
import com.tornevo.core.model.GridModel;
import com.tornevo.mahesh_guruji.R;
import com.bumptech.glide.Glide;
import views.ViewInflater;

import java.util.List;

public final class StudyPassGridAdapter extends RecyclerView.Adapter {
    public final OnGridItemClickListener listener;
    public final List<GridModel> items;

    public interface OnGridItemClickListener {
        /**
         * This is a position-based callback for the host of the grid.
         */
        void onItemClick(int position);
    }

    public final class GridViewHolder extends RecyclerView.ViewHolder {
        public final TitleBinder binding;

        public GridViewHolder(View itemView) {
            super(itemView);
            // id tracks the lookup in progress. Icon is checked first, then text, so the exception
            // names the first missing one.
            int id = com.razorpay.R.id.icon;
            ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, com.razorpay.R.id.icon);
            if (icon != null) {
                id = com.razorpay.R.id.text;
                TextView text = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, com.razorpay.R.id.text);
                if (text != null) {
                    binding = new TitleBinder((CardView) itemView, icon, text);
                    return;
                }
            }
            // Reached only if the icon or text lookup returned null. The message carries the
            // missing view's full resource name.
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public StudyPassGridAdapter(@NonNull OnGridItemClickListener onGridItemClickListener, @NonNull List<? extends GridModel> list) {
        this.listener = onGridItemClickListener;
        // The list is cast, not copied, so it stays shared with the caller.
        this.items = (List<GridModel>) list;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GridViewHolder viewHolder = (GridViewHolder) holder;
        GridModel gridModel = items.get(position);
        TitleBinder binding = viewHolder.binding;
        ((TextView) binding.third).setText(gridModel.getName());

        // Glide is scoped through the card view. Loading into the same ImageView replaces any
        // earlier request on it, so a recycled row does not show a previous row's image.
        Glide.with((CardView) binding.first).load(gridModel.getImage()).into((ImageView) binding.second);

        ((CardView) binding.first).setOnClickListener((new ItemClickListener(this, gridModel, 17)));
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GridViewHolder(ViewInflater.inflate(parent, R.layout.study_pass_item_layout, parent, false, "from(parent.context)\n   \u2026em_layout, parent, false)"));
    }



    @Override
    public int getItemCount() {
        return items.size();
    }
}
