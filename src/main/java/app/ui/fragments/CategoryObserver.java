package app.ui.fragments;

import androidx.lifecycle.Observer;

import app.adapter.CategoryPagerAdapter;

import com.tornevo.core.model.CourseSubCategoryResponse;

/**
 * Shows the teacher's Google Drive course categories as pager tabs once they arrive, and closes
 * the progress dialog that the fragment opened. A null emission only closes the dialog.
 */
public final class CategoryObserver implements Observer {
    public final TeacherCoursesFragment2 fragment;

    public CategoryObserver(TeacherCoursesFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        CourseSubCategoryResponse response = (CourseSubCategoryResponse) value;
        fragment.dismissProgressDialog();
        // getChildFragmentManager throws when the fragment is no longer attached.
        if (response != null && fragment.isAdded()) {
            fragment.viewPager.setAdapter(new CategoryPagerAdapter(fragment.getChildFragmentManager(),
                    response.getTypes(), fragment.teacherName, true));
        }
    }
}
