/*
 * Holds the views of a row rooted at a RelativeLayout in one of two forms, marked by kind. Kind 1
 * has two image views, a footer row and three texts. Kind 0 has a button, two texts, a footer, a
 * toolbar binding and an action row. getRoot returns root for either kind, and bind builds kind 1
 * from an inflated view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class RelativeViewHolder {

    public final int kind;

    public final RelativeLayout root;
    public final View button;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final LinearLayout footer;
    public final Object extra;
    public final View action;

    /**
     * Kind 1: button and action are ImageViews and extra is a TextView.
     */
    public RelativeViewHolder(RelativeLayout root, ImageView button, ImageView action, LinearLayout footer, TextView primaryText, TextView secondaryText, TextView extra) {
        this.kind = 1;
        this.root = root;
        this.button = button;
        this.action = action;
        this.footer = footer;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.extra = extra;
    }

    /**
     * Kind 0: extra holds a ToolbarBinding and action a LinearLayout, so readers of extra must
     * cast by kind.
     */
    public RelativeViewHolder(RelativeLayout root, Button button, TextView primaryText, TextView secondaryText, LinearLayout footer, ToolbarBinding extra, LinearLayout action) {
        this.kind = 0;
        this.root = root;
        this.button = button;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.footer = footer;
        this.extra = extra;
        this.action = action;
    }

    public final RelativeLayout getRoot() {
        return switch (kind) {
            case 0 -> root;
            default -> root;
        };
    }

    /**
     * Kind 1 from folder_course_content_pdf: thumbnail, lock icon, date, title and the open label.
     */
    public static RelativeViewHolder bind(View view) {
        // footer is passed as null and stays null. The date view goes into primaryText and the
        // title into secondaryText.
        return new RelativeViewHolder((RelativeLayout) view, view.findViewById(com.tornevo.mahesh_guruji.R.id.image), view.findViewById(com.tornevo.mahesh_guruji.R.id.lock), null,
                view.findViewById(com.tornevo.mahesh_guruji.R.id.date), view.findViewById(com.tornevo.mahesh_guruji.R.id.title), (TextView) view.findViewById(com.tornevo.mahesh_guruji.R.id.view));
    }
}
