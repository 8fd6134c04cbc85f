/*
 * Lists test series and turns a tap on one into a cart add, an offline test form, a direct payment
 * or a pricing-plans dialog. onCreateView builds the view binding, and onViewCreated, which runs
 * after it, uses that binding to start a fetch with this fragment as the callback view.
 * setTestSeries and showNoNetwork then pick which of the list, empty-state and no-network layouts
 * is visible and stop the refresh spinner. The purchase dialog's binding is kept so that a later
 * coupon result can update that same dialog.
 */
package app.ui.fragments;

import android.annotation.SuppressLint;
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
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.TestSeriesAdapter2;
import app.auth.PaymentHelper2;
import config.AppConfig;
import listeners.CartActionListener;
import listeners.CartResultListener;
import app.interfaces.QuizTestTitleView;
import listener.TestSeriesListener;
import app.listeners.CctUploadCallback;
import app.listeners.PurchaseActivity;
import app.ui.binding.DialogPaymentsBinding;
import app.ui.binding.FragmentTestSeriesBinding;
import app.ui.dialogs.PricingPlansDialogBinding;
import utils.AppUtils;

import com.tornevo.core.activity.OfflineTestFormActivity;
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
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.mahesh_guruji.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TestSeriesFragment extends BaseFragment implements QuizTestTitleView, TestSeriesAdapter2.TestSeriesClickListener, CartResultListener, CartActionListener {
    public static final int DEFAULT_MODE = 0;

    /**
     * Obtained with the fragment as owner, so unlike an activity-scoped model it is not shared
     * with the host activity.
     */
    public TestSeriesViewModel testSeriesViewModel;
    public FragmentTestSeriesBinding binding;
    /**
     * Set each time the pricing-plans dialog opens. Until then it is null, which is what
     * onCouponApplied would pass on.
     */
    public DialogPaymentsBinding dialogBinding;
    public PaymentHelper2 purchaseHelper;

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);

        // With a network, the progress dialog is shown and a fetch starts. Offline, a non-empty
        // cached list is shown directly. Otherwise all layouts keep their inflated state.
        if(AppUtils.isNetworkAvailable()){
            showProgressDialog();
            testSeriesViewModel.fetchAllTestSeries(this);
        } else if(!AppUtils.isNullOrEmpty(testSeriesViewModel.getAllTestSeries())) {
            setTestSeries(testSeriesViewModel.getAllTestSeries());
        }

        // The host activity must implement PurchaseActivity, or this cast throws
        // ClassCastException. The refresh listener needs binding, which onCreateView has already
        // set.
        this.purchaseHelper = new PaymentHelper2((PurchaseActivity) requireActivity(), this);
        ((SwipeRefreshLayout) binding.testSeriesSwipeRefresh).setOnRefreshListener(new CctUploadCallback(this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the root's XML layout parameters are not resolved against a
        // container. The root is later cast to LinearLayout for the binding.
        View root = inflater.inflate(R.layout.fragment_test_series, null, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.browse_test_series;
        // Each lookup runs only if the previous view was found, and missingId is moved forward
        // just before each one. On failure the exception therefore names the first missing view:
        // if the list alone is absent, it names test_series_list.
        TextView browseTestSeries = (TextView) ViewBindings.findChildViewById(root, R.id.browse_test_series);
        if (browseTestSeries != null) {
            missingId = R.id.no_network_layout;
            LinearLayout noNetworkLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.no_network_layout);
            if (noNetworkLayout != null) {
                missingId = R.id.no_test_series_layout;
                LinearLayout noTestSeriesLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.no_test_series_layout);
                if (noTestSeriesLayout != null) {
                    missingId = R.id.no_test_series_message;
                    TextView noTestSeriesMessage = (TextView) ViewBindings.findChildViewById(root, R.id.no_test_series_message);
                    if (noTestSeriesMessage != null) {
                        missingId = R.id.test_series_list;
                        RecyclerView testSeriesList = (RecyclerView) ViewBindings.findChildViewById(root, R.id.test_series_list);
                        if (testSeriesList != null) {
                            missingId = R.id.test_series_swipe_refresh;
                            SwipeRefreshLayout testSeriesSwipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, R.id.test_series_swipe_refresh);
                            if (testSeriesSwipeRefresh != null) {
                                // The binding is stored in the field before its root is returned,
                                // so every later method can reach the views through it.
                                return (binding = new FragmentTestSeriesBinding((LinearLayout) root, browseTestSeries, noNetworkLayout,
                                        noTestSeriesLayout, noTestSeriesMessage, testSeriesList, testSeriesSwipeRefresh, 3)).getRoot();
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package, type and entry name, so the message identifies
        // the view exactly.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This runs after onViewCreated and without any network check. On a first start with a
        // network, fetchAllTestSeries is therefore called twice.
        this.testSeriesViewModel.fetchAllTestSeries(this);
    }

    @Override
    public final void showToast(String message) {
        // No toast is shown while context is null.
        if (context != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public final void showNoNetwork() {
        // Closes both the progress dialog and the swipe spinner, then leaves the no-network layout
        // as the only visible state.
        dismissProgressDialog();
        ((SwipeRefreshLayout) binding.testSeriesSwipeRefresh).setRefreshing(false);
        ((RecyclerView) binding.testSeriesList).setVisibility(View.GONE);
        ((LinearLayout) binding.noTestSeriesLayout).setVisibility(View.GONE);
        ((LinearLayout) binding.noNetworkLayout).setVisibility(View.VISIBLE);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void setTestSeries(List<TestSeriesModel> list) {
        // The dialog is dismissed before either branch, so an empty result also clears it.
        dismissProgressDialog();
        if (list.size() == 0) {
            ((SwipeRefreshLayout) binding.testSeriesSwipeRefresh).setRefreshing(false);
            ((LinearLayout) binding.noTestSeriesLayout).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.testSeriesList).setVisibility(View.GONE);
            ((LinearLayout) binding.noNetworkLayout).setVisibility(View.GONE);
        } else {
            ((RecyclerView) binding.testSeriesList).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.noNetworkLayout).setVisibility(View.GONE);
            ((LinearLayout) binding.noTestSeriesLayout).setVisibility(View.GONE);
            ((SwipeRefreshLayout) binding.testSeriesSwipeRefresh).setRefreshing(false);

            // Keep only series that contain at least one test or PDF
            ArrayList<TestSeriesModel> testSeriesWithTests = new ArrayList<>();
            for (TestSeriesModel testSeries : list) {
                int totalTestCount = 0;

                // For example, counts "3" and "2" give 5, so the series is kept, while null and
                // "0" give 0, so it is dropped. A non-numeric count such as "" makes
                // Integer.parseInt throw NumberFormatException.
                if (testSeries.getTotalTestTitle() != null) {
                    totalTestCount += Integer.parseInt(testSeries.getTotalTestTitle());
                }

                if (testSeries.getTotaltestpdf() != null) {
                    totalTestCount += Integer.parseInt(testSeries.getTotaltestpdf());
                }

                // A series whose counts are both null or zero is dropped. If every series is
                // dropped, the empty-state layout is shown instead of the list.
                if (totalTestCount > 0) {
                    testSeriesWithTests.add(testSeries);
                }
            }

            // The no-network layout stays hidden here. The adapter below is still attached, with
            // the empty filtered list, to the now hidden RecyclerView.
            if (testSeriesWithTests.isEmpty()) {
                ((LinearLayout) binding.noTestSeriesLayout).setVisibility(View.VISIBLE);
                ((RecyclerView) binding.testSeriesList).setVisibility(View.GONE);
            }

            // The host activity must implement TestSeriesListener. The adapter receives the
            // filtered list, not the incoming one.
            RecyclerView.Adapter adapter = new TestSeriesAdapter2(this, (TestSeriesListener) getActivity(), this, this, testSeriesWithTests);
            ((RecyclerView) binding.testSeriesList).setLayoutManager(new LinearLayoutManager(getContext()));
            ((RecyclerView) binding.testSeriesList).setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void clearSelection() {
       // Only the my-test-series flag is reset. The selected series is left as it is.
       testSeriesViewModel.setMyTestSeries(false);
    }

    public final void refreshData() {
        // Only shows the dialog. setTestSeries, showNoNetwork or onFailed dismiss it.
        showProgressDialog();
    }

    @Override
    public final void onFailed() {
        // Only the dialog is closed. The layouts and the swipe spinner keep their current state.
        dismissProgressDialog();
    }

    public final void showMessage(String message) {
        if (context != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void selectTest(TestSeriesModel testSeriesModel) {
        // The flag is reset before the series is stored, so anything that reacts to the new
        // selection already sees hideSolution as false.
        testSeriesViewModel.setHideSolution(false);
        testSeriesViewModel.setSelectedTestSeries(testSeriesModel);
    }

    @Override
    public final void onSeriesClick(@NonNull TestSeriesModel model) {
        // The branch order sets the priority: cart, then an offline test whose flag is exactly
        // "1", then direct purchase, then the pricing dialog. With the cart enabled, even an
        // offline series is added to the cart.
        if(AppConfig.isCartEnabled()) {
          dashboardViewModel.addToCart(new NewOrderModel(model.getId(), model.getTitle(), model.getLogo(), model.getPrice(), model.getOfferPrice(),
                  model.getPriceKicker(), model.getPriceWithoutGst(), PurchaseType.TestSeries, 0, 0));
          Toast.makeText(context, "Added to cart", Toast.LENGTH_SHORT).show();
        } else if(!AppUtils.isNullOrEmpty(model.getOfflineTest()) && Objects.equals(model.getOfflineTest(), "1")) {
            testSeriesViewModel.setOfflineTestSeries(model);
            startActivity(new Intent(requireActivity(), OfflineTestFormActivity.class));
        } else if(AppConfig.isDirectPurchaseEnabled()) {
            AppUtils.savePurchaseNotification(context, new PurchaseNotificationModel(model.getTitle(), model.getId(), model.getLogo(), model.getOfferPrice(), model.getPrice(), "", PurchaseType.TestSeries));
            // The id must be numeric for Integer.parseInt. The order and payment details are both
            // stored in customPaymentViewModel before PaymentFormActivity starts.
            customPaymentViewModel.setCurrentOrderModel(new CustomOrderModel(Integer.parseInt(model.getId()), "0", PurchaseType.TestSeries.getKey(), model.getOfferPrice(), "0", "0", model.getTitle()));
            customPaymentViewModel.setPaymentDetailsModel(new PaymentDetailsModel(model.getPriceKicker(), model.getPriceWithoutGst(), model.getLogo()));
            startActivity(new Intent(context, PaymentFormActivity.class));
        } else {
            // A fresh DialogPaymentsBinding is inflated for each dialog and kept in dialogBinding.
            // The host must be a TestSeriesActivity for the cast to succeed.
            new PricingPlansDialogBinding(context, purchaseHelper, paymentHelper).show(this.dialogBinding = DialogPaymentsBinding.inflate(getLayoutInflater()), model, paymentViewModel, this, (TestSeriesActivity) getActivity(), bharatXViewModel, this);
        }
    }

    @Override
    public final void onCouponApplied(DiscountModel model) {
        // The discount is applied to the binding of the most recently opened pricing dialog.
        dismissProgressDialog();
        applyCouponResult(dialogBinding, model);
    }

    /**
     * Left empty, so this callback has no effect here.
     */
    @Override
    public final void showTestTitles(QuizTestSeriesDataModel quizTestSeriesDataModel) {

    }

    /**
     * Left empty, so quiz test series delivered to this view are ignored.
     */
    @Override
    public final void setQuizTestSeries(List<QuizTestSeriesDataModel> list) {

    }
}
