/*
 * Holds typed references to the views of one video content row: icon, lock, play and two PDF
 * actions, an inner view with the ID root, a title, and three LinearLayout groups for an upcoming
 * date, a time and a duration, each paired with its TextView. inflate builds the row, and bind
 * resolves all thirteen children by ID in the order they appear in the constructor. bind stops at
 * the first missing child and throws a NullPointerException with its resource name. The resulting
 * object only carries references; it sets no text or visibility itself.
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
 * Views of R.layout.video_content.
 */
public final class VideoContentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View icon;

    /**
     * A child found under R.id.root, separate from rootView, which is the inflated layout's
     * top-level LinearLayout.
     */
    @NonNull
    public final View root;

    @NonNull
    public final View lock;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout upcomingLayout;

    @NonNull
    public final TextView upcomingDate;

    @NonNull
    public final LinearLayout timeLayout;

    @NonNull
    public final TextView time;

    @NonNull
    public final LinearLayout durationLayout;

    @NonNull
    public final TextView duration;

    @NonNull
    public final View play;

    @NonNull
    public final View viewPdf;

    @NonNull
    public final View viewPdf2;

    /**
     * Every argument is stored as given with no checks; the non-null guarantee comes from bind,
     * which calls this constructor only after every lookup has succeeded.
     */
    public VideoContentBinding(@NonNull LinearLayout rootView, @NonNull View icon, @NonNull View root, @NonNull View lock, @NonNull TextView title, @NonNull LinearLayout upcomingLayout, @NonNull TextView upcomingDate, @NonNull LinearLayout timeLayout, @NonNull TextView time, @NonNull LinearLayout durationLayout, @NonNull TextView duration, @NonNull View play, @NonNull View viewPdf, @NonNull View viewPdf2) {
        this.rootView = rootView;
        this.icon = icon;
        this.root = root;
        this.lock = lock;
        this.title = title;
        this.upcomingLayout = upcomingLayout;
        this.upcomingDate = upcomingDate;
        this.timeLayout = timeLayout;
        this.time = time;
        this.durationLayout = durationLayout;
        this.duration = duration;
        this.play = play;
        this.viewPdf = viewPdf;
        this.viewPdf2 = viewPdf2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoContentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static VideoContentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params to the inflater here; the row is added to it
        // afterwards and only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.video_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static VideoContentBinding bind(@NonNull View rootView) {
        // id is overwritten before each findViewById, so at a break it still names the lookup that
        // returned null. For example, if upcoming_date is absent, icon through upcoming_layout
        // succeed and the message names upcoming_date.
        int id;
        missingId: {
            id = R.id.icon;
            View icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }
            // findViewById also checks the view it is called on, so this returns rootView only if
            // the top-level view itself carries the ID root; otherwise it finds a descendant.
            id = R.id.root;
            View root = rootView.findViewById(id);
            if (root == null) {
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
            id = R.id.upcoming_layout;
            LinearLayout upcomingLayout = rootView.findViewById(id);
            if (upcomingLayout == null) {
                break missingId;
            }
            id = R.id.upcoming_date;
            TextView upcomingDate = rootView.findViewById(id);
            if (upcomingDate == null) {
                break missingId;
            }
            id = R.id.time_layout;
            LinearLayout timeLayout = rootView.findViewById(id);
            if (timeLayout == null) {
                break missingId;
            }
            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }
            id = R.id.duration_layout;
            LinearLayout durationLayout = rootView.findViewById(id);
            if (durationLayout == null) {
                break missingId;
            }
            id = R.id.duration;
            TextView duration = rootView.findViewById(id);
            if (duration == null) {
                break missingId;
            }
            id = R.id.play;
            View play = rootView.findViewById(id);
            if (play == null) {
                break missingId;
            }
            id = R.id.view_pdf;
            View viewPdf = rootView.findViewById(id);
            if (viewPdf == null) {
                break missingId;
            }
            id = R.id.view_pdf_2;
            View viewPdf2 = rootView.findViewById(id);
            if (viewPdf2 == null) {
                break missingId;
            }
            // rootView is cast to LinearLayout here, so a layout with another top-level type fails
            // with a ClassCastException after all lookups pass.
            return new VideoContentBinding((LinearLayout) rootView, icon, root, lock, title, upcomingLayout, upcomingDate, timeLayout, time, durationLayout, duration, play, viewPdf, viewPdf2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
