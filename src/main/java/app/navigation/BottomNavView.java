/*
 * Declares one method, getSelectedItemId, taking no arguments and returning void.
 */
package app.navigation;

public interface BottomNavView {
    void getSelectedItemId();
}
