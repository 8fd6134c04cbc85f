/*
 * Binds the zoom-record layout. Every inflate overload funnels into the three-argument form, which
 * inflates the layout and hands the root to bind. bind looks up the toolbar, a title, three
 * heading views and three RecyclerViews in a fixed order, and wraps the toolbar into a nested
 * ToolbarBinding. It throws naming the first ID it cannot find, so only a fully found set reaches
 * the constructor and each field is non-null when built through bind.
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
 * Views of R.layout.activity_zoom_record.
 */
public final class ActivityZoomRecordBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView title;

    /**
     * The three headings are kept as plain View, so any view type carrying these IDs is accepted.
     */
    @NonNull
    public final View liveHeading;

    @NonNull
    public final View upcomingHeading;

    @NonNull
    public final View recordHeading;

    @NonNull
    public final RecyclerView liveList;

    @NonNull
    public final RecyclerView upcomingList;

    @NonNull
    public final RecyclerView recordList;

    /**
     * Public, so a caller can build one from views already found; no checks happen on this path.
     */
    public ActivityZoomRecordBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbar, @NonNull TextView title, @NonNull View liveHeading, @NonNull View upcomingHeading, @NonNull View recordHeading, @NonNull RecyclerView liveList, @NonNull RecyclerView upcomingList, @NonNull RecyclerView recordList) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.title = title;
        this.liveHeading = liveHeading;
        this.upcomingHeading = upcomingHeading;
        this.recordHeading = recordHeading;
        this.liveList = liveList;
        this.upcomingList = upcomingList;
        this.recordList = recordList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityZoomRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityZoomRecordBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ActivityZoomRecordBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout root rather than parent. Attaching,
        // when asked, is done by addView next, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_zoom_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static ActivityZoomRecordBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; after a break it is the ID that was missing,
        // which the exception message reports.
        int id;
        missingId: {
            id = R.id.toolbar;
            View toolbarView = rootView.findViewById(id);
            if (toolbarView == null) {
                break missingId;
            }
            // Wrapped into its own binding as soon as the toolbar view is found, before title is
            // searched.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.live_heading;
            View liveHeading = rootView.findViewById(id);
            if (liveHeading == null) {
                break missingId;
            }
            id = R.id.upcoming_heading;
            View upcomingHeading = rootView.findViewById(id);
            if (upcomingHeading == null) {
                break missingId;
            }
            id = R.id.record_heading;
            View recordHeading = rootView.findViewById(id);
            if (recordHeading == null) {
                break missingId;
            }
            id = R.id.live_list;
            RecyclerView liveList = rootView.findViewById(id);
            if (liveList == null) {
                break missingId;
            }
            id = R.id.upcoming_list;
            RecyclerView upcomingList = rootView.findViewById(id);
            if (upcomingList == null) {
                break missingId;
            }
            id = R.id.record_list;
            RecyclerView recordList = rootView.findViewById(id);
            if (recordList == null) {
                break missingId;
            }
            // The root must be a LinearLayout; otherwise this cast throws ClassCastException even
            // though every lookup succeeded.
            return new ActivityZoomRecordBinding((LinearLayout) rootView, toolbar, title, liveHeading, upcomingHeading, recordHeading, liveList, upcomingList, recordList);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message
        // reads by name rather than by number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
