/*
 * Binds the views of a PDF product card, kept in mutable Object fields that callers cast back to
 * their view types. inflate creates the card under an optional parent and checks each required
 * child by id in a fixed order. It either returns a fully filled binding or throws a
 * NullPointerException naming the first missing id. The no-argument constructor leaves every field
 * null, for callers that fill them in later.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.tornevo.mahesh_guruji.R;

public final class ElementPdfProductBinding {

    public Object buy;

    public Object demo;

    public Object image;

    public Object rootView;

    /**
     * Holds the card root itself, the same object as rootView.
     */
    public Object cardView;

    public Object mrp;

    public Object price;

    public Object priceLayout;

    public Object shareLayout;

    public Object title;

    public Object view;

    public ElementPdfProductBinding(@NonNull CardView rootView, @NonNull Button buy, @NonNull Button demo,
        @NonNull ImageView image, @NonNull CardView cardView, @NonNull TextView mrp,
        @NonNull TextView price, @NonNull LinearLayout priceLayout,
        @NonNull LinearLayout shareLayout, @NonNull TextView title,
        @NonNull Button view) {
      this.rootView = rootView;
      this.buy = buy;
      this.demo = demo;
      this.image = image;
      this.cardView = cardView;
      this.mrp = mrp;
      this.price = price;
      this.priceLayout = priceLayout;
      this.shareLayout = shareLayout;
      this.title = title;
      this.view = view;
    }

    /**
     * Every field stays null here, so a caller must assign them before use.
     */
    public ElementPdfProductBinding() {}

    @NonNull
    public static ElementPdfProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent) {
      // attachToRoot is false, so parent, which may be null, only supplies layout parameters, and
      // the caller adds the card itself.
      View rootView = inflater.inflate(R.layout.element_pdf_product, parent, false);
      // id always holds the view being looked up, so a missing one can be reported by name
      int id;
      // Each failed lookup breaks to the shared error path below, so the return is reached only
      // when every view was found.
      missingId: {
        id = R.id.buy;
        Button buy = (Button) ViewBindings.findChildViewById(rootView, id);
        if (buy == null) {
          break missingId;
        }

        id = R.id.demo;
        Button demo = (Button) ViewBindings.findChildViewById(rootView, id);
        if (demo == null) {
          break missingId;
        }

        // image and title use the payment library's id names, so the card layout must use those
        // ids.
        id = com.razorpay.R.id.image;
        ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
          break missingId;
        }

        // The root has to be a CardView; another type throws ClassCastException here, before the
        // remaining lookups run.
        CardView cardView = (CardView) rootView;

        id = R.id.mrp;
        TextView mrp = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (mrp == null) {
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

        id = R.id.share_layout;
        LinearLayout shareLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (shareLayout == null) {
          break missingId;
        }

        id = com.razorpay.R.id.title;
        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        id = R.id.view;
        Button view = (Button) ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
          break missingId;
        }

        return new ElementPdfProductBinding((CardView) rootView, buy, demo, image, cardView, mrp,
            price, priceLayout, shareLayout, title, view);
      }
      // id still holds the last id tried, which is the one that was missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
