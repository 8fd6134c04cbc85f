/*
 * Holds references to the views of R.layout.fragment_pdf_notes_dynamic: a list with
 * pull-to-refresh, a progress bar and an empty-state layout, plus option views that include a math
 * view and a web view. Each inflate overload ends in bind, which requires all thirteen child IDs
 * and uses the full constructor. A second constructor fills only the list-related views and sets
 * the option fields to null, so the constructor that built an instance decides which fields may be
 * read.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;
import im.delight.android.webview.AdvancedWebView;
import io.github.kexanie.library.MathView;

/**
 * Views of R.layout.fragment_pdf_notes_dynamic.
 */
public final class FragmentPdfNotesBinding implements ViewBinding {
    /**
     * Outermost FrameLayout of the layout, returned by getRoot.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RelativeLayout noDataLayout;

    @NonNull
    public final ImageView noLiveCourseImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * A LinearLayout found under R.id.root; since rootView is a FrameLayout, these two fields
     * refer to different views.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView optionNumber;

    @NonNull
    public final MathView mathView;

    @NonNull
    public final AdvancedWebView webView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView optionImage;

    @NonNull
    public final LinearLayout optionContainer;

    @NonNull
    public final LinearLayout optionLayout;

    /**
     * Full constructor used by bind, where every argument has already been checked against null.
     */
    public FragmentPdfNotesBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout noDataLayout, @NonNull ImageView noLiveCourseImage, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull LinearLayout root, @NonNull TextView optionNumber, @NonNull MathView mathView, @NonNull AdvancedWebView webView, @NonNull LinearLayout container, @NonNull ImageView optionImage, @NonNull LinearLayout optionContainer, @NonNull LinearLayout optionLayout) {
        this.rootView = rootView;
        this.noDataLayout = noDataLayout;
        this.noLiveCourseImage = noLiveCourseImage;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.root = root;
        this.optionNumber = optionNumber;
        this.mathView = mathView;
        this.webView = webView;
        this.container = container;
        this.optionImage = optionImage;
        this.optionContainer = optionContainer;
        this.optionLayout = optionLayout;
    }

    /**
     * Takes only the outer layout and the five list-related views; the other eight fields are set
     * to null, so code holding an instance built here must not read them.
     */
    public FragmentPdfNotesBinding(FrameLayout rootView, RelativeLayout noDataLayout, ImageView noLiveCourseImage, ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.noDataLayout = noDataLayout;
        this.noLiveCourseImage = noLiveCourseImage;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        // From here on every option view is null in this constructor.
        this.root = null;
        this.optionNumber = null;
        this.mathView = null;
        this.webView = null;
        this.container = null;
        this.optionImage = null;
        this.optionContainer = null;
        this.optionLayout = null;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the outermost FrameLayout for the caller to display or attach.
        return rootView;
    }

    @NonNull
    public static FragmentPdfNotesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPdfNotesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentPdfNotesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding the view afterwards keeps the layout's own root as the
        // value handed to bind; attachToParent true with a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_pdf_notes_dynamic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static FragmentPdfNotesBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so a null result breaks out with id naming that view.
        // Lookups run in written order and only the first absent view is reported: if progressBar
        // is missing, the message names it even when later views are missing too.
        int id;
        missingId: {
            id = R.id.no_data_layout;
            RelativeLayout noDataLayout = rootView.findViewById(id);
            if (noDataLayout == null) {
                break missingId;
            }
            id = R.id.no_live_course_image;
            ImageView noLiveCourseImage = rootView.findViewById(id);
            if (noLiveCourseImage == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
            if (swipeRefresh == null) {
                break missingId;
            }
            // The option views are required here, unlike in the six-argument constructor, so a
            // layout without any one of them fails to bind.
            id = R.id.root;
            LinearLayout root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }
            id = R.id.option_number;
            TextView optionNumber = rootView.findViewById(id);
            if (optionNumber == null) {
                break missingId;
            }
            id = R.id.math_view;
            MathView mathView = rootView.findViewById(id);
            if (mathView == null) {
                break missingId;
            }
            id = R.id.webView;
            AdvancedWebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }
            id = R.id.container;
            LinearLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }
            id = R.id.option_image;
            ImageView optionImage = rootView.findViewById(id);
            if (optionImage == null) {
                break missingId;
            }
            id = R.id.option_container;
            LinearLayout optionContainer = rootView.findViewById(id);
            if (optionContainer == null) {
                break missingId;
            }
            id = R.id.option_layout;
            LinearLayout optionLayout = rootView.findViewById(id);
            if (optionLayout == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a FrameLayout.
            return new FragmentPdfNotesBinding((FrameLayout) rootView, noDataLayout, noLiveCourseImage, progressBar, recyclerView, swipeRefresh, root, optionNumber, mathView, webView, container, optionImage, optionContainer, optionLayout);
        }
        // Reached only through a break, so id holds the first ID that failed, turned by
        // getResourceName into its package:type/name form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
