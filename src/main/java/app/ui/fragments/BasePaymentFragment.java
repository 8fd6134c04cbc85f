/*
 * Shared base for payment screens. Once the view exists it wires the view models, preferences and
 * host activity callback, and it implements the payment, dynamic-link and click callbacks that
 * screens hand to those view models. The coupon flow runs through applyCouponResult. It reads the
 * listed price back from the dialog's priceText, writes the discount and net total into the same
 * binding, then calls updateTotalPrice to rebuild the total with any kicker percentage from the
 * stored payment details. The progress dialog is shared state: showProgressDialog creates it, and
 * dismissProgressDialog closes it on pause, stop and destroy. Fields assigned in onViewCreated are
 * null until then, so callbacks that use them must not run earlier.
 */
package app.ui.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.BharatXWebViewActivity;
import com.tornevo.core.activity.CheckActivity;
import com.tornevo.core.model.BharatXDataModel;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.mahesh_guruji.R;

import java.util.Objects;

import app.callbacks.CallbackDispatcher;
import listeners.BaseClickListener;
import callbacks.DynamicLinkListener;
import listeners.PaymentListener;
import app.listeners.PurchaseActivity;
import app.ui.binding.DialogPaymentsBinding;
import utils.AppUtils;
import utils.LoginManager;
import timber.log.Timber;
import com.google.gson.Gson;

public class BasePaymentFragment extends Fragment implements BaseClickListener, PaymentListener, DynamicLinkListener {
    public static final int INITIAL_VALUE = 0;

    /**
     * Set in onAttach and cleared to null in onDetach. onViewCreated and the toast in
     * onPaymentSuccess2 read it, so both rely on the fragment being attached.
     */
    public Context context;
    /**
     * Each showProgressDialog call creates a new instance here, and dismissProgressDialog only
     * closes the instance currently held.
     */
    public ProgressDialog progressDialog;
    public LoginManager paymentHelper;
    /**
     * Both are filled from AppUtils.getSharedPreferences(context) in onViewCreated.
     * applyCouponResult reads referral credits and the configuration JSON from preferences and
     * removes CURRENT_REFERRAL_CREDITS from it.
     */
    public SharedPreferences preferences, secondaryPreferences;
    public PaymentViewModel paymentViewModel;
    public CourseViewModel courseViewModel;
    public CustomPaymentViewModel customPaymentViewModel;
    public DynamicLinksViewModel dynamicLinksViewModel;
    public DashboardViewModel dashboardViewModel;
    public BharatXViewModel bharatXViewModel;
    /**
     * The host activity, cast in onViewCreated. The null checks before its use cover calls made
     * before that point.
     */
    public PurchaseActivity callback;
    /** The context of the attached activity, under the names the screens read it by. */
    public Context fragmentContext, baseContext, activityContext;

    /**
     * Holds the link request that requestDynamicLink deferred because storage permission was
     * missing at the time.
     */
    public DynamicLinkModel pendingDynamicLink;
    /**
     * Registered in onViewCreated. requestDynamicLink passes it to
     * AppUtils.requestStoragePermission, so a link request made before onViewCreated passes null.
     */
    public ActivityResultLauncher<String> resultLauncher;

    /**
     * Rebuilds the total from the text already on screen: the price with the rupee sign stripped,
     * minus the discount with its "- ₹" prefix stripped, plus a kicker surcharge when the kicker
     * row is visible. Both texts must parse as plain numbers, otherwise parseDouble throws
     * NumberFormatException. Example: price 500, discount 100 and kicker 18 give 400, then ceil(18
     * / 100 × 400) = 72, so the total reads 472.
     */
    private void updateTotalPrice(DialogPaymentsBinding paymentsBinding) {
        double calculatedPrice = Double.parseDouble(paymentsBinding.priceText.getText()
                .toString().replace("₹", "").trim());
        double calculatedDiscount = Double.parseDouble(paymentsBinding.discountText.getText()
                .toString().replace("- ₹", "").trim());
        Timber.d("calculatedPrice : " + calculatedPrice);
        Timber.d("calculatedDiscount : " + calculatedDiscount);
        double price = calculatedPrice - calculatedDiscount;

        // The kicker percentage comes from the payment details JSON saved under
        // CURRENT_PAYMENT_DETAIL_MODEL. If that key is missing, Gson returns null for the null
        // string and getKicker then throws.
        if (paymentsBinding.kickerLayout.getVisibility() == View.VISIBLE) {
            SharedPreferences sharedPreferences = AppUtils.getSharedPreferences(paymentsBinding.applyCouponText.getContext());
            PaymentDetailsModel paymentDetailsModel = new Gson().fromJson(
                    sharedPreferences.getString("CURRENT_PAYMENT_DETAIL_MODEL",
                            null), PaymentDetailsModel.class);
            paymentsBinding.kickerLayout.setVisibility(View.VISIBLE);
            paymentsBinding.totalLayout.setVisibility(View.VISIBLE);
            Timber.d("price : " + price);
            // The kicker is a percentage of the already discounted price, rounded up: 12.5% of 399
            // is 49.875, which becomes 50.
            double kickerPrice = Math.ceil(Double.parseDouble(paymentDetailsModel.getKicker()) / 100 * price);
            paymentsBinding.kickerText.setText("+ " + AppUtils.getPriceSymbol(kickerPrice));
            price += kickerPrice;
        }
        paymentsBinding.totalText.setText(AppUtils.getPriceSymbol(price));
    }

    // Dynamic Link Implementations

    @Override
    public final void requestDynamicLink(DynamicLinkModel dynamicLinkModel) {
        // With storage permission held, the link is generated at once. Otherwise the request is
        // parked in pendingDynamicLink and the permission prompt is launched through
        // resultLauncher.
        if (AppUtils.hasStoragePermission(requireActivity()))
            dynamicLinksViewModel.generateDynamicLink(context, dynamicLinkModel);
        else {
            pendingDynamicLink = dynamicLinkModel;
            AppUtils.requestStoragePermission(resultLauncher);
        }
    }

    @Override
    public void shareCourse(String text) {
        AppUtils.shareText(requireContext(), text);
    }

    @Override
    public final void refreshCallback() {
        // Hands off to the host activity's signOutUser. It does nothing until onViewCreated has
        // set callback.
        if (callback != null)
            callback.signOutUser();
    }

    @Override
    public final void dismissProgressDialog() {
        // Any exception is caught and printed, including the IllegalStateException that
        // requireActivity throws once the fragment is detached, so lifecycle methods can call this
        // late without crashing.
        try {
            if (!(requireActivity() == null) && !requireActivity().isFinishing()) {
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void showCheckScreen(String title, String message, int amount) {
        // Starts the check screen as the root of a new task and clears the existing task, so back
        // does not return here. The amount travels under the "type" extra.
        Intent intent = new Intent(getActivity(), CheckActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("message", message);
        intent.putExtra("type", amount);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        getActivity().startActivity(intent);
    }

    @Override
    public void onPaymentSuccess2() {
        // Needs context, so it must run while attached. The purchase notification is posted only
        // when the host callback is set.
        Toast.makeText(context, getResources().getString(R.string.transaction_successful), Toast.LENGTH_LONG).show();
        if (callback != null)
            callback.showPurchaseNotification(AppUtils.getPurchaseNotification(context));
    }

    /**
     * Renders a coupon result into the payment dialog. Null means the coupon was rejected;
     * otherwise the discount, net total and referral credit option are updated. priceText must
     * already hold the listed price, because both discount branches parse it.
     */
    public final void applyCouponResult(DialogPaymentsBinding paymentsBinding, DiscountModel discountModel) {
        paymentsBinding.loadingBar.setVisibility(View.GONE);
        // Rejected coupon: the total row stays visible only while a kicker or tax row still needs
        // a sum.
        if (discountModel == null) {
            paymentsBinding.couponLayout.setVisibility(View.GONE);
            paymentsBinding.couponMessageLayout.setVisibility(View.VISIBLE);

            paymentsBinding.couponIcon.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(),
                    R.drawable.ic_clear_red, getResources().newTheme()));
            paymentsBinding.couponMessageText.setTextColor(getResources().getColor(R.color.red_900));
            paymentsBinding.couponMessageText.setText(getResources().getString(R.string.invalid_coupon));
            paymentsBinding.discountLayout.setVisibility(View.GONE);
            paymentsBinding.totalLayout.setVisibility(paymentsBinding.kickerLayout
                    .getVisibility() == View.VISIBLE || paymentsBinding
                    .gstLayout.getVisibility() == View.VISIBLE ?
                    View.VISIBLE : View.GONE);
        } else {
            // Applying a coupon unticks the referral box, because the credits on offer are
            // recalculated against the new price below.
            paymentsBinding.referralCheckBox.setChecked(false);
            paymentsBinding.applyCouponText.setVisibility(View.GONE);

            // Referral credits are stored as a string, and a missing key counts as "0".
            double availableReferralAmount = Double.parseDouble(preferences.getString("AVAILABLE_REFERRAL_CREDITS", "0"));
            ConfigurationModel configurationModel = new Gson().fromJson(preferences
                    .getString("CONFIGURATION_MODEL", null), ConfigurationModel.class);

            // Stays 0 when the coupon carries neither a flat price nor a percentage, and the
            // referral cap below then works from 0.
            double priceAfterCouponDiscount = 0;

            paymentsBinding.couponLayout.setVisibility(View.GONE);
            paymentsBinding.couponMessageLayout.setVisibility(View.VISIBLE);

            paymentsBinding.couponIcon.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(),
                    R.drawable.ic_check_green, getResources().newTheme()));
            paymentsBinding.couponMessageText.setTextColor(getResources().getColor(R.color.success));
            paymentsBinding.couponMessageText.setText(String.format("%s - %s",
                    getResources().getString(R.string.coupon_applied_successfully),
                    discountModel.getCouponMessage()));

            // A flat price takes precedence over percentOff when both are set; a blank value or
            // "0" means the field is unused.
            if (!AppUtils.isBlank(discountModel.getFlatPrice()) && !discountModel.getFlatPrice().equals("0")) {
                paymentsBinding.discountLayout.setVisibility(View.VISIBLE);
                paymentsBinding.totalLayout.setVisibility(View.VISIBLE);
                String coursePrice = paymentsBinding.priceText.getText()
                        .toString().replace("₹", "").trim();
                double discountPrice = Double.parseDouble(discountModel.getFlatPrice());

                // maxDiscount caps the discount, and blank, "0" and "-1" all mean no cap. Example:
                // flat 300 with a cap of 200 gives a discount of 200, and the message changes to
                // "Flat 200/- Off".
                if (!AppUtils.isBlank(discountModel.getMaxDiscount()) && !"0".equals(discountModel.getMaxDiscount())
                        && !"-1".equals(discountModel.getMaxDiscount())) {
                    if (discountPrice > Double.parseDouble(discountModel.getMaxDiscount())) {
                        discountPrice = Double.parseDouble(discountModel.getMaxDiscount());
                        paymentsBinding.couponMessageText.setText(String.format("%s - %s",
                                getResources().getString(R.string.coupon_applied_successfully),
                                "Flat " + discountModel.getMaxDiscount() + "/- Off"));
                    }
                }

                Timber.d("AppUtil.getPriceSymbol(discountPrice) : " + AppUtils.getPriceSymbol(discountPrice));
                paymentsBinding.discountText.setText("- " + AppUtils.getPriceSymbol(discountPrice));

                // This holds the net price, listed price minus discount, rounded up. updateTotalPrice
                // then rewrites totalText with price minus discount, plus any kicker.
                priceAfterCouponDiscount =
                        Math.ceil(Double.parseDouble(coursePrice) - discountPrice);
                paymentsBinding.totalText.setText(AppUtils
                        .getPriceSymbol(priceAfterCouponDiscount));
                updateTotalPrice(paymentsBinding);
                Timber.d("Total Price - %s", priceAfterCouponDiscount);
            } else if (!AppUtils.isBlank(discountModel.getPercentOff()) && !discountModel.getPercentOff().equals("0")) {
                paymentsBinding.discountLayout.setVisibility(View.VISIBLE);
                paymentsBinding.totalLayout.setVisibility(View.VISIBLE);
                String coursePrice = paymentsBinding.priceText.getText()
                        .toString().replace("₹", "").trim();
                // A percentage discount comes off the listed price: 15% of 999 is 149.85, which
                // leaves ceil(849.15) = 850 as priceAfterCouponDiscount.
                double discountPrice = (Double.parseDouble(discountModel.getPercentOff()) / 100) * Double.parseDouble(coursePrice);

                if (!AppUtils.isBlank(discountModel.getMaxDiscount()) && !"0".equals(discountModel.getMaxDiscount())
                        && !"-1".equals(discountModel.getMaxDiscount())) {
                    if (discountPrice > Double.parseDouble(discountModel.getMaxDiscount())) {
                        discountPrice = Double.parseDouble(discountModel.getMaxDiscount());
                        paymentsBinding.couponMessageText.setText(String.format("%s - %s",
                                getResources().getString(R.string.coupon_applied_successfully),
                                "Flat " + discountModel.getMaxDiscount() + "/- Off"));
                    }
                }

                Timber.d("AppUtil.getPriceSymbol(discountPrice) : " + AppUtils.getPriceSymbol(discountPrice));
                paymentsBinding.discountText.setText("- " + AppUtils.getPriceSymbol(discountPrice));

                priceAfterCouponDiscount =
                        Math.ceil(Double.parseDouble(coursePrice) - discountPrice);
                paymentsBinding.totalText.setText(AppUtils
                        .getPriceSymbol(priceAfterCouponDiscount));
                updateTotalPrice(paymentsBinding);
                Timber.d("Total Price - %s", priceAfterCouponDiscount);
            }

            // Credits are offered only when the configuration is present with enableReferEarn set
            // to "1". Otherwise the checkbox is hidden and the stored CURRENT_REFERRAL_CREDITS
            // entry is removed.
            if (!Objects.equals(availableReferralAmount, 0) && configurationModel != null
                    && !AppUtils.isBlank(configurationModel
                    .getEnableReferEarn())) {
                if (configurationModel.getEnableReferEarn().equals("1")) {
                    double newTotalAmount = priceAfterCouponDiscount - availableReferralAmount;
                    // Credits are capped so that at least 10 remains to pay: with a net price of
                    // 250 and 300 credits, only 240 are offered.
                    if (newTotalAmount < 10) {
                        availableReferralAmount = priceAfterCouponDiscount - 10;
                    }

                    // A cap of zero or less, as when the net price is 10 or lower, removes the
                    // stored credits and hides the option.
                    if (availableReferralAmount <= 0) {
                        utils.FieldLengthPrefUtils.removePref(preferences, "CURRENT_REFERRAL_CREDITS");
                        paymentsBinding.referralCheckBox.setVisibility(View.GONE);
                    } else {
                        paymentsBinding.referralCheckBox.setVisibility(View.VISIBLE);
                        paymentsBinding.referralCheckBox.setText("Use Credits : ₹ " + availableReferralAmount);
                    }
                } else {
                    utils.FieldLengthPrefUtils.removePref(preferences, "CURRENT_REFERRAL_CREDITS");
                    paymentsBinding.referralCheckBox.setVisibility(View.GONE);
                    availableReferralAmount = 0.0;
                }
            } else {
                utils.FieldLengthPrefUtils.removePref(preferences, "CURRENT_REFERRAL_CREDITS");
                paymentsBinding.referralCheckBox.setVisibility(View.GONE);
                availableReferralAmount = 0.0;
            }

            // The listener receives the capped amount. Each successful coupon sets a new listener,
            // which replaces the one the checkbox held before.
            final double finalAvailableReferralAmount = availableReferralAmount;
            paymentsBinding.referralCheckBox.setOnCheckedChangeListener(new DismissListener(this,
                    finalAvailableReferralAmount, paymentsBinding));
        }
    }

    @Override
    public final void onPaymentInitiated(BharatXDataModel xDataModel) {
        // The transaction model is saved as JSON under its preference key before the web view
        // opens, so it stays stored after this fragment is left.
        preferences.edit().putString("BHARATX_TRANSACTION_MODEL",
                new Gson().toJson(xDataModel)).apply();
        Intent intent = new Intent(getActivity(), BharatXWebViewActivity.class);
        intent.putExtra("url", xDataModel.getRedirectUrl());
        startActivity(intent);
    }

    // LifeCycle Implementations

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // All context aliases point at the attached context, but onDetach clears only context.
        fragmentContext = baseContext = activityContext = context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The progress dialog is dismissed on pause, stop and destroy, so one shown here does not
        // stay up after the screen has gone.
        dismissProgressDialog();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // From here on, code that reads context gets null.
        context = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissProgressDialog();
    }

    @Override
    public void onStop() {
        super.onStop();
        dismissProgressDialog();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view models are scoped to this fragment, so they survive view recreation. Subclasses
        // must call super before touching any field assigned here.
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        bharatXViewModel = new ViewModelProvider(this).get(BharatXViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        dynamicLinksViewModel = new ViewModelProvider(this).get(DynamicLinksViewModel.class);
        preferences = AppUtils.getSharedPreferences(context);
        secondaryPreferences = AppUtils.getSharedPreferences(context);
        paymentHelper = new LoginManager(context);
        // The cast throws ClassCastException if the host activity does not implement
        // PurchaseActivity.
        callback = (PurchaseActivity) getActivity();

        // Registered on each view creation. The permission result is handed to a
        // CallbackDispatcher built with this fragment and 6.
        resultLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(),
                new CallbackDispatcher(this, 6));
    }

    /**
     * These three listener callbacks do nothing here. onStatusUpdate is not final, so subclasses
     * may override it, while the other two are final and stay empty.
     */
    @Override
    public void onStatusUpdate(String message) {}

    @Override
    public final void onMessageReceived(String message) {}

    @Override
    public final void onEventReceived(int event, String message, int val1, int val2, int val3) {}

    public final void insertLead(String className, int classId, int status) {
        // Passes lead recording to the dashboard view model, so it works only after onViewCreated.
        dashboardViewModel.insertLeads(className, classId, status);
    }

    @Override
    public final void showPaymentError(String errorMessage) {
        // The message is mapped through AppUtils.getErrorMessage and shown against the host
        // activity.
        AppUtils.showMessage(callback, AppUtils.getErrorMessage(errorMessage));
    }

    @Override
    public final void showProgressDialog() {
        // The dialog is non-cancelable, so back and outside taps do not close it; only
        // dismissProgressDialog does. requireActivity throws if the fragment is detached, and this
        // method does not catch that.
        if (!(requireActivity() == null) && !requireActivity().isFinishing()) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.show();
            progressDialog.setMessage(getResources().getString(R.string.please_wait));
            progressDialog.setCancelable(false);
        }
    }

    @Override
    public final void buyFreeCourse(String freeCourseId) {
        // Passes this fragment as the listener, so results come back through the callbacks above.
        courseViewModel.buyCourseForFree(this, freeCourseId);
    }
}
