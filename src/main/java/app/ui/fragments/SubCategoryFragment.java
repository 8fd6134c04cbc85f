/*
 * Lists the sub-categories of one store category and opens the store screen for a chosen
 * sub-category. onCreateView inflates the layout, checks each required child view, and builds a
 * SubCategoryBookBinding and the StoreViewModel. onViewCreated then reads the "category" argument
 * and passes it, with this fragment as the CategoryClickListener, to getSubCategoryBooks.
 * showSubCategories fills the recycler, and openSubCategory replaces the main container with
 * StoreFragment2. The Context kept between onAttach and onDetach is used for the recycler's layout
 * manager.
 */
package app.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CategorizedBookDataModel;
import com.tornevo.core.model.SubCategoryDataModel;
import com.tornevo.core.viewmodel.StoreViewModel;
import com.tornevo.mahesh_guruji.R;

import app.adapter.CategoryBookAdapter;
import app.ui.binding.SubCategoryBookBinding;
import app.interfaces.CategoryClickListener;

import java.util.List;

public class SubCategoryFragment extends BaseFragment implements CategoryClickListener {
   public String category;
   public CategoryBookAdapter adapter;
   public SubCategoryBookBinding binding;
   public StoreViewModel storeViewModel;
   public Context attachedContext;


   @Override
   public final void showSubCategories(List<SubCategoryDataModel> list) {
      // Only null counts as no data. An empty but non-null list still hides the empty-state layout
      // and shows an empty recycler.
      if (list != null) {
         ((LinearLayout) binding.noItemLayout).setVisibility(View.GONE);
         ((RecyclerView) binding.bookRecycler).setVisibility(View.VISIBLE);
         // The adapter receives this fragment as its CategoryClickListener along with the list.
         adapter = new CategoryBookAdapter(list, this);
         ((RecyclerView) binding.bookRecycler).setLayoutManager(new LinearLayoutManager(attachedContext));
         ((RecyclerView) binding.bookRecycler).setHasFixedSize(true);
         ((RecyclerView) binding.bookRecycler).setAdapter(adapter);
      } else {
         ((LinearLayout) binding.noItemLayout).setVisibility(View.VISIBLE);
         ((RecyclerView) binding.bookRecycler).setVisibility(View.GONE);
      }
   }

   @Override
   public final void openSubCategory(String subCategory) {
      // The new store fragment gets as arguments both the category read in onViewCreated and the
      // chosen sub-category.
      Fragment fragment = new StoreFragment2();
      Bundle bundle = new Bundle();
      bundle.putString("category", category);
      bundle.putString("subCategory", subCategory);
      fragment.setArguments(bundle);
      FragmentManager fragmentManager = getFragmentManager();
      androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
      // Added to the back stack so Back returns to this list. commitAllowingStateLoss lets the
      // replace go through even after state has been saved, at the cost of the change possibly not
      // being restored.
      transaction.addToBackStack("NewStoreFragment");
      transaction.replace(R.id.fragment_container, fragment, null);
      transaction.commitAllowingStateLoss();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      attachedContext = context;
   }

   @Override
   public final View onCreateView(
           LayoutInflater inflater,
           ViewGroup container,
           Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.subcategory_book_fragment, container, false);
      // i holds the ID being looked up at each step, so when a lookup returns null the exception
      // names that view. For example, a missing no_item text view leaves i at R.id.no_item.
      int i = R.id.no_corse_image;
      ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_corse_image);
      if (imageView != null) {
         i = R.id.no_item;
         TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_item);
         if (textView != null) {
            i = R.id.no_item_layout;
            LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_item_layout);
            if (linearLayout != null) {
               i = R.id.sub_categorized_book_recycler;
               RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.sub_categorized_book_recycler);
               if (recyclerView != null) {
                  binding = new SubCategoryBookBinding((RelativeLayout) view, imageView, textView, linearLayout, recyclerView);
                  // Created here, before onViewCreated, which calls it straight away.
                  storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);
                  return (RelativeLayout) binding.rootView;
               }
            }
         }
      }
      String resourceName = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onDetach() {
      super.onDetach();
      // Cleared so no detached Context is kept. A showSubCategories call after this point would
      // pass null to LinearLayoutManager.
      attachedContext = null;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // getArguments() must hold the "category" entry set by whoever created this fragment. The
      // value is kept in the field so openSubCategory can pass it on.
      category = getArguments().getString("category");
      storeViewModel.getSubCategoryBooks(this, category);
   }

   /**
    * These two callbacks are left empty, so category lists and book errors cause no change on this
    * screen.
    */
   @Override
   public final void onCategoriesLoaded(List<CategorizedBookDataModel> list) {}


   public final void onBooksError(String s) {}
}
