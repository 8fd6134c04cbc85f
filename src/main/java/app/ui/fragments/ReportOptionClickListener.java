/*
 * Handles a click on one report option of a TestSolutionFragment. It gives the other two option
 * views a plain background, highlights the clicked one, copies its text into the owner's
 * pendingText, shows the extra input field and sets the shared flag.
 */
package app.ui.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tornevo.mahesh_guruji.R;

// Marks the clicked report option as selected and shows the input field
public final class ReportOptionClickListener implements View.OnClickListener {

    public final TestSolutionFragment owner;
    public final TextView optionOne;
    public final TextView selectedOption;
    public final TextView optionThree;
    public final EditText otherInput;
    /**
     * An array shared with the code that creates this listener, so the write to index 0 in onClick
     * is visible there.
     */
    public final Boolean[] selectedFlags;

    public ReportOptionClickListener(TestSolutionFragment owner, TextView optionOne, TextView selectedOption, TextView optionThree, EditText otherInput, Boolean[] selectedFlags) {
        this.owner = owner;
        this.optionOne = optionOne;
        this.selectedOption = selectedOption;
        this.optionThree = optionThree;
        this.otherInput = otherInput;
        this.selectedFlags = selectedFlags;
    }

    @Override
    public void onClick(View view) {
        TestSolutionFragment owner = this.owner;
        View optionOne = this.optionOne;
        TextView selectedOption = this.selectedOption;
        View optionThree = this.optionThree;
        View otherInput = this.otherInput;
        Boolean[] selectedFlags = this.selectedFlags;
        // -1 is the colour int 0xFFFFFFFF, which is opaque white.
        optionOne.setBackgroundColor(-1);
        selectedOption.setBackgroundResource(R.drawable.report_selected_drawable);
        optionThree.setBackgroundColor(-1);
        owner.pendingText = selectedOption.getText().toString();
        otherInput.setVisibility(View.VISIBLE);
        selectedFlags[0] = Boolean.TRUE;
    }
}
