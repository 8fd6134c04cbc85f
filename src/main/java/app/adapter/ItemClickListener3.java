/*
 * Handles a click on a row in one of two adapters, chosen by an action code fixed at construction
 * along with the adapter and the row position. Action 0 shares the clicked course's title as text,
 * after checking the storage permission on older Android versions. Any other action opens the
 * clicked test question, unless the selected test makes attempts mandatory.
 */
package app.adapter;

import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.mahesh_guruji.R;

import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import utils.AppUtils;

public final class ItemClickListener3 implements View.OnClickListener {
    // Selects which adapter's click is handled: 0 for the course share, anything else for a test question
    public final int action;
    /**
     * Cast on each click to the adapter type that matches the action, so a mismatched pair throws
     * ClassCastException.
     */
    public final RecyclerView.Adapter target;
    public final int position;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                {
                    GoogleDriveCourseAdapter adapter = (GoogleDriveCourseAdapter) this.target;
                    int n = this.position;
                    // A result of 0 counts as granted. Below API 33, otherwise only the permission
                    // request is made with code 9, and this click shares nothing.
                    if (Build.VERSION.SDK_INT >= 33 || ContextCompat.checkSelfPermission(adapter.context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        String courseTitle = adapter.courses.get(n).getTitle();
                        String shareText = adapter.context.getResources().getString(R.string.course_get) + " \"" + courseTitle + "\" " + adapter.context.getResources().getString(R.string.course_get_from, new Object[]{"Sample Academy"}) + "\n" + adapter.context.getResources().getString(R.string.download_the);
                        AppUtils.shareText(adapter.context, shareText);
                    } else {
                        ActivityCompat.requestPermissions(adapter.context, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                    }
                    return;
                }
            default:
                {
                    TestGridAdapter adapter = (TestGridAdapter) this.target;
                    int n = this.position;
                    // Opening is skipped only when the attempt-mandatory flag is exactly the
                    // string "1". The question number passed on is one-based, so position 0 opens
                    // question 1.
                    if (!"1".equals(adapter.activity.testViewModel.getSelectedTestTitle().getAttemptMandatory())) {
                        adapter.activity.openQuestion(adapter.tests.get(n).getSectionId(), adapter.tests.get(n).getQuestionId(), n + 1);
                    }
                    return;
                }
        }
    }

    /**
     * Position is the second argument and the action code the third.
     */
    public ItemClickListener3(RecyclerView.Adapter adapter, int n, int n2) {
        this.action = n2;
        this.target = adapter;
        this.position = n;
    }
}
