package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.recent_classes_item_layout.
 */
public final class StudyMaterialBinding implements ViewBinding {
    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView discountPrice;

    @NonNull
    public final Button buyButton;

    @NonNull
    public final Button addToCartButton;

    @NonNull
    public final ImageView discountIcon;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final Button proceedButton;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView image;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final View icon;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView lock;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout timeLayout;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final LinearLayout durationLayout;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final LinearLayout playLayout;

    @NonNull
    public final View viewText;

    @NonNull
    public final TextView viewText2;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final ImageView discountTag;

    @NonNull
    public final Button skipButton;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final View closeButton;

    @NonNull
    public final TextView discountPriceText;

    @NonNull
    public final TextView originalPriceText;

    @NonNull
    public final ImageView thumbnailImage;

    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final ToolbarBinding toolbarLayout;

    @NonNull
    public final CartItemBinding cartItemLayout;

    @NonNull
    public final TextView totalMrp;

    @NonNull
    public final TextView totalDiscountRange;

    @NonNull
    public final TextView totalPrice;

    @NonNull
    public final Button buy;

    @NonNull
    public final Button addButton;

    @NonNull
    public final View acceptButton;

    @NonNull
    public final View declineButton;

    @NonNull
    public final ImageView studyMaterialImage;

    @NonNull
    public final View includeStudyMaterial;

    @NonNull
    public final View skip;

    @NonNull
    public final TextView studyMaterialTitle;

    @NonNull
    public final TextView studyMaterialPrice;

    public StudyMaterialBinding(@NonNull ViewGroup rootView, @NonNull ImageView imageView, @NonNull TextView title, @NonNull TextView price, @NonNull TextView discountPrice, @NonNull Button buyButton, @NonNull Button addToCartButton, @NonNull ImageView discountIcon, @NonNull ImageView productImage, @NonNull Button proceedButton, @NonNull Button cancelButton, @NonNull ImageView iconImage, @NonNull ImageView image, @NonNull Button firstButton, @NonNull Button secondButton, @NonNull View icon, @NonNull LinearLayout root, @NonNull ImageView lock, @NonNull TextView titleText, @NonNull LinearLayout timeLayout, @NonNull TextView timeText, @NonNull LinearLayout durationLayout, @NonNull TextView durationText, @NonNull LinearLayout playLayout, @NonNull View viewText, @NonNull TextView viewText2, @NonNull Button primaryButton, @NonNull Button secondaryButton, @NonNull ImageView discountTag, @NonNull Button skipButton, @NonNull TextView priceText, @NonNull TextView discountText, @NonNull View closeButton, @NonNull TextView discountPriceText, @NonNull TextView originalPriceText, @NonNull ImageView thumbnailImage, @NonNull LinearLayout itemLayout, @NonNull ToolbarBinding toolbarLayout, @NonNull CartItemBinding cartItemLayout, @NonNull TextView totalMrp, @NonNull TextView totalDiscountRange, @NonNull TextView totalPrice, @NonNull Button buy, @NonNull Button addButton, @NonNull View acceptButton, @NonNull View declineButton, @NonNull ImageView studyMaterialImage, @NonNull View includeStudyMaterial, @NonNull View skip, @NonNull TextView studyMaterialTitle, @NonNull TextView studyMaterialPrice) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.title = title;
        this.price = price;
        this.discountPrice = discountPrice;
        this.buyButton = buyButton;
        this.addToCartButton = addToCartButton;
        this.discountIcon = discountIcon;
        this.productImage = productImage;
        this.proceedButton = proceedButton;
        this.cancelButton = cancelButton;
        this.iconImage = iconImage;
        this.image = image;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.icon = icon;
        this.root = root;
        this.lock = lock;
        this.titleText = titleText;
        this.timeLayout = timeLayout;
        this.timeText = timeText;
        this.durationLayout = durationLayout;
        this.durationText = durationText;
        this.playLayout = playLayout;
        this.viewText = viewText;
        this.viewText2 = viewText2;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.discountTag = discountTag;
        this.skipButton = skipButton;
        this.priceText = priceText;
        this.discountText = discountText;
        this.closeButton = closeButton;
        this.discountPriceText = discountPriceText;
        this.originalPriceText = originalPriceText;
        this.thumbnailImage = thumbnailImage;
        this.itemLayout = itemLayout;
        this.toolbarLayout = toolbarLayout;
        this.cartItemLayout = cartItemLayout;
        this.totalMrp = totalMrp;
        this.totalDiscountRange = totalDiscountRange;
        this.totalPrice = totalPrice;
        this.buy = buy;
        this.addButton = addButton;
        this.acceptButton = acceptButton;
        this.declineButton = declineButton;
        this.studyMaterialImage = studyMaterialImage;
        this.includeStudyMaterial = includeStudyMaterial;
        this.skip = skip;
        this.studyMaterialTitle = studyMaterialTitle;
        this.studyMaterialPrice = studyMaterialPrice;
    }

    public StudyMaterialBinding(LinearLayout arg0, TextView arg1, LinearLayout arg2, ImageView arg3, ImageView arg4, LinearLayout arg5, TextView arg6, LinearLayout arg7, TextView arg8, TextView arg9, TextView arg10) {
        this.rootView = arg0;
        this.imageView = arg3;
        this.title = arg8;
        this.price = null;
        this.discountPrice = null;
        this.buyButton = null;
        this.addToCartButton = null;
        this.discountIcon = null;
        this.productImage = null;
        this.proceedButton = null;
        this.cancelButton = null;
        this.iconImage = null;
        this.image = null;
        this.firstButton = null;
        this.secondButton = null;
        this.icon = arg3;
        this.root = arg0;
        this.lock = arg4;
        this.titleText = arg8;
        this.timeLayout = arg7;
        this.timeText = arg6;
        this.durationLayout = arg2;
        this.durationText = arg1;
        this.playLayout = arg5;
        this.viewText = arg9;
        this.viewText2 = arg10;
        this.primaryButton = null;
        this.secondaryButton = null;
        this.discountTag = null;
        this.skipButton = null;
        this.priceText = null;
        this.discountText = null;
        this.closeButton = null;
        this.discountPriceText = null;
        this.originalPriceText = null;
        this.thumbnailImage = null;
        this.itemLayout = null;
        this.toolbarLayout = null;
        this.cartItemLayout = null;
        this.totalMrp = null;
        this.totalDiscountRange = null;
        this.totalPrice = null;
        this.buy = null;
        this.addButton = null;
        this.acceptButton = null;
        this.declineButton = null;
        this.studyMaterialImage = null;
        this.includeStudyMaterial = null;
        this.skip = null;
        this.studyMaterialTitle = null;
        this.studyMaterialPrice = null;
    }

    public StudyMaterialBinding(RelativeLayout arg0, RelativeLayout arg1, Button arg2, CartItemBinding arg3, RecyclerView arg4, Button arg5, TextView arg6, ToolbarBinding arg7, TextView arg8, TextView arg9, TextView arg10) {
        this.rootView = arg0;
        this.imageView = null;
        this.title = arg6;
        this.price = null;
        this.discountPrice = null;
        this.buyButton = null;
        this.addToCartButton = null;
        this.discountIcon = null;
        this.productImage = null;
        this.proceedButton = null;
        this.cancelButton = null;
        this.iconImage = null;
        this.image = null;
        this.firstButton = null;
        this.secondButton = null;
        this.icon = null;
        this.root = null;
        this.lock = null;
        this.titleText = null;
        this.timeLayout = null;
        this.timeText = null;
        this.durationLayout = null;
        this.durationText = null;
        this.playLayout = null;
        this.viewText = null;
        this.viewText2 = null;
        this.primaryButton = null;
        this.secondaryButton = null;
        this.discountTag = null;
        this.skipButton = null;
        this.priceText = null;
        this.discountText = null;
        this.closeButton = null;
        this.discountPriceText = null;
        this.originalPriceText = null;
        this.thumbnailImage = null;
        this.itemLayout = null;
        this.toolbarLayout = arg7;
        this.cartItemLayout = arg3;
        this.totalMrp = arg9;
        this.totalDiscountRange = arg8;
        this.totalPrice = arg10;
        this.buy = arg2;
        this.addButton = null;
        this.acceptButton = null;
        this.declineButton = null;
        this.studyMaterialImage = null;
        this.includeStudyMaterial = null;
        this.skip = null;
        this.studyMaterialTitle = null;
        this.studyMaterialPrice = null;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static StudyMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StudyMaterialBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static StudyMaterialBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recent_classes_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static StudyMaterialBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image_view;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.price;
            TextView price = rootView.findViewById(id);
            if (price == null) {
                break missingId;
            }
            id = R.id.discount_price;
            TextView discountPrice = rootView.findViewById(id);
            if (discountPrice == null) {
                break missingId;
            }
            id = R.id.buyButton;
            Button buyButton = rootView.findViewById(id);
            if (buyButton == null) {
                break missingId;
            }
            id = R.id.add_to_cart_button;
            Button addToCartButton = rootView.findViewById(id);
            if (addToCartButton == null) {
                break missingId;
            }
            id = R.id.discount_icon;
            ImageView discountIcon = rootView.findViewById(id);
            if (discountIcon == null) {
                break missingId;
            }
            id = R.id.productImage;
            ImageView productImage = rootView.findViewById(id);
            if (productImage == null) {
                break missingId;
            }
            id = R.id.proceed_button;
            Button proceedButton = rootView.findViewById(id);
            if (proceedButton == null) {
                break missingId;
            }
            id = R.id.cancel_button;
            Button cancelButton = rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.icon_image;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }
            id = R.id.first_button;
            Button firstButton = rootView.findViewById(id);
            if (firstButton == null) {
                break missingId;
            }
            id = R.id.second_button;
            Button secondButton = rootView.findViewById(id);
            if (secondButton == null) {
                break missingId;
            }
            id = R.id.icon;
            View icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.root;
            LinearLayout root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }
            id = R.id.lock;
            ImageView lock = rootView.findViewById(id);
            if (lock == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.time_layout;
            LinearLayout timeLayout = rootView.findViewById(id);
            if (timeLayout == null) {
                break missingId;
            }
            id = R.id.time_text;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }
            id = R.id.duration_layout;
            LinearLayout durationLayout = rootView.findViewById(id);
            if (durationLayout == null) {
                break missingId;
            }
            id = R.id.duration_text;
            TextView durationText = rootView.findViewById(id);
            if (durationText == null) {
                break missingId;
            }
            id = R.id.play_layout;
            LinearLayout playLayout = rootView.findViewById(id);
            if (playLayout == null) {
                break missingId;
            }
            id = R.id.view_text;
            View viewText = rootView.findViewById(id);
            if (viewText == null) {
                break missingId;
            }
            id = R.id.view_text2;
            TextView viewText2 = rootView.findViewById(id);
            if (viewText2 == null) {
                break missingId;
            }
            id = R.id.primary_button;
            Button primaryButton = rootView.findViewById(id);
            if (primaryButton == null) {
                break missingId;
            }
            id = R.id.secondary_button;
            Button secondaryButton = rootView.findViewById(id);
            if (secondaryButton == null) {
                break missingId;
            }
            id = R.id.discount_tag;
            ImageView discountTag = rootView.findViewById(id);
            if (discountTag == null) {
                break missingId;
            }
            id = R.id.skip_button;
            Button skipButton = rootView.findViewById(id);
            if (skipButton == null) {
                break missingId;
            }
            id = R.id.price_text;
            TextView priceText = rootView.findViewById(id);
            if (priceText == null) {
                break missingId;
            }
            id = R.id.discount_text;
            TextView discountText = rootView.findViewById(id);
            if (discountText == null) {
                break missingId;
            }
            id = R.id.close_button;
            View closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.discount_price_text;
            TextView discountPriceText = rootView.findViewById(id);
            if (discountPriceText == null) {
                break missingId;
            }
            id = R.id.original_price_text;
            TextView originalPriceText = rootView.findViewById(id);
            if (originalPriceText == null) {
                break missingId;
            }
            id = R.id.thumbnail_image;
            ImageView thumbnailImage = rootView.findViewById(id);
            if (thumbnailImage == null) {
                break missingId;
            }
            id = R.id.item_layout;
            LinearLayout itemLayout = rootView.findViewById(id);
            if (itemLayout == null) {
                break missingId;
            }
            id = R.id.toolbarLayout;
            View toolbarLayoutView = rootView.findViewById(id);
            if (toolbarLayoutView == null) {
                break missingId;
            }
            ToolbarBinding toolbarLayout = ToolbarBinding.bind(toolbarLayoutView);
            id = R.id.cart_item_layout;
            View cartItemLayoutView = rootView.findViewById(id);
            if (cartItemLayoutView == null) {
                break missingId;
            }
            CartItemBinding cartItemLayout = CartItemBinding.bind(cartItemLayoutView);
            id = R.id.total_mrp;
            TextView totalMrp = rootView.findViewById(id);
            if (totalMrp == null) {
                break missingId;
            }
            id = R.id.total_discount_range;
            TextView totalDiscountRange = rootView.findViewById(id);
            if (totalDiscountRange == null) {
                break missingId;
            }
            id = R.id.total_price;
            TextView totalPrice = rootView.findViewById(id);
            if (totalPrice == null) {
                break missingId;
            }
            id = R.id.buy;
            Button buy = rootView.findViewById(id);
            if (buy == null) {
                break missingId;
            }
            id = R.id.add_button;
            Button addButton = rootView.findViewById(id);
            if (addButton == null) {
                break missingId;
            }
            id = R.id.accept_button;
            View acceptButton = rootView.findViewById(id);
            if (acceptButton == null) {
                break missingId;
            }
            id = R.id.decline_button;
            View declineButton = rootView.findViewById(id);
            if (declineButton == null) {
                break missingId;
            }
            id = R.id.study_material_image;
            ImageView studyMaterialImage = rootView.findViewById(id);
            if (studyMaterialImage == null) {
                break missingId;
            }
            id = R.id.include_study_material;
            View includeStudyMaterial = rootView.findViewById(id);
            if (includeStudyMaterial == null) {
                break missingId;
            }
            id = R.id.skip;
            View skip = rootView.findViewById(id);
            if (skip == null) {
                break missingId;
            }
            id = R.id.study_material_title;
            TextView studyMaterialTitle = rootView.findViewById(id);
            if (studyMaterialTitle == null) {
                break missingId;
            }
            id = R.id.study_material_price;
            TextView studyMaterialPrice = rootView.findViewById(id);
            if (studyMaterialPrice == null) {
                break missingId;
            }
            return new StudyMaterialBinding((ViewGroup) rootView, imageView, title, price, discountPrice, buyButton, addToCartButton, discountIcon, productImage, proceedButton, cancelButton, iconImage, image, firstButton, secondButton, icon, root, lock, titleText, timeLayout, timeText, durationLayout, durationText, playLayout, viewText, viewText2, primaryButton, secondaryButton, discountTag, skipButton, priceText, discountText, closeButton, discountPriceText, originalPriceText, thumbnailImage, itemLayout, toolbarLayout, cartItemLayout, totalMrp, totalDiscountRange, totalPrice, buy, addButton, acceptButton, declineButton, studyMaterialImage, includeStudyMaterial, skip, studyMaterialTitle, studyMaterialPrice);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
