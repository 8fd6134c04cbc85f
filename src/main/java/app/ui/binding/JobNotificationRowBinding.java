/*
 * Binds one job notification row, a LinearLayout holding a title text and a share button, and
 * checks that both children exist when binding. Only the three-argument inflate is offered, so
 * callers always state whether to attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.job_notification_row: a job notification's title and its share button.
 */
public final class JobNotificationRowBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView title;
    public final Button share;

    public JobNotificationRowBinding(@NonNull LinearLayout root, @NonNull TextView title, @NonNull Button share) {
        this.root = root;
        this.title = title;
        this.share = share;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static JobNotificationRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached against parent for its layout params; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.job_notification_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static JobNotificationRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Field names differ from the layout IDs: title comes from job_title and share from
            // job_share.
            id = R.id.job_title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.job_share;
            Button share = rootView.findViewById(id);
            if (share == null) {
                break missingId;
            }
            // Reached only when both lookups succeed; the root must be a LinearLayout for this
            // cast.
            return new JobNotificationRowBinding((LinearLayout) rootView, title, share);
        }
        // Turns the failing ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
