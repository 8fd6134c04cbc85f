/*
 * Feeds a card slider with marketing notifications, one card per item. Each holder resolves nine
 * required child ids and stores eight of them, with the card root, in a binding. onBindItem loads
 * the image and title, and shows a struck-through MRP with discount text only when a positive MRP
 * exceeds a positive price. The buy button gets a listener that carries the item and the binding.
 */
package app.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener10;
import app.ui.binding.NotificationRowBinding;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.mahesh_guruji.R;

import com.github.islamkhsh.CardSliderAdapter;
import views.ViewInflater;
import utils.AppUtils;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UnpurchasedCourseAdapter extends CardSliderAdapter {

    /**
     * Kept as given and read directly by getItemCount and onBindItem.
     */
    public List<MarketingNotification> items;

    public UnpurchasedCourseAdapter(List<MarketingNotification> items) {
        this.items = items;
    }

    public final class UnpurchasedCourseHolder extends RecyclerView.ViewHolder {
        public final NotificationRowBinding binding;

        public UnpurchasedCourseHolder(View rootView) {
            super(rootView);
            // Resolve every required child view; the last id tried names the missing one.
            int id = R.id.buy;
            Button buy = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.buy);
            if (buy != null) {
                id = R.id.discount_range;
                TextView discountRange = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.discount_range);
                if (discountRange != null) {
                    id = R.id.divider;
                    View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.divider);
                    if (divider != null) {
                        // The image and title ids come from a library's R class, so the card
                        // layout must use those same ids.
                        id = com.razorpay.R.id.image;
                        ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView,
                                com.razorpay.R.id.image);
                        if (image != null) {
                            id = R.id.main;
                            // The main layout is checked only for presence; it is not kept in the
                            // binding.
                            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.main) != null) {
                                id = R.id.mrp;
                                TextView mrp = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.mrp);
                                if (mrp != null) {
                                    id = R.id.price;
                                    TextView price = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.price);
                                    if (price != null) {
                                        id = R.id.price_layout;
                                        LinearLayout priceLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView,
                                                R.id.price_layout);
                                        if (priceLayout != null) {
                                            id = com.razorpay.R.id.title;
                                            TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView,
                                                    com.razorpay.R.id.title);
                                            if (title != null) {
                                                binding = new NotificationRowBinding((CardView) rootView, buy, discountRange,
                                                        divider, image, mrp, price, priceLayout, title);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Example: if every view before price_layout resolves but price_layout does not, id
            // was last set to R.id.price_layout and the exception names it.
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        return new UnpurchasedCourseHolder(ViewInflater.inflate(parent, R.layout.unpurchased_course_slider_item_layout, parent, false,
                "from(parent.context)\n   \u2026em_layout, parent, false)"));
    }

    @Override
    public final void onBindItem(RecyclerView.ViewHolder viewHolder, int position) {
        UnpurchasedCourseHolder holder = (UnpurchasedCourseHolder) viewHolder;
        MarketingNotification item = items.get(position);

        AppUtils.loadImage(holder.binding.root.getContext(), holder.binding.image,item.getImage());
        holder.binding.title.setText(item.getTitle());

        // Prices render only when both the MRP and price strings are non-empty; otherwise the
        // whole price block is hidden.
        if (!AppUtils.isNullOrEmpty(item.getMrp()) && !AppUtils.isNullOrEmpty(item.getPrice())) {
            String mrp = item.getMrp();
            Intrinsics.checkNotNull(mrp);
            // Both strings must be plain integers, so a value such as "499.00" makes parseInt
            // throw NumberFormatException during binding.
            int mrpValue = Integer.parseInt(mrp);
            String price = item.getPrice();
            Intrinsics.checkNotNull(price);
            // Example: MRP "999" with price "499" passes all three tests and shows the struck MRP
            // and discount. MRP "499" with price "499", or any price of "0", hides both.
            if (mrpValue > Integer.parseInt(price) && Integer.parseInt(item.getMrp()) > 0 && Integer.parseInt(item.getPrice()) > 0) {
                holder.binding.mrp.setVisibility(View.VISIBLE);
                holder.binding.discountRange.setVisibility(View.VISIBLE);
                holder.binding.mrp.setText(AppUtils.formatPrice(item.getMrp()));
                // The OR keeps the view's other paint flags while adding strike-through.
                holder.binding.mrp.setPaintFlags(holder.binding.mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.binding.discountRange.setText(AppUtils.getDiscountText(item.getMrp(), item.getPrice()));
            } else {
                // Hidden explicitly because a recycled card may have shown them for an earlier
                // item.
                holder.binding.mrp.setVisibility(View.GONE);
                holder.binding.discountRange.setVisibility(View.GONE);
            }

            // Made visible again because an earlier bind of this recycled card may have hidden the
            // price block.
            holder.binding.priceLayout.setVisibility(View.VISIBLE);
            holder.binding.price.setText(AppUtils.formatPrice(item.getPrice()));
        } else {
            holder.binding.priceLayout.setVisibility(View.GONE);
        }

        // The listener receives the bound item and binding together with the fixed code 15.
        holder.binding.buy.setOnClickListener(new ActionClickListener10(item,holder.binding, 15));
    }
}
