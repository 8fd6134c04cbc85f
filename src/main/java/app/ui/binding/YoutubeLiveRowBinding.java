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
 * Views of R.layout.youtubeliverow.
 */
public final class YoutubeLiveRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View root;

    @NonNull
    public final View icon;

    @NonNull
    public final TextView viewpdfbutton;

    @NonNull
    public final View viewPdfButton;

    @NonNull
    public final LinearLayout rowLayout;

    @NonNull
    public final TextView youtubeliveTitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout youtubeliveWatchLayout;

    @NonNull
    public final LinearLayout watchLayout;

    @NonNull
    public final TextView youtubeliverowLiveText;

    @NonNull
    public final View liveText;

    @NonNull
    public final LinearLayout itemLayout;

    public YoutubeLiveRowBinding(LinearLayout arg0, ImageView arg1, TextView arg2, LinearLayout arg3, TextView arg4, LinearLayout arg5, TextView arg6) {
        this.rootView = arg0;
        this.root = arg0;
        this.icon = arg1;
        this.viewpdfbutton = arg2;
        this.viewPdfButton = arg2;
        this.rowLayout = arg3;
        this.youtubeliveTitle = arg4;
        this.title = arg4;
        this.youtubeliveWatchLayout = arg5;
        this.watchLayout = arg5;
        this.youtubeliverowLiveText = arg6;
        this.liveText = arg6;
        this.itemLayout = arg3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YoutubeLiveRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YoutubeLiveRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static YoutubeLiveRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.youtubeliverow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static YoutubeLiveRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.icon;
            ImageView v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }
            id = R.id.viewpdfbutton;
            TextView v2 = rootView.findViewById(id);
            if (v2 == null) {
                break missingId;
            }
            id = R.id.youtubelive_title;
            TextView v4 = rootView.findViewById(id);
            if (v4 == null) {
                break missingId;
            }
            id = R.id.youtubelive_watch_layout;
            LinearLayout v5 = rootView.findViewById(id);
            if (v5 == null) {
                break missingId;
            }
            id = R.id.youtubeliverow_liveText;
            TextView v6 = rootView.findViewById(id);
            if (v6 == null) {
                break missingId;
            }
            return new YoutubeLiveRowBinding((LinearLayout) rootView, v1, v2, (LinearLayout) rootView, v4, v5, v6);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
