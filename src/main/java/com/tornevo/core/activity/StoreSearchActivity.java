package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.viewmodel.SearchViewModel;
import com.tornevo.mahesh_guruji.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ProductAdapter;
import app.listeners.ClickDispatcher3;
import app.listeners.EditorActionListener;
import app.listeners.SwitchClickListener;

/**
 * Searches the store's products (opened from the study material screen): the search key or button
 * searches from the first page, and the products found are listed, or a line says none matched.
 */
public class StoreSearchActivity extends app.listeners.PurchaseActivity implements listeners.StoreSearchListener {
    public static final int INITIAL_PAGE = 0;
    /** The text searched for; each search sends it with the record to start from. */
    public String searchQuery = "";
    public final List<ProductDataItem> productRecords = new ArrayList<>();
    public EditText searchText;
    public TextView noDataText;
    public ProductAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_search);
        searchText = findViewById(R.id.search_text);
        noDataText = findViewById(R.id.no_data_text);
        findViewById(R.id.back).setOnClickListener(new SwitchClickListener(this, 15));
        findViewById(R.id.search).setOnClickListener(new ClickDispatcher3(this, 12));
        searchText.setOnEditorActionListener(new EditorActionListener(this, 0));
        adapter = new ProductAdapter(productRecords, this);
        RecyclerView list = findViewById(R.id.store_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    /** Searches the store from start; a search from the first page drops the records shown. */
    public void searchProducts(int start) {
        searchQuery = searchText.getText().toString();
        if (start == INITIAL_PAGE) {
            productRecords.clear();
            adapter.notifyDataSetChanged();
        }
        new ViewModelProvider(this).get(SearchViewModel.class).storeSearch(this, new SearchRequestModel(searchQuery, "", "", "", "", start, ""));
    }

    @Override
    public void showProgressDialog() {
        showLoadingDialog();
    }

    @Override
    public void onStoreSearchFailed() {
        noDataText.setVisibility(productRecords.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setProductRecords(List<ProductDataItem> list) {
        if (list != null) {
            productRecords.addAll(list);
        }
        adapter.notifyDataSetChanged();
        noDataText.setVisibility(productRecords.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
