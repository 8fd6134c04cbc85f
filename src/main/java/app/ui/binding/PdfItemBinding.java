/*
 * Collects the views of one R.layout.element_test_pdf row: a lock icon, a card, five text views
 * for marks, minutes, name, questions and subtitle, a view-PDF layout and an image. inflate goes
 * through one three-argument form that inflates detached and optionally attaches. bind then
 * resolves every child by ID before building the instance. The root is kept as a plain View, so no
 * cast on the root can fail.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.element_test_pdf, a PDF of a test series (TestPdfAdapter).
 */
public final class PdfItemBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView lock;

    @NonNull
    public final CardView mainCard;

    @NonNull
    public final TextView marks;

    @NonNull
    public final TextView minutes;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView questions;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final LinearLayout viewPdf;

    @NonNull
    public final View image;

    /**
     * Full constructor: every reference comes from a separate argument, as bind supplies them.
     */
    public PdfItemBinding(@NonNull View rootView, @NonNull ImageView lock, @NonNull CardView mainCard, @NonNull TextView marks, @NonNull TextView minutes, @NonNull TextView name, @NonNull TextView questions, @NonNull TextView subtitle, @NonNull LinearLayout viewPdf, @NonNull View image) {
        this.rootView = rootView;
        this.lock = lock;
        this.mainCard = mainCard;
        this.marks = marks;
        this.minutes = minutes;
        this.name = name;
        this.questions = questions;
        this.subtitle = subtitle;
        this.viewPdf = viewPdf;
        this.image = image;
    }

    public PdfItemBinding(ImageView rootView, ImageView lock, CardView mainCard, TextView marks, TextView minutes, TextView name, TextView questions, TextView subtitle, LinearLayout viewPdf) {
        this.rootView = rootView;
        this.lock = lock;
        this.mainCard = mainCard;
        this.marks = marks;
        this.minutes = minutes;
        this.name = name;
        this.questions = questions;
        this.subtitle = subtitle;
        this.viewPdf = viewPdf;
        this.image = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PdfItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PdfItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static PdfItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates detached. A true attachToParent with a null parent makes addView throw a
        // NullPointerException.
        View root = inflater.inflate(R.layout.element_test_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static PdfItemBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the exception after the block names the first ID
        // found missing.
        int id;
        missingId: {
            // Order only affects the message: with lock and image both absent, lock is reported
            // because it is checked first.
            id = R.id.lock;
            ImageView lock = rootView.findViewById(id);
            if (lock == null) {
                break missingId;
            }
            id = R.id.main_card;
            CardView mainCard = rootView.findViewById(id);
            if (mainCard == null) {
                break missingId;
            }
            id = R.id.marks;
            TextView marks = rootView.findViewById(id);
            if (marks == null) {
                break missingId;
            }
            id = R.id.minutes;
            TextView minutes = rootView.findViewById(id);
            if (minutes == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }
            id = R.id.questions;
            TextView questions = rootView.findViewById(id);
            if (questions == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.view_pdf;
            LinearLayout viewPdf = rootView.findViewById(id);
            if (viewPdf == null) {
                break missingId;
            }
            id = R.id.image;
            // image is looked up as a plain View, so any view type with this ID satisfies it.
            View image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }
            // The (View) cast cannot fail, so getRoot returns whatever view was passed in.
            return new PdfItemBinding((View) rootView, lock, mainCard, marks, minutes, name, questions, subtitle, viewPdf, image);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
