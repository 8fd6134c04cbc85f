/*
 * Click handler for a test's result option. It asks the fragment's VideoQuizViewModel for the
 * attempt when the test allows results, shows an error toast otherwise, and closes the dialog
 * either way.
 */
package app.ui.fragments;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.mahesh_guruji.R;

public final class ShowResultClickListener implements View.OnClickListener {
    public final TestTitleModel testTitle;
    public final FolderCourseContentsFragment fragment;
    public final boolean forceRefresh;
    public final Dialog dialog;

    public ShowResultClickListener(
            TestTitleModel testTitle,
            FolderCourseContentsFragment fragment,
            boolean forceRefresh,
            Dialog dialog
    ) {
        this.testTitle = testTitle;
        this.fragment = fragment;
        this.forceRefresh = forceRefresh;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only the exact string "1" enables results; null, "0" or any other value takes the toast
        // branch.
        if ("1".equals(testTitle.getShowResult())) {
            VideoQuizViewModel videoQuizViewModel = fragment.videoQuizViewModel;
            videoQuizViewModel.getTestAttempt(fragment, testTitle, forceRefresh);
        } else {
            Toast.makeText(fragment.getActivity(),
                    fragment.requireActivity().getResources().getString(R.string.show_result_error),
                    Toast.LENGTH_SHORT).show();
        }
        // Runs after both branches, so the dialog never stays open after a click.
        dialog.dismiss();
    }
}
