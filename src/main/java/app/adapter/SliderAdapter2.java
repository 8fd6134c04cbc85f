/*
 * Feeds the home slider. Each page inflates card_type_slider_item_layout, loads the slide's image
 * into its card, and gives the card a click listener built from this adapter, the slide's model
 * and mode 14. The host is kept as MainActivity so code that holds the adapter can reach it.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderViewAdapter;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.SliderModel;
import com.tornevo.mahesh_guruji.R;

import app.ui.binding.LazyResultHolder;
import utils.AppUtils;

import java.util.List;

/**
 * Pages of the auto-cycling home slider. The host must be MainActivity, which opens what a slide
 * points to; isStudyPass is handed on to the course screen a slide opens.
 */
public final class SliderAdapter2 extends SliderViewAdapter<SliderAdapter2.SliderViewHolder> {
    public final MainActivity activity;
    public final List<SliderModel> sliders;
    public final boolean isStudyPass;

    public SliderAdapter2(FragmentActivity activity, List<SliderModel> sliders, boolean isStudyPass) {
        // Because of this cast, building the adapter with any host other than MainActivity fails
        // with ClassCastException.
        this.activity = (MainActivity) activity;
        this.sliders = sliders;
        this.isStudyPass = isStudyPass;
    }

    @Override
    public int getItemCount() {
        // sliders must not be null, since the count is read straight from it.
        return this.sliders.size();
    }

    @Override
    public SliderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SliderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_type_slider_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(SliderViewHolder holder, int position) {
        SliderModel model = this.sliders.get(position);
        AppUtils.loadImage(this.activity, holder.binding.cached, model.getImage());
        holder.binding.root.setOnClickListener(new com.amplifyframework.devmenu.ClickDispatcher2(this, model, 14));
    }

    public static final class SliderViewHolder extends RecyclerView.ViewHolder {
        public final LazyResultHolder binding;

        /**
         * Builds the binding by hand. The image view is looked up by id, and if the layout lacks
         * it, construction fails with a NullPointerException that names that id's resource. The
         * root view is cast to CardView, so the layout's root must be a CardView.
         */
        public SliderViewHolder(View view) {
            super(view);
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.image_view);
            if (imageView == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.image_view)));
            }
            this.binding = new LazyResultHolder((CardView) view, imageView, 0);
        }
    }
}
