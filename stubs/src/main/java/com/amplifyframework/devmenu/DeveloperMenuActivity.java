package com.amplifyframework.devmenu;

import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for Amplify's developer-menu screen (not on the app's class path). Nothing in the app
 * starts it; the app's callback RefreshAndResultDispatcher finishes it as the menu's hide action.
 */
public final class DeveloperMenuActivity extends FragmentActivity {
}
