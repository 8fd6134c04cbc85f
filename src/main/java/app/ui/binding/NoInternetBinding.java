/*
 * Wraps the no_internet layout: a LinearLayout root plus two TextViews and a LinearLayout found by
 * ID. inflate passes the unattached root to bind, which checks the three children in order and
 * throws naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.no_internet.
 */
public final class NoInternetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView noInternetText;

    /**
     * Found by R.id.root through findViewById, which also tests the view it is called on, so this
     * may be the same object as rootView when the top element carries that ID; getRoot returns
     * rootView either way.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView message;

    public NoInternetBinding(@NonNull LinearLayout rootView, @NonNull TextView noInternetText, @NonNull LinearLayout root, @NonNull TextView message) {
        this.rootView = rootView;
        this.noInternetText = noInternetText;
        this.root = root;
        this.message = message;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoInternetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoInternetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static NoInternetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root, not parent, reaches bind; an attach request
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.no_internet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static NoInternetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.no_internet_text;
            TextView noInternetText = rootView.findViewById(id);
            if (noInternetText == null) {
                break missingId;
            }
            // Lookups stop at the first miss, so if both root and message were absent, only root
            // is named in the exception.
            id = R.id.root;
            LinearLayout root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }
            id = R.id.message;
            TextView message = rootView.findViewById(id);
            if (message == null) {
                break missingId;
            }
            // rootView comes from a cast while the child root comes from the lookup, so the
            // constructor receives two separately obtained references.
            return new NoInternetBinding((LinearLayout) rootView, noInternetText, root, message);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
