/*
 * Routes a tapped bottom navigation item to the MainActivity method that opens its tab, passing
 * the item along. The item ID picks one of six open methods. Returning true makes the navigation
 * view show the item as selected.
 */
package base;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.mahesh_guruji.R;

/**
 * Opens the main screen's tab for the bottom navigation item that was tapped. An item the screen
 * has no tab for is not selected.
 */
public final class BottomNavSelectionListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public BottomNavSelectionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.navigation_home) {
            activity.openBottomNavHome(item);
        } else if (id == R.id.navigation_my_courses) {
            activity.openBottomNavMyCourses(item);
        } else if (id == R.id.navigation_downloads) {
            activity.openBottomNavDownloads(item);
        } else if (id == R.id.navigation_zone) {
            activity.openZoneFragment(item);
        } else if (id == R.id.navigation_subscriptions) {
            activity.openSubscriptionsFragment(item);
        } else if (id == R.id.navigation_help) {
            activity.openBottomNavHelp(item);
        } else {
            // Returning false leaves the highlight on the item that was selected before.
            return false;
        }
        return true;
    }
}
