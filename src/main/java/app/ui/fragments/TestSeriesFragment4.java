/*
 * Lists test series with swipe-to-refresh and handles buying one. onViewCreated creates the
 * payment helper and a fragment-scoped TestSeriesViewModel, then either fetches the series or
 * draws the list the view model already holds. The view model answers through setTestSeries or
 * onFailed, which both end the loading state. A click goes to the cart, a custom payment form or a
 * pricing-plans dialog, chosen by AppConfig. dialogBinding keeps the open dialog's binding so that
 * a later coupon result can update it. Fields such as context, dashboardViewModel and
 * paymentViewModel are not declared here and come from BaseFragment.
 */
package app.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.TestSeriesAdapter2;
import app.auth.PaymentHelper2;
import listeners.CartActionListener;
import listeners.CartResultListener;
import app.interfaces.QuizTestTitleView;
import listener.TestSeriesListener;
import config.AppConfig;
import app.listeners.CallbackDispatcher2;
import app.listeners.PurchaseActivity;
import logging.Logger;
import app.ui.binding.DialogPaymentsBinding;
import utils.AppUtils;

import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.NewOrderModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.mahesh_guruji.R;

import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.dialogs.PricingPlansDialogBinding;

public class TestSeriesFragment4 extends BaseFragment implements QuizTestTitleView, TestSeriesAdapter2.TestSeriesClickListener, CartResultListener, CartActionListener {

    /**
     * Set to this in onViewCreated and passed to the view model and the adapter as the callback.
     */
    public TestSeriesFragment4 self;
    public RecyclerView recyclerView;
    public LinearLayout noNetworkLayout;
    public SwipeRefreshLayout swipeRefresh;
    public TestSeriesViewModel viewModel;

    /**
     * Null until the pricing dialog first opens; each opening replaces it, and onCouponApplied
     * passes it on.
     */
    public DialogPaymentsBinding dialogBinding;
    /**
     * Created in onViewCreated from the host activity, which must implement PurchaseActivity or
     * the cast throws.
     */
    public PaymentHelper2 presenter;





    /**
     * Ends every loading indicator first, then draws only the series that pass the filter below.
     */
    @Override
    public final void setTestSeries(List<TestSeriesModel> list) {
        dismissProgressDialog();
        recyclerView.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(false);
        // Only series that have at least one test or PDF are listed.
        ArrayList<TestSeriesModel> filtered = new ArrayList<>();
        // Example: a test count of "0" and a PDF count of "2" total 2 and are kept; both null
        // total 0 and are dropped. A non-numeric count throws NumberFormatException.
        for (TestSeriesModel m : list) {
            int total = 0;
            if (m.getTotalTestTitle() != null) {
                total += Integer.parseInt(m.getTotalTestTitle());
            }
            if (m.getTotaltestpdf() != null) {
                total += Integer.parseInt(m.getTotaltestpdf());
            }
            if (total > 0) {
                filtered.add(m);
            }
        }
        Logger.log(new StringBuilder("Size : ").append(filtered.size()).toString());
        // A new adapter and layout manager are built on each call, so calling this again replaces
        // the list.
        TestSeriesAdapter2 adapter = new TestSeriesAdapter2(this, (TestSeriesListener) getActivity(), this.self, this, filtered);
        RecyclerView recyclerView = this.recyclerView;
        getContext();
        // 1 is LinearLayoutManager.VERTICAL, and false keeps the order unreversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        this.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onCouponApplied(DiscountModel discountModel) {
        dismissProgressDialog();
        applyCouponResult(dialogBinding, discountModel);
    }



    /**
     * Ends loading, stops the refresh spinner and swaps the list for the no-network view.
     */
    @Override
    public final void onFailed() {
        dismissProgressDialog();
        swipeRefresh.setRefreshing(false);
        recyclerView.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onSeriesClick(TestSeriesModel testSeriesModel) {
        // Checks are in priority order: cart first, then custom payment, and the pricing dialog
        // only when neither is enabled.
        if (AppConfig.isCartEnabled()) {
            dashboardViewModel.addToCart(new NewOrderModel(testSeriesModel.getId(), testSeriesModel.getTitle(), testSeriesModel.getLogo(), testSeriesModel.getPrice(), testSeriesModel.getOfferPrice(), testSeriesModel.getPriceKicker(), testSeriesModel.getPriceWithoutGst(), PurchaseType.TestSeries, 0, 0));
            Toast.makeText(context, "Added to cart", Toast.LENGTH_SHORT).show();
        } else if (AppConfig.isCustomPaymentEnabled()) {
            AppUtils.savePurchaseNotification(context, new PurchaseNotificationModel(testSeriesModel.getTitle(), testSeriesModel.getId(), testSeriesModel.getLogo(), testSeriesModel.getOfferPrice(), testSeriesModel.getPrice(), "", PurchaseType.TestSeries));
            // parseInt throws NumberFormatException if the series id is not numeric, after the
            // purchase notification above has been saved.
            customPaymentViewModel.setCurrentOrderModel(new CustomOrderModel(Integer.parseInt(testSeriesModel.getId()), "0", PurchaseType.TestSeries.getKey(), testSeriesModel.getOfferPrice(), "0", "0", testSeriesModel.getTitle()));
            customPaymentViewModel.setPaymentDetailsModel(new PaymentDetailsModel(testSeriesModel.getPriceKicker(), testSeriesModel.getPriceWithoutGst(), testSeriesModel.getLogo()));
            startActivity(new Intent(context, PaymentFormActivity.class));
        } else {
            // dialogBinding is assigned inside the argument list, so it already holds the new
            // binding when show runs.
            new PricingPlansDialogBinding(context, presenter, paymentHelper).show(dialogBinding = DialogPaymentsBinding.inflate(getLayoutInflater()), testSeriesModel, paymentViewModel, this, (TestSeriesActivity) getActivity(), bharatXViewModel,this);
        }
    }



    /**
     * Records the chosen series in the view model and sets hideSolution to false.
     */
    @Override
    public final void selectTest(TestSeriesModel testSeriesModel) {
        viewModel.setSelectedTestSeries(testSeriesModel);
        viewModel.setHideSolution(false);
    }




    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_test_series, container, false);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.test_series_list);
        this.noNetworkLayout = (LinearLayout) view.findViewById(R.id.no_network_layout);
        this.swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.test_series_swipe_refresh);
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Redraws from the view model's list on every resume once it holds series. viewModel is
        // set in onViewCreated, which runs earlier.
        if (!viewModel.getLiveTestSeries().isEmpty()) {
            setTestSeries(viewModel.getLiveTestSeries());
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.self = this;
        presenter = new PaymentHelper2((PurchaseActivity) requireActivity(), this);
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // When a refresh is due, the progress dialog stays up until setTestSeries or onFailed
        // dismisses it.
        if (AppUtils.shouldRefreshData()) {
            showProgressDialog();
            viewModel.fetchLiveTestSeries(this.self);
        } else {
            // When the list is empty, setTestSeries below still runs and shows an empty list.
            if (viewModel.getLiveTestSeries().isEmpty()) {
                viewModel.fetchLiveTestSeries(this.self);
            }
            setTestSeries(viewModel.getLiveTestSeries());
        }
        // Swipe-to-refresh goes through CallbackDispatcher2 with this fragment and kind 9.
        swipeRefresh.setOnRefreshListener(new CallbackDispatcher2(this, 9));
    }

    @Override
    public final void showTestTitles(QuizTestSeriesDataModel quizTestSeriesDataModel) {
    }

    /**
     * Dismisses the progress dialog and does nothing more.
     */
    public final void hideLoading() { this.dismissProgressDialog(); }

    /**
     * The context is null when the fragment is not attached, and the message is then dropped
     * without a toast.
     */
    public final void showError(String message) {
        Context context = this.context;
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same as showError: the toast is shown only while a context is available.
     */
    public final void showMessage(String message) {
        Context context = this.context;
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public final void setQuizTestSeries(List<QuizTestSeriesDataModel> list) {
    }

    /**
     * Sets the view model's my-test-series flag to false.
     */
    @Override
    public final void clearSelection() {
        viewModel.setMyTestSeries(false);
    }

    /**
     * Only shows the progress dialog and starts no fetch, so something else must dismiss it.
     */
    public final void reloadData() { this.showProgressDialog(); }
}
