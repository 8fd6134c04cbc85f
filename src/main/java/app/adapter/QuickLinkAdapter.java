/*
 * Lists quick links as cards with a title, an image and a button, inflated per row and filled from
 * items by position. The card and the button each get a click handler that receives this adapter
 * and the bound model.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CurrentAffairsBinding;

import app.listeners.ActionClickListener3;
import app.listeners.ClickDispatcher;

import com.tornevo.core.model.QuickLinkDataModel;
import com.tornevo.mahesh_guruji.R;

import java.util.ArrayList;

import utils.AppUtils;

public final class QuickLinkAdapter extends RecyclerView.Adapter {
    /**
     * Raw list whose entries are cast to QuickLinkDataModel on bind, so any other element type
     * throws there.
     */
    public ArrayList items;
    public QuickLinkListener listener;

    public QuickLinkAdapter(QuickLinkListener listener) {
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.quick_link_item, parent, false);
        // id tracks the view being looked up, so the exception at the end names the first required
        // child that is missing.
        int id = R.id.home_layout;
        RelativeLayout homeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.home_layout);
        if (homeLayout != null) {
            id = com.razorpay.R.id.image;
            ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
            if (image != null) {
                // The layout root must be a CardView, and it fills both the root slot and the card
                // slot of the binding.
                CardView card = (CardView) view;
                id = com.razorpay.R.id.title;
                TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                if (title != null) {
                    id = R.id.view;
                    Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view);
                    if (button != null) {
                        CurrentAffairsBinding binding = new CurrentAffairsBinding(card, homeLayout, image, card, title, button);
                        return new QuickLinkViewHolder(binding);
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        QuickLinkViewHolder holder = (QuickLinkViewHolder) viewHolder;

        QuickLinkDataModel model = (QuickLinkDataModel) items.get(position);

        holder.binding.title.setText(model.getTitle());

        // The image loads with the root card's context. Two different handler classes then get the
        // same model and code 17, one on the card and one on the button.
        AppUtils.loadImage(((CardView) holder.binding.root).getContext(), (ImageView) holder.binding.image, model.getImage());

        ((CardView) holder.binding.card).setOnClickListener(new ClickDispatcher(this, model, 17));
        ((Button) holder.binding.button).setOnClickListener(new ActionClickListener3(this, model, 17));
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return AppUtils.isNullOrEmpty(items) ? 0 : items.size();
    }

    public interface QuickLinkListener {

    }

    /**
     * Keeps the binding so bind can reach its views. The binding's root card becomes the item
     * view.
     */
    public static final class QuickLinkViewHolder extends RecyclerView.ViewHolder {
        public CurrentAffairsBinding binding;

        public QuickLinkViewHolder(CurrentAffairsBinding binding) {
            super((CardView) binding.root);
            this.binding = binding;
        }
    }
}
