package com.amplifyframework.devmenu;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for Amplify's developer-menu "file an issue" screen (Amplify's dev menu is not
 * served). Nothing in the app shows this screen; the class only holds the two click handlers
 * that the app's click dispatchers name (ClickDispatcher action 0, ClickDispatcher2), and a
 * click on a screen that is never shown has nothing to do.
 */
public class DevMenuFileIssueFragment extends Fragment {
    public static void d0(DevMenuFileIssueFragment fragment, View view) {
    }

    public static void e0(DevMenuFileIssueFragment fragment, Context context, View view) {
    }
}
