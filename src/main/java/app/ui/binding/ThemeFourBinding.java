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
 * Views of R.layout.element_home_grid.
 */
public final class ThemeFourBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView title;

    @NonNull
    public final View root;

    @NonNull
    public final CardView lytParent;

    @NonNull
    public final ImageView image;

    public ThemeFourBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull CardView cardView, @NonNull TextView textView, @NonNull TextView title, @NonNull View root, @NonNull CardView lytParent, @NonNull ImageView image) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.imageView = imageView;
        this.cardView = cardView;
        this.textView = textView;
        this.title = title;
        this.root = root;
        this.lytParent = lytParent;
        this.image = image;
    }

    public ThemeFourBinding(LinearLayout arg0, LinearLayout arg1, ImageView arg2, CardView arg3, TextView arg4) {
        this.rootView = arg0;
        this.linearLayout = arg1;
        this.imageView = arg2;
        this.cardView = arg3;
        this.textView = arg4;
        this.title = arg4;
        this.root = arg0;
        this.lytParent = arg3;
        this.image = arg2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThemeFourBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThemeFourBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ThemeFourBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.element_home_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static ThemeFourBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.linear_layout;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }
            id = R.id.image_view;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.card_view;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.root;
            View root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }
            id = R.id.lyt_parent;
            CardView lytParent = rootView.findViewById(id);
            if (lytParent == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }
            return new ThemeFourBinding((LinearLayout) rootView, linearLayout, imageView, cardView, textView, title, root, lytParent, image);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
