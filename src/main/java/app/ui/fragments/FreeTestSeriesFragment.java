/*
 * Shows the free test series list and routes a tapped series into one of three purchase paths. On
 * view creation it either fetches from the TestSeriesViewModel behind a progress dialog or draws
 * the view model's cached list. Results come back through setTestSeries and failures through
 * onFailed. Both clear the fetchPending flag and toggle between the list and the offline layout.
 * onResume redraws from the cache only while no fetch is pending and the offline layout is hidden.
 * The pricing dialog's binding is kept in itemBinding so a later coupon result can be written into
 * that same dialog.
 */
package app.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.TestSeriesAdapter2;
import app.auth.PaymentHelper2;
import app.callbacks.CallbackDispatcher2;
import config.AppConfig;
import app.ui.dialogs.PricingPlansDialogBinding;
import listeners.CartActionListener;
import listeners.CartResultListener;
import app.interfaces.QuizTestTitleView;
import listener.TestSeriesListener;
import app.listeners.PurchaseActivity;
import app.ui.binding.DialogPaymentsBinding;
import utils.AppUtils;

import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.activity.PreviousYearsPaperActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.NewOrderModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.mahesh_guruji.R;

import java.util.ArrayList;
import java.util.List;

public class FreeTestSeriesFragment extends BasePaymentFragment
        implements QuizTestTitleView, TestSeriesAdapter2.TestSeriesClickListener, CartResultListener, CartActionListener {
    public RecyclerView testSeriesList;
    public TestSeriesViewModel viewModel;
    public LinearLayout noNetworkLayout;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Self reference set in onViewCreated; it is handed to the view model's fetch and to the
     * adapter as their view.
     */
    public FreeTestSeriesFragment fragment;
    /**
     * Binding of the most recently opened pricing dialog; onCouponApplied writes the discount into
     * it, so it is null until the dialog path of onSeriesClick has run.
     */
    public DialogPaymentsBinding itemBinding;
    public PaymentHelper2 presenter;
    /**
     * True from the start of a progress-dialog fetch until setTestSeries or onFailed runs; while
     * true, onResume does not redraw.
     */
    private boolean fetchPending;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_free_test_series, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragment = this;
        testSeriesList = view.findViewById(R.id.test_series_list);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        swipeRefresh = view.findViewById(R.id.test_series_swipe_refresh);
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // The host activity must implement PurchaseActivity, or this cast throws
        // ClassCastException.
        presenter = new PaymentHelper2((PurchaseActivity) requireActivity(),
                this);
        if(AppUtils.shouldRefreshData()) {
            showProgressDialog();
            fetchPending = true;
            viewModel.fetchFreeTestSeries(fragment);
        }else{
            // With an empty cache a fetch is started without the progress dialog or fetchPending.
            // The cached list, still empty at this point, is drawn at once. The fetch reports back
            // later through this fragment.
            if(viewModel.getFreeTestSeries().isEmpty()){
                viewModel.fetchFreeTestSeries(fragment);
            }
            setTestSeries(viewModel.getFreeTestSeries());
        }
        swipeRefresh.setOnRefreshListener(new CallbackDispatcher2(this, 5));
    }

    @Override
    public void onCouponApplied(DiscountModel discountModel) {
        // Closes the progress dialog and shows the coupon result in the pricing dialog opened
        // last.
        dismissProgressDialog();
        applyCouponResult(itemBinding,discountModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws from the view model's cached list on resume, so returning from a payment
        // screen shows the current data, unless a fetch is pending or the offline layout is shown.
        if (!fetchPending && noNetworkLayout.getVisibility() != View.VISIBLE) {
            setTestSeries(viewModel.getFreeTestSeries());
        }
    }

    @Override
    public void selectTest(TestSeriesModel model) {
        // Stores the chosen series on the shared view model with solutions not hidden.
        viewModel.setHideSolution(false);
        viewModel.setSelectedTestSeries(model);
    }

    @Override
    public void onSeriesClick(TestSeriesModel seriesModel) {
        // The path is chosen in order: cart first, then custom payment, then the pricing dialog.
        // The first enabled flag wins.
        if(AppConfig.isCartEnabled()){
            dashboardViewModel.addToCart(new NewOrderModel(seriesModel.getId(),
                    seriesModel.getTitle(),
                    seriesModel.getLogo(),
                    seriesModel.getPrice(),
                    seriesModel.getOfferPrice(),
                    seriesModel.getPriceKicker(),
                    seriesModel.getPriceWithoutGst(), PurchaseType.TestSeries,0,0));
            Toast.makeText(context, "Added to cart", Toast.LENGTH_SHORT).show();
        }else if (AppConfig.isCustomPaymentEnabled()) {
            AppUtils.savePurchaseNotification(context, new PurchaseNotificationModel(seriesModel.getTitle(), seriesModel.getId(),
                    seriesModel.getLogo(), seriesModel.getOfferPrice(), seriesModel.getPrice(), "", PurchaseType.TestSeries));

            // Integer.parseInt throws NumberFormatException if the series id is not numeric, e.g.
            // "12" gives 12 but "ts12" fails.
            customPaymentViewModel.setCurrentOrderModel(
                    new CustomOrderModel(Integer.parseInt(seriesModel.getId()), "0",
                            PurchaseType.TestSeries.getKey(),
                            seriesModel.getOfferPrice(),
                            "0", "0",
                            seriesModel.getTitle()));

            customPaymentViewModel.setPaymentDetailsModel(new
                    PaymentDetailsModel(seriesModel.getPriceKicker(), seriesModel.getPriceWithoutGst(), seriesModel.getLogo()));

            // The order and payment details set above must be in place before PaymentFormActivity
            // starts.
            startActivity(new Intent(context, PaymentFormActivity.class));
        } else {
            // A new DialogPaymentsBinding is inflated and saved in itemBinding as it is passed to
            // show. A host that is not a PreviousYearsPaperActivity is cast to TestSeriesActivity,
            // and any other host throws ClassCastException.
            new PricingPlansDialogBinding(context,
                            presenter,
                            paymentHelper).
                    show(itemBinding = DialogPaymentsBinding.inflate(getLayoutInflater()),
                            seriesModel,
                            paymentViewModel,
                            this,
                            getActivity() instanceof PreviousYearsPaperActivity ?
                                    (PreviousYearsPaperActivity) getActivity() :
                                    (TestSeriesActivity) getActivity(),
                            bharatXViewModel,
                            this);
        }
    }

    public void showMessage(String message) {
        // Toasts are skipped while context is null.
        if(context != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void showErrorMessage(String errorMessage) {
        if(context != null) Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailed() {
        // With the offline layout visible, onResume stops redrawing until a later setTestSeries
        // hides it again.
        fetchPending = false;
        dismissProgressDialog();
        swipeRefresh.setRefreshing(false);
        testSeriesList.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTestSeries(List<TestSeriesModel> response) {
        fetchPending = false;
        dismissProgressDialog();
        testSeriesList.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(false);

        // Keeps models whose total test count parses to zero or more. For example "3" and "0" are
        // kept, "-1" is dropped, and a non-numeric value throws NumberFormatException.
        ArrayList<TestSeriesModel> testList = new ArrayList<>();
        for (TestSeriesModel model : response) {
            if (Integer.parseInt(model.getTotalTestTitle()) >= 0) {
                testList.add(model);
            }
        }

        // A new adapter is built on every call. The host activity must implement
        // TestSeriesListener.
        RecyclerView.Adapter<TestSeriesAdapter2.TestSeriesViewHolder> adapter = new TestSeriesAdapter2(this,
                (TestSeriesListener) getActivity(),
                fragment,this,
                testList);

        testSeriesList.setLayoutManager(new LinearLayoutManager(getContext()));
        testSeriesList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Does nothing on this screen.
     */
    @Override
    public void showTestTitles(QuizTestSeriesDataModel response) {

    }

    /**
     * Does nothing on this screen.
     */
    @Override
    public void setQuizTestSeries(List<QuizTestSeriesDataModel> response) {

    }

    /**
     * Only marks a fetch as pending and shows the progress dialog; it starts no fetch itself.
     */
    public void refreshTestSeries() {
        fetchPending = true;
        showProgressDialog();
    }

    @Override
    public void clearSelection() {
        // Clears the view model's my-test-series flag.
        viewModel.setMyTestSeries(false);
    }

    public void hideProgress() {
        dismissProgressDialog();
    }
}
