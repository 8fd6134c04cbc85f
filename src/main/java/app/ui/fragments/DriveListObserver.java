/*
 * Observes a list for a course sub-category fragment and, for each non-null value, shows the
 * recycler, hides the no-network layout and installs a new GoogleDriveCourseAdapter over that
 * list.
 */
package app.ui.fragments;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.GoogleDriveCourseAdapter;

import com.tornevo.core.activity.GoogleDriveCourseActivity;

import java.util.List;
import java.util.Objects;

public final class DriveListObserver implements Observer {
    public final CourseSubCategoryFragment fragment;
    public final String category;

    @Override
    public final void onChanged(Object value) {
        CourseSubCategoryFragment courseSubCategoryFragment = this.fragment;
        String category = this.category;
        List list = (List) value;
        int defaultPosition = CourseSubCategoryFragment.DEFAULT_POSITION;
        Objects.requireNonNull(courseSubCategoryFragment);
        // A null value leaves the screen unchanged.
        if (list != null) {
            courseSubCategoryFragment.recyclerView.setVisibility(View.VISIBLE);
            courseSubCategoryFragment.noNetworkLayout.setVisibility(View.GONE);
            String noFilter = "";
            // A category of "All", in any letter case, becomes an empty filter string; any other
            // category is passed as is. The host activity must be a GoogleDriveCourseActivity, or
            // this cast throws.
            GoogleDriveCourseAdapter googleDriveCourseAdapter = new GoogleDriveCourseAdapter((GoogleDriveCourseActivity) courseSubCategoryFragment.getActivity(), courseSubCategoryFragment, list, category.equalsIgnoreCase("All") ? noFilter : category);
            // 1 is LinearLayoutManager.VERTICAL, and false keeps the list in normal order.
            courseSubCategoryFragment.recyclerView.setLayoutManager(new LinearLayoutManager(courseSubCategoryFragment.getContext(), 1, false));
            courseSubCategoryFragment.recyclerView.setAdapter(googleDriveCourseAdapter);
        }
    }

    public DriveListObserver(CourseSubCategoryFragment courseSubCategoryFragment, String category) {
        this.fragment = courseSubCategoryFragment;
        this.category = category;
    }
}
