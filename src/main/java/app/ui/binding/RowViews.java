/*
 * Holds the views of three row or list layouts under shared fields, with kind telling which
 * constructor filled them. Kind 1 has a RecyclerView, an empty-state binding and an item provider.
 * Kind 0 has a RelativeLayout, a title text and a list. Kind 2 has a circle image and three texts.
 * title and image are typed Object because they hold bindings in one form and views in others.
 * getHeader returns header for every kind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;
import app.ui.binding.EmptyStateBinding;
import layouts.ItemProvider;

public final class RowViews {

    public final int kind;

    public final LinearLayout header;
    public final Object title;
    public final Object image;
    public final View subtitle;
    public final View footer;

    public RowViews(LinearLayout header, RecyclerView subtitle, EmptyStateBinding image, ItemProvider title, SwipeRefreshLayout footer) {
        this.kind = 1;
        this.header = header;
        this.subtitle = subtitle;
        this.image = image;
        this.title = title;
        this.footer = footer;
    }

    public RowViews(RelativeLayout image, TextView title, LinearLayout header, RecyclerView subtitle, SwipeRefreshLayout footer) {
        this.kind = 0;
        this.image = image;
        this.title = title;
        this.header = header;
        this.subtitle = subtitle;
        this.footer = footer;
    }
    /**
     * In kind 2, subtitle and footer are TextViews rather than the list and swipe-refresh layout
     * of the other kinds.
     */
    public RowViews(LinearLayout linearLayout, TextView textView, CircleImageView circleImageView, TextView textView2, TextView textView3) {
        this.kind = 2;
        this.header = linearLayout;
        this.title = textView;
        this.image = circleImageView;
        this.subtitle = textView2;
        this.footer = textView3;
    }

    public final LinearLayout getHeader() {
        return switch (kind) {
            case 1 -> header;
            default -> header;
        };
    }
}
