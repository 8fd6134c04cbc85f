/*
 * Shows store products in a RecyclerView, where a null entry in the product list stands for a
 * loading row. getItemViewType maps null to 1 and anything else to 0. onCreateViewHolder inflates
 * the loading layout or the product card from that type, and onBindViewHolder fills only product
 * rows. Each click listener it attaches has the bound position fixed into it. Whether the share
 * row is visible depends on which activity the adapter's context is, and this is checked once per
 * holder when the holder is created.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.HomeStoreActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.mahesh_guruji.R;

import java.util.ArrayList;
import java.util.List;

import callbacks.DynamicLinkListener;
import config.AppConfig;
import app.listeners.BookClickListener;
import app.listeners.ItemClickListener3;
import utils.AppUtils;

public final class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Left null by the list constructor and never set by the context-only constructor.
     */
    public DynamicLinkListener listener;
    /**
     * Null entries are allowed and mean a loading placeholder; the constructors that take no list
     * start it empty.
     */
    public final List<ProductDataItem> products;

    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
        }
    }

    /**
     * An inner class, so the constructor can read the adapter's context when it decides share
     * visibility.
     */
    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        public final CardView cardLayout;
        public final Button buyButton;
        public final ImageView image;
        public final LinearLayout shareLayout;
        public final Button demoButton;
        public final TextView title;

        public ProductViewHolder(View view) {
            super(view);
            CardView cardView = (CardView) view.findViewById(R.id.cardLayout);
            this.cardLayout = cardView;
            ImageView imageView = (ImageView) view.findViewById(com.razorpay.R.id.image);
            this.image = imageView;
            TextView textView = (TextView) view.findViewById(com.razorpay.R.id.title);
            this.title = textView;
            Button button = (Button) view.findViewById(R.id.buyButton);
            this.buyButton = button;
            Button button2 = (Button) view.findViewById(R.id.demo);
            this.demoButton = button2;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.share_layout);
            this.shareLayout = linearLayout;
            // In StudyMaterialActivity the share row follows AppConfig.isShareEnabled. In
            // TeachersActivity and HomeStoreActivity it is hidden. In any other context the
            // visibility set in the layout stays.
            if (context instanceof StudyMaterialActivity) {
                if (AppConfig.isShareEnabled()) {
                    linearLayout.setVisibility(View.VISIBLE);
                    return;
                } else {
                    linearLayout.setVisibility(View.GONE);
                    return;
                }
            }
            if (context instanceof TeachersActivity) {
                linearLayout.setVisibility(View.GONE);
            } else if (context instanceof HomeStoreActivity) {
                linearLayout.setVisibility(View.GONE);
            }
        }
    }

    public ProductAdapter(Context context, DynamicLinkListener dynamicLinkListener) {
        this.products = new ArrayList();
        this.context = context;
        this.listener = dynamicLinkListener;
    }

    /**
     * Stores the caller's list itself, not a copy.
     */
    public ProductAdapter(List<ProductDataItem> list, Context context) {
        this.products = list;
        this.context = context;
        this.listener = null;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.products.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        // Example: products [A, null] give types 0 and 1, so the second row gets the loading
        // layout.
        return this.products.get(position) == null ? 1 : 0;
    }

    public ProductAdapter(Context context) {
        this.context = context;
        this.products = new ArrayList();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading rows have nothing to bind.
        if (getItemViewType(position) != 1) {
            ProductViewHolder productViewHolder = (ProductViewHolder) holder;
            productViewHolder.title.setText(this.products.get(position).getTitle());
            String image = this.products.get(position).getImage();
            AppUtils.loadImage(this.context, productViewHolder.image, image);
            // 8 and 0 are View.GONE and View.VISIBLE, so the demo button shows only when the
            // product has a non-empty demo PDF.
            productViewHolder.demoButton.setVisibility(AppUtils.isNullOrEmpty(this.products.get(position).getDemoPdf()) ? 8 : 0);
            // These listeners keep the position from this bind, so a row that moves without being
            // rebound still reports its old position.
            productViewHolder.demoButton.setOnClickListener(new NotificationClickListener(this, position, 2));
            productViewHolder.buyButton.setOnClickListener(new ActionClickListener3(this, position, 2));
            productViewHolder.cardLayout.setOnClickListener(new ItemClickListener3(this, position, 1));
            productViewHolder.shareLayout.setOnClickListener(new BookClickListener(this, position, 1));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType 0 gets the product card; any other value, which in practice is 1, gets the
        // loading layout.
        return viewType == 0 ? new ProductViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.element_store_product, viewGroup, false)) : new LoadingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loading, viewGroup, false));
    }
}
