/*
 * Adjusts a NavigationView's inset foregrounds on every global layout pass, drawing the top one
 * only when the view begins at the screen's top and the bottom one only when it fills its
 * activity's content area above a visible navigation bar.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.ViewTreeObserver;

import com.google.android.material.navigation.NavigationView;

public final class NavigationInsetListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NavigationView navigationView;

    public NavigationInsetListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public void onGlobalLayout() {
        // The second element of the screen location is the y coordinate, so a view at y = 0 gets
        // the top foreground and any other y turns it off.
        int[] location = new int[2];
        navigationView.getLocationOnScreen(location);
        boolean atScreenTop = location[1] == 0;
        // The menu's own place behind the status bar is kept by NavigationView itself.
        navigationView.setDrawTopInsetForeground(atScreenTop);
        // Unwrap the context until the hosting activity is found
        Context context = navigationView.getContext();
        Activity activity;
        // Activity is itself a ContextWrapper, so testing for Activity inside the wrapper test
        // catches it before unwrapping further. A context that is not a wrapper ends the search
        // with no activity, and the bottom inset is then left unchanged.
        while (true) {
            if (!(context instanceof ContextWrapper)) {
                activity = null;
                break;
            }
            if (context instanceof Activity) {
                activity = (Activity) context;
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (activity != null) {
            boolean fillsContent = activity.findViewById(android.R.id.content).getHeight() == navigationView.getHeight();
            // A fully transparent navigation bar color has alpha 0, which turns the bottom
            // foreground off even when the heights match.
            boolean navBarVisible = Color.alpha(activity.getWindow().getNavigationBarColor()) != 0;
            navigationView.setDrawBottomInsetForeground(fillsContent && navBarVisible);
        }
    }
}
