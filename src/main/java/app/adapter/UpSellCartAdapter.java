/*
 * Lists up-sell courses offered alongside a main course, each with a title, an image, a discounted
 * price, the full price struck through, and a checkbox. AppUtils.isUpSellMode, applied to the
 * selected-courses map, picks one layout for every row: the up-sell item layout or the cart item
 * layout, each with its own holder. A checkbox is ticked when the map contains the course id.
 * Toggling it reports the course, the new state and the main course to the UpSellListener. Rows
 * come from an AsyncListDiffer, diffed by UpSellDiffCallback.
 */
package app.adapter;

import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.mahesh_guruji.R;
import com.bumptech.glide.Glide;

import java.util.Map;

import app.ui.binding.QualityDialogBinding;
import app.ui.binding.UpSellItemBinding;
import kotlin.jvm.internal.Intrinsics;
import utils.AppUtils;
import views.ViewInflater;

public final class UpSellCartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The course the up-sells belong to; it is passed back with every checkbox change.
     */
    public final CourseModel courseModel;
    public final AsyncListDiffer<CourseUpSellModel> differ;
    public final UpSellListener listener;
    /**
     * Keys are course ids, and a key being present marks that course as selected. The map is
     * stored by reference and read at each bind, so changes made by its owner appear on the next
     * bind.
     */
    public final Map<String, String> selectedCourses;

    /**
     * Holder for cart-mode rows; it looks up the card layout's views into a QualityDialogBinding.
     */
    public final class CartViewHolder extends RecyclerView.ViewHolder {
        public final QualityDialogBinding binding;

        /**
         * Each lookup first records its id, so the exception can name the view that is missing.
         */
        public CartViewHolder(View view) {
            super(view);
            int id = R.id.check_box;
            CheckBox checkBox = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.check_box);
            if (checkBox != null) {
                id = R.id.discount_price;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.discount_price);
                if (textView != null) {
                    id = com.razorpay.R.id.image;
                    ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
                    if (imageView != null) {
                        id = R.id.price;
                        TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.price);
                        if (textView2 != null) {
                            id = com.razorpay.R.id.title;
                            TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                            if (textView3 != null) {
                                this.binding = new QualityDialogBinding((CardView) view, checkBox, textView, imageView, textView2, textView3, 0);
                                return;
                            }
                        }
                    }
                }
            }
            // Thrown when any required child view is missing from the inflated cart layout.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }

    /**
     * Called on each checkbox change; the adapter itself never writes to selectedCourses.
     */
    public interface UpSellListener {
        void onUpSellChecked(CourseUpSellModel courseUpSellModel, boolean checked, CourseModel courseModel);
    }

    public final class UpSellViewHolder extends RecyclerView.ViewHolder {
        public final UpSellItemBinding binding;

        /**
         * Makes the same lookups as the cart holder, but the root is a RelativeLayout and the
         * result is an UpSellItemBinding.
         */
        public UpSellViewHolder(View view) {
            super(view);
            int id = R.id.check_box;
            CheckBox checkBox = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.check_box);
            if (checkBox != null) {
                id = R.id.discount_price;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.discount_price);
                if (textView != null) {
                    id = com.razorpay.R.id.image;
                    ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
                    if (imageView != null) {
                        id = R.id.price;
                        TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.price);
                        if (textView2 != null) {
                            id = com.razorpay.R.id.title;
                            TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                            if (textView3 != null) {
                                this.binding = new UpSellItemBinding((RelativeLayout) view, checkBox, textView, imageView, textView2, textView3);
                                return;
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }

    public UpSellCartAdapter(UpSellListener upSellListener, CourseModel courseModel, Map<String, String> map) {
        Intrinsics.checkNotNullParameter(upSellListener, "listener");
        Intrinsics.checkNotNullParameter(courseModel, "courseModel");
        this.listener = upSellListener;
        this.courseModel = courseModel;
        this.selectedCourses = map;
        new ArrayMap();
        this.differ = new AsyncListDiffer<>(this, new UpSellDiffCallback());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseUpSellModel courseUpSellModel = this.differ.getCurrentList().get(position);
        // Both this method and onCreateViewHolder pick the holder class from the same map test.
        // The cast below only matches while that test gives the same answer as when the holder was
        // created.
        if (AppUtils.isUpSellMode(this.selectedCourses)) {
            UpSellViewHolder upSellViewHolder = (UpSellViewHolder) holder;
            Intrinsics.checkNotNullExpressionValue(courseUpSellModel, "item");
            UpSellItemBinding upSellItemBinding = upSellViewHolder.binding;
            upSellItemBinding.title.setText(courseUpSellModel.getTitle());
            Glide.with(upSellItemBinding.root.getContext()).load(courseUpSellModel.getImage()).into(upSellItemBinding.image);
            upSellItemBinding.discountPrice.setText("₹ " + courseUpSellModel.getDiscountPrice());
            upSellItemBinding.price.setText("₹ " + courseUpSellModel.getPrice());
            // 16 is Paint.STRIKE_THRU_TEXT_FLAG, so the full price is shown struck through; the OR
            // keeps the flags already set.
            upSellItemBinding.price.setPaintFlags(upSellItemBinding.price.getPaintFlags() | 16);
            // The old listener is removed before setChecked. Otherwise, restoring a recycled row's
            // state would fire it and report a change the user did not make.
            upSellItemBinding.checkBox.setOnCheckedChangeListener(null);
            upSellItemBinding.checkBox.setChecked(this.selectedCourses.containsKey(courseUpSellModel.getId()));
            // A new listener on each bind ties the checkbox to this row's course rather than to
            // the course the recycled view showed before.
            upSellItemBinding.checkBox.setOnCheckedChangeListener(new UpSellCheckListener(this, courseUpSellModel));
            return;
        }
        CartViewHolder cartViewHolder = (CartViewHolder) holder;
        Intrinsics.checkNotNullExpressionValue(courseUpSellModel, "item");
        QualityDialogBinding qualityDialogBinding = cartViewHolder.binding;
        ((TextView) qualityDialogBinding.header).setText(courseUpSellModel.getTitle());
        Glide.with(qualityDialogBinding.getRootCard().getContext()).load(courseUpSellModel.getImage()).into(qualityDialogBinding.closeButton);
        ((TextView) qualityDialogBinding.titleView).setText("₹ " + courseUpSellModel.getDiscountPrice());
        ((TextView) qualityDialogBinding.list).setText("₹ " + courseUpSellModel.getPrice());
        TextView priceView = (TextView) qualityDialogBinding.list;
        // Applies the same strike-through to the full price as in up-sell mode.
        priceView.setPaintFlags(priceView.getPaintFlags() | 16);
        ((CheckBox) qualityDialogBinding.header).setOnCheckedChangeListener(null);
        ((CheckBox) qualityDialogBinding.header).setChecked(this.selectedCourses.containsKey(courseUpSellModel.getId()));
        ((CheckBox) qualityDialogBinding.header).setOnCheckedChangeListener(new CourseUpSellCheckListener(this, courseUpSellModel));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // viewType is ignored and the map decides, so every holder created while the mode is
        // unchanged gets the same layout.
        return AppUtils.isUpSellMode(this.selectedCourses) ? new UpSellViewHolder(ViewInflater.inflate(viewGroup, R.layout.upsell_item_layout, viewGroup, false, "from(parent.context)\n   …em_layout, parent, false)")) : new CartViewHolder(ViewInflater.inflate(viewGroup, R.layout.cart_item_layout, viewGroup, false, "from(parent.context)\n   …em_layout, parent, false)"));
    }
}
