/*
 * Shows study materials as cards with an image, a title, a demo button and a main button. The main
 * button's label and click action depend on whether the item is free or purchased.
 * onCreateViewHolder binds the element_book_web layout by hand into a ComponentBuilder.
 * onBindViewHolder reads the StudyModel at the position and sets each view's text, visibility and
 * listener.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener3;
import app.listeners.ActionClickListener8;
import app.listeners.MultiActionClickListener3;
import app.ui.binding.ComponentBuilder;

import com.tornevo.core.model.StudyModel;
import com.tornevo.mahesh_guruji.R;

import utils.AppUtils;

import java.util.List;

public final class StudyAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public List<StudyModel> studies;

    public StudyAdapter(Activity activity, List<StudyModel> studies) {
        this.activity = activity;
        this.studies = studies;
    }

    public final class StudyViewHolder extends RecyclerView.ViewHolder {

        public ComponentBuilder binding;

        public StudyViewHolder(ComponentBuilder binding) {
            super((ConstraintLayout) binding.owner);
            this.binding = binding;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Child lookups run in order, and missingId names the first view not found in the thrown
        // exception. The ConstraintLayout root is passed twice, as the binding's owner and as one
        // of its views.
        View view = LayoutInflater.from(activity).inflate(R.layout.element_book_web, parent, false);
        int missingId = R.id.button;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.button);
        if (button != null) {
            missingId = R.id.demo;
            Button demoButton = (Button) ViewBindings.findChildViewById(view, R.id.demo);
            if (demoButton != null) {
                missingId = com.razorpay.R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
                if (imageView != null) {
                    ConstraintLayout layout = (ConstraintLayout) view;
                    missingId = com.razorpay.R.id.title;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                    if (titleView != null) {
                        ComponentBuilder binding = new ComponentBuilder(layout, button, demoButton, imageView, layout, titleView);
                        return new StudyViewHolder(binding);
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        StudyViewHolder holder = (StudyViewHolder) viewHolder;
        StudyModel model = studies.get(position);
        ((Button) holder.binding.module1).setText(activity.getResources().getString(R.string.external_buy_now));
        ((TextView) holder.binding.view).setText(model.getTitle());
        // An empty image hides the image view. Otherwise the view is made visible again, which
        // matters when a recycled holder had it hidden.
        if (AppUtils.isNullOrEmpty(model.getImage()))
            ((ImageView) holder.binding.dependency).setVisibility(View.GONE);
        else {
            ((ImageView) holder.binding.dependency).setVisibility(View.VISIBLE);
            AppUtils.loadImage(activity, (ImageView) holder.binding.dependency, model.getImage());
        }

        // The demo button shows only when a demo PDF exists, but its listener is attached either
        // way.
        if (AppUtils.isNullOrEmpty(model.getDemoPdf())) {
            ((Button) holder.binding.module2).setVisibility(View.GONE);
        } else {
            ((Button) holder.binding.module2).setVisibility(View.VISIBLE);
        }
        ((Button) holder.binding.module2).setOnClickListener(new MultiActionClickListener3(this, model, 1));
        // Both status strings are parsed as integers, so a null or non-numeric value throws
        // NumberFormatException. When neither is 1, the item is for sale: the button shows the rs
        // string, a space and the price, and its handler gets code 2. Otherwise the item is free
        // or already owned.
        if ((Integer.parseInt(model.getFreeStatus()) != 1) && (Integer.parseInt(model.getPurchasedStatus()) != 1)) {
            String price = model.getPrice();
            ((Button) holder.binding.module1).setText(activity.getResources().getString(R.string.rs) + " " + price);
            ((Button) holder.binding.module1).setOnClickListener(new ActionClickListener3(this, model, 2));
        } else {
            // A link ending in ".pdf" labels the button view_pdf; any other link gets the buy-now
            // label. The handler here receives the holder as well as the model.
            if (model.getPdfLink().endsWith(".pdf")) {
                ((Button) holder.binding.module1).setText(activity.getResources().getString(R.string.view_pdf));
            } else {
                ((Button) holder.binding.module1).setText(activity.getResources().getString(R.string.external_buy_now));

            }
            ((Button) holder.binding.module1).setOnClickListener(new ActionClickListener8(this, model, holder, 5));
        }
    }

    @Override
    public final int getItemCount() {
        return studies.size();
    }

}
