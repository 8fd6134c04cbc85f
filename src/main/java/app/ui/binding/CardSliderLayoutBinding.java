/*
 * Holds the single slider view of card_slider_layout together with its root. The inflate overloads
 * inflate the layout and hand it to bind. bind finds the slider by ID and builds the holder, or
 * throws naming that ID when the slider is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.islamkhsh.CardSliderViewPager;
import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.card_slider_layout.
 */
public final class CardSliderLayoutBinding implements ViewBinding {
    /**
     * Typed as ViewGroup, so bind requires the layout's root to be a ViewGroup; any other root
     * type makes its cast throw ClassCastException.
     */
    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final CardSliderViewPager second;

    public CardSliderLayoutBinding(@NonNull ViewGroup rootView, @NonNull CardSliderViewPager second) {
        this.rootView = rootView;
        this.second = second;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static CardSliderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardSliderLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Inflates without attaching, then adds the root to parent only when attachToParent is true,
     * so a non-null parent is required in that case.
     */
    @NonNull
    public static CardSliderLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.card_slider_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static CardSliderLayoutBinding bind(@NonNull View rootView) {
        // There is only one lookup, so id can hold only R.id.second when the exception is built.
        int id;
        missingId: {
            id = R.id.second;
            CardSliderViewPager second = rootView.findViewById(id);
            if (second == null) {
                break missingId;
            }
            return new CardSliderLayoutBinding((ViewGroup) rootView, second);
        }
        // Reached only when the slider lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
