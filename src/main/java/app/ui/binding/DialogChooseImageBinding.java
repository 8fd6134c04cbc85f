/*
 * Carries a set of optional views, and which ones are filled depends on how the binding was built.
 * Only the inflate and bind path reads R.layout.dialog_choose_image, and it fills just the gallery
 * and camera options. The three narrower constructors fill the toolbar and content, or the empty
 * state and quiz list, or only the content, and leave every other field null. A caller therefore
 * has to know which path produced a binding before reading any field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.dialog_choose_image (the help's image chooser); the web page (activity_web_view), the timetable
 * (activity_table) and the course's quizzes (fragment_course_quiz) build it by hand with their own views.
 */
public final class DialogChooseImageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final View content;

    @NonNull
    public final EmptyStateBinding noDataLayout;

    @NonNull
    public final RecyclerView quizListRecyclerView;

    @NonNull
    public final View galleryOption;

    @NonNull
    public final View cameraOption;

    public DialogChooseImageBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbar, @NonNull View content, @NonNull EmptyStateBinding noDataLayout, @NonNull RecyclerView quizListRecyclerView, @NonNull View galleryOption, @NonNull View cameraOption) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.content = content;
        this.noDataLayout = noDataLayout;
        this.quizListRecyclerView = quizListRecyclerView;
        this.galleryOption = galleryOption;
        this.cameraOption = cameraOption;
    }

    /**
     * Fills toolbar and uses the web view as content; the quiz list, the empty state and both
     * options stay null.
     */
    public DialogChooseImageBinding(LinearLayout rootView, ToolbarBinding toolbar, WebView content, int arg3) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.content = content;
        this.noDataLayout = null;
        this.quizListRecyclerView = null;
        this.galleryOption = null;
        this.cameraOption = null;
    }

    /**
     * Fills only the empty state and the quiz list; toolbar and content stay null, along with both
     * options.
     */
    public DialogChooseImageBinding(LinearLayout rootView, EmptyStateBinding noDataLayout, RecyclerView quizListRecyclerView, int arg3) {
        this.rootView = rootView;
        this.toolbar = null;
        this.content = null;
        this.noDataLayout = noDataLayout;
        this.quizListRecyclerView = quizListRecyclerView;
        this.galleryOption = null;
        this.cameraOption = null;
    }

    /**
     * Only the root and the text view, stored as content, are kept; every other field stays null.
     */
    public DialogChooseImageBinding(LinearLayout rootView, FrameLayout arg1, TextView content, int arg3) {
        this.rootView = rootView;
        this.toolbar = null;
        this.content = content;
        this.noDataLayout = null;
        this.quizListRecyclerView = null;
        this.galleryOption = null;
        this.cameraOption = null;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** The root, under the name that some callers use. */
    @NonNull
    public LinearLayout getLayout() {
        return rootView;
    }

    @NonNull
    public static DialogChooseImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChooseImageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static DialogChooseImageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; the flag below decides, and true with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.dialog_choose_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static DialogChooseImageBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the message names gallery_option or camera_option,
        // whichever is missing first.
        int id;
        missingId: {
            id = R.id.gallery_option;
            View galleryOption = rootView.findViewById(id);
            if (galleryOption == null) {
                break missingId;
            }
            id = R.id.camera_option;
            View cameraOption = rootView.findViewById(id);
            if (cameraOption == null) {
                break missingId;
            }
            // Toolbar, content, empty state and quiz list are passed as null because this layout
            // is bound only for its two options; the root must also be a LinearLayout for the cast
            // to succeed.
            return new DialogChooseImageBinding((LinearLayout) rootView, null, null, null, null, galleryOption, cameraOption);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
