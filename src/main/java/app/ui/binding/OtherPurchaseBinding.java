/*
 * Collects the views of the other_purchase layout into typed final fields, so callers reach each
 * one without repeated lookups. The one- and two-argument inflate overloads both pass
 * attachToParent false into the three-argument inflate. That one inflates, attaches the root if
 * asked, and hands it to bind. bind finds every child by ID in a fixed order and builds an
 * instance only when all nine are present; otherwise it throws, naming the ID that failed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.other_purchase.
 */
public final class OtherPurchaseBinding implements ViewBinding {
    /**
     * The inflated top view, cast to LinearLayout in bind and returned by getRoot; it is distinct
     * from root, which is a child view.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * The child whose ID is R.id.root, not the layout's top view; the top view is rootView.
     */
    @NonNull
    public final View root;

    @NonNull
    public final View downloadButton;

    @NonNull
    public final View invoiceButton;

    @NonNull
    public final View certificateButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView trackingText;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final View logoImage;

    @NonNull
    public final View downloadView;

    /**
     * Stores the references as passed, without checking them; bind is the path that finds each
     * view and rejects a layout missing any of them.
     */
    public OtherPurchaseBinding(@NonNull LinearLayout rootView, @NonNull View root, @NonNull View downloadButton, @NonNull View invoiceButton, @NonNull View certificateButton, @NonNull TextView titleText, @NonNull TextView trackingText, @NonNull Button actionButton, @NonNull View logoImage, @NonNull View downloadView) {
        this.rootView = rootView;
        this.root = root;
        this.downloadButton = downloadButton;
        this.invoiceButton = invoiceButton;
        this.certificateButton = certificateButton;
        this.titleText = titleText;
        this.trackingText = trackingText;
        this.actionButton = actionButton;
        this.logoImage = logoImage;
        this.downloadView = downloadView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OtherPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached, and the layout_ attributes on its top
        // element are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OtherPurchaseBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static OtherPurchaseBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attachToParent is true, because attaching in the
        // inflater would make it return the parent. The parent still supplies layout params, and
        // bind always gets the layout's own root.
        View root = inflater.inflate(R.layout.other_purchase, parent, false);
        // With attachToParent true and a null parent, addView on null throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static OtherPurchaseBinding bind(@NonNull View rootView) {
        // Holds the ID tried last, so after a break the throw below names the view that was not
        // found.
        int id;
        // Any break leaves this labeled block and skips the return, landing on the throw; only a
        // complete walk through all nine lookups returns a binding.
        missingId: {
            id = R.id.root;
            View root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }
            id = R.id.download_button;
            View downloadButton = rootView.findViewById(id);
            if (downloadButton == null) {
                break missingId;
            }
            id = R.id.invoice_button;
            View invoiceButton = rootView.findViewById(id);
            if (invoiceButton == null) {
                break missingId;
            }
            id = R.id.certificate_button;
            View certificateButton = rootView.findViewById(id);
            if (certificateButton == null) {
                break missingId;
            }
            // Example: if title_text is absent, the four earlier lookups succeed and id is then
            // R.id.title_text, so the exception message ends with that ID's resource name.
            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.tracking_text;
            TextView trackingText = rootView.findViewById(id);
            if (trackingText == null) {
                break missingId;
            }
            id = R.id.action_button;
            Button actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.logo_image;
            View logoImage = rootView.findViewById(id);
            if (logoImage == null) {
                break missingId;
            }
            id = R.id.download_view;
            View downloadView = rootView.findViewById(id);
            if (downloadView == null) {
                break missingId;
            }
            // The cast throws ClassCastException when the given root is not a LinearLayout, even
            // if every child was found.
            return new OtherPurchaseBinding((LinearLayout) rootView, root, downloadButton, invoiceButton, certificateButton, titleText, trackingText, actionButton, logoImage, downloadView);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
