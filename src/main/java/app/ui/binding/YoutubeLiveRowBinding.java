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
 * Views of R.layout.upcomingmycourserow.
 */
public final class YoutubeLiveRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView pdfButtonView;

    @NonNull
    public final LinearLayout gridView;

    @NonNull
    public final TextView listViewIcon;

    @NonNull
    public final LinearLayout watchLayout;

    @NonNull
    public final TextView liveTextView;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout rowLayout;

    @NonNull
    public final View icon;

    @NonNull
    public final View root;

    @NonNull
    public final View liveText;

    @NonNull
    public final View viewPdfButton;

    @NonNull
    public final LinearLayout itemLayout;

    public YoutubeLiveRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconView, @NonNull TextView pdfButtonView, @NonNull LinearLayout gridView, @NonNull TextView listViewIcon, @NonNull LinearLayout watchLayout, @NonNull TextView liveTextView, @NonNull TextView title, @NonNull LinearLayout rowLayout, @NonNull View icon, @NonNull View root, @NonNull View liveText, @NonNull View viewPdfButton, @NonNull LinearLayout itemLayout) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.pdfButtonView = pdfButtonView;
        this.gridView = gridView;
        this.listViewIcon = listViewIcon;
        this.watchLayout = watchLayout;
        this.liveTextView = liveTextView;
        this.title = title;
        this.rowLayout = rowLayout;
        this.icon = icon;
        this.root = root;
        this.liveText = liveText;
        this.viewPdfButton = viewPdfButton;
        this.itemLayout = itemLayout;
    }

    public YoutubeLiveRowBinding(LinearLayout arg0, ImageView arg1, TextView arg2, LinearLayout arg3, TextView arg4, LinearLayout arg5, TextView arg6) {
        this.rootView = arg0;
        this.iconView = arg1;
        this.pdfButtonView = arg2;
        this.gridView = arg3;
        this.listViewIcon = arg4;
        this.watchLayout = arg5;
        this.liveTextView = arg6;
        this.title = null;
        this.rowLayout = null;
        this.icon = arg1;
        this.root = arg0;
        this.liveText = null;
        this.viewPdfButton = null;
        this.itemLayout = null;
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
        View root = inflater.inflate(R.layout.upcomingmycourserow, parent, false);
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
            id = R.id.icon_view;
            ImageView iconView = rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.pdf_button_view;
            TextView pdfButtonView = rootView.findViewById(id);
            if (pdfButtonView == null) {
                break missingId;
            }
            id = R.id.grid_view;
            LinearLayout gridView = rootView.findViewById(id);
            if (gridView == null) {
                break missingId;
            }
            id = R.id.list_view_icon;
            TextView listViewIcon = rootView.findViewById(id);
            if (listViewIcon == null) {
                break missingId;
            }
            id = R.id.watch_layout;
            LinearLayout watchLayout = rootView.findViewById(id);
            if (watchLayout == null) {
                break missingId;
            }
            id = R.id.live_text_view;
            TextView liveTextView = rootView.findViewById(id);
            if (liveTextView == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.row_layout;
            LinearLayout rowLayout = rootView.findViewById(id);
            if (rowLayout == null) {
                break missingId;
            }
            id = R.id.icon;
            View icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.root;
            View root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }
            id = R.id.live_text;
            View liveText = rootView.findViewById(id);
            if (liveText == null) {
                break missingId;
            }
            id = R.id.view_pdf_button;
            View viewPdfButton = rootView.findViewById(id);
            if (viewPdfButton == null) {
                break missingId;
            }
            id = R.id.item_layout;
            LinearLayout itemLayout = rootView.findViewById(id);
            if (itemLayout == null) {
                break missingId;
            }
            return new YoutubeLiveRowBinding((LinearLayout) rootView, iconView, pdfButtonView, gridView, listViewIcon, watchLayout, liveTextView, title, rowLayout, icon, root, liveText, viewPdfButton, itemLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
