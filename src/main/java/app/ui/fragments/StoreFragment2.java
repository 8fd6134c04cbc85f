/*
 * Shows a store of products in a list or a two-column grid and loads more of them page by page as
 * the user scrolls. onCreateView builds the binding, and onViewCreated sets the layout from the
 * loaded config, attaches a ProductAdapter and asks StoreViewModel for products, passing this
 * fragment as the callback. onProductsLoaded receives each batch and either shows the empty state
 * or merges the batch into storeAdapter.products. The scroll listener and onProductsLoaded share
 * storeAdapter.products and isLoadingMore. attachedContext is set in onAttach and cleared in
 * onDetach, so views built from it need an attached fragment.
 */
package app.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ProductAdapter;
import config.AppConfig;
import app.interfaces.CheckoutCallback;
import app.ui.binding.FragmentStoreBinding;
import utils.AppUtils;
import utils.DateUtils;
import app.utils.GridSpacingDecoration;

import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.viewmodel.StoreViewModel;
import com.tornevo.mahesh_guruji.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public class StoreFragment2 extends BasePaymentFragment 
        implements CheckoutCallback {

    /**
     * Set only after onCreateView finds every required child view.
     */
    public FragmentStoreBinding binding;
    public StoreViewModel storeViewModel;
    public ProductAdapter storeAdapter;
    @Nullable
    public Context attachedContext;
    /**
     * Set by the scroll listener and cleared by onProductsLoaded.
     */
    public boolean isLoadingMore = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        attachedContext = context;
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the root is returned to the fragment manager, which attaches
        // it.
        View view = inflater.inflate(R.layout.fragment_store, null, false);
        // id always holds the view being looked up, so a failed lookup reports that view; if
        // store_heading is missing, the exception names store_heading.
        int id = R.id.no_corse_image;
        ImageView noCourseImage = (ImageView) ViewBindings.findChildViewById(view, R.id.no_corse_image);
        
        if (noCourseImage != null) {
            id = R.id.no_item;
            TextView noItem = (TextView) ViewBindings.findChildViewById(view, R.id.no_item);
            
            if (noItem != null) {
                id = R.id.no_item_layout;
                LinearLayout noItemLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_item_layout);
                
                if (noItemLayout != null) {
                    id = R.id.store_heading;
                    TextView storeHeading = (TextView) ViewBindings.findChildViewById(view, R.id.store_heading);
                    
                    if (storeHeading != null) {
                        id = R.id.storeRecycler;
                        RecyclerView storeRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.storeRecycler);
                        
                        if (storeRecycler != null) {
                            // The layout's root must be a LinearLayout, or this cast throws.
                            LinearLayout root = (LinearLayout) view;
                            binding = new FragmentStoreBinding(
                                    root,
                                    noCourseImage,
                                    noItem,
                                    noItemLayout,
                                    storeHeading,
                                    storeRecycler
                            );
                            return root;
                        }
                    }
                }
            }
        }
        
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        // Initialize ViewModel
        storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        
        // Check if grid layout is enabled
        boolean useGridLayout = false;
        // Without loaded config the store always uses the single-column list.
        if (AppConfig.isConfigLoaded()) {
            String gridLayoutConfig = AppConfig.getConfig().getStudyMaterial().getGRID_LAYOUT_IN_STORE();
            // Only the exact string "1" selects the grid; null, "0" or any other value keeps the
            // list.
            useGridLayout = Intrinsics.areEqual("1", gridLayoutConfig);
        }
        
        if (useGridLayout) {
            // The decoration is given the same span count of 2 as the manager, so its spacing
            // matches the columns.
            binding.storeRecycler.setLayoutManager(new GridLayoutManager(attachedContext, 2));
            int spacing = DateUtils.dpToPx(attachedContext, 0);
            binding.storeRecycler.addItemDecoration(new GridSpacingDecoration(2, spacing));
        } else {
            binding.storeRecycler.setLayoutManager(new LinearLayoutManager(attachedContext));
        }
        
        binding.storeRecycler.setHasFixedSize(true);
        
        // Initialize adapter
        storeAdapter = new ProductAdapter(attachedContext, this);
        binding.storeRecycler.setAdapter(storeAdapter);
        
        try {
            // With no arguments, args is null and getString throws, and the catch falls back to
            // the full store listing. A bundle without "category" does not throw; it passes null
            // instead.
            Bundle args = getArguments();
            String category = args.getString("category");
            String subCategory = getArguments().getString("subCategory");
            storeViewModel.getNewBooks(this, category, subCategory);
        } catch (Exception e) {
            // Any exception from getNewBooks also lands here. The full listing is fetched from
            // offset 0, with true marking a first page.
            storeViewModel.getProducts(this);
            storeViewModel.fetchProducts(this, 0, true);
        }
        
        // Add scroll listener
        binding.storeRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // isLoadingMore allows only one page request at a time until showProducts clears
                // it. A category's books come whole (get_new_books): the store's pages are the full listing's.
                if (AppUtils.isAtBottom(binding.storeRecycler) 
                        && !isLoadingMore && getArguments() == null) {
                    // The null entry is the loading placeholder that onProductsLoaded removes.
                    storeAdapter.products.add(null);
                    isLoadingMore = true;
                    // The offset subtracts the placeholder just added, so 20 loaded products plus
                    // the placeholder request from offset 20.
                    storeViewModel.fetchProducts(
                            StoreFragment2.this, 
                            storeAdapter.getItemCount() - 1, 
                            false
                    );
                }
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the context reference so the fragment holds no activity context after it leaves.
        attachedContext = null;
    }

    @Override
    public void exitToHome() {
        FragmentActivity activity = getActivity();
        // Finishing the host activity also removes this fragment with it.
        activity.finish();
    }

    @Override
    public void showLoadingDialog() {
        showProgressDialog();
    }

    @Override
    public void onProductsLoaded(@NonNull List<ProductDataItem> products) {
        // The empty state needs both an empty batch and an empty adapter. A later page that comes
        // back empty while the placeholder is present takes the else branch: it removes the
        // placeholder and adds nothing.
        if (AppUtils.isNullOrEmpty(products) && storeAdapter.getItemCount() == 0) {
            ((LinearLayout) binding.noItemLayout).setVisibility(View.VISIBLE);
            binding.storeRecycler.setVisibility(View.GONE);
        } else {
            ((LinearLayout) binding.noItemLayout).setVisibility(View.GONE);
            binding.storeRecycler.setVisibility(View.VISIBLE);
            
            // While a later page loads, the last entry is the null placeholder from the scroll listener and is
            // removed before new items are added; a first page (the cached one, then the served one) replaces the list.
            if (storeAdapter.getItemCount() != 0) {
                List<ProductDataItem> productList = storeAdapter.products;
                int lastIndex = storeAdapter.getItemCount() - 1;
                if (isLoadingMore) productList.remove(lastIndex); else productList.clear();
                isLoadingMore = false;
            }
            
            List<ProductDataItem> productList = storeAdapter.products;
            productList.addAll(products);
            // The whole list is redrawn, because entries may have been removed, cleared and added
            // in one pass.
            storeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The checkout callbacks here and below do nothing in this fragment.
     */
    @Override
    public void onOrderError(int position, String title, int status) {
        // Empty implementation
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void startPayment(int amount, int discountPercent, String title, String description, Activity activity) {
        // Empty implementation
    }

    @Override
    public void updateButtonState(Boolean success, String message) {
        // Empty implementation
    }
}
