/*
 * Binds the views of a subject grid element, and also serves as a holder for a subject row and a
 * list shape that callers build directly. bind requires five child views and a RelativeLayout
 * root; the two other constructors fill only some fields and leave the rest null even though every
 * field is marked @NonNull. Which fields can be read therefore depends on the constructor that
 * made the object, and getRoot returns whichever root it stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.grid_view_subject_element.
 */
public final class SubCategoryBookBinding implements ViewBinding {
    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final View logoImage;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout noItemLayout;

    @NonNull
    public final RecyclerView bookRecycler;

    public SubCategoryBookBinding(@NonNull RelativeLayout rootView, @NonNull TextView nameText, @NonNull View logoImage, @NonNull LinearLayout rootLayout, @NonNull LinearLayout noItemLayout, @NonNull RecyclerView bookRecycler) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.logoImage = logoImage;
        this.rootLayout = rootLayout;
        this.noItemLayout = noItemLayout;
        this.bookRecycler = bookRecycler;
    }

    /**
     * Keeps only the root, noItemLayout and bookRecycler; nameText, logoImage and rootLayout stay
     * null, so code holding an object made here must not read them.
     */
    public SubCategoryBookBinding(RelativeLayout rootView, ImageView arg1, TextView arg2, LinearLayout noItemLayout, RecyclerView bookRecycler) {
        this.rootView = rootView;
        this.nameText = null;
        this.logoImage = null;
        this.rootLayout = null;
        this.noItemLayout = noItemLayout;
        this.bookRecycler = bookRecycler;
    }

    /** A subject row: its root (kept as the root too), logo, the same root as its layout, name and the card (not kept). */
    public SubCategoryBookBinding(LinearLayout rootLayout, View logoImage, LinearLayout linearLayout, TextView nameText, View card) {
        this.rootView = rootLayout;
        this.nameText = nameText;
        this.logoImage = logoImage;
        this.rootLayout = rootLayout;
        // The list fields stay null in this shape, so code that reads bookRecycler or noItemLayout
        // must know the object came from bind or another constructor.
        this.noItemLayout = null;
        this.bookRecycler = null;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static SubCategoryBookBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a parent, so the layout_
        // attributes on the layout's root tag are not applied at this point.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubCategoryBookBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static SubCategoryBookBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind always receives the layout's own root; addView then
        // attaches it only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.grid_view_subject_element, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static SubCategoryBookBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.name_text;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.logo_image;
            View logoImage = rootView.findViewById(id);
            if (logoImage == null) {
                break missingId;
            }
            id = R.id.root_layout;
            LinearLayout rootLayout = rootView.findViewById(id);
            if (rootLayout == null) {
                break missingId;
            }
            id = R.id.no_item_layout;
            LinearLayout noItemLayout = rootView.findViewById(id);
            if (noItemLayout == null) {
                break missingId;
            }
            id = R.id.book_recycler;
            RecyclerView bookRecycler = rootView.findViewById(id);
            if (bookRecycler == null) {
                break missingId;
            }
            // Requires the inflated root to be a RelativeLayout; otherwise the cast throws
            // ClassCastException before any binding is returned.
            return new SubCategoryBookBinding((RelativeLayout) rootView, nameText, logoImage, rootLayout, noItemLayout, bookRecycler);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
