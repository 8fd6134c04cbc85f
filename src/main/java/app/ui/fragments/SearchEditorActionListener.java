/*
 * Runs the instructor course search when the keyboard's search action is pressed and returns true
 * to mark the event as handled. Any other action returns false, so the editor's default handling
 * still applies.
 */
package app.ui.fragments;

import android.view.KeyEvent;
import android.widget.TextView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final InstructorCoursesFragment fragment;

    public SearchEditorActionListener(InstructorCoursesFragment instructorCoursesFragment) {
        this.fragment = instructorCoursesFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        InstructorCoursesFragment instructorCoursesFragment = this.fragment;
        int defaultIndex = InstructorCoursesFragment.DEFAULT_INDEX;
        // 3 is the IME search action
        if (actionId == 3) {
            instructorCoursesFragment.performSearch();
            return true;
        }
        return false;
    }
}
