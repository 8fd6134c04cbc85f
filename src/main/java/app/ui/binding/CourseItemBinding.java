/*
 * Binds the views of one course row. bind looks up each child of an inflated row by id in a fixed
 * order and returns a CourseItemBinding whose fields hold them. If a child is missing, it throws a
 * NullPointerException naming the first missing id. The row's root must be a LinearLayout, and it
 * is stored twice, as rootView and as linearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.tornevo.mahesh_guruji.R;

public final class CourseItemBinding {

    @NonNull
    public final Button buy;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout rootView;

    /**
     * The same object as rootView, since bind passes the root, cast to LinearLayout, here.
     */
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView offerPrice;

    @NonNull
    public final TextView price;

    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final LinearLayout shareLayout;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final Button viewDemo;

    /**
     * Only stores its arguments; bind supplies views it has already checked as non-null.
     */
    public CourseItemBinding(@NonNull LinearLayout rootView, @NonNull Button buy,
        @NonNull ImageView image, @NonNull LinearLayout linearLayout, @NonNull TextView name,
        @NonNull TextView offerPrice, @NonNull TextView price,
        @NonNull LinearLayout priceLayout, @NonNull LinearLayout shareLayout,
        @NonNull TextView subtitle, @NonNull Button viewDemo) {
      this.rootView = rootView;
      this.buy = buy;
      this.image = image;
      this.linearLayout = linearLayout;
      this.name = name;
      this.offerPrice = offerPrice;
      this.price = price;
      this.priceLayout = priceLayout;
      this.shareLayout = shareLayout;
      this.subtitle = subtitle;
      this.viewDemo = viewDemo;
    }

    /**
     * rootView must be an inflated course row. Lookups search its descendants, and the order of
     * the checks decides which id the error names when several are missing.
     */
    @NonNull
    public static CourseItemBinding bind(@NonNull View rootView) {
      // id always holds the view being looked up, so a missing one can be reported by name
      int id;
      // Each failed lookup breaks out of this block to the shared error path below, so the return
      // inside is reached only when every view was found.
      missingId: {
        id = R.id.buy;
        Button buy = (Button) ViewBindings.findChildViewById(rootView, id);
        if (buy == null) {
          break missingId;
        }

        // Looked up with the payment library's id, so the row's image view must carry that id
        // name.
        id = com.razorpay.R.id.image;
        ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
          break missingId;
        }

        // Cast before the remaining lookups, so a root of another type throws ClassCastException
        // here even if the later views exist.
        LinearLayout linearLayout = (LinearLayout) rootView;

        id = R.id.name;
        TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (name == null) {
          break missingId;
        }

        id = R.id.offer_price;
        TextView offerPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (offerPrice == null) {
          break missingId;
        }

        id = R.id.price;
        TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (price == null) {
          break missingId;
        }

        id = R.id.price_layout;
        LinearLayout priceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (priceLayout == null) {
          break missingId;
        }

        // A row without this share button, or without the share_tv text below, fails to bind as
        // well.
        id = R.id.share;
        ImageButton share = (ImageButton) ViewBindings.findChildViewById(rootView, id);
        if (share == null) {
          break missingId;
        }

        id = R.id.share_layout;
        LinearLayout shareLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (shareLayout == null) {
          break missingId;
        }

        id = R.id.share_tv;
        TextView shareTv = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (shareTv == null) {
          break missingId;
        }

        id = R.id.subtitle;
        TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (subtitle == null) {
          break missingId;
        }

        id = R.id.view_demo;
        Button viewDemo = (Button) ViewBindings.findChildViewById(rootView, id);
        if (viewDemo == null) {
          break missingId;
        }

        return new CourseItemBinding((LinearLayout) rootView, buy, image, linearLayout, name,
            offerPrice, price, priceLayout, shareLayout, subtitle, viewDemo);
      }
      // Reached only after a break; the message carries the resource name of the id that was
      // assigned last.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
