/*
 * Shows book categories in a RecyclerView, or an empty-state layout when no list arrives.
 * onCreateView inflates the layout, requires four child views, packs them into a ViewClickHandler
 * and asks StoreViewModel for the categorized books with this fragment as listener.
 * onCategoriesLoaded then switches visibility and installs a CategorizedBookAdapter. Choosing a
 * category through openSubCategory replaces this screen with a SubCategoryFragment on the back
 * stack.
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

import app.adapter.CategorizedBookAdapter;
import app.interfaces.CategoryClickListener;
import app.ui.binding.ViewClickHandler;
import com.tornevo.core.model.CategorizedBookDataModel;
import com.tornevo.core.model.SubCategoryDataModel;
import com.tornevo.core.viewmodel.StoreViewModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

public class CategorizedBooksFragment extends BaseFragment implements CategoryClickListener {

    public Context context;
    public CategorizedBookAdapter adapter;

    public ViewClickHandler binding;

    @Override
    public final void onAttach(Context ctx) {
        super.onAttach(ctx);
        // Kept for the LinearLayoutManager built in onCategoriesLoaded; it is null before attach
        // and again after onDetach.
        context = ctx;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.categorized_book_fragment_layout, container, false);
        // Each required child is looked up in turn; the id of the first missing one is reported
        int i = R.id.categorized_book_recycler;
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                R.id.categorized_book_recycler);
        if (recyclerView != null) {
            i = R.id.no_corse_image;
            ImageView noCourseImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                    R.id.no_corse_image);
            if (noCourseImage != null) {
                i = R.id.no_item;
                TextView noItemText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                        R.id.no_item);
                if (noItemText != null) {
                    i = R.id.no_item_layout;
                    LinearLayout noItemLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                            R.id.no_item_layout);
                    if (noItemLayout != null) {
                        // Built only once all four children are found, so later casts of
                        // binding.first, second and third depend on this constructor's argument
                        // order.
                        binding = new ViewClickHandler((RelativeLayout) view, recyclerView, noCourseImage, noItemText, noItemLayout);

                        StoreViewModel storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);
                        // Requested only after binding is assigned, because onCategoriesLoaded
                        // reads binding's views.
                        storeViewModel.getCategorizedBooks(this);

                        // The returned root is the RelativeLayout held by binding, which is the
                        // same inflated view.
                        return (RelativeLayout) binding.third;
                    }
                }
            }
        }
        // Reached when any lookup returned null, and i still holds that child's id: if no_item is
        // missing, its resource name is reported.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        context = null;
    }

    public final void onBookCategoryChanged(String test_category_name) {

    }

    @Override
    public final void onCategoriesLoaded(List<CategorizedBookDataModel> books) {
        // A null list shows the empty layout and hides the recycler. An empty but non-null list
        // takes the adapter branch and shows an empty recycler.
        if (books != null) {
            ((LinearLayout) binding.first).setVisibility((View.GONE));
            ((RecyclerView) binding.second).setVisibility((View.VISIBLE));

            // Each call makes a fresh adapter that replaces the previous one, with this fragment
            // as its click listener.
            adapter = new CategorizedBookAdapter(books, this);
            ((RecyclerView) binding.second).setLayoutManager(new LinearLayoutManager(context));
            ((RecyclerView) binding.second).setHasFixedSize(true);
            ((RecyclerView) binding.second).setAdapter(adapter);
        } else {
            ((LinearLayout) binding.first).setVisibility((View.VISIBLE));
            ((RecyclerView) binding.second).setVisibility((View.GONE));
        }
    }

    @Override
    public final void showSubCategories(List<SubCategoryDataModel> data) {

    }

    @Override
    public final void openSubCategory(String category) {
        Fragment mFrag = new SubCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        mFrag.setArguments(bundle);

        // The fragment must be attached here, since the manager comes from its host.
        FragmentManager manager = getFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
        transaction.addToBackStack("SubCategory");
        transaction.replace(R.id.fragment_container, mFrag, null);
        // Back returns to this fragment through the "SubCategory" back stack entry. Allowing state
        // loss lets the commit run after state is saved, at the cost that the change can be
        // dropped if the activity is recreated.
        transaction.commitAllowingStateLoss();
    }
}
