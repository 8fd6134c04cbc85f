/*
 * Shows social help entries as icon-and-label cards. The current list is held by an
 * AsyncListDiffer rather than a field of the adapter. The differ compares each new list against
 * the old one, using a diff callback obtained through a lazy factory, and notifies this adapter of
 * the changes. getItemCount and onBindViewHolder both read its current list. Each bind loads the
 * icon with Glide, formats the type as a title and attaches a click listener.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import app.ui.binding.TwoViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import views.ViewInflater;
import app.listeners.MultiClickListener;
import utils.AppUtils;
import com.tornevo.core.model.SocialHelpModel;
import com.tornevo.mahesh_guruji.R;
import com.bumptech.glide.Glide;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class SocialHelpAdapter extends RecyclerView.Adapter {

    /**
     * Lists reach the adapter through this differ, for example via submitList, and both position
     * reads here go through getCurrentList.
     */
    public final AsyncListDiffer<SocialHelpModel> differ;
    public final Lazy helperSource;

    public final class SocialHelpViewHolder extends RecyclerView.ViewHolder {

        public final TwoViewBinding binding;

        /**
         * Requires the icon and text children. id names whichever lookup failed in the exception
         * message.
         */
        public SocialHelpViewHolder(View view) {
            super(view);
            int id = com.razorpay.R.id.icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.icon);
            if (imageView != null) {
                id = com.razorpay.R.id.text;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.text);
                if (textView != null) {
                    this.binding = new TwoViewBinding((CardView) view, imageView, textView, 4);
                    return;
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public SocialHelpAdapter() {
        // helperSource must be set before differ, whose constructor needs the callback. getValue
        // runs the factory at once, during construction.
        helperSource = (Lazy) LazyKt.lazy(SocialHelpFactory.FACTORY);
        differ = new AsyncListDiffer<>(this, (SocialHelpDiffCallback) helperSource.getValue());
    }

    @Override
    public final int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new SocialHelpViewHolder(ViewInflater.inflate(viewGroup, R.layout.social_help_item_layout, viewGroup, false,
                "from(parent.context)\n   \u2026em_layout, parent, false)"));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SocialHelpViewHolder socialHelpViewHolder = (SocialHelpViewHolder) viewHolder;
        SocialHelpModel socialHelpModel = differ.getCurrentList().get(position);
        TwoViewBinding binding = socialHelpViewHolder.binding;
        // Glide uses the root view's context to load the icon. The label is the type's toString()
        // passed through formatTitle.
        Glide.with(binding.getRoot().getContext()).load(socialHelpModel.getIcon()).into((ImageView) binding.first);
        ((TextView) binding.second).setText(AppUtils.formatTitle(socialHelpModel.getType().toString()));
        binding.getRoot().setOnClickListener(new MultiClickListener(socialHelpModel, binding, this, 8));
    }
}
