/*
 * Holds the views of either of two layouts in one shared type, with kind telling callers which set
 * of fields was filled. Each constructor fills only its own fields and leaves the other set null,
 * so callers read kind before touching a field or casting icon.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Views of two layouts; kind records which constructor filled it: 0 the demo screen (icon holds
 * its swipe refresh layout), 1 an upcoming live class row. Fields a layout does not have stay null.
 */
public final class ListItemViews {
    public final int kind;
    public final View root;
    /**
     * Typed View because kind 0 stores a SwipeRefreshLayout here and kind 1 an ImageView; cast
     * only after checking kind.
     */
    public final View icon;

    /**
     * These five are set only by the kind 0 constructor and stay null when kind is 1.
     */
    public View button;
    public View primary;
    public View secondary;
    public View list;
    public View title;

    /**
     * These five are set only by the kind 1 constructor and stay null when kind is 0.
     */
    public View rowLayout;
    public View upcomingtext;
    public View viewpdfbutton;
    public TextView youtubelivetitle;
    public View youtubevideobutton;

    public ListItemViews(RelativeLayout root, Button button, TextView primary, TextView secondary, RecyclerView list, SwipeRefreshLayout icon, TextView title) {
        this.kind = 0;
        this.root = root;
        this.button = button;
        this.primary = primary;
        this.secondary = secondary;
        this.list = list;
        this.icon = icon;
        this.title = title;
    }

    public ListItemViews(LinearLayout root, ImageView icon, LinearLayout rowLayout, TextView upcomingtext, TextView viewpdfbutton, TextView youtubelivetitle, LinearLayout youtubevideobutton) {
        this.kind = 1;
        this.root = root;
        this.icon = icon;
        this.rowLayout = rowLayout;
        this.upcomingtext = upcomingtext;
        this.viewpdfbutton = viewpdfbutton;
        this.youtubelivetitle = youtubelivetitle;
        this.youtubevideobutton = youtubevideobutton;
    }

    public final View getRoot() {
        return this.root;
    }
}
