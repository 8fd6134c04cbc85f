/*
 * Loads products through an activity-scoped StoreViewModel, either all products or one teacher's,
 * and lists them with ProductAdapter. onCreateView calls the matching get and fetch methods with
 * the fragment itself. The CheckoutCallback methods onProductsLoaded and onLoadingChanged then
 * switch between the list and an empty layout.
 */
package app.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ProductAdapter;
import app.interfaces.CheckoutCallback;

import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.viewmodel.StoreViewModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

/**
 * Product list. The no-argument constructor lists all products; the teacherId constructor turns on
 * teacher mode and lists only that teacher's products, and keeps the id in the arguments, so the
 * fragment Android recreates stays in teacher mode.
 */
public class StoreFragment extends BaseFragment implements CheckoutCallback {
    /**
     * Set in onAttach and cleared in onDetach; used for the layout manager and the adapter.
     */
    public Context context;
    public RecyclerView recyclerView;
    public LinearLayout emptyLayout;
    public StoreViewModel viewModel;
    public boolean isTeacherMode;
    public String teacherId;

    public StoreFragment() {
        this.isTeacherMode = false;
    }
    public StoreFragment(String teacherId) {
        this.isTeacherMode = true;
        this.teacherId = teacherId;
        Bundle args = new Bundle();
        args.putString("teacherId", teacherId);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_store, container, false);
        recyclerView = v.findViewById(R.id.storeRecycler);
        emptyLayout = v.findViewById(R.id.no_item_layout);
        // Scoped to the host activity, so other fragments of the same activity share this view
        // model and its data.
        viewModel = new ViewModelProvider(getActivity()).get(StoreViewModel.class);
        // After recreation the fields hold their no-argument defaults, so the presence of
        // arguments alone restores teacher mode.
        if (!isTeacherMode && getArguments() != null) {
            isTeacherMode = true;
            teacherId = getArguments().getString("teacherId");
        }
        // Each mode first calls its get method with this fragment and then its fetch; teacher mode
        // passes the restored teacherId.
        if (!isTeacherMode) {
            viewModel.getProducts(this);
            viewModel.fetchProducts(this, 0, false);
        } else {
            viewModel.getProductsByTeacherId(this);
            viewModel.fetchProductsByTeacherId(this, teacherId);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        return v;
    }

    @Override
    public void onProductsLoaded(List<ProductDataItem> list) {
        // An empty list hides the recycler and shows the empty layout; a non-empty one sets a new
        // ProductAdapter and changes no visibility.
        if (list.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            ProductAdapter adapter = new ProductAdapter(list, context);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onLoadingChanged(boolean isEmpty) {
        // true shows the empty layout and hides the list; false does the reverse.
        if (isEmpty) {
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void startPayment(int itemId, int itemType, String itemCategoryId, String itemTitle, Activity fragmentActivity) {

    }

    @Override
    public void updateButtonState(Boolean success, String action) {

    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    @Override
    public void exitToHome() {
        // Finishes the host activity; getActivity() is non-null only while the fragment is
        // attached.
        getActivity().finish();
    }

    @Override
    public void showLoadingDialog() {
        showProgressDialog();
    }

    @Override
    public void onOrderError(int itemId, String itemTitle, int itemType) {

    }
}
