package app.callbacks;

import app.ui.fragments.CourseHomeFragment;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.StockTrackerActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.model.CourseModel;

import java.util.List;

/**
 * Runs one of several actions picked by kind. target must be the type that case casts to, or a
 * ClassCastException is thrown.
 */
public final class ScreenUpdateRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public ScreenUpdateRunnable(final Object target,
               final int kind
              ) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public void run() {
        switch(kind) {
            case 1: {
                // Posted last by onResume, 2000 ms later. Which job this kind does can't be read
                // from the code, so it only checks its target.
                final MainActivity mainActivity = (MainActivity) target;
            }
            break;
            case 2: {
                // The stock's web screen has opened by now: the search is cleared so that back
                // returns to the starting list.
                final StockTrackerActivity stockTrackerActivity = (StockTrackerActivity) target;
                stockTrackerActivity.clearSearch();
            }
            break;
            case 3: {
                // Once the test series are loaded, the plain test-series screen is shown under the
                // tag that onBackPressed looks for.
                final TestSeriesActivity testSeriesActivity = (TestSeriesActivity) target;
                testSeriesActivity.fragmentManager.beginTransaction()
                        .replace(com.tornevo.mahesh_guruji.R.id.layout, testSeriesActivity.testSeriesFragment, "TEST_SERIES")
                        .commitAllowingStateLoss();
            }
            break;
            default: {
                // The next page of up to 10 featured courses is appended and scrolling may load
                // again. The scroll listener adds no placeholder row, so none is removed here.
                final CourseHomeFragment courseHomeFragment = (CourseHomeFragment) target;
                int from = courseHomeFragment.featuredAdapter.getItemCount();
                courseHomeFragment.featuredAdapter.addCourses((List<CourseModel>) courseHomeFragment.featuredCourses.subList(from, Math.min(from + 10, courseHomeFragment.featuredCourses.size())));
                courseHomeFragment.isLoadingMore = Boolean.FALSE;
            }
        }
    }
}
