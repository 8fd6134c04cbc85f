package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.live_class_poll_option_item_layout.
 */
public final class LivePollOptionItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final View root;

    @NonNull
    public final TextView optionText;

    @NonNull
    public final TextView percentage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView selected;

    public LivePollOptionItemBinding(RelativeLayout arg0, TextView arg1, TextView arg2, ProgressBar arg3, ImageView arg4) {
        this.rootView = arg0;
        this.root = arg0;
        this.optionText = arg1;
        this.percentage = arg2;
        this.progressBar = arg3;
        this.selected = arg4;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivePollOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivePollOptionItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static LivePollOptionItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_class_poll_option_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static LivePollOptionItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.option_text;
            TextView v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }
            id = R.id.percentage;
            TextView v2 = rootView.findViewById(id);
            if (v2 == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            ProgressBar v3 = rootView.findViewById(id);
            if (v3 == null) {
                break missingId;
            }
            id = R.id.selected;
            ImageView v4 = rootView.findViewById(id);
            if (v4 == null) {
                break missingId;
            }
            return new LivePollOptionItemBinding((RelativeLayout) rootView, v1, v2, v3, v4);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
