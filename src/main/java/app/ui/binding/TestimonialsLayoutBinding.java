/*
 * Binds the testimonials layout, exposing its root as a ViewGroup plus a RelativeLayout found by
 * root_layout and a card slider pager found by third. The inflate overloads inflate the layout
 * without attaching, optionally add it to the parent, and hand the root to bind. bind resolves
 * both IDs in order and throws a NullPointerException naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.islamkhsh.CardSliderViewPager;
import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.testimonials_layout.
 */
public final class TestimonialsLayoutBinding implements ViewBinding {
    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final CardSliderViewPager third;

    public TestimonialsLayoutBinding(@NonNull ViewGroup rootView, @NonNull RelativeLayout rootLayout, @NonNull CardSliderViewPager third) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.third = third;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static TestimonialsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestimonialsLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static TestimonialsLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root itself, which is what bind must
        // receive; when attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.testimonials_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static TestimonialsLayoutBinding bind(@NonNull View rootView) {
        int id;
        // rootLayout is searched for from rootView, and findViewById also checks the view it is
        // called on, so this may match a child or the root itself.
        missingId: {
            id = R.id.root_layout;
            RelativeLayout rootLayout = rootView.findViewById(id);
            if (rootLayout == null) {
                break missingId;
            }
            id = R.id.third;
            CardSliderViewPager third = rootView.findViewById(id);
            if (third == null) {
                break missingId;
            }
            // The root only has to be a ViewGroup here; any other type throws ClassCastException
            // rather than the missing-view exception.
            return new TestimonialsLayoutBinding((ViewGroup) rootView, rootLayout, third);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
