/*
 * Click handler for a report dialog's submit button. When the first issue flag is set, it sends
 * the question id, the fragment's pending text and the typed description to the fragment's view
 * model, shows a confirmation toast and closes the dialog. Otherwise it only shows a toast asking
 * for an issue, and the dialog stays open.
 */
package app.ui.fragments;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

public final class ReportSubmitListener implements View.OnClickListener {
    public final TestSolutionFragment owner;
    /**
     * Only element 0 is read, at click time, so a value stored into the shared array after this
     * listener is built still counts.
     */
    public final Boolean[] issueSelected;
    public final EditText descriptionInput;
    public final Dialog dialog;

    public ReportSubmitListener(TestSolutionFragment owner, Boolean[] issueSelected, EditText descriptionInput, Dialog dialog) {
        this.owner = owner;
        this.issueSelected = issueSelected;
        this.descriptionInput = descriptionInput;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        TestSolutionFragment testSolutionFragment = owner;

        Boolean[] boolArr = issueSelected;
        EditText editText = descriptionInput;
        Dialog dialog = this.dialog;

        int i = TestSolutionFragment.START_POSITION;

        if (boolArr[0].booleanValue()) {
            testSolutionFragment.viewModel.reportQuestion(
                    testSolutionFragment.question.getQuestionId(),
                    testSolutionFragment.pendingText,
                    editText.getText().toString()
            );
            // The literal 1 is Toast.LENGTH_LONG; the early return keeps the "Select an issue"
            // toast from following a successful report.
            Toast.makeText(testSolutionFragment.requireContext(), "Report Submitted Successfully", 1).show();
            dialog.dismiss();
            return;
        }
        // Nothing is sent and the dialog is not dismissed, so the user can pick an issue and press
        // submit again.
        Toast.makeText(testSolutionFragment.requireContext(), "Select an issue", 1).show();
    }
}
