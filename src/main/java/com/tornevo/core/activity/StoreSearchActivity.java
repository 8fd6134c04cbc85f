package com.tornevo.core.activity;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.viewmodel.SearchViewModel;

import java.util.ArrayList;
import java.util.List;

// Not written yet (issue 10): only the type, so that its callers resolve; the screen, its layout
// and the members that its callers use are still to be written from those callers.
public class StoreSearchActivity extends app.listeners.PurchaseActivity implements g3.StoreSearchListener {
    public static final int INITIAL_PAGE = 0;
    /** The text searched for; each search sends it with the record to start from. */
    public String searchQuery = "";
    public final List<ProductDataItem> productRecords = new ArrayList<>();

    /** Searches the store from start; a search from the first page drops the records shown. */
    public void searchProducts(int start) {
        if (start == INITIAL_PAGE) {
            productRecords.clear();
        }
        new ViewModelProvider(this).get(SearchViewModel.class).storeSearch(this, new SearchRequestModel(searchQuery, "", "", "", "", start, ""));
    }

    @Override
    public void showProgressDialog() {
        showLoadingDialog();
    }

    @Override
    public void onStoreSearchFailed() {
    }

    @Override
    public void setProductRecords(List<ProductDataItem> list) {
        if (list != null) {
            productRecords.addAll(list);
        }
    }
}
