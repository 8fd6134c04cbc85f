/*
 * Binds a layout by looking up each required child by id and wrapping them in fixed order, and
 * throws with the name of the first id not found. The no-arg constructor instead fills listView
 * and gridView with empty ArrayMaps and leaves the other fields null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.razorpay.R;

public final class LayoutBinding {
    public Object icon;
    public Object iconView;
    public Object upcomingText;
    public Object viewPdfButton;
    public final Object listView;
    public final Object gridView;
    public Object youtubeLayout;

    public LayoutBinding() {
        this.listView = new androidx.collection.ArrayMap<>();
        this.gridView = new androidx.collection.ArrayMap<>();
    }

    /**
     * defHashCode is updated to each id just before that id is looked up. When a lookup returns
     * null it still holds that id, so the exception names it; for example, a missing viewpdfbutton
     * produces that id's resource name.
     */
    public static LayoutBinding bind(View view) {
        int defHashCode = R.id.icon;
        ImageView backIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.icon);
        if (backIcon != null) {
            // The root itself is cast to LinearLayout and used both as parentLayout and as
            // layoutYoutube. A root of any other type throws ClassCastException here, after the
            // icon lookup succeeds.
            LinearLayout layoutYoutube = (LinearLayout) view;
            defHashCode = com.tornevo.mahesh_guruji.R.id.upcomingtext;
            TextView upcomingText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.tornevo.mahesh_guruji.R.id.upcomingtext);
            if (upcomingText != null) {
                defHashCode = com.tornevo.mahesh_guruji.R.id.viewpdfbutton;
                TextView viewPdf = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.tornevo.mahesh_guruji.R.id.viewpdfbutton);
                if (viewPdf != null) {
                    defHashCode = com.tornevo.mahesh_guruji.R.id.youtubelive_title;
                    TextView youtubeLiveHeader = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.tornevo.mahesh_guruji.R.id.youtubelive_title);
                    if (youtubeLiveHeader != null) {
                        defHashCode = com.tornevo.mahesh_guruji.R.id.youtubevideobutton;
                        LinearLayout youtubeLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, com.tornevo.mahesh_guruji.R.id.youtubevideobutton);
                        if (youtubeLayout != null) {
                            // Arguments land in shifted fields: the root fills icon and
                            // upcomingText, the back icon fills iconView, the upcoming text fills
                            // viewPdfButton, and the PDF and live-title TextViews fill listView
                            // and gridView.
                            return new LayoutBinding(layoutYoutube, backIcon, layoutYoutube, upcomingText, viewPdf, youtubeLiveHeader, youtubeLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(defHashCode)));
    }

    public LayoutBinding(LinearLayout parentLayout, ImageView backIcon, LinearLayout layoutYoutube, TextView upcomingText, TextView viewPdf, TextView youtubeLiveHeader, LinearLayout youtubeLayout) {
        this.icon = parentLayout;
        this.iconView = backIcon;
        this.upcomingText = layoutYoutube;
        this.viewPdfButton = upcomingText;
        this.listView = viewPdf;
        this.gridView = youtubeLiveHeader;
        this.youtubeLayout = youtubeLayout;
    }
}
