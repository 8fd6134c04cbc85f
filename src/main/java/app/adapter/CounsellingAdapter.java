/*
 * Shows counselling entries as cards, each with a title and one button whose label and click
 * handler depend on the entry's price. The list starts empty and is filled through the public
 * items field, which getItemCount and onBindViewHolder read by position. onCreateViewHolder
 * inflates one card layout and wraps it in a holder that resolves the button and title once, so
 * binding only reads the holder's binding object.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.mahesh_guruji.R;

import java.util.ArrayList;

import app.ui.binding.AnalyticsEventSender;
import app.listeners.ActionClickListener10;
import utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CounsellingAdapter extends RecyclerView.Adapter{
    /**
     * Kept as the host screen; the constructor rejects null with an exception naming the
     * "activity" parameter.
     */
    public final CounsellingActivity activity;

    /**
     * Starts empty. No method here adds to it or notifies the adapter, so whoever fills it must
     * also trigger the redraw.
     */
    public final ArrayList<CounsellingDataModel> items;

    public CounsellingAdapter(CounsellingActivity counsellingActivity) {
        Intrinsics.checkNotNullParameter(counsellingActivity, "activity");
        this.activity = counsellingActivity;
        this.items = new ArrayList();
    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false, so the parent's layout params apply but RecyclerView
        // still attaches the row itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.counselling_data_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context)\n   …data_item, parent, false)");
        return new CounsellingViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CounsellingViewHolder holder2 = (CounsellingViewHolder) holder;
        // Positions come from RecyclerView, so they must lie within items; an index past the end
        // throws IndexOutOfBoundsException.
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "list[position]");
        CounsellingDataModel counsellingDataModel = (CounsellingDataModel) obj;
        AnalyticsEventSender analyticsEventSender = holder2.binding;
        ((TextView) analyticsEventSender.storageProvider).setText(counsellingDataModel.getCTitle());
        // A price counts as payable only when it is non-empty and is neither "0" nor "-1". For
        // example, "499" gives "Buy for ₹ 499", while "0", "-1", null or "" fall through to the
        // "View" button.
        if (!AppUtils.isNullOrEmpty(counsellingDataModel.getCPrice()) && !Intrinsics.areEqual("0", counsellingDataModel.getCPrice()) && !Intrinsics.areEqual("-1", counsellingDataModel.getCPrice())) {
            ((Button) analyticsEventSender.settingsProvider).setText("Buy for ₹ " + counsellingDataModel.getCPrice());
            ((Button) analyticsEventSender.settingsProvider).setOnClickListener(new ClickDispatcher(this, counsellingDataModel, 0));
            // Returning here keeps the "View" branch below from overwriting the label and listener
            // of a paid row.
            return;
        }
        ((Button) analyticsEventSender.settingsProvider).setText("View");
        ((Button) analyticsEventSender.settingsProvider).setOnClickListener(new ActionClickListener10(analyticsEventSender, counsellingDataModel, 3));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final class CounsellingViewHolder extends RecyclerView.ViewHolder {

        public final AnalyticsEventSender binding;

        public CounsellingViewHolder(View view) {
            super(view);
            // id always holds the view being looked up, so the exception names the first one
            // missing; the button is checked before the title.
            int id = R.id.buy;
            Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.buy);
            if (button != null) {
                id = com.razorpay.R.id.title;
                TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                if (titleView != null) {
                    this.binding = new AnalyticsEventSender((CardView) view, button, titleView, 1);
                    return;
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            // The layout is expected to contain both views, and a missing one fails at holder
            // creation rather than at bind time.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
