/*
 * Holds the twenty widgets of one of two layouts under shared field names. The fields are typed as
 * wide common bases (View, ViewGroup, FrameLayout) so that both layouts fit. One constructor maps
 * a layout with a NestedScrollView, a SwipeRefreshLayout and a RecyclerView; the other maps a
 * CardView layout made mostly of text rows and linear layouts. No variant is stored, so the object
 * cannot tell which mapping it holds.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ScreenViews {
    public final ViewGroup root;
    public final LinearLayout header;
    public final TextView title;
    public final TextView subtitle;
    public final TextView detail;
    public final LinearLayout actionsLayout;
    public final TextView actionText;
    public final FrameLayout scrollView;
    public final ImageView icon;
    public final ViewGroup secondaryRoot;
    public final TextView statusText;
    public final LinearLayout bodyLayout;
    public final TextView bodyText;
    public final ImageView image;
    public final TextView label;
    public final View button;
    public final LinearLayout footerLayout;
    public final TextView footerText;
    public final View refreshLayout;
    public final View listView;

    public ScreenViews(RelativeLayout root, LinearLayout header, TextView title, TextView subtitle, TextView textPaidTutorial, LinearLayout actionsLayout, TextView textSwipe, NestedScrollView scrollView, ImageView icon, RelativeLayout root2, TextView status, LinearLayout bodyLayout, TextView bodyText, ImageView image, TextView label, ImageButton button, LinearLayout footerLayout, TextView footerText, SwipeRefreshLayout refreshLayout, RecyclerView listView) {
        this.root = root;
        this.header = header;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = textPaidTutorial;
        this.actionsLayout = actionsLayout;
        this.actionText = textSwipe;
        // NestedScrollView is a FrameLayout, which is why scrollView has that type; the second
        // constructor stores a CardView there instead.
        this.scrollView = scrollView;
        this.icon = icon;
        this.secondaryRoot = root2;
        this.statusText = status;
        this.bodyLayout = bodyLayout;
        this.bodyText = bodyText;
        this.image = image;
        this.label = label;
        this.button = button;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.refreshLayout = refreshLayout;
        this.listView = listView;
    }

    /**
     * In this mapping several fields hold other kinds of widget: refreshLayout holds the
     * unavailable-title TextView, listView the buy-now view, button the description LinearLayout,
     * and secondaryRoot a LinearLayout.
     */
    public ScreenViews(CardView cardView, LinearLayout linearLayout, TextView textDate, TextView textPrice, ImageView imageView, ImageView imageView2, CardView cardView2, TextView textWebiste, TextView textValidity, TextView textCourse, TextView textPaidBatch, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, View buyNow, TextView proceedToPay, TextView textCall, LinearLayout linearLayout5, TextView textUnavailableTitle, LinearLayout textDescription) {
        this.root = cardView;
        this.header = linearLayout;
        this.title = textDate;
        this.subtitle = textPrice;
        this.icon = imageView;
        this.image = imageView2;
        this.scrollView = cardView2;
        this.detail = textWebiste;
        this.actionText = textValidity;
        this.statusText = textCourse;
        this.bodyText = textPaidBatch;
        this.actionsLayout = linearLayout2;
        this.bodyLayout = linearLayout3;
        this.footerLayout = linearLayout4;
        this.listView = buyNow;
        this.label = proceedToPay;
        this.footerText = textCall;
        this.secondaryRoot = linearLayout5;
        this.refreshLayout = textUnavailableTitle;
        this.button = textDescription;
    }
}
