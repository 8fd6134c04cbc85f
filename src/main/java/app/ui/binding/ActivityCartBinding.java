/*
 * Holds typed references to the activity_cart layout: its LinearLayout root, a toolbar include
 * wrapped in ToolbarBinding, a RecyclerView, a View-typed control and a TextView. The inflate
 * overloads create the tree and pass it to bind. bind finds the four views by ID in that order and
 * throws NullPointerException naming the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.activity_cart.
 */
public final class ActivityCartBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final RecyclerView cartList;

    @NonNull
    public final View proceed;

    @NonNull
    public final TextView totalPrice;

    /**
     * Stores the views as given, with no lookup, so direct callers must supply views from one
     * tree.
     */
    public ActivityCartBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbar, @NonNull RecyclerView cartList, @NonNull View proceed, @NonNull TextView totalPrice) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.cartList = cartList;
        this.proceed = proceed;
        this.totalPrice = totalPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is off during inflation so the layout's own root comes back; it is added to
        // the parent by hand, and a null parent with attachToParent true throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static ActivityCartBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first miss. If the toolbar and cart_list are found but proceed is
        // not, id holds R.id.proceed, total_price is never looked up, and the message names
        // proceed.
        missingId: {
            id = R.id.toolbar;
            View toolbarView = rootView.findViewById(id);
            if (toolbarView == null) {
                break missingId;
            }
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.cart_list;
            RecyclerView cartList = rootView.findViewById(id);
            if (cartList == null) {
                break missingId;
            }
            id = R.id.proceed;
            // proceed is looked up as a plain View, so any widget class with that ID is accepted;
            // callers cast it when they need more.
            View proceed = rootView.findViewById(id);
            if (proceed == null) {
                break missingId;
            }
            id = R.id.total_price;
            TextView totalPrice = rootView.findViewById(id);
            if (totalPrice == null) {
                break missingId;
            }
            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityCartBinding((LinearLayout) rootView, toolbar, cartList, proceed, totalPrice);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
