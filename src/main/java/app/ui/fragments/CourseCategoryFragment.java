/*
 * Shows a vertical list of course categories parsed from a JSON array kept in shared preferences
 * under "ALL_GD_CATEGORIES_LIST". onViewCreated registers categoriesStored, asks CourseViewModel
 * to fetch categories, and builds the adapter from whatever copy is stored at that moment. When
 * that key changes, the listener empties and refills the categories list it was given and tells
 * the adapter to redraw. onDetach removes the listener, using the context saved in onAttach.
 */
package app.ui.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CourseCategoryAdapter;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.mahesh_guruji.R;

import com.google.gson.Gson;

import utils.AppUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CourseCategoryFragment extends BaseFragment implements CourseCategoryAdapter.OnCategoryClickListener {
    /**
     * The list object handed to CourseCategoryAdapter in onViewCreated. categoriesStored refills
     * this same object in place rather than replacing it.
     */
    public List<CourseCategoryItem> categories = new ArrayList<>();
    /**
     * Set in onAttach and cleared in onDetach. It is used for the adapter, the layout manager and
     * unregistering the listener.
     */
    public Context attachedContext;

    public RecyclerView categoryList;
    public ArrayList items = new ArrayList();

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.course_category_fragment, viewGroup, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.attachedContext = context;
    }

    /**
     * The JSON is parsed on every preference change, but it is applied only for the categories
     * key. It is skipped when the parse gives null, as Gson does for an empty string, or when the
     * view or its adapter is not yet set up.
     */
    public final SharedPreferences.OnSharedPreferenceChangeListener categoriesStored = (preferences, key) -> {
        List<CourseCategoryItem> stored = new Gson().fromJson(preferences.getString("ALL_GD_CATEGORIES_LIST", ""), new CourseCategoryTypeToken().getType());
        if ("ALL_GD_CATEGORIES_LIST".equals(key) && stored != null && categoryList != null && categoryList.getAdapter() != null) {
            categories.clear();
            categories.addAll(stored);
            categoryList.getAdapter().notifyDataSetChanged();
        }
    };

    @Override
    public void onDetach() {
        // This must run before attachedContext is nulled on the next line, or the listener would
        // stay registered.
        AppUtils.getSharedPreferences(attachedContext).unregisterOnSharedPreferenceChangeListener(categoriesStored);
        this.attachedContext = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.categoryList = (RecyclerView) view.findViewById(R.id.course_category_rv);
        // This starts a fetch; the list below is built from the copy already stored in preferences,
        // and again from the fetched one once it is stored (categoriesStored).
        AppUtils.getSharedPreferences(getContext()).registerOnSharedPreferenceChangeListener(categoriesStored);
        new ViewModelProvider(this).get(CourseViewModel.class).fetchGDCategories();
        String categoriesJson = AppUtils.getSharedPreferences(getContext()).getString("ALL_GD_CATEGORIES_LIST", "");
        Type type = new CourseCategoryTypeToken().getType();
        this.categories = new ArrayList();
        this.categories = (List) new Gson().fromJson(categoriesJson, type);
        // A missing key reads as "", which Gson parses to null. Falling back to an empty list
        // keeps the adapter from getting null.
        if (this.categories == null) {
            this.categories = new ArrayList();
        }
        this.items.clear();
        CourseCategoryAdapter adapter = new CourseCategoryAdapter(attachedContext, categories, this);
        this.categoryList.setLayoutManager(new LinearLayoutManager(attachedContext));
        // The row count changes through notifyDataSetChanged, so only the RecyclerView's own size
        // is treated as fixed.
        this.categoryList.setHasFixedSize(true);
        this.categoryList.setAdapter(adapter);
    }
}
