/*
 * Binds the theme-one card layout, whose CardView root holds a LinearLayout found by home_layout,
 * an image and a title. bind resolves those three IDs in order and throws a NullPointerException
 * naming the first it cannot find. The inflate overloads inflate the layout without attaching,
 * optionally add it to the parent, and delegate to bind. rootView, root and lytParent all refer to
 * the same root card.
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
 * Views of R.layout.theme_one_layout.
 */
public final class ThemeOneBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final CardView root;

    @NonNull
    public final LinearLayout homeLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final CardView lytParent;

    @NonNull
    public final TextView title;

    public ThemeOneBinding(CardView rootView, LinearLayout homeLayout, ImageView image, CardView lytParent, TextView title) {
        this.rootView = rootView;
        // root is an alias of rootView, kept as a separate field.
        this.root = rootView;
        this.homeLayout = homeLayout;
        this.image = image;
        // bind supplies the root card here, so this binding has no separate lyt_parent view.
        this.lytParent = lytParent;
        this.title = title;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ThemeOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThemeOneBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ThemeOneBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false so the card itself comes back and can be bound; a true flag needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.theme_one_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static ThemeOneBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the throw below reports whichever ID was last
        // tried; for example, it reports id/title when home_layout and image were found.
        int id;
        missingId: {
            id = R.id.home_layout;
            LinearLayout homeLayout = rootView.findViewById(id);
            if (homeLayout == null) {
                break missingId;
            }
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
            return new ThemeOneBinding((CardView) rootView, homeLayout, image, (CardView) rootView, title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
