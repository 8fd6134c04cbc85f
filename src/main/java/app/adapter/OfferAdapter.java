/*
 * Lists discount offers as cards showing the discount amount, coupon code and expiry date. The
 * offer list and an OfferListener arrive through the constructor, and both are null-checked. The
 * list is read by position and not modified here. Holders verify their four required child views
 * when created. Each bind builds the discount label from either a percentage or a flat price, then
 * wires a click listener on the card's inner layout.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import views.ViewInflater;
import app.interfaces.OfferListener;
import app.listeners.MultiActionClickListener3;
import app.ui.binding.ThemeSixBinding;
import utils.AppUtils;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OfferAdapter extends RecyclerView.Adapter {

    /**
     * Kept for offer events. This class only stores it, while the click listener built in
     * onBindViewHolder is handed the adapter itself.
     */
    public final OfferListener listener;
    public final List<FeaturedDiscountDataModel> offers;

    public final class OfferViewHolder extends RecyclerView.ViewHolder {

        public final ThemeSixBinding binding;

        /**
         * Checks coupon, ends_on, layout and offer_type in that order. id tracks the current
         * lookup, so the thrown message names the first missing view.
         */
        public OfferViewHolder(View view) {
            super(view);
            int id = R.id.coupon;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.coupon);
            if (textView != null) {
                id = R.id.ends_on;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.ends_on);
                if (textView2 != null) {
                    id = R.id.layout;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layout);
                    if (relativeLayout != null) {
                        id = R.id.offer_type;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.offer_type);
                        if (textView3 != null) {
                            this.binding = new ThemeSixBinding((CardView) view, textView, textView2, relativeLayout, textView3);
                            return;
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public OfferAdapter(OfferListener listener, List<FeaturedDiscountDataModel> offers) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        // A null list fails here, before any field is set, so getItemCount never sees a null list.
        Intrinsics.checkNotNullParameter(offers, "adapterList");
        this.listener = listener;
        this.offers = offers;
    }

    @Override
    public final int getItemCount() {
        return offers.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new OfferViewHolder(ViewInflater.inflate(viewGroup, R.layout.offer_item_layout, viewGroup, false,
                "from(parent.context).inf\u2026em_layout, parent, false)"));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        OfferViewHolder offerViewHolder = (OfferViewHolder) viewHolder;
        FeaturedDiscountDataModel featuredDiscountDataModel = offers.get(i);
        // In the next line, a percentage that is null, empty or "0" falls back to the flat price.
        // For example, percentOff "0" with flatPrice 200 gives "₹ 200 off", while percentOff "15"
        // gives "Flat 15% off".
        ThemeSixBinding binding = offerViewHolder.binding;
        ((TextView) binding.offerType).setText(AppUtils.isNullOrEmpty(featuredDiscountDataModel.getPercentOff()) || Intrinsics.areEqual(featuredDiscountDataModel.getPercentOff(), "0") ? new StringBuilder("\u20b9 ").append(featuredDiscountDataModel.getFlatPrice()).append(" off").toString() : new StringBuilder("Flat ").append(featuredDiscountDataModel.getPercentOff()).append("% off").toString());
        // The coupon code is shown as given. The expiry date then passes through
        // AppUtils.formatDate before the label is added, and the click listener gets this adapter
        // and the row's offer model.
        binding.coupon.setText(featuredDiscountDataModel.getCouponCode());
        ((TextView) binding.endsOn).setText(new StringBuilder("Coupon Expires on : ").append(AppUtils.formatDate(featuredDiscountDataModel.getExpiryDate())).toString());
        ((RelativeLayout) binding.layout).setOnClickListener(new MultiActionClickListener3(this, featuredDiscountDataModel, 5));
    }
}
