/*
 * Shows a list of quiz test series and sells a series through a bottom-sheet payment dialog.
 * onCreateView builds the view binding by hand and onViewCreated creates the view model, payment
 * helper and adapter before starting the fetch. The fetch reports back through setQuizTestSeries
 * or onFailed, which switch between the list and the no-network layout. showPurchaseSheet inflates
 * a fresh sheetBinding and wires coupon, Razorpay and installment listeners to it. Coupon results
 * come back through onCouponApplied into that same sheetBinding, so a sheet must have been shown
 * first.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.QuizTestSeriesActivity;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.mahesh_guruji.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import app.listeners.MultiCallback;
import app.listeners.PurchaseActivity;
import app.adapter.ActionClickListener2;
import app.adapter.TestSeriesAdapter3;
import config.AppConfig;
import app.ui.binding.DialogPaymentsBinding;
import app.ui.binding.FragmentQuizTestSeriesBinding;
import app.auth.CouponApplyListener;
import app.auth.InstallmentPaymentListener;
import app.auth.LoginSessionHelper;
import app.auth.PaymentHelper2;
import listeners.CartActionListener;
import listeners.CartResultListener;
import app.interfaces.QuizTestTitleView;
import listener.TestSeriesListener;
import app.ui.dialogs.PricingPlansDialogBinding;
import utils.AppUtils;

/**
 * The fragment is passed to the adapter in several listener roles, so row clicks and purchase
 * actions reach the overrides below.
 */
public class QuizTestSeriesFragment extends BaseFragment implements QuizTestTitleView, TestSeriesAdapter3.TestSeriesClickListener, CartResultListener, CartActionListener {
    /**
     * Used as the lower bound in setQuizTestSeries. Items whose total test count is 0 or more are
     * kept, and negative counts are dropped.
     */
    public static final int DEFAULT_POSITION = 0;

    /**
     * Assigned only in onCreateView, so every callback that touches views needs the view to exist
     * first.
     */
    public FragmentQuizTestSeriesBinding binding;
    /**
     * Created in onViewCreated before the fetch starts, because setQuizTestSeries writes into its
     * items.
     */
    public TestSeriesAdapter3 adapter;
    /**
     * Scoped to this fragment through ViewModelProvider(this), so it lives as long as the
     * fragment.
     */
    public TestSeriesViewModel viewModel;
    /**
     * Built from the host activity cast to PurchaseActivity and handed to each
     * PricingPlansDialogBinding created in showPurchaseSheet.
     */
    public PaymentHelper2 dialogHelper;
    /**
     * Replaced on every showPurchaseSheet call, and onCouponApplied writes into whichever sheet
     * was inflated last.
     */
    public DialogPaymentsBinding sheetBinding;
    /**
     * Shown as the header. A null or empty value falls back to "Free Weekly Tests". Only the
     * one-argument constructor sets it and it is not put into the arguments, so an instance built
     * through the no-argument constructor shows the fallback.
     */
    public String sectionTitle;

    public QuizTestSeriesFragment() {
    }

    public QuizTestSeriesFragment(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    /**
     * No toast is shown while context is null.
     */
    public final void showMessage(String message) {
        if (context != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Same behaviour as showMessage: a short toast, skipped when context is null.
     */
    public final void showError(String message) {
        if (context != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Closes the progress dialog and then applies the discount to the most recent payment sheet.
     * sheetBinding is null if no sheet has been shown yet.
     */
    @Override
    public final void onCouponApplied(DiscountModel discountModel) {
        this.dismissProgressDialog();
        applyCouponResult(sheetBinding, discountModel);
    }

    /**
     * Stops the refresh spinner and shows the no-network layout in place of the list.
     */
    @Override
    public final void onFailed() {
        ((SwipeRefreshLayout) binding.quizTestSeriesRefresher).setRefreshing(false);
        ((RecyclerView) binding.quizTestSeriesRecycler).setVisibility(View.GONE);
        ((LinearLayout) binding.noNetworkLayout).setVisibility(View.VISIBLE);
    }

    /**
     * Receives the fetched series and replaces the adapter's whole item list with the filtered
     * copy.
     */
    @Override
    public final void setQuizTestSeries(List<QuizTestSeriesDataModel> testSeries) {
        ((RecyclerView) binding.quizTestSeriesRecycler).setVisibility(View.VISIBLE);
        ((LinearLayout) binding.noNetworkLayout).setVisibility(View.GONE);
        ((SwipeRefreshLayout) binding.quizTestSeriesRefresher).setRefreshing(false);
        // Items with a null or empty count are dropped. Integer.parseInt throws on a non-numeric
        // count and ends the update. The views above have already switched to the list by then.
        // For example, "0" and "12" are kept and "-1" is dropped.
        ArrayList<QuizTestSeriesDataModel> sanitized = new ArrayList<>();
        for (QuizTestSeriesDataModel item : testSeries) {
            if (!AppUtils.isNullOrEmpty(item.getTotaltesttitle()) && Integer.parseInt(item.getTotaltesttitle()) >= DEFAULT_POSITION) {
                sanitized.add(item);
            }
        }
        // The adapter list is swapped rather than appended to, so each refresh shows only the
        // latest result.
        adapter.items = sanitized;
        adapter.notifyDataSetChanged();
    }

    /**
     * Only closes the progress dialog. The payment sheet is left untouched.
     */
    public final void onPurchaseDismissed() {
        dismissProgressDialog();
    }

    /**
     * The hide-solution flag is cleared before the selection is set, so whatever reacts to the
     * selection sees the flag already false.
     */
    @Override
    public final void showTestTitles(QuizTestSeriesDataModel model) {
        viewModel.setHideSolution(false);
        viewModel.setSelectedQuizTestSeries(model);
    }

    /**
     * Each call builds a new bottom sheet from a new binding. It records the offer as a marketing
     * notification and clears any earlier discount before the sheet is shown.
     */
    public final void showPurchaseSheet(QuizTestSeriesDataModel testSeriesModel) {

        // The context of this helper is reused for the session helper and the dialog below.
        var pricingHelper = new PricingPlansDialogBinding(context, dialogHelper, userSession);
        var paymentViewModel = this.paymentViewModel;
        // Stored in the field so that onCouponApplied can later update this sheet.
        sheetBinding = DialogPaymentsBinding.inflate(getLayoutInflater());
        // A host that is not a QuizTestSeriesActivity throws ClassCastException here.
        var activity = (QuizTestSeriesActivity) getActivity();
        var bharatXViewModel = this.bharatXViewModel;

        // The notification stores the series title, id, logo, offer price and list price with the
        // current user id, type TestSeries and a timestamp from getTimestamp(0L). The remaining 0
        // and false are passed as they stand.
        LoginSessionHelper sessionHelper = new LoginSessionHelper(pricingHelper.context);
        sessionHelper.saveNotification(new MarketingNotification(
                testSeriesModel.getTitle(),
                testSeriesModel.getId(),
                testSeriesModel.getLogo(),
                testSeriesModel.getOfferPrice(),
                testSeriesModel.getPrice(),
                String.valueOf(AppConfig.getUserId()),
                PurchaseType.TestSeries,
                sessionHelper.getTimestamp(0L),
                0,
                false
        ));


        // clear the last discount response before showing a new dialog
        paymentViewModel.resetDiscountModel();

        // The dialog's content is the scroll root of the freshly inflated sheet.
        var dialog = new BottomSheetDialog(pricingHelper.context);
        dialog.setContentView(sheetBinding.rootScroll);

        // bind price details and image to dialog
        AppUtils.setPaymentDetails(sheetBinding, new PaymentDetailsModel(testSeriesModel.getPriceKicker(), testSeriesModel.getPriceWithoutGst(), testSeriesModel.getLogo()), testSeriesModel.getTitle(), Double.parseDouble(testSeriesModel.getOfferPrice()));

        // show the apply coupon text only when discounts are enabled
        sheetBinding.applyCouponText.setVisibility(
                paymentViewModel.isDiscountEnabled() ? View.VISIBLE : View.GONE
        );
        sheetBinding.applyCouponText.setOnClickListener(new ClickListener5(sheetBinding, 4));

        // on click listener for submit coupon, setup a listener component
        sheetBinding.submitCouponLayout.setOnClickListener(new CouponApplyListener(
                sheetBinding,
                pricingHelper,
                paymentViewModel,
                this,
                testSeriesModel
        ));

        // setup click handler for Razorpay option
        sheetBinding.razorpayLayout.setOnClickListener(new ActionClickListener2(dialog, activity, testSeriesModel, paymentViewModel, 1));

        // setup payment option layouts
        sheetBinding.razorpayLayout.setVisibility(View.VISIBLE);

        // The installment option is hidden when the amount is null, empty, "-1" or "0". For
        // example, "0" hides it and "499" shows it.
        sheetBinding.bharatxLayout.setVisibility(
                (AppUtils.isNullOrEmpty(testSeriesModel.getInstallmentAmount())
                        || testSeriesModel.getInstallmentAmount().equals("-1")
                        || testSeriesModel.getInstallmentAmount().equals("0")
                ) ? View.GONE : View.VISIBLE
        );

        // This listener gets the same dialog and sheet binding as the other payment options.
        sheetBinding.bharatxLayout.setOnClickListener(new InstallmentPaymentListener(dialog, bharatXViewModel, this, testSeriesModel, sheetBinding));
        // The dialog was just created, so the guard only prevents a second show() on the same
        // instance.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public final void selectTest(TestSeriesModel model) {

    }

    @Override
    public final void setTestSeries(List<TestSeriesModel> testSeries) {

    }

    /**
     * Only resets the view model's my-test-series flag.
     */
    @Override
    public final void clearSelection() {
        viewModel.setMyTestSeries(false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds the binding by looking up each required child in turn. i always holds the id of the
     * last lookup, so the exception can name the first view that is missing.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout parameters are not taken from
        // container.
        View convertView = inflater.inflate(R.layout.fragment_quiz_test_series_layout, null, false);
        int i = R.id.no_network_layout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(convertView, i);
        if (linearLayout != null) {
            i = R.id.quizTestSeriesRecycler;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(convertView, i);
            if (recyclerView != null) {
                i = R.id.quizTestSeriesRefresher;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(convertView, i);
                if (swipeRefreshLayout != null) {
                    // The title view is looked up with an id taken from the razorpay library's R
                    // class.
                    i = com.razorpay.R.id.title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(convertView, i);
                    if (textView != null) {
                        binding = new FragmentQuizTestSeriesBinding((RelativeLayout) convertView, linearLayout, recyclerView, swipeRefreshLayout, textView);
                        return binding.getRoot();
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the recycler is absent, i is
        // quizTestSeriesRecycler and its resource name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(convertView.getResources().getResourceName(i)));
    }

    /**
     * The order matters. The view model, payment helper and adapter must exist before
     * fetchQuizTestSeries, because its callbacks use them.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) binding.title).setText(AppUtils.isNullOrEmpty(this.sectionTitle) ? "Free Weekly Tests" : this.sectionTitle);
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // The host activity must implement PurchaseActivity, or this cast throws.
        dialogHelper = new PaymentHelper2((PurchaseActivity) requireActivity(), this);
        // The host activity is cast to TestSeriesListener, so a host without it throws
        // ClassCastException.
        adapter = new TestSeriesAdapter3(this, QuizTestSeriesFragment.this, ((TestSeriesListener) getActivity()), QuizTestSeriesFragment.this);
        RecyclerView recyclerView = (RecyclerView) binding.quizTestSeriesRecycler;
        getContext();
        // Orientation 1 is RecyclerView's vertical orientation, and the list is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        ((RecyclerView) binding.quizTestSeriesRecycler).setAdapter(adapter);
        // Results return through setQuizTestSeries, and failures return through onFailed.
        viewModel.fetchQuizTestSeries(QuizTestSeriesFragment.this);
        ((SwipeRefreshLayout) binding.quizTestSeriesRefresher).setOnRefreshListener(new MultiCallback(this, 5));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    /**
     * Retrying here only shows the progress dialog.
     */
    public final void onRetry() {
        showProgressDialog();
    }
}
