package com.amplifyframework.devmenu;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for Amplify's developer-menu logs screen (not on the app's class path). Nothing in the
 * app shows this screen; the class only holds the click handler that the app's click dispatcher
 * ScreenButtonClickListener (action 0) names: a click opens the context menu of the clicked view.
 */
public final class DevMenuLogsFragment extends Fragment {
    public static void d0(DevMenuLogsFragment fragment, View view) {
        fragment.requireActivity().openContextMenu(view);
    }
}
