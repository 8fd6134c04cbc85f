/*
 * Gives typed access to a course item's views under a LinearLayout root. bind checks each required
 * child in a fixed order and passes them all to the constructor once every one is found. The first
 * child not found ends the search with a NullPointerException carrying that child's resource name.
 * The constructor only stores its arguments.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.tornevo.mahesh_guruji.R;

public final class CourseItemBinding2 {
    public final LinearLayout root;

    public final TextView buyText;

    public final ImageView icon;

    public final TextView mrpText;

    public final LinearLayout priceLayout;

    public final TextView priceText;

    public final LinearLayout priceContainer;

    public final TextView titleText;

    public final TextView viewText;

    public final TextView viewDemoText;
    public CourseItemBinding2(
            LinearLayout rootView,
            TextView buyText,
            ImageView icon,
            TextView mrpText,
            LinearLayout priceLayout,
            TextView priceText,
            LinearLayout priceContainer,
            TextView titleText,
            TextView viewText,
            TextView viewDemoText) {
        this.root = rootView;
        this.buyText = buyText;
        this.icon = icon;
        this.mrpText = mrpText;
        this.priceLayout = priceLayout;
        this.priceText = priceText;
        this.priceContainer = priceContainer;
        this.titleText = titleText;
        this.viewText = viewText;
        this.viewDemoText = viewDemoText;
    }

    public static CourseItemBinding2 bind(View obfuscated) {
        // missingId is updated before each lookup, so on any break it holds the id just tried. For
        // example, if buy and icon are found but mrp is not, missingId is R.id.mrp when the throw
        // runs.
        int missingId = R.id.buy;
        l1: {
            TextView buy = (TextView) ViewBindings.findChildViewById(obfuscated, R.id.buy);
            if (buy == null) {
                break l1;
            }
            // The icon and title ids come from com.razorpay.R, while the other ids come from the
            // app's R class.
            missingId = com.razorpay.R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(obfuscated, com.razorpay.R.id.icon);
            if (icon == null) {
                break l1;
            }
            missingId = R.id.mrp;
            TextView mrp = (TextView) ViewBindings.findChildViewById(obfuscated, R.id.mrp);
            if (mrp == null) {
                break l1;
            }
            // The root is cast only after buy, icon and mrp are found, so a root that is not a
            // LinearLayout throws ClassCastException at this point instead of the missing-view
            // error.
            LinearLayout price_container = (LinearLayout) obfuscated;
            missingId = R.id.price;
            TextView price = (TextView) ViewBindings.findChildViewById(obfuscated, R.id.price);
            if (price == null) {
                break l1;
            }
            missingId = R.id.price_layout;
            LinearLayout price_layout = (LinearLayout) ViewBindings.findChildViewById(obfuscated, R.id.price_layout);
            if (price_layout == null) {
                break l1;
            }
            missingId = com.razorpay.R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(obfuscated, com.razorpay.R.id.title);
            if (title == null) {
                break l1;
            }
            missingId = R.id.view;
            TextView view = (TextView) ViewBindings.findChildViewById(obfuscated, R.id.view);
            if (view == null) {
                break l1;
            }
            missingId = R.id.view_demo;
            TextView view_demo = (TextView) ViewBindings.findChildViewById(obfuscated, R.id.view_demo);
            if (view_demo == null) {
                break l1;
            }
            // The root fills both `root` and `priceContainer`. The view found by the price_layout id
            // is stored in `priceLayout`.
            return new CourseItemBinding2(price_container, buy, icon, mrp, price_layout, price, price_container, title, view, view_demo);
        }

        // getResourceName throws Resources.NotFoundException for an id it cannot resolve, and that
        // exception would surface instead of the NullPointerException.
        String resourceName = obfuscated.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
