/*
 * Runs a checkout screen for the first entry in the dashboard cart and takes it through the
 * payment library's checkout. onCreate binds the layout view by view, then fills in the item card
 * and totals from that entry and saves a purchase notification for it. A tap on buy goes through
 * ClickDispatcher5. onOrderCreated opens checkout, with or without delivery notes depending on the
 * selected book buyer. The payment callbacks then record the purchase or report the failure, and
 * onPurchaseSuccess shows the saved notification and finishes, which lets onDestroy clear the
 * cart.
 */
package com.tornevo.core.activity;

import app.ui.binding.CartItemBinding;
import app.ui.binding.DialogPaymentsBinding;
import app.ui.binding.StudyMaterialBinding;
import app.ui.binding.ToolbarBinding;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickDispatcher5;
import app.listeners.PurchaseActivity;

import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.NewOrderModel;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.mahesh_guruji.R;
import com.bumptech.glide.Glide;
import com.razorpay.PaymentResultListener;

import listeners.CartActionListener;
import listeners.CartResultListener;
import listeners.CourseScreenView;

import utils.AppUtils;
import config.AppConfig;
import logging.Logger;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the screen and as the listener for its own course, payment-gateway, cart-action and
 * cart-result callbacks, so all of them run on this activity and share its fields.
 */
public final class NewCartActivity extends PurchaseActivity implements CourseScreenView, PaymentResultListener, CartActionListener, CartResultListener {

    public com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog;
    /**
     * Set once in onCreate from cart position DEFAULT_INDEX; every price and thumbnail shown on
     * the screen comes from it.
     */
    public NewOrderModel cartItem;
    /**
     * Dereferenced by showPaymentOptions and onCouponApplied, so it must hold a binding before
     * either of them is called.
     */
    public DialogPaymentsBinding paymentsBinding;
    public static final int DEFAULT_INDEX = 0;
    public StudyMaterialBinding binding;
    /**
     * Created in onCreate; onOrderCreated reads the selected book buyer from it, so orders can
     * only be handled after onCreate has run.
     */
    public CourseViewModel courseViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; the view is attached only by setContentView once every required
        // child has been found.
        View view = getLayoutInflater().inflate(R.layout.activity_new_cart, null, false);

        // bind the layout by hand; a missing view fails with its resource name
        int missingId;
        // Each lookup stores its id in missingId before searching, so a break out of this block
        // reaches the throw after it with the id of the view that was not found.
        bindViews:
        {
            missingId = R.id.bottom_layout;
            RelativeLayout bottomLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.bottom_layout);
            if (bottomLayout == null) {
                break bindViews;
            }
            missingId = R.id.buy;
            Button buy = (Button) ViewBindings.findChildViewById(view, R.id.buy);
            if (buy == null) {
                break bindViews;
            }
            missingId = R.id.cart_item_layout;
            View cartItemView = ViewBindings.findChildViewById(view, R.id.cart_item_layout);
            if (cartItemView == null) {
                break bindViews;
            }

            int missingItemId;
            // Failures among the cart card's children break to the first throw, which names
            // missingItemId through the card's resources. Lookups on the root after the card is
            // built break the outer block instead and report missingId.
            bindCartItem:
            {
                missingItemId = R.id.card_layout;
                CardView cardLayout = (CardView) ViewBindings.findChildViewById(cartItemView, R.id.card_layout);
                if (cardLayout == null) {
                    break bindCartItem;
                }
                missingItemId = R.id.discount_percentage;
                TextView discountPercentage = (TextView) ViewBindings.findChildViewById(cartItemView, R.id.discount_percentage);
                if (discountPercentage == null) {
                    break bindCartItem;
                }
                missingItemId = R.id.discount_price;
                TextView discountPrice = (TextView) ViewBindings.findChildViewById(cartItemView, R.id.discount_price);
                if (discountPrice == null) {
                    break bindCartItem;
                }
                // The item image and title, and the screen title further down, use id constants
                // from the payment library's R class rather than the app's own.
                missingItemId = com.razorpay.R.id.image;
                ImageView image = (ImageView) ViewBindings.findChildViewById(cartItemView, com.razorpay.R.id.image);
                if (image == null) {
                    break bindCartItem;
                }
                missingItemId = R.id.price;
                TextView price = (TextView) ViewBindings.findChildViewById(cartItemView, R.id.price);
                if (price == null) {
                    break bindCartItem;
                }
                missingItemId = R.id.remove;
                ImageView remove = (ImageView) ViewBindings.findChildViewById(cartItemView, R.id.remove);
                if (remove == null) {
                    break bindCartItem;
                }
                missingItemId = com.razorpay.R.id.title;
                TextView itemTitle = (TextView) ViewBindings.findChildViewById(cartItemView, com.razorpay.R.id.title);
                if (itemTitle == null) {
                    break bindCartItem;
                }
                // The included card layout is cast to CardView as the binding root, so that
                // include must be a CardView or this throws ClassCastException.
                CartItemBinding cartItemBinding = new CartItemBinding((CardView) cartItemView, cardLayout,
                        discountPercentage, discountPrice, image, price, remove, itemTitle);

                missingId = R.id.cart_items;
                RecyclerView cartItems = (RecyclerView) ViewBindings.findChildViewById(view, R.id.cart_items);
                if (cartItems == null) {
                    break bindViews;
                }
                missingId = R.id.free;
                Button free = (Button) ViewBindings.findChildViewById(view, R.id.free);
                if (free == null) {
                    break bindViews;
                }
                missingId = com.razorpay.R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                if (title == null) {
                    break bindViews;
                }
                missingId = R.id.toolbar;
                View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbarView == null) {
                    break bindViews;
                }
                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                missingId = R.id.total_discount_range;
                TextView totalDiscountRange = (TextView) ViewBindings.findChildViewById(view, R.id.total_discount_range);
                if (totalDiscountRange == null) {
                    break bindViews;
                }
                missingId = R.id.total_mrp;
                TextView totalMrp = (TextView) ViewBindings.findChildViewById(view, R.id.total_mrp);
                if (totalMrp == null) {
                    break bindViews;
                }
                missingId = R.id.total_price;
                TextView totalPrice = (TextView) ViewBindings.findChildViewById(view, R.id.total_price);
                if (totalPrice == null) {
                    break bindViews;
                }

                binding = new StudyMaterialBinding((RelativeLayout) view, bottomLayout, buy, cartItemBinding, cartItems,
                        free, title, toolbarBinding, totalDiscountRange, totalMrp, totalPrice);
                // Nothing is shown until every required view has been found; a missing one throws
                // before the layout is set.
                setContentView(binding.getRoot());
                setSupportActionBar((Toolbar) ((ToolbarBinding) binding.toolbarLayout).toolbar);
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setTitle("");
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    getSupportActionBar().setHomeAsUpIndicator(com.tornevo.mahesh_guruji.R.drawable.ic_icons8_go_back);
                    getSupportActionBar().setDisplayShowHomeEnabled(true);
                }

                // Scoped to this activity, so the same instance survives a recreation such as a
                // rotation.
                courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);

                // Only the first cart entry is read and displayed; any further entries are ignored
                // here.
                // An empty cart (nothing put in yet, or the cart left once) has none to show.
                if (dashboardViewModel.getCartItems().isEmpty()) {
                    // Finishing here returns before cartItem is set; onDestroy still runs
                    // clearCart because isFinishing is true.
                    Toast.makeText(this, "Your cart is empty", Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
                // Entries must be NewOrderModel; any other type in the cart throws
                // ClassCastException here.
                cartItem = (NewOrderModel) dashboardViewModel.getCartItems().get(DEFAULT_INDEX);
                Logger.debug(cartItem.toString());
                // The paid purchase's notification (onPurchaseSuccess) names the cart's item, unless its seller kept one for it.
                PurchaseNotificationModel notification = AppUtils.getPurchaseNotification(this);
                // A new notification is saved unless the stored one matches both id and type. For
                // example, stored id "12" with type 1 against cart id "12" with type 2 is
                // overwritten, while id "12" with type 1 on both sides keeps the stored one.
                if (notification == null || !cartItem.getId().equals(notification.getId()) || cartItem.getItemType() != notification.getType()) {
                    AppUtils.savePurchaseNotification(this, new PurchaseNotificationModel(cartItem.getTitle(), cartItem.getId(),
                            cartItem.getImage(), cartItem.getDiscountPrice(), cartItem.getPrice(), "", cartItem.getItemType()));
                }

                ((ImageView) ((CartItemBinding) binding.cartItemLayout).remove).setVisibility(View.GONE);
                ((TextView) ((CartItemBinding) binding.cartItemLayout).title).setText(cartItem.getTitle());

                // The config flag forces the app logo. Otherwise the logo is only a fallback when
                // the item's image is null or empty.
                if (AppConfig.useAppLogoAsThumbnail()) {
                    Glide.with(((CardView) ((CartItemBinding) binding.cartItemLayout).root).getContext())
                            .load(R.drawable.app_logo)
                            .into((ImageView) ((CartItemBinding) binding.cartItemLayout).image);
                } else {

                    if (AppUtils.isNullOrEmpty(cartItem.getImage())) {
                        Glide.with(((CardView) ((CartItemBinding) binding.cartItemLayout).root).getContext())
                                .load(R.drawable.app_logo)
                                .into((ImageView) ((CartItemBinding) binding.cartItemLayout).image);
                    } else {
                        Glide.with(((CardView) ((CartItemBinding) binding.cartItemLayout).root).getContext())
                                .load(cartItem.getImage())
                                .into((ImageView) ((CartItemBinding) binding.cartItemLayout).image);
                    }
                }

                // No discount is shown when price equals the discounted price, or when price is
                // the string "0". The test compares strings, so "500" and "500.0" count as a
                // discount. With price "500" and discount price "350", the card shows "₹ 500/-"
                // struck through and the text from AppUtils.getDiscountText.
                if (Objects.equals(cartItem.getPrice(), cartItem.getDiscountPrice()) || Objects.equals(cartItem.getPrice(), "0")) {
                    ((TextView) ((CartItemBinding) binding.cartItemLayout).discountPercentage).setVisibility(View.GONE);
                    ((TextView) ((CartItemBinding) binding.cartItemLayout).price).setVisibility(View.GONE);
                } else {
                    ((TextView) ((CartItemBinding) binding.cartItemLayout).price).setText("₹ " + cartItem.getPrice() + "/-");
                    ((TextView) ((CartItemBinding) binding.cartItemLayout).price).setPaintFlags(
                            ((TextView) ((CartItemBinding) binding.cartItemLayout).price).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    ((TextView) ((CartItemBinding) binding.cartItemLayout).discountPercentage).setText(
                            AppUtils.getDiscountText(cartItem.getPrice(), cartItem.getDiscountPrice()));
                }

                ((TextView) ((CartItemBinding) binding.cartItemLayout).discountPrice).setText("₹ " + cartItem.getDiscountPrice() + "/-");

                // Uses the same no-discount test as the item card, so the totals row and the card
                // always agree on whether an MRP and discount are shown.
                if (Objects.equals(cartItem.getPrice(), cartItem.getDiscountPrice()) || Objects.equals(cartItem.getPrice(), "0")) {
                    binding.totalMrp.setVisibility(View.GONE);
                    binding.totalDiscountRange.setVisibility(View.GONE);
                } else {
                    binding.totalPrice.setVisibility(View.VISIBLE);
                    binding.totalMrp.setText("₹ " + cartItem.getPrice() + "/-");
                    binding.totalMrp.setPaintFlags(binding.totalMrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.totalDiscountRange.setText(AppUtils.getDiscountText(cartItem.getPrice(), cartItem.getDiscountPrice()));
                }

                // With only one entry displayed, the payable total is that entry's discounted
                // price.
                binding.totalPrice.setText("₹ " + cartItem.getDiscountPrice() + "/-");

                ((Button) binding.buy).setOnClickListener(new ClickDispatcher5(this, 7));
                return;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(
                    cartItemView.getResources().getResourceName(missingItemId)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs once the screen is left, so the cart does not outlive it; a screen recreated (a
        // rotation) reads the cart again.
        if (isFinishing()) {
            dashboardViewModel.clearCart();
        }
    }

    /**
     * Opens the loading dialog, then shows the coupon text and hides the loading bar inside the
     * payments sheet.
     */
    public void showPaymentOptions() {
        showLoadingDialog();
        paymentsBinding.applyCouponText.setVisibility(View.VISIBLE);
        paymentsBinding.loadingBar.setVisibility(View.GONE);
    }

    /**
     * Takes the delivery path only when a book buyer is selected and isBookSelected parses to 1; a
     * non-numeric flag throws NumberFormatException before either branch runs.
     */
    @Override
    public void onOrderCreated(CustomOrderModel orderModel) {
        if (courseViewModel.getSelectedBookUserModel() != null && Integer.parseInt(orderModel.isBookSelected()) == 1) {
            StoreOrderModel student = courseViewModel.getSelectedBookUserModel();
            // Builds the checkout notes with several packed fields. The address is joined to the
            // landmark with ";;". Quantity is joined to the book flag with "&&", so quantity 2
            // with flag "1" becomes "2&&1". care_of is joined to the coupon code with "&&", giving
            // "X&&" for care-of "X" with no coupon.
            JSONObject userData = new JSONObject();
            try {
                userData.put("base_url", "https://courses-api.example/");
                userData.put("user_id", loginManager.getUserId());
                userData.put("item_type", orderModel.getItemType());
                userData.put("item_id", orderModel.getItemId());
                userData.put("amount", orderModel.getPrice());
                userData.put("email", student.getEmail());
                userData.put("phone", student.getPhone());
                userData.put("city", student.getCity());
                userData.put("state", student.getState());
                userData.put("address", student.getAddress() + ";;" + student.getLandmark());
                userData.put("pincode", student.getPinCode());
                userData.put("quantity", student.getQuantity() + "&&" + orderModel.isBookSelected());
                userData.put("phone_number_2", student.getPhone2());
                userData.put("post_office", student.getPost());
                if (paymentViewModel.getDiscount() == null) {
                    userData.put("care_of", student.getCareOf() + "&&");
                } else {
                    userData.put("care_of", student.getCareOf() + "&&" + paymentViewModel.getDiscount().getCouponCode());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            int itemId = orderModel.getItemId();
            int itemType = orderModel.getItemType();
            String label = orderModel.getItemName();
            // The order price must parse as a double, or NumberFormatException ends the callback
            // before checkout opens.
            double amount = Double.parseDouble(orderModel.getPrice());
            boolean isStudyMaterialSelected = Integer.parseInt(orderModel.isStudyMaterialSelected()) == 1;
            boolean isBookSelected = Integer.parseInt(orderModel.isBookSelected()) == 1;
            // In this path the item id, type and flags reach the gateway only inside the notes
            // object.
            openRazorpayCheckoutWithNotes(this, label, amount, userData);
        } else {

            int itemId = orderModel.getItemId();
            int itemType = orderModel.getItemType();
            String label = orderModel.getItemName();
            double amount = Double.parseDouble(orderModel.getPrice());
            int studyMaterialSelected = Integer.parseInt(orderModel.isStudyMaterialSelected());
            int isBookSelected = Integer.parseInt(orderModel.isBookSelected());
            // The plain path passes the item id, type and both selection flags directly as ints,
            // with no delivery notes.
            openRazorpayCheckout(this, itemId, itemType, label, amount, studyMaterialSelected, isBookSelected);
        }
    }

    public void dismissPaymentSheet() {
        dismissProgressDialog();
    }

    /**
     * The progress dialog is dismissed first, then the discount from the model is applied to the
     * payments sheet.
     */
    @Override
    public void onCouponApplied(DiscountModel model) {
        dismissProgressDialog();
        applyDiscountCoupon(paymentsBinding, model);
    }

    /**
     * Shows the notification saved in onCreate (or kept from earlier), then finishes, which
     * triggers clearCart in onDestroy.
     */
    @Override
    public void onPurchaseSuccess() {
        showPurchaseNotification(AppUtils.getPurchaseNotification(this));
        finish();
    }

    /**
     * The user sees only the generic failure string, not the gateway's code or message. The lead
     * is submitted before the order model is reset, so if the toast or the submission throws, the
     * reset is skipped and the exception is only logged.
     */
    @Override
    public void onPaymentError(int i, String errorMessage) {
        try {
            CustomOrderModel orderModel = customPaymentViewModel.getCurrentOrderModel();
            Toast.makeText(this, getResources().getString(com.tornevo.mahesh_guruji.R.string.transaction_failed), Toast.LENGTH_LONG).show();
            submitReferralLeads("Payment Gateway Error", orderModel.getItemType(), orderModel.getItemId(), true);
            customPaymentViewModel.resetOrderModel();
        } catch (Exception e) {
            Logger.debug("onPaymentError : %s", e.getMessage());
        }
    }

    /**
     * Unlike the error callback, this has no try/catch, so a null current order or a non-numeric
     * user id throws here. The purchase is saved locally before its status is sent, with this
     * activity passed both as context and as listener, and credits are refreshed last.
     */
    @Override
    public void onPaymentSuccess(String paymentId) {
        CustomOrderModel orderModel = customPaymentViewModel.getCurrentOrderModel();

        PurchaseModel purchaseModel = new PurchaseModel(Integer.parseInt(loginManager.getUserId()), orderModel.getItemId(), paymentId, orderModel.getItemType(), orderModel.getPrice());
        Logger.debug(purchaseModel.toString());

        customPaymentViewModel.savePurchaseModel(purchaseModel);
        customPaymentViewModel.savePurchaseStatus(this, this, paymentId, orderModel, orderModel.getPrice());
        updateAvailableCredits();
    }

    /**
     * Behaves the same as showToast: a short toast with the given text.
     */
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
