/*
 * Wraps the six views of one study-material row so an adapter can reach them through typed fields
 * instead of repeated lookups. inflate builds the row from its layout and hands it to bind, which
 * looks up each child by ID in a fixed order and fails fast on the first absent ID; the
 * constructor only stores the references.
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
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.study_material_row: one PDF of the study material, with a demo button and a
 * button that opens the PDF or buys it.
 */
public final class StudyMaterialRowBinding implements ViewBinding {
    /**
     * Root of the row; getRoot returns this same object.
     */
    public final LinearLayout rootView;
    public final ImageView image;
    public final TextView title;
    public final TextView price;
    public final Button demoButton;
    public final Button pdfButton;

    /**
     * Stores the references as given and does no lookups or checks, so bind is the path that
     * guarantees each one is present.
     */
    public StudyMaterialRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView title,
                                   @NonNull TextView price, @NonNull Button demoButton, @NonNull Button pdfButton) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
        this.price = price;
        this.demoButton = demoButton;
        this.pdfButton = pdfButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StudyMaterialRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.study_material_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static StudyMaterialRowBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes id before its lookup, so a break leaves id holding the view that was
        // not found; for example, a row without a price view breaks with id equal to R.id.price,
        // and the message carries that resource's name.
        missingId: {
            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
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
            id = R.id.demo_button;
            Button demoButton = rootView.findViewById(id);
            if (demoButton == null) {
                break missingId;
            }
            id = R.id.pdf_button;
            Button pdfButton = rootView.findViewById(id);
            if (pdfButton == null) {
                break missingId;
            }
            // The cast needs the root to be a LinearLayout; any other root type throws
            // ClassCastException here instead of the NullPointerException below.
            return new StudyMaterialRowBinding((LinearLayout) rootView, image, title, price, demoButton, pdfButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
