package listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.fragments.FreePaidCourseFragment;
import app.ui.fragments.MockTestPdfFragment;

/**
 * Pull-to-refresh reload chosen by kind. target must be the type the chosen case casts to: kind 6
 * a FreePaidCourseFragment, every other kind a MockTestPdfFragment.
 */
public final class ConceptRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object target;

    public ConceptRefreshListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onRefresh() {
        switch (kind) {
            case 6: {
                // The list comes back to the fragment as CourseListener, which stops the spinner.
                FreePaidCourseFragment fragment = (FreePaidCourseFragment) target;
                fragment.viewModel.fetchFreeCourseList(fragment);
                return;
            }
            default: {
                ((MockTestPdfFragment) target).loadMockTestPdf();
                return;
            }
        }
    }
}
