/*
 * Lists the test series returned by fetchMyTestSeries, keeping only series with at least one test
 * or PDF. When there is nothing to show, it swaps in a no-network or no-series layout instead. The
 * fragment passes itself as the callback to the view model, the adapter and PaymentHelper2.
 * Results therefore come back through setTestSeries, onFailed and onCouponApplied, and each of
 * these first closes the progress dialog. A click on a series starts one of three purchase routes
 * chosen by AppConfig, and the browse link moves to a list of all test series, either in a host
 * tab or through the bottom navigation.
 */
package app.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.NewOrderModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import com.tornevo.mahesh_guruji.R;

import app.adapter.TestSeriesAdapter2;
import app.auth.PaymentHelper2;
import app.listeners.PurchaseActivity;
import app.ui.binding.DialogPaymentsBinding;

import listeners.CartActionListener;
import listeners.CartResultListener;
import app.interfaces.QuizTestTitleView;
import listener.TestSeriesListener;

import utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.dialogs.PricingPlansDialogBinding;
import config.AppConfig;

/**
 * Its interface methods are the entry points that the adapter, PaymentHelper2 and the view model
 * call back into, so their names and signatures must match those callers.
 */
public class MyTestSeriesFragment extends BaseFragment implements QuizTestTitleView, TestSeriesAdapter2.TestSeriesClickListener, CartResultListener, CartActionListener {

    /**
     * Scoped to this fragment through ViewModelProvider(this), so its cached list outlives a
     * configuration change but not removal of the fragment.
     */
    public TestSeriesViewModel testSeriesViewModel;
    public PaymentHelper2 presenter;
    public TestSeriesAdapter2 adapter;
    /**
     * Inflated anew on each pricing-dialog click in onSeriesClick. onCouponApplied writes into
     * whichever binding was set last, and the field is null before the first such click.
     */
    public DialogPaymentsBinding itemBinding;

    public MyTestSeriesFragment testSeriesFragment;
    public RecyclerView testSeriesList;
    public LinearLayout noNetworkLayout;
    public LinearLayout noTestSeriesLayout;
    public TextView browseTestSeries;
    public SwipeRefreshLayout swipeRefresh;
    
    /**
     * Null when the no-arg constructor is used, which is also the one the framework calls when it
     * recreates the fragment. The browse link then falls back to the bottom navigation.
     */
    public TestSeriesTabsFragment host;

    public MyTestSeriesFragment() {
    }

    public MyTestSeriesFragment(TestSeriesTabsFragment host) {
        this.host = host;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_test_series, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        testSeriesFragment = this;

        testSeriesList = view.findViewById(R.id.test_series_list);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        noTestSeriesLayout = view.findViewById(R.id.no_test_series_layout);
        browseTestSeries = view.findViewById(R.id.browse_test_series);
        swipeRefresh = view.findViewById(R.id.test_series_swipe_refresh);

        // The hosting activity must implement PurchaseActivity, or this cast throws
        // ClassCastException when the view is created.
        presenter = new PaymentHelper2((PurchaseActivity) requireActivity(), this);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);

        // When online, the progress dialog opened here is closed by setTestSeries or
        // onFailed. When offline, the cached list is drawn at once and a fetch is started
        // only if that cache is empty.
        if (AppUtils.isNetworkAvailable()) {
            showProgressDialog();
            testSeriesViewModel.fetchMyTestSeries(testSeriesFragment);
        } else {
            if (testSeriesViewModel.getMyTestSeries().isEmpty()) {
                testSeriesViewModel.fetchMyTestSeries(testSeriesFragment);
            }
            // Runs even when the cache is empty. Which layout appears then depends on
            // isMyTestSeriesPresent, not on the size of the list.
            setTestSeries(testSeriesViewModel.getMyTestSeries());
        }

        // Offline, a pull only stops the spinner. Online, the spinner keeps turning until
        // setTestSeries or onFailed calls setRefreshing(false).
        swipeRefresh.setOnRefreshListener(() -> {
            if (!AppUtils.isNetworkAvailable()) {
                swipeRefresh.setRefreshing(false);
            } else {
                showProgressDialog();
                testSeriesViewModel.fetchMyTestSeries(testSeriesFragment);
            }
        });

        // These flags are set before the tab switch so the screen at bottom-nav index 2 can read
        // them. Within the test series tabs (host) the link shows their All test series tab;
        // otherwise the activity must be the dashboard, MainActivity.
        browseTestSeries.setOnClickListener(v -> {
            GlobalLogic.setShowThreeTest(true);
            GlobalLogic.setShowOneLiveTest(null);
            GlobalLogic.setGoToQuizList(true);
            if (host != null) {
                // The tab is looked up by its label, so the all_test_series string must match a
                // host tab name exactly; otherwise indexOf gives -1.
                host.viewPager.setCurrentItem(host.tabNames.indexOf(getString(R.string.all_test_series)));
                return;
            }
            // Without a host, the activity is cast to MainActivity, which throws
            // ClassCastException under any other activity.
            com.google.android.material.bottomnavigation.BottomNavigationView bottomNav = ((com.tornevo.core.activity.MainActivity) requireActivity()).bottomNavigation;
            bottomNav.setSelectedItemId(bottomNav.getMenu().getItem(2).getItemId());
        });


    }

    @Override
    public void setTestSeries(List<TestSeriesModel> models) {
        // Called as the fetch callback, from the offline path and from onResume, so it first
        // resets the dialog, the spinner and the error layout whatever the outcome.
        dismissProgressDialog();
        noNetworkLayout.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(false);

        // The branch follows the view model flag, not the models argument. If the flag is false, a
        // non-empty list still shows the empty layout; if it is true but every series is filtered
        // out, an empty list is shown instead.
        if (testSeriesViewModel.isMyTestSeriesPresent()) {
            testSeriesList.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            noTestSeriesLayout.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);
        
            List<TestSeriesModel> filted_models = new ArrayList<>();

            // Only series that contain at least one test or PDF are listed
            for (TestSeriesModel model : models) {
                int testcount = 0;
                // Counts are numeric strings. A null adds nothing, and a non-numeric string makes
                // parseInt throw NumberFormatException. For example, "3" tests with null PDFs
                // gives 3 and the series is kept, while "0" and "0" gives 0 and it is dropped.
                if (model.getTotalTestTitle() != null) testcount += Integer.parseInt(model.getTotalTestTitle());
                if (model.getTotaltestpdf() != null) testcount += Integer.parseInt(model.getTotaltestpdf());

                if (testcount>0) filted_models.add(model);
            }
            
            // A new adapter is built on every call, and getActivity() must implement
            // TestSeriesListener or the cast throws.
            adapter = new TestSeriesAdapter2(this, ((TestSeriesListener) getActivity()), testSeriesFragment, this, filted_models);
            testSeriesList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            testSeriesList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        else {
            noTestSeriesLayout.setVisibility(View.VISIBLE);
            testSeriesList.setVisibility(View.GONE);
        }
    }

    public void showErrorToast(String message) {
        // Skips the toast when the inherited context field is null.
        if (context == null) return;
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void showLoading() {
        showProgressDialog();
    }

    public void showToastMessage(String message) {
        if (context == null) return;
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCouponApplied(DiscountModel discountModel) {
        // Closes the progress dialog, then hands the discount to applyCouponResult together with
        // the pricing dialog binding from onSeriesClick.
        dismissProgressDialog();
        applyCouponResult(itemBinding, discountModel);
    }

    @Override
    public void onFailed() {
        // Every failure is shown as the no-network layout. The list and the empty layout are
        // hidden so that only one state is visible.
        dismissProgressDialog();
        swipeRefresh.setRefreshing(false);
        testSeriesList.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
        noTestSeriesLayout.setVisibility(View.GONE);
    }

    public void hideLoading() {
        super.dismissProgressDialog();
    }

    @Override
    public void setQuizTestSeries(List<QuizTestSeriesDataModel> quizTestSeriesDataModels) {
    }

    @Override
    public void showTestTitles(QuizTestSeriesDataModel quizTestSeriesDataModel) {
    }

    public void onTestSeriesPurchased() {
        // Only sets the view model flag to true; nothing is fetched or redrawn here.
        testSeriesViewModel.setMyTestSeries(true);

    }
 
    @Override
    public void onSeriesClick(TestSeriesModel model) {
        if (AppConfig.isCartEnabled()) {
            dashboardViewModel.addToCart(new NewOrderModel(model.getId(), model.getTitle(), model.getLogo(), model.getPrice(), model.getOfferPrice(), model.getPriceKicker(), model.getPriceWithoutGst(), PurchaseType.TestSeries, 0, 0));
            Toast.makeText(context, "Added to cart", Toast.LENGTH_SHORT).show();
        } else if (AppConfig.isCustomPaymentEnabled()) {
            // The notification record, the order and the payment details are all stored before
            // PaymentFormActivity starts. A non-numeric id makes parseInt throw before the
            // activity is launched.
            AppUtils.savePurchaseNotification(context, new PurchaseNotificationModel(model.getTitle(), model.getId(), model.getLogo(), model.getOfferPrice(), model.getPrice(), "", PurchaseType.TestSeries));
            customPaymentViewModel.setCurrentOrderModel(new CustomOrderModel(Integer.parseInt(model.getId()), "0", PurchaseType.TestSeries.getKey(), model.getOfferPrice(), "0", "0", model.getTitle()));
            customPaymentViewModel.setPaymentDetailsModel(new PaymentDetailsModel(model.getPriceKicker(), model.getPriceWithoutGst(), model.getLogo()));
            startActivity(new Intent(context, PaymentFormActivity.class));
        } else {
            itemBinding = DialogPaymentsBinding.inflate(getLayoutInflater());
            // The dialog gets both the PaymentHelper2 presenter built in onViewCreated and the
            // inherited paymentHelper.
            PricingPlansDialogBinding binding = new PricingPlansDialogBinding(context, presenter, paymentHelper);
            binding.show(itemBinding, model, paymentViewModel, this, (TestSeriesListener) getActivity(),bharatXViewModel, this);
        }
    }

    @Override
    public void selectTest(TestSeriesModel model) {
        // The hide-solution flag is cleared before the selection is stored, so a series picked
        // here starts with solutions not hidden.
        testSeriesViewModel.setHideSolution(false);
        testSeriesViewModel.setSelectedTestSeries(model);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws from the view model's cached list only when it reports series present; otherwise
        // the views from the last result stay as they were.
        if (testSeriesViewModel.isMyTestSeriesPresent()) setTestSeries(testSeriesViewModel.getMyTestSeries());
    }
}
