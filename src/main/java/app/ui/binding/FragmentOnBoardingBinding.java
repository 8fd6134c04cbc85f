/*
 * Binds the onboarding layout, whose only required child is one image; inflate and bind follow the
 * same pattern as the other bindings, building the result from the root cast to RelativeLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.fragment_on_boarding.
 */
public final class FragmentOnBoardingBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Same object as rootView, but typed as View.
     */
    @NonNull
    public final View root;

    @NonNull
    public final ImageView image;

    /**
     * Takes no separate root argument; root is copied from rootView, so the two fields always
     * refer to the same view.
     */
    public FragmentOnBoardingBinding(RelativeLayout rootView, ImageView image) {
        this.rootView = rootView;
        this.root = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_on_boarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static FragmentOnBoardingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The labelled block records the ID before the lookup so the exception below can name
            // the view that was absent.
            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
            return new FragmentOnBoardingBinding((RelativeLayout) rootView, image);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
