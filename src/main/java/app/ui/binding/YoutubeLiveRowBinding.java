/*
 * Wraps the views of the youtubeliverow layout so callers reach them through fields instead of
 * repeated lookups. inflate builds the layout without attaching it, adds it to the parent only
 * when asked, and hands the root to bind. bind looks up each required child by ID in a fixed order
 * and throws on the first one that is absent. Several fields are second names for one view, and
 * rowLayout and itemLayout both hold the root itself, because bind passes the root for that
 * argument.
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

    /**
     * Each alias field receives the same reference as its partner, so setting text through title
     * also changes youtubeliveTitle. icon, root, viewPdfButton and liveText are declared as plain
     * View, so reaching widget methods through them needs a cast.
     */
    public YoutubeLiveRowBinding(LinearLayout rootView, ImageView icon, TextView viewpdfbutton, LinearLayout rowLayout, TextView youtubeliveTitle, LinearLayout youtubeliveWatchLayout, TextView youtubeliverowLiveText) {
        this.rootView = rootView;
        this.root = rootView;
        this.icon = icon;
        this.viewpdfbutton = viewpdfbutton;
        this.viewPdfButton = viewpdfbutton;
        this.rowLayout = rowLayout;
        this.youtubeliveTitle = youtubeliveTitle;
        this.title = youtubeliveTitle;
        this.youtubeliveWatchLayout = youtubeliveWatchLayout;
        this.watchLayout = youtubeliveWatchLayout;
        this.youtubeliverowLiveText = youtubeliverowLiveText;
        this.liveText = youtubeliverowLiveText;
        this.itemLayout = rowLayout;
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
        // Passing the parent while attachToParent is false lets the inflater build layout params
        // from it without adding the view. The addView step below does the attaching.
        View root = inflater.inflate(R.layout.youtubeliverow, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static YoutubeLiveRowBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so after a break the throw names the exact ID that
        // came back null.
        int id;
        missingId: {
            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.viewpdfbutton;
            TextView viewpdfbutton = rootView.findViewById(id);
            if (viewpdfbutton == null) {
                break missingId;
            }
            id = R.id.youtubelive_title;
            TextView youtubeliveTitle = rootView.findViewById(id);
            if (youtubeliveTitle == null) {
                break missingId;
            }
            id = R.id.youtubelive_watch_layout;
            LinearLayout youtubeliveWatchLayout = rootView.findViewById(id);
            if (youtubeliveWatchLayout == null) {
                break missingId;
            }
            id = R.id.youtubeliverow_liveText;
            TextView youtubeliverowLiveText = rootView.findViewById(id);
            if (youtubeliverowLiveText == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a layout whose root is another type fails here
            // with ClassCastException. The same root is also passed as rowLayout.
            return new YoutubeLiveRowBinding((LinearLayout) rootView, icon, viewpdfbutton, (LinearLayout) rootView, youtubeliveTitle, youtubeliveWatchLayout, youtubeliverowLiveText);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
