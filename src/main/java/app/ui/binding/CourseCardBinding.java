/*
 * Holds direct references to the views of a course card so callers can set text, images and click
 * handlers without looking views up again. The static bind method walks a fixed list of child IDs
 * under a CardView root and stops at the first one it cannot find. Otherwise it builds the binding
 * through the constructor, which does no checking and stores whatever it is given. All fields are
 * final, so a binding never changes after construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.tornevo.mahesh_guruji.R;

public final class CourseCardBinding {
  public final CardView card;

  public final Button buy;

  public final TextView discountRange;

  public final Button free;

  public final ImageView image;

  public final Button installment;

  public final TextView mrp;

  public final ImageView newBatchTag;

  public final TextView price;

  public final LinearLayout priceLayout;

  public final LinearLayout shareLayout;

  public final TextView title;

  public final Button viewCourse;

  public final Button viewDemo;

  public final Button viewDetail;

  /**
   * Parameter order matches the field order and the argument order in bind. Swapping two arguments
   * of the same type, such as two Buttons, would still compile but would put the wrong view in a
   * field.
   */
  public CourseCardBinding(CardView xCard, Button xBuy, TextView xDiscountRange, Button xFree,
      ImageView xImage, Button xInstallment, TextView xMrp, ImageView xNewBatchTag, TextView xPrice,
      LinearLayout xPriceLayout, LinearLayout xShareLayout, TextView xTitle, Button xViewCourse,
      Button xViewDemo, Button xViewDetail) {
    card = xCard;
    buy = xBuy;
    discountRange = xDiscountRange;
    free = xFree;
    image = xImage;
    installment = xInstallment;
    mrp = xMrp;
    newBatchTag = xNewBatchTag;
    price = xPrice;
    priceLayout = xPriceLayout;
    shareLayout = xShareLayout;
    title = xTitle;
    viewCourse = xViewCourse;
    viewDemo = xViewDemo;
    viewDetail = xViewDetail;
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches only the descendants of
   * rootView and never rootView itself; that is why the card comes from casting rootView rather
   * than from an ID. The labelled block lets any failed lookup jump straight to the error code
   * while id still holds the ID that failed.
   */
  public static CourseCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.buy;
      Button buy = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      // The cast runs after the buy check, so a missing buy view is reported before a wrong root
      // type. A root that is not a CardView throws ClassCastException instead of the missing-view
      // exception.
      CardView card = (CardView) rootView;

      id = R.id.discount_range;
      TextView discountRange = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (discountRange == null) {
        break missingId;
      }

      id = R.id.free;
      Button free = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (free == null) {
        break missingId;
      }

      // The image and title IDs are taken from com.razorpay.R rather than the app's own R class.
      // Each lookup succeeds only if a view in the card carries that same ID value.
      id = com.razorpay.R.id.image;
      ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.installment;
      Button installment = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (installment == null) {
        break missingId;
      }

      id = R.id.mrp;
      TextView mrp = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mrp == null) {
        break missingId;
      }

      id = R.id.new_batch_tag;
      ImageView newBatchTag = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (newBatchTag == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      // share and share_tv are required as well: if either is absent, bind throws just as it does
      // for the views it stores.
      id = R.id.share;
      ImageView share = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = com.razorpay.R.id.title;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_course;
      Button viewCourse = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewCourse == null) {
        break missingId;
      }

      id = R.id.view_demo;
      Button viewDemo = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewDemo == null) {
        break missingId;
      }

      id = R.id.view_detail;
      Button viewDetail = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewDetail == null) {
        break missingId;
      }

      return new CourseCardBinding(card, buy, discountRange, free, image, installment,
          mrp, newBatchTag, price, priceLayout, shareLayout, title, viewCourse, viewDemo,
          viewDetail);
    }
    // Reached only through break missingId. getResourceName turns the numeric ID into its full
    // resource name for the message, so a missing price view gives a message ending in id/price. A
    // layout that lacks any of these views therefore fails at bind time rather than on first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
