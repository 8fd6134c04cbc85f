/*
 * Holds the views of three different layouts under shared fields, with one constructor per layout.
 * Each constructor fills root plus the same six child fields, but with different view types. For
 * example, icon is an ImageView in two forms and a SwipeRefreshLayout in the third, and list is a
 * TextView or a RecyclerView. Callers must know which constructor built the instance before
 * casting.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class HomeFragment {

    public final ViewGroup root;

    public HomeFragment(LinearLayout root, ImageView icon, LinearLayout primary, TextView secondary, TextView list, TextView title, LinearLayout button) {
        this.root = root;
        this.icon = icon;
        this.primary = primary;
        this.secondary = secondary;
        this.list = list;
        this.title = title;
        this.button = button;
    }

    /**
     * Here button is a Button and icon holds the SwipeRefreshLayout.
     */
    public HomeFragment(RelativeLayout root, Button button, TextView primary, TextView secondary, RecyclerView list, SwipeRefreshLayout icon, TextView title) {
        this.root = root;
        this.button = button;
        this.primary = primary;
        this.secondary = secondary;
        this.list = list;
        this.icon = icon;
        this.title = title;
    }

    public HomeFragment(RelativeLayout root, ImageView icon, RelativeLayout primary, RecyclerView list, RelativeLayout secondary, EditText title, Button button) {
        this.root = root;
        this.icon = icon;
        this.primary = primary;
        this.list = list;
        this.secondary = secondary;
        this.title = title;
        this.button = button;
    }

    public final View icon;
    public final View primary;
    public final View secondary;
    public final View list;
    /**
     * title is the only child field typed more narrowly than View, because every constructor
     * passes a TextView or a subclass of it, an EditText in the third form.
     */
    public final TextView title;
    public final View button;
}
