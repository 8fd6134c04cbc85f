/*
 * Binds a list of GridModel entries into home grid cards, one card per entry. Each bind sets the
 * title, loads the image with Glide, applies the entry's background drawable and horizontal image
 * padding, and attaches a new click listener that carries the position. The holder resolves its
 * child views once, at creation, and fails at once if the layout lacks any of them.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FragmentQuizTestSeriesBinding;

import com.tornevo.core.model.GridModel;
import com.tornevo.mahesh_guruji.R;
import com.bumptech.glide.Glide;

import java.util.List;

public final class HomeGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, so getItemCount and onBindViewHolder read the caller's current list;
     * changes to it still need a RecyclerView notify call before the grid redraws.
     */
    public final List<GridModel> gridItems;
    public final Context context;
    public final OnGridClickListener listener;

    public HomeGridAdapter(Context context, List<GridModel> gridItems, OnGridClickListener listener) {
        this.gridItems = gridItems;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_home_grid, parent, false);
        return new GridViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only produces GridViewHolder, so this check passes for every holder
        // this adapter creates.
        if (holder instanceof GridViewHolder) {
            ((TextView) ((GridViewHolder) holder).binding.title).setText(gridItems.get(position).getName());

            // Glide is scoped to the item view, so the request follows that view's lifecycle and
            // replaces any earlier load into the same image view when the row is recycled.
            Glide.with(((GridViewHolder) holder).itemView)
                    .load(gridItems.get(position).getImage())
                    .into((ImageView) ((GridViewHolder) holder).binding.image);

            ((CardView) ((GridViewHolder) holder).binding.card).setBackground(androidx.core.content.ContextCompat.getDrawable(context, gridItems.get(position).getBackgroundColor()));
            ((ImageView) ((GridViewHolder) holder).binding.image).setPadding(gridItems.get(position).getPadding(), 0, gridItems.get(position).getPadding(), 0);

            ((CardView) ((GridViewHolder) holder).binding.card).setOnClickListener(new ActionClickListener3(this, position, 1));
        }
    }

    @Override
    public final int getItemCount() {
        return gridItems.size();
    }

    /**
     * Looks up the layout, the image and the title in that order, updating missingId before each
     * lookup so the exception names the first view not found. The card is the item view itself and
     * is passed twice to the binding.
     */
    public static final class GridViewHolder extends RecyclerView.ViewHolder {
        public final FragmentQuizTestSeriesBinding binding;

        public GridViewHolder(View itemView) {
            super(itemView);
            // Holds the id of the view being looked up, reported if it is missing
            int missingId = R.id.home_layout;
            LinearLayout homeLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.home_layout);
            if (homeLayout != null) {
                missingId = com.razorpay.R.id.image;
                ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, com.razorpay.R.id.image);
                if (image != null) {
                    CardView card = (CardView) itemView;
                    missingId = com.razorpay.R.id.title;
                    TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, com.razorpay.R.id.title);
                    if (title != null) {
                        binding = new FragmentQuizTestSeriesBinding(card, homeLayout, image, card, title);
                        return;
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Callback that receives the adapter position of a tapped grid entry.
     */
    public interface OnGridClickListener {
        void onItemClick(int position);
    }
}
