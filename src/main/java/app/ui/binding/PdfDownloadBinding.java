/*
 * Holds typed references to the root and seven descendants of R.layout.fragment_new_download_pdf:
 * a network switch, an empty-state message and layout, a list, and a search box with its icon and
 * text field. Each inflate overload reaches the three-argument form, which inflates detached,
 * optionally adds the root to the parent, then calls bind. bind looks every view up once, so
 * callers read the fields instead of searching the tree again.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.fragment_new_download_pdf.
 */
public final class PdfDownloadBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SwitchCompat networkSwitch;

    @NonNull
    public final TextView noDownloadMessage;

    @NonNull
    public final LinearLayout noItemLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout search;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final EditText searchText;

    /**
     * All eight references are stored as given; bind is the path that guarantees none of them is
     * null.
     */
    public PdfDownloadBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat networkSwitch, @NonNull TextView noDownloadMessage, @NonNull LinearLayout noItemLayout, @NonNull RecyclerView recyclerView, @NonNull FrameLayout search, @NonNull ImageView searchIcon, @NonNull EditText searchText) {
        this.rootView = rootView;
        this.networkSwitch = networkSwitch;
        this.noDownloadMessage = noDownloadMessage;
        this.noItemLayout = noItemLayout;
        this.recyclerView = recyclerView;
        this.search = search;
        this.searchIcon = searchIcon;
        this.searchText = searchText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PdfDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflater has no parent from which to build layout parameters for
        // the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PdfDownloadBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static PdfDownloadBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, because attaching here and again below would add the root
        // twice. If attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_new_download_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static PdfDownloadBinding bind(@NonNull View rootView) {
        // id always holds the ID of the last lookup attempted, so after a break it names the view
        // that was not found.
        int id;
        // Lookups run in a fixed order and the first miss breaks out. For example, if both
        // no_item_layout and search are absent, the exception names only no_item_layout.
        missingId: {
            id = R.id.networkSwitch;
            // findViewById also matches the root itself. Assigning a view of a different class to
            // this typed local throws ClassCastException rather than the missing-view exception.
            SwitchCompat networkSwitch = rootView.findViewById(id);
            if (networkSwitch == null) {
                break missingId;
            }
            id = R.id.no_download_message;
            TextView noDownloadMessage = rootView.findViewById(id);
            if (noDownloadMessage == null) {
                break missingId;
            }
            id = R.id.no_item_layout;
            LinearLayout noItemLayout = rootView.findViewById(id);
            if (noItemLayout == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.search;
            FrameLayout search = rootView.findViewById(id);
            if (search == null) {
                break missingId;
            }
            id = R.id.search_icon;
            ImageView searchIcon = rootView.findViewById(id);
            if (searchIcon == null) {
                break missingId;
            }
            id = R.id.search_text;
            EditText searchText = rootView.findViewById(id);
            if (searchText == null) {
                break missingId;
            }
            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new PdfDownloadBinding((LinearLayout) rootView, networkSwitch, noDownloadMessage, noItemLayout, recyclerView, search, searchIcon, searchText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
