/*
 * Lists course categories from a JSON copy kept in shared preferences. onViewCreated draws
 * whatever copy is already stored, then asks CourseViewModel for a new one. Each call to
 * showCategorizedCourses reads the key again, parses it with Gson into CourseCategoryItem objects
 * and swaps in a new adapter.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.mahesh_guruji.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.CourseCategoryAdapter;
import listeners.CategorizedCourseListener;
import utils.AppUtils;

/**
 * All courses by category. The view model stores the categorized list under
 * "ALL_CATEGORIZED_COURSE_LIST" and then calls showCategorizedCourses.
 */
public class CourseListFragment2 extends BaseFragment implements CategorizedCourseListener, CourseCategoryAdapter.OnCategoryClickListener {
    public CourseViewModel courseViewModel;
    public RecyclerView categoryList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.course_category_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        categoryList = view.findViewById(R.id.course_category_rv);
        categoryList.setLayoutManager(new LinearLayoutManager(getContext()));
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // Drawing before the fetch lets a list stored on an earlier visit appear at once.
        showCategorizedCourses();
        courseViewModel.fetchCategorizedCourseList(this);
    }

    /** Lists the categories last stored, or none. */
    public void showCategorizedCourses() {
        // The view model may call back before the list exists or after the fragment is detached;
        // both cases return without doing anything.
        if (getContext() == null || categoryList == null) return;
        String json = AppUtils.getSharedPreferences(getContext()).getString("ALL_CATEGORIZED_COURSE_LIST", "");
        List<CourseCategoryItem> categories = new Gson().fromJson(json, new CourseCategoryTypeToken().getType());
        // With nothing stored, the default "" reaches Gson, which returns null for empty input;
        // the empty list keeps the adapter from getting null.
        if (categories == null) categories = new ArrayList<>();
        categoryList.setAdapter(new CourseCategoryAdapter(getContext(), categories, this));
    }
}
