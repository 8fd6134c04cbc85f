/*
 * Binds the test-result screen: a LinearLayout root holding a frame container and an included
 * toolbar. bind finds the container and the toolbar view, hands the toolbar view to
 * ToolbarBinding.bind, and builds the binding from those parts.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.activity_test_result.
 */
public final class TestResultBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Same object as rootView, held as a plain View.
     */
    @NonNull
    public final View root;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * root is set from rootView, so both fields always reference the same view.
     */
    public TestResultBinding(LinearLayout rootView, FrameLayout container, ToolbarBinding toolbar, int arg3) {
        this.rootView = rootView;
        this.root = rootView;
        this.container = container;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TestResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestResultBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static TestResultBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_test_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static TestResultBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.container;
            FrameLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }
            id = R.id.toolbar;
            // Looked up as a plain View because the toolbar is a nested layout whose own children
            // are resolved by ToolbarBinding.bind; any exception thrown there propagates out of
            // this method unchanged.
            View toolbarView = rootView.findViewById(id);
            if (toolbarView == null) {
                break missingId;
            }
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            // Requires a LinearLayout root; other root types throw ClassCastException.
            return new TestResultBinding((LinearLayout) rootView, container, toolbar, 1);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
