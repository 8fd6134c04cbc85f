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
 * Views of R.layout.theme_three_layout.
 */
public final class ThemeThreeBinding implements ViewBinding {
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

    public ThemeThreeBinding(CardView arg0, LinearLayout arg1, ImageView arg2, CardView arg3, TextView arg4) {
        this.rootView = arg0;
        this.root = arg0;
        this.homeLayout = arg1;
        this.image = arg2;
        this.lytParent = arg3;
        this.title = arg4;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ThemeThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThemeThreeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ThemeThreeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.theme_three_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static ThemeThreeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.home_layout;
            LinearLayout v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView v2 = rootView.findViewById(id);
            if (v2 == null) {
                break missingId;
            }
            id = R.id.title;
            TextView v4 = rootView.findViewById(id);
            if (v4 == null) {
                break missingId;
            }
            return new ThemeThreeBinding((CardView) rootView, v1, v2, (CardView) rootView, v4);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
