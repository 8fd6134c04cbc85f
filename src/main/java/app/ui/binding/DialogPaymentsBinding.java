/*
 * Holds typed references to the views of the dialog_payments layout: a payment dialog with
 * sections for address, coupon entry and message, price, discount, GST, total and the payment
 * methods, plus a loading bar and a referral checkbox. inflate() inflates the layout detached from
 * any parent and resolves 27 required children one after another. It then hands them to the
 * constructor together with the NestedScrollView root, and the constructor also looks up one
 * optional installment view. If any required child is absent, inflate() throws a
 * NullPointerException naming the first absent id instead of returning a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.tornevo.mahesh_guruji.R;

/**
 * Immutable holder: the root, its 27 required children and installmentButton are fixed at
 * construction, and no method changes them afterwards.
 */
public final class DialogPaymentsBinding {

    /**
     * When built by inflate(), this and every other required field is non-null; the constructor
     * checks nothing itself, so a direct caller can pass nulls.
     */
    public final TextView addressText;

    public final TextView applyCouponText;

    public final LinearLayout bharatxLayout;

    public final ImageView couponIcon;

    public final LinearLayout couponLayout;

    public final TextView couponMessageText;

    public final LinearLayout couponMessageLayout;

    /**
     * Bound to the EditText with id coupon_text; inflate() requires it like every other child.
     */
    public final EditText couponInput;

    public final TextView discountText;

    public final LinearLayout discountLayout;

    public final TextView gstText;

    public final LinearLayout gstLayout;

    public final TextView gstTagText;

    /**
     * Bound to the id image from the com.razorpay R class rather than the app's R, as titleText is
     * with that class's title id.
     */
    public final ImageView imageView;

    public final TextView kickerText;

    public final LinearLayout kickerLayout;

    public final ProgressBar loadingBar;

    public final LinearLayout physicalBookLayout;

    public final LinearLayout playBillingLayout;

    public final TextView priceText;

    public final LinearLayout priceLayout;

    public final LinearLayout razorpayLayout;

    public final CheckBox referralCheckBox;

    public final LinearLayout submitCouponLayout;

    public final TextView titleText;

    public final TextView totalText;

    public final LinearLayout totalLayout;

    /**
     * The top view of the inflated layout; inflate() casts it to NestedScrollView, so a layout
     * with a different root type fails with ClassCastException.
     */
    public final NestedScrollView rootScroll;

    /** Pays in installments; shown only when the item has an installment amount. */
    public final View installmentButton;

    /**
     * Parameters follow the field order except that rootScroll comes first; only installmentButton
     * is derived rather than passed in.
     */
    public DialogPaymentsBinding(NestedScrollView rootScroll, TextView addressText,
            TextView applyCouponText, LinearLayout bharatxLayout, ImageView couponIcon,
            LinearLayout couponLayout, TextView couponMessageText,
            LinearLayout couponMessageLayout, EditText couponInput, TextView discountText,
            LinearLayout discountLayout, TextView gstText, LinearLayout gstLayout,
            TextView gstTagText, ImageView imageView, TextView kickerText,
            LinearLayout kickerLayout, ProgressBar loadingBar, LinearLayout physicalBookLayout,
            LinearLayout playBillingLayout, TextView priceText, LinearLayout priceLayout,
            LinearLayout razorpayLayout, CheckBox referralCheckBox, LinearLayout submitCouponLayout,
            TextView titleText, TextView totalText, LinearLayout totalLayout) {
        this.rootScroll = rootScroll;
        // This lookup is not among inflate()'s required checks, so findViewById yields null when
        // no view with id installment exists under the root, and readers of installmentButton must
        // allow for that. rootScroll is dereferenced here, so it must be non-null even when the
        // constructor is called directly.
        this.installmentButton = rootScroll.findViewById(R.id.installment);
        this.addressText = addressText;
        this.applyCouponText = applyCouponText;
        this.bharatxLayout = bharatxLayout;
        this.couponIcon = couponIcon;
        this.couponLayout = couponLayout;
        this.couponMessageText = couponMessageText;
        this.couponMessageLayout = couponMessageLayout;
        this.couponInput = couponInput;
        this.discountText = discountText;
        this.discountLayout = discountLayout;
        this.gstText = gstText;
        this.gstLayout = gstLayout;
        this.gstTagText = gstTagText;
        this.imageView = imageView;
        this.kickerText = kickerText;
        this.kickerLayout = kickerLayout;
        this.loadingBar = loadingBar;
        this.physicalBookLayout = physicalBookLayout;
        this.playBillingLayout = playBillingLayout;
        this.priceText = priceText;
        this.priceLayout = priceLayout;
        this.razorpayLayout = razorpayLayout;
        this.referralCheckBox = referralCheckBox;
        this.submitCouponLayout = submitCouponLayout;
        this.titleText = titleText;
        this.totalText = totalText;
        this.totalLayout = totalLayout;
    }

    public static DialogPaymentsBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent and attachToRoot false, so the root is returned unattached
        // and its layout params are not resolved against a container; whoever shows the dialog
        // attaches it.
        View root = inflater.inflate(R.layout.dialog_payments, null, false);
        // id always holds the id of the lookup in progress. Each step overwrites it just before
        // its lookup, so when a lookup returns null and control falls out of the nesting, id names
        // exactly the view that was not found.
        int id = R.id.address;
        // findChildViewById searches the views beneath root, one required id at a time in
        // constructor-parameter order. Each cast throws ClassCastException when the view with that
        // id has another type, before any null check runs.
        TextView addressText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.address);

        // Each check wraps all later lookups, so the first null skips the rest and control goes
        // straight to the throw at the end of the method; there is no partial result.
        if (addressText != null) {
            id = R.id.apply_coupon;
            TextView applyCouponText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.apply_coupon);

            if (applyCouponText != null) {
                id = R.id.bharatx_layout;
                LinearLayout bharatxLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.bharatx_layout);

                if (bharatxLayout != null) {
                    id = R.id.coupon_icon;
                    ImageView couponIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.coupon_icon);

                    if (couponIcon != null) {
                        id = R.id.coupon_layout;
                        LinearLayout couponLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.coupon_layout);

                        if (couponLayout != null) {
                            id = R.id.coupon_message;
                            TextView couponMessageText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.coupon_message);

                            if (couponMessageText != null) {
                                id = R.id.coupon_message_layout;
                                LinearLayout couponMessageLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.coupon_message_layout);

                                if (couponMessageLayout != null) {
                                    id = R.id.coupon_text;
                                    EditText couponInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.coupon_text);

                                    if (couponInput != null) {
                                        id = R.id.discount;
                                        TextView discountText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.discount);

                                        if (discountText != null) {
                                            id = R.id.discount_layout;
                                            LinearLayout discountLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.discount_layout);

                                            if (discountLayout != null) {
                                                id = R.id.gst;
                                                TextView gstText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.gst);

                                                if (gstText != null) {
                                                    id = R.id.gst_layout;
                                                    LinearLayout gstLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.gst_layout);

                                                    if (gstLayout != null) {
                                                        id = R.id.gst_tag;
                                                        TextView gstTagText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.gst_tag);

                                                        if (gstTagText != null) {
                                                            id = com.razorpay.R.id.image;
                                                            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, com.razorpay.R.id.image);

                                                            if (imageView != null) {
                                                                id = R.id.kicker;
                                                                TextView kickerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.kicker);

                                                                if (kickerText != null) {
                                                                    id = R.id.kicker_layout;
                                                                    LinearLayout kickerLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.kicker_layout);

                                                                    if (kickerLayout != null) {
                                                                        id = R.id.loading;
                                                                        ProgressBar loadingBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.loading);

                                                                        if (loadingBar != null) {
                                                                            id = R.id.physical_book;
                                                                            LinearLayout physicalBookLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.physical_book);

                                                                            if (physicalBookLayout != null) {
                                                                                id = R.id.play_billing;
                                                                                LinearLayout playBillingLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.play_billing);

                                                                                if (playBillingLayout != null) {
                                                                                    id = R.id.price;
                                                                                    TextView priceText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.price);

                                                                                    if (priceText != null) {
                                                                                        id = R.id.price_layout;
                                                                                        LinearLayout priceLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.price_layout);

                                                                                        if (priceLayout != null) {
                                                                                            id = R.id.razorpay_layout;
                                                                                            LinearLayout razorpayLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.razorpay_layout);

                                                                                            if (razorpayLayout != null) {
                                                                                                id = R.id.referral;
                                                                                                // A view with id referral that is not a CheckBox
                                                                                                // fails this cast instead of reaching the null
                                                                                                // check, so the error is a ClassCastException, not
                                                                                                // the missing-view message.
                                                                                                CheckBox referralCheckBox = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.referral);

                                                                                                if (referralCheckBox != null) {
                                                                                                    id = R.id.submit_coupon;
                                                                                                    LinearLayout submitCouponLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.submit_coupon);

                                                                                                    if (submitCouponLayout != null) {
                                                                                                        id = com.razorpay.R.id.title;
                                                                                                        TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, com.razorpay.R.id.title);

                                                                                                        if (titleText != null) {
                                                                                                            id = R.id.total;
                                                                                                            TextView totalText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.total);

                                                                                                            if (totalText != null) {
                                                                                                                id = R.id.total_layout;
                                                                                                                LinearLayout totalLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.total_layout);

                                                                                                                // Reached only when all 27 lookups succeeded, so
                                                                                                                // every local passed below is non-null.
                                                                                                                if (totalLayout != null) {
                                                                                                                    // The root is cast only here, after all child
                                                                                                                    // checks, so a wrong root type surfaces only when
                                                                                                                    // every required child was found.
                                                                                                                    return new DialogPaymentsBinding((NestedScrollView) root, addressText,
                                                                                                                            applyCouponText, bharatxLayout, couponIcon, couponLayout,
                                                                                                                            couponMessageText, couponMessageLayout, couponInput, discountText,
                                                                                                                            discountLayout, gstText, gstLayout, gstTagText, imageView, kickerText,
                                                                                                                            kickerLayout, loadingBar, physicalBookLayout, playBillingLayout,
                                                                                                                            priceText, priceLayout, razorpayLayout, referralCheckBox,
                                                                                                                            submitCouponLayout, titleText, totalText, totalLayout);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Worked case: if address and apply_coupon resolve but bharatx_layout returns null, id was
        // set to R.id.bharatx_layout just before that lookup. getResourceName then returns its
        // full package:type/entry name, which the message reports. getResourceName itself throws
        // Resources.NotFoundException for an id it cannot resolve.
        String resourceName = root.getResources().getResourceName(id);
        // This is an unchecked exception, so callers of inflate() get no compile-time prompt to
        // handle a layout that lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
