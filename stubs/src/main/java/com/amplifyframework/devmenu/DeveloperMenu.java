package com.amplifyframework.devmenu;

/**
 * Stand-in for Amplify's developer menu (not on the app's class path). Nothing in the app opens
 * the menu; the class only holds the hide action that the app's callback RefreshAndResultDispatcher implements.
 */
public final class DeveloperMenu {
    /** Told when the developer menu is to be hidden. */
    public interface HideAction {
        void hideDeveloperMenu();
    }
}
