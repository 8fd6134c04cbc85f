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
 * Views of R.layout.live_poll_option_item.
 */
public final class LivePollOptionItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView optionText;

    @NonNull
    public final TextView percentage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView selected;

    @NonNull
    public final View root;

    public LivePollOptionItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView optionText, @NonNull TextView percentage, @NonNull ProgressBar progressBar, @NonNull ImageView selected, @NonNull View root) {
        this.rootView = rootView;
        this.optionText = optionText;
        this.percentage = percentage;
        this.progressBar = progressBar;
        this.selected = selected;
        this.root = root;
    }

    public LivePollOptionItemBinding(RelativeLayout arg0, TextView arg1, TextView arg2, ProgressBar arg3, ImageView arg4) {
        this.rootView = arg0;
        this.optionText = arg1;
        this.percentage = arg2;
        this.progressBar = arg3;
        this.selected = arg4;
        this.root = arg0;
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
        View root = inflater.inflate(R.layout.live_poll_option_item, parent, false);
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
            TextView optionText = rootView.findViewById(id);
            if (optionText == null) {
                break missingId;
            }
            id = R.id.percentage;
            TextView percentage = rootView.findViewById(id);
            if (percentage == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.selected;
            ImageView selected = rootView.findViewById(id);
            if (selected == null) {
                break missingId;
            }
            id = R.id.root;
            View root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }
            return new LivePollOptionItemBinding((RelativeLayout) rootView, optionText, percentage, progressBar, selected, root);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
