package app.listeners;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Changes a() so that it first calls e(1.0f), then passes g to a.e only while e is set.
 */
public final class NavDrawerToggle extends androidx.appcompat.app.b_2 {
    public NavDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        super(activity, drawerLayout, toolbar);
    }

    @Override
    public final void a() {
        e(1.0f);
        if (e) {
            int g = this.g;
            a.e(g);
        }
    }
}
