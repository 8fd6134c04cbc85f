/*
 * Starts the instructor search when the keyboard's search action is sent from the text field, and
 * leaves other editor actions to default handling.
 */
package app.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.tornevo.core.activity.InstructorSearchActivity;

public final class InstructorSearchEditorListener implements TextView.OnEditorActionListener {
    
    public final InstructorSearchActivity activity;
    
    public InstructorSearchEditorListener(InstructorSearchActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        InstructorSearchActivity activity = this.activity;
        int constant = InstructorSearchActivity.defaultValue;
        // Action id 3 is EditorInfo.IME_ACTION_SEARCH; returning true consumes it, and false lets
        // the platform handle other actions such as Done or Next.
        if (actionId == 3) {
            activity.startSearch();
            return true;
        }
        return false;
    }
}
