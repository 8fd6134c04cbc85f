/*
 * Lets the user type a name and run the search from the keyboard action or the search button.
 * SearchViewModel runs the query and calls setInstructors with the results, which refill
 * InstructorListAdapter and switch between the list and the empty layout. The clear and back views
 * get dispatcher listeners of their own.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.viewmodel.SearchViewModel;

import app.adapter.InstructorListAdapter;
import app.listeners.ClickActionHandler;
import app.listeners.ClickDispatchListener;
import app.listeners.ClickDispatcher6;
import app.listeners.InstructorSearchEditorListener;
import app.ui.binding.ActivityInstructorSearchBinding;
import listeners.InstructorSearchListener;

import java.util.List;

/**
 * Searches instructors by name. A picked instructor opens InstructorDetailActivity.
 */
public class InstructorSearchActivity extends app.listeners.PurchaseActivity implements InstructorSearchListener {
    public static final int defaultValue = 0;

    public ActivityInstructorSearchBinding binding;
    public SearchViewModel searchViewModel;
    public InstructorListAdapter adapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityInstructorSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        adapter = new InstructorListAdapter(this, false);
        binding.resultsLayout.setLayoutManager(new LinearLayoutManager(this));
        binding.resultsLayout.setAdapter(adapter);
        binding.searchInput.setOnEditorActionListener(new InstructorSearchEditorListener(this));
        binding.searchButton.setOnClickListener(new ClickActionHandler(this, 8));
        binding.clear.setOnClickListener(new ClickDispatcher6(this, 8));
        binding.back.setOnClickListener(new ClickDispatchListener(this, 9));
    }

    /**
     * Searches instructors by the typed text; blank text sends no request.
     */
    public void startSearch() {
        // Trimming makes input of only spaces count as blank, and it strips the ends of a real
        // query, so "  maths " is sent as "maths".
        String query = binding.searchInput.getText().toString().trim();
        if (!query.isEmpty()) {
            searchViewModel.instructorSearch(this, query);
        }
    }

    @Override
    public void showProgressDialog() {
        // Shows the loading dialog when the search flow asks for it through the listener
        // interface.
        showLoadingDialog();
    }

    /**
     * Replaces the shown results; no result shows the empty layout instead of the list.
     */
    @Override
    public void setInstructors(List<InstructorDataItem> list) {
        // Clearing first makes each search replace the results rather than append to them. A null
        // list just empties them.
        adapter.items.clear();
        if (list != null) {
            adapter.addInstructors(list);
        }
        // The whole list was swapped, so every row is redrawn.
        adapter.notifyDataSetChanged();
        // Visibility is decided from the adapter's items after the add, not from the argument, so
        // a null list and an empty list both show the empty layout.
        boolean empty = adapter.items.isEmpty();
        binding.resultsLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
