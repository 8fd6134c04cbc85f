/*
 * Passes each non-null CourseSubCategoryResponse it observes to the fragment's showSubCategories,
 * and ignores null emissions, so a null value leaves the shown sub-categories unchanged.
 */
package app.ui.fragments;

import androidx.lifecycle.Observer;

import com.tornevo.core.model.CourseSubCategoryResponse;

import java.util.Objects;

public final class CourseSubCategoryObserver implements Observer {
    public final SubCategoryFragment2 fragment;

    public CourseSubCategoryObserver(SubCategoryFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        SubCategoryFragment2 fragment = this.fragment;
        // The cast assumes the observed LiveData only carries CourseSubCategoryResponse values;
        // any other type throws ClassCastException.
        CourseSubCategoryResponse response = (CourseSubCategoryResponse) value;
        int i = SubCategoryFragment2.INITIAL_POSITION;
        Objects.requireNonNull(fragment);
        if (response != null) {
            fragment.showSubCategories(response);
        }
    }
}
