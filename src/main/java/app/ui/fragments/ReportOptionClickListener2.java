/*
 * Click handler for one of three report option views in a TestSolutionFragment. Resetting the
 * other two backgrounds to white and highlighting the clicked one makes the options behave as a
 * single choice. The clicked option's text becomes the host's pendingText, the reason input
 * appears, and the first element of the shared selectedFlags array is set to true so code holding
 * the same array can tell an option was chosen.
 */
package app.ui.fragments;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tornevo.mahesh_guruji.R;

import java.util.Objects;

public final class ReportOptionClickListener2 implements View.OnClickListener {

    public final TestSolutionFragment host;
    public final TextView firstOption;
    public final TextView secondOption;
    public final TextView clickedOption;
    public final EditText reasonInput;
    /**
     * Only index 0 is written, so the array needs at least one element; sharing the array lets the
     * listener report a selection back to its creator.
     */
    public final Boolean[] selectedFlags;

    public ReportOptionClickListener2(TestSolutionFragment host, TextView firstOption, TextView secondOption, TextView clickedOption, EditText reasonInput, Boolean[] selectedFlags) {
        this.host = host;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.clickedOption = clickedOption;
        this.reasonInput = reasonInput;
        this.selectedFlags = selectedFlags;
    }

    @Override
    public void onClick(View view) {
        Objects.requireNonNull(this.host);

        this.firstOption.setBackgroundColor(Color.WHITE);
        this.secondOption.setBackgroundColor(Color.WHITE);
        this.clickedOption.setBackgroundResource(R.drawable.report_selected_drawable);
        // Stores the visible label itself, not an index, so later readers get exactly the text
        // shown on the option.
        this.host.pendingText = clickedOption.getText().toString();
        this.reasonInput.setVisibility(View.VISIBLE);
        this.selectedFlags[0] = true;
    }
}
