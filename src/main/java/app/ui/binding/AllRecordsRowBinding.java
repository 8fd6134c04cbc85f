/*
 * Holds the views of one all_records_row layout, so callers reach them through fields instead of
 * repeated lookups. Every inflate overload ends in the three-argument form, which inflates the
 * layout and passes the root to bind. bind looks up each child by ID and then either builds the
 * holder or throws, naming the first ID it could not find. Each field is written once in a
 * constructor and never changes after that.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.all_records_row.
 */
public final class AllRecordsRowBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final View lock;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView time;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final View videoButton;

    @NonNull
    public final View attemptQuiz;

    @NonNull
    public final View viewPdfButton;

    @NonNull
    public final View viewPdfButton2;

    @NonNull
    public final LinearLayout dataLayout;

    /**
     * bind uses this constructor and passes each view only after checking that it is not null, so
     * every field of an instance built through bind refers to a found view.
     */
    public AllRecordsRowBinding(@NonNull View rootView, @NonNull LinearLayout layout, @NonNull View lock, @NonNull TextView title, @NonNull TextView time, @NonNull ImageView icon, @NonNull View videoButton, @NonNull View attemptQuiz, @NonNull View viewPdfButton, @NonNull View viewPdfButton2, @NonNull LinearLayout dataLayout) {
        this.rootView = rootView;
        this.layout = layout;
        this.lock = lock;
        this.title = title;
        this.time = time;
        this.icon = icon;
        this.videoButton = videoButton;
        this.attemptQuiz = attemptQuiz;
        this.viewPdfButton = viewPdfButton;
        this.viewPdfButton2 = viewPdfButton2;
        this.dataLayout = dataLayout;
    }

    /**
     * Builds a holder from views already typed as the layout's widgets, with no lookup or null
     * check. There is no attemptQuiz argument, so attemptQuiz is the same object as rootView, and
     * the root passed in here is a TextView.
     */
    public AllRecordsRowBinding(TextView rootView, LinearLayout dataLayout, ImageView icon, LinearLayout layout, ImageView lock, TextView viewPdfButton, TextView viewPdfButton2, TextView time, TextView title, LinearLayout videoButton) {
        this.rootView = rootView;
        this.layout = layout;
        this.lock = lock;
        this.title = title;
        this.time = time;
        this.icon = icon;
        this.videoButton = videoButton;
        this.attemptQuiz = rootView;
        this.viewPdfButton = viewPdfButton;
        this.viewPdfButton2 = viewPdfButton2;
        this.dataLayout = dataLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the inflated root gets no layout parameters from a parent.
     */
    @NonNull
    public static AllRecordsRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AllRecordsRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Inflation always passes false for attaching, so the parent only supplies layout parameters.
     * When attachToParent is true, the root is added afterwards with addView, which means parent
     * must not be null in that case.
     */
    @NonNull
    public static AllRecordsRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.all_records_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static AllRecordsRowBinding bind(@NonNull View rootView) {
        // id always holds the ID of the latest lookup, so when a lookup returns null and the break
        // leaves the block, the exception below names that ID. The checks run in a fixed order and
        // stop at the first null, so when several views are missing only the first is reported.
        // For example, a row lacking both title and icon reports title.
        int id;
        missingId: {
            id = R.id.layout;
            LinearLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }
            id = R.id.lock;
            View lock = rootView.findViewById(id);
            if (lock == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.video_button;
            View videoButton = rootView.findViewById(id);
            if (videoButton == null) {
                break missingId;
            }
            id = R.id.attemptQuiz;
            View attemptQuiz = rootView.findViewById(id);
            if (attemptQuiz == null) {
                break missingId;
            }
            id = R.id.view_pdf_button;
            View viewPdfButton = rootView.findViewById(id);
            if (viewPdfButton == null) {
                break missingId;
            }
            id = R.id.view_pdf_button2;
            View viewPdfButton2 = rootView.findViewById(id);
            if (viewPdfButton2 == null) {
                break missingId;
            }
            id = R.id.data_layout;
            LinearLayout dataLayout = rootView.findViewById(id);
            if (dataLayout == null) {
                break missingId;
            }
            // The cast to View always succeeds; at this point all ten lookups have returned views.
            return new AllRecordsRowBinding((View) rootView, layout, lock, title, time, icon, videoButton, attemptQuiz, viewPdfButton, viewPdfButton2, dataLayout);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
