/*
 * Handles a tap on one of three report-reason views. It highlights the chosen view, resets the
 * other two to white, reveals the comment box, stores the chosen text in the fragment's
 * pendingText, and sets the shared flag.
 */
package app.ui.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tornevo.mahesh_guruji.R;

public final class ReportOptionListener implements View.OnClickListener {
    public final EditText commentBox;
    /**
     * The array is passed in by the creator, so setting flags[0] here is visible to whoever holds
     * the same array; an empty array throws on click.
     */
    public final Boolean[] flags;
    public final TextView firstOtherView;
    public final TextView secondOtherView;
    public final TextView selectedView;
    public final TestSolutionFragment reportFragment;

    public ReportOptionListener(TestSolutionFragment reportFragment, TextView selectedView,
                                TextView firstOtherView, TextView secondOtherView,
                                EditText commentBox, Boolean[] flags) {
        this.reportFragment = reportFragment;
        this.selectedView = selectedView;
        this.firstOtherView = firstOtherView;
        this.secondOtherView = secondOtherView;
        this.commentBox = commentBox;
        this.flags = flags;
    }

    @Override
    public void onClick(View view) {

        selectedView.setBackgroundResource(R.drawable.report_selected_drawable);
        // -1 is the ARGB int 0xFFFFFFFF, opaque white, which clears an earlier selection highlight
        // on the other two views.
        firstOtherView.setBackgroundColor(-1);
        secondOtherView.setBackgroundColor(-1);
        commentBox.setVisibility(View.VISIBLE);
        // Records the text of the chosen view itself, not of the view that was clicked.
        reportFragment.pendingText = selectedView.getText().toString();
        flags[0] = true;
    }
}
