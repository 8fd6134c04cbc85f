/*
 * Gives several screens one binding type for the views of recent_classes_item_layout: a sheet with
 * a picture, title, price, discount and choice buttons, plus a row with time and duration and a
 * cart with totals. inflate inflates the layout and calls bind, which finds each view once and
 * passes the same few views into many fields of matching role. As a result, fields such as image,
 * productImage and thumbnailImage hold one ImageView. bind also hides the LinearLayout with ID
 * root, and whenever the root is attached to a window it hides each choice button that has no
 * click listener. The two shorter constructors fill only a row's fields or a cart's fields.
 */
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
    /**
     * Typed as ViewGroup so it can hold the LinearLayout of the row constructor, the
     * RelativeLayout of the cart constructor, or the root that bind casts to ViewGroup.
     */
    @NonNull
    public final ViewGroup rootView;

    /**
     * In bind, the ImageView with ID image_view; productImage, image, thumbnailImage and
     * studyMaterialImage are the same object.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * In bind, the view with ID study_material_title, also held by titleText and
     * studyMaterialTitle; the row constructor also sets titleText to it.
     */
    @NonNull
    public final TextView title;

    /**
     * In bind, the view with ID price, also held by priceText, originalPriceText and
     * studyMaterialPrice.
     */
    @NonNull
    public final TextView price;

    /**
     * In bind, the view with ID discount_price, also held by discountText and discountPriceText.
     */
    @NonNull
    public final TextView discountPrice;

    /**
     * In bind, the button with ID buyButton; proceedButton, firstButton, primaryButton,
     * declineButton and skip hold it too, so a listener set through any of them counts as wired on
     * attach.
     */
    @NonNull
    public final Button buyButton;

    /**
     * In bind, the view with ID add_to_cart_button, also held by cancelButton, secondButton,
     * secondaryButton, closeButton, addButton, acceptButton and includeStudyMaterial.
     */
    @NonNull
    public final Button addToCartButton;

    /**
     * In bind, the view with ID discount_icon, also held by iconImage and discountTag.
     */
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

    /**
     * In the row constructor, the same object as imageView; in bind, the separate view with ID
     * icon.
     */
    @NonNull
    public final View icon;

    /**
     * The LinearLayout with ID root, which bind hides; in the row constructor, the same object as
     * rootView.
     */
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

    /**
     * The only field that holds the skip_button view; bind relabels it and sets its visibility on
     * attach.
     */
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

    /**
     * In bind, built by ToolbarBinding.bind from the view with ID toolbarLayout; the cart
     * constructor receives it already built.
     */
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

    /**
     * Not the skip_button view: bind stores the button with ID buyButton here.
     */
    @NonNull
    public final View skip;

    @NonNull
    public final TextView studyMaterialTitle;

    @NonNull
    public final TextView studyMaterialPrice;

    /**
     * Stores every argument in the field of the same name with no checks; bind passes one view
     * several times, so fields can share objects.
     */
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

    /**
     * Sets only rootView, root, imageView, icon, title, titleText, lock and the time, duration,
     * play and view fields; every other field is null.
     */
    public StudyMaterialBinding(LinearLayout rootView, TextView durationText, LinearLayout durationLayout, ImageView imageView, ImageView lock, LinearLayout playLayout, TextView timeText, LinearLayout timeLayout, TextView title, TextView viewText, TextView viewText2) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.title = title;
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
        this.icon = imageView;
        this.root = rootView;
        this.lock = lock;
        this.titleText = title;
        this.timeLayout = timeLayout;
        this.timeText = timeText;
        this.durationLayout = durationLayout;
        this.durationText = durationText;
        this.playLayout = playLayout;
        this.viewText = viewText;
        this.viewText2 = viewText2;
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

    /**
     * Keeps rootView, title, toolbarLayout, cartItemLayout, totalMrp, totalDiscountRange,
     * totalPrice and buy; every other field is null.
     */
    public StudyMaterialBinding(RelativeLayout rootView, RelativeLayout arg1, Button buy, CartItemBinding cartItemLayout, RecyclerView arg4, Button arg5, TextView title, ToolbarBinding toolbarLayout, TextView totalDiscountRange, TextView totalMrp, TextView totalPrice) {
        this.rootView = rootView;
        this.imageView = null;
        this.title = title;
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
        this.toolbarLayout = toolbarLayout;
        this.cartItemLayout = cartItemLayout;
        this.totalMrp = totalMrp;
        this.totalDiscountRange = totalDiscountRange;
        this.totalPrice = totalPrice;
        this.buy = buy;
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
        // Returns the ViewGroup given to whichever constructor built this instance.
        return rootView;
    }

    @NonNull
    public static StudyMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StudyMaterialBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static StudyMaterialBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is the layout root that bind expects;
        // attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.recent_classes_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     * The sheet's callers name its views differently (title, titleText, studyMaterialTitle...): each
     * name gets the one view of its role, so each sheet shows one picture, title, price and pair of
     * choices, which are the views its screen wires. The row that the layout also holds is hidden.
     */
    @NonNull
    public static StudyMaterialBinding bind(@NonNull View rootView) {
        // Each find throws at once, so a missing view is reported in the order written here,
        // starting with image_view.
        ImageView image = find(rootView, R.id.image_view);
        TextView title = find(rootView, R.id.study_material_title);
        TextView price = find(rootView, R.id.price);
        TextView discountPrice = find(rootView, R.id.discount_price);
        ImageView discountIcon = find(rootView, R.id.discount_icon);
        Button courseOnly = find(rootView, R.id.buyButton);
        Button addToPurchase = find(rootView, R.id.add_to_cart_button);
        Button skipButton = find(rootView, R.id.skip_button);
        LinearLayout root = find(rootView, R.id.root);
        // Setting GONE hides everything inside root as well; the line after this one makes the
        // buyButton's parent VISIBLE, with a cast because getParent returns a ViewParent.
        root.setVisibility(View.GONE);
        ((View) courseOnly.getParent()).setVisibility(View.VISIBLE);
        // skipButton adds the book or material on FolderCourseDetailActivity's sheets and buys the course only on
        // FolderCourseSubscriptionFragment's: it shows the word of the choice that its screen leaves unwired; a choice
        // that no listener is set on is hidden.
        rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            // Runs on every attach, so only listeners set between bind and attachment count; a
            // choice hidden here is never made visible again by this code, even if a listener is
            // set before a later attach.
            @Override
            public void onViewAttachedToWindow(@NonNull View view) {
                // Example: if only addToPurchase has a listener, courseOnly is hidden and
                // skipButton takes its text; if neither has one, both are hidden and skipButton
                // ends with addToPurchase's text, because it comes later in this array.
                for (Button choice : new Button[] {courseOnly, addToPurchase}) {
                    if (!choice.hasOnClickListeners()) {
                        choice.setVisibility(View.GONE);
                        skipButton.setText(choice.getText());
                    }
                }
                // Depends only on skipButton's own listener: without one, skipButton is hidden
                // even after taking a choice's text.
                skipButton.setVisibility(skipButton.hasOnClickListeners() ? View.VISIBLE : View.GONE);
            }

            // Nothing is undone on detach, so hidden buttons and skipButton's text stay as they
            // are.
            @Override
            public void onViewDetachedFromWindow(@NonNull View view) {
            }
        });
        // Java evaluates these arguments left to right, so the finds in this list still throw in
        // that order, icon before lock and cart_item_layout before total_mrp; the eight locals
        // fill the remaining slots, e.g. skip and declineButton get courseOnly.
        return new StudyMaterialBinding((ViewGroup) rootView, image, title, price, discountPrice, courseOnly, addToPurchase, discountIcon, image,
                courseOnly, addToPurchase, discountIcon, image, courseOnly, addToPurchase, find(rootView, R.id.icon), root,
                find(rootView, R.id.lock), title, find(rootView, R.id.time_layout), find(rootView, R.id.time), find(rootView, R.id.duration_layout),
                find(rootView, R.id.duration), find(rootView, R.id.play), find(rootView, R.id.view), find(rootView, R.id.view_2), courseOnly,
                addToPurchase, discountIcon, skipButton, price, discountPrice, addToPurchase, discountPrice, price, image,
                find(rootView, R.id.item_layout), ToolbarBinding.bind(find(rootView, R.id.toolbarLayout)),
                CartItemBinding.bind(find(rootView, R.id.cart_item_layout)), find(rootView, R.id.total_mrp),
                find(rootView, R.id.total_discount_range), find(rootView, R.id.total_price), find(rootView, R.id.buy), addToPurchase,
                addToPurchase, courseOnly, image, addToPurchase, courseOnly, title, price);
    }

    /**
     * Generic in the caller's target type; the result is not checked against that type here, so a
     * view of another class shows up as a ClassCastException where the caller uses it.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            // getResourceName gives the package:type/entry form, so the message names the ID
            // rather than its number.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
