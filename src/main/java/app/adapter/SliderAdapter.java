/*
 * Feeds image cards to a card slider, one card per SliderModel. Each card shows the model's image
 * and reacts to taps through a listener built from the model and the card's binding.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.MultiActionClickListener;
import app.ui.binding.LazyResultHolder;

import com.github.islamkhsh.CardSliderAdapter;
import com.tornevo.core.model.SliderModel;
import com.tornevo.mahesh_guruji.R;
import utils.AppUtils;
import views.ViewInflater;

import java.util.List;

public final class SliderAdapter extends CardSliderAdapter {
    /**
     * Replaceable, and read on every count and bind. The constructor stores the given list without
     * copying it.
     */
    public List<? extends SliderModel> sliders;

    public SliderAdapter(List<? extends SliderModel> sliderList) {
        super();
        this.sliders = sliderList;
    }

    @Override
    public int getItemCount() {
        return this.sliders.size();
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position) {
        SliderViewHolder sliderViewHolder = (SliderViewHolder) holder;
        SliderModel sliderModel = this.sliders.get(position);
        ((CardView) sliderViewHolder.binding.root).setOnClickListener(new MultiActionClickListener(sliderModel, sliderViewHolder.binding, 3));
        AppUtils.loadImage(((CardView) sliderViewHolder.binding.root).getContext(), (ImageView) sliderViewHolder.binding.cached, sliderModel.getImage());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new SliderViewHolder(ViewInflater.inflate(viewGroup, R.layout.card_type_slider_item_layout, viewGroup, false, "from(parent.context)\n   \u2026em_layout, parent, false)"));
    }

    public final class SliderViewHolder extends RecyclerView.ViewHolder {
        public final LazyResultHolder binding;

        public SliderViewHolder(View view) {
            super(view);
            // Only the image view is looked up. A layout without image_view throws a
            // NullPointerException naming it when the holder is created.
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.image_view);
            if (imageView == null) {
                String resourceName = view.getResources().getResourceName(R.id.image_view);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            } else {
                this.binding = new LazyResultHolder((CardView) view, imageView, 0);
            }
        }
    }
}
