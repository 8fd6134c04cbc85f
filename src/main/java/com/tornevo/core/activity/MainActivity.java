/*
 * Hosts the signed-in home screen and the course purchase flow that starts from it. onCreate picks
 * a layout by the nav drawer flag and wires the view models, toolbar, drawer, bottom tabs built
 * from the stored TILES_CONFIG, and social links, then places HomeFragment5 in the content
 * container. Tab and drawer handlers either swap a new fragment into that container or start
 * another activity. A purchase runs showCourseBottomSheet, onPlanClicked, showPurchaseOptions,
 * proceedToCheckout and startCoursePurchase, then a gateway callback and callPurchaseApi. The
 * steps share the itemId, itemType, amount, studyMaterialSelected and bookSelected fields and the
 * COURSE_SELECTED_PRICE_PLAN_ID and COURSE_UPSELL_ITEMS preferences, so those fields must be set
 * before the gateway answers.
 */
package com.tornevo.core.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.Appx;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.BottomNavModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.NavDrawerModel;
import com.tornevo.core.model.NavDrawerType;
import com.tornevo.core.model.NewOrderModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.model.TilesModel;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.core.viewmodel.PopUpViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.firebase.messaging.FirebaseMessaging;
import com.razorpay.PaymentResultListener;

import app.ui.binding.CourseUpsellDialogBinding;
import app.ui.binding.DialogPaymentsBinding;
import app.ui.binding.PopUpDialogBinding;
import app.ui.binding.StudyMaterialBinding;

import app.ui.fragments.AlternateHomeFragment;
import app.ui.fragments.BasePaymentFragment;
import app.ui.fragments.BookOrderDetailFragment;
import app.ui.fragments.CustomDoubtsFragment;
import app.ui.fragments.FeedFragment;
import app.ui.fragments.HelpFragment;
import app.ui.fragments.HomeFragment;
import app.ui.fragments.HomeFragment2;
import app.ui.fragments.HomeFragment3;
import app.ui.fragments.HomeFragment4;
import app.ui.fragments.HomeFragment5;
import app.ui.fragments.HomeFragment6;
import app.ui.fragments.HorizontalHomeFragment;
import app.ui.fragments.MyCourseFragment;
import app.ui.fragments.NewDownloadFragment;
import app.ui.fragments.OnlyBooksFragment;
import app.ui.fragments.SeparatePurchasesFragment;
import app.ui.fragments.StudyPassFragment;
import app.ui.fragments.SubscriptionCoursesFragment;
import app.ui.fragments.WebViewFragment;
import app.ui.fragments.ZoneFragment;

import helper.BottomNavBuilder;
import app.auth.FirebaseCacheCleaner;
import app.auth.NavDrawerPositionComparator;
import app.auth.PaymentHelper2;
import app.auth.TilesChecker;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import listeners.CartActionListener;
import listeners.CartResultListener;
import listener.CategoryListener;
import listeners.PopUpListener;
import listeners.TestRowClickListener;
import listener.TestSeriesListener;
import listeners.TestSeriesPaymentListener;

import api.ApiClient;

import utils.AppUtils;
import utils.FailedPaymentDialog;
import utils.LoginManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicMarkableReference;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.binding.PricingPlansDialogBinding;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import config.AppConfig;

import app.listeners.ActionClickListener4;
import app.listeners.BaseActivity;
import base.BottomNavSelectionListener;
import app.listeners.ButtonClickListener;
import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcher4;
import app.listeners.CompositeListener;
import app.listeners.CourseActionClickListener3;
import app.listeners.CourseOptionClickListener;
import app.listeners.DelayedActionTask;
import app.listeners.DialClickListener;
import app.listeners.DiscountClickListener2;
import app.listeners.DismissListener;
import app.listeners.InsertLeadCallback;
import app.listeners.InstallStateListener;
import app.listeners.MainActivityClickListener;
import app.listeners.MainActivityClickListener2;
import app.listeners.MainActivityClickListener3;
import app.listeners.MainActivityClickListener4;
import app.listeners.MainClickListener;
import app.listeners.MainTabClickListener;
import app.listeners.MenuClickListener;
import app.listeners.NavDrawerToggle;
import app.listeners.PaymentClickListener2;
import app.listeners.PaymentClickListener4;
import app.listeners.ResultCallback;
import app.listeners.SearchClickListener;

import app.adapter.CoursePricingAdapter;
import app.adapter.NavDrawerAdapter;
import app.adapter.SocialLinksAdapter;
import app.adapter.UpSellCartAdapter;


import app.navigation.FragmentNavigator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import timber.log.Timber;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Each listener interface lets adapters, sheets and view models call back into this one activity.
 * The fields and helpers used below without a declaration come from PurchaseActivity and the
 * classes above it: sharedPreferences, loginManager, dashboardViewModel, customPaymentViewModel,
 * openRazorpayCheckout, recordPaymentFailure and signOutUser.
 */
public class MainActivity extends app.listeners.PurchaseActivity implements PopUpListener, TestRowClickListener, PaymentResultListener,
        TestSeriesPaymentListener, CartResultListener, CategoryListener, TestSeriesListener, listeners.PurchaseListener,
        CoursePricingAdapter.PlanSelectListener, UpSellCartAdapter.UpSellListener, NavDrawerAdapter.NavDrawerListener,
        CartActionListener {
    public static final int INITIAL_VALUE;
    /**
     * Kept in a field so that onDestroy can unregister the same instance it registered. It stays
     * null when in-app update is off in AppConfig.
     */
    public InstallStateListener installStateListener;
    /**
     * Created at the start of onCreate. Its isNavDrawerEnabled answer decides the content layout
     * and also whether the drawer list gets filled later in onCreate.
     */
    public TilesChecker featureFlags;
    public PaymentHelper2 paymentHelper6;
    public Toolbar toolbar;
    public BottomNavigationView bottomNavigation;
    public DrawerLayout drawerLayout;
    /**
     * A shared scratch slot. Each navigation method puts a fresh transaction here and commits it
     * in the same call, so no open transaction is left here between calls.
     */
    public androidx.fragment.app.FragmentTransaction fragmentTransaction;
    /**
     * The badge on the notification icon. It becomes visible only when loginManager reports a
     * count above zero.
     */
    public TextView notificationCount;
    public CourseViewModel courseViewModel;
    /**
     * The home tab's fragment. onCreate and onNewIntent each build a new one with the intent's
     * extras, and openBottomNavHome puts that same instance back into the content.
     */
    public HomeFragment5 homeFragment;
    /**
     * The IS_DEEP_LINK preference file. onCreate writes "false" to its isdeeplink key, and
     * onBackPressed reads that key to decide whether to finish the whole task.
     */
    public SharedPreferences deepLinkPreferences;
    public ComboViewModel comboViewModel;
    public PopUpViewModel popUpViewModel;
    /**
     * Built once in onCreate. showPopUp refills popUpBinding and shows this same dialog for every
     * pop-up model.
     */
    public Dialog popUpDialog;
    public Dialog changePasswordDialog;
    /**
     * A reference to this activity, set in onCreate. onResume hands it to the configuration and
     * blockedApps calls of dashboardViewModel.
     */
    public MainActivity mainActivity;
    public LinearLayout socialsLayout;
    public LinearLayout socialLayout;
    /**
     * The item being bought. It is set by startCoursePurchase and read by onPaymentSuccess,
     * onPaymentError and callPurchaseApi.
     */
    public int itemId;
    /**
     * Set by both startCoursePurchase and proceedToCheckout. onPaymentOptionChanged reads this
     * field rather than taking a parameter.
     */
    public int itemType;
    /**
     * The price times 100. For example, price "499" becomes 49900.0, which goes to the server as
     * the string "49900" after the int cast.
     */
    public double amount;
    /**
     * Replaced by showLoadingDialog2 on each call. hideLoadingDialog and dismissDialogs only reach
     * the latest instance.
     */
    public ProgressDialog progressDialog;
    public BottomSheetDialog paymentsDialog;
    public BottomSheetDialog pricingPlansDialog;
    public PaymentViewModel paymentViewModel;
    public LinearLayout moreLayout;
    /**
     * Built by showProgressDialogDelayed when the server rejects a purchase report. It can't be
     * cancelled or closed by a touch outside.
     */
    public FailedPaymentDialog failedPaymentDialog;
    public TextView appCategoryText;
    public PopUpDialogBinding popUpBinding;
    public BottomSheetDialog upSellDialog;
    public CourseUpsellDialogBinding upSellBinding;
    /**
     * Maps an upsell id to its discount price string. showPurchaseOptions recreates it empty each
     * time the upsell sheet opens, so ticks from an earlier sheet don't count toward a new total.
     */
    public ArrayMap selectedUpSells;
    /**
     * Kept after proceedToCheckout builds the payments sheet, so that onDiscountApplied can update
     * the same sheet later.
     */
    public DialogPaymentsBinding paymentsBinding;
    public List<SocialLinksModel> socialLinks;
    public RecyclerView socialsRecycler;
    public com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager;
    /**
     * The fragment last opened by a tab or drawer handler. ZoneFragment, HelpFragment,
     * NewDownloadFragment and the course fragments are all stored here, so each must be a
     * BasePaymentFragment.
     */
    public BasePaymentFragment currentFragment = null;
    /**
     * A 0/1 flag sent to postPurchase as a string. showPurchaseOptions sets it to 1 when the
     * course's study material is compulsory.
     */
    public int studyMaterialSelected = 0;
    /**
     * A 0/1 flag sent to postPurchase as a string. showPurchaseOptions sets it to 1 when the
     * course's book is compulsory.
     */
    public int bookSelected = 0;

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * Reports a completed gateway payment to the server. A transport failure closes the dialogs and
     * says so; the saved purchase model stays, for dashboardViewModel.callPaymentApi to send at the
     * next start.
     */
    public final void callPurchaseApi(String paymentId) {
        // Shows a new non-cancelable loading dialog. Both callbacks below begin by calling
        // dismissDialogs, which closes it.
        showLoadingDialog2();
        Timber.d("callPurchaseApi : " + paymentId + " " + itemType);
        // The arguments, in order: the parsed user id, item id, payment id (which may carry a
        // coupon suffix from onPaymentSuccess), item type, amount as a whole-number string, the
        // two 0/1 flags, and the saved plan id. The plan id falls back to "-1" when no plan was
        // chosen.
        ApiClient.getInstance(this).getApi()
                .postPurchase(utils.UserIdUtils.parseUserId(loginManager), itemId, paymentId, itemType,
                String.valueOf((int) amount), String.valueOf(studyMaterialSelected), String.valueOf(bookSelected),
                sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"))
                .enqueue(new Callback<PaymentResponse>() {
                    @Override
                    public final void onFailure(Call<PaymentResponse> call, Throwable throwable) {
                        Timber.d("onFailure : onPaymentSuccess");
                        // Only transport failures land here. No preference is cleared, so
                        // COURSE_SELECTED_PRICE_PLAN_ID keeps the chosen plan.
                        MainActivity.this.dismissDialogs();
                        MainActivity.this.showToast(getResources().getString(com.tornevo.mahesh_guruji.R.string.no_connection));
                    }

                    @Override
                    public final void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                        // The dialogs close first on any HTTP answer, whether or not it is a
                        // success.
                        MainActivity.this.dismissDialogs();
                        Timber.d("postPurchase");
                        // On a 2xx answer, all purchase state is cleared so the next purchase
                        // starts fresh. The plan id goes back to "-1", the upsell items to an
                        // empty JSON object, and the saved purchase and book buyer models are
                        // reset before the home screen opens.
                        if (response.isSuccessful()) {
                            MainActivity.this.sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").apply();
                            MainActivity.this.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", "{}").apply();
                            MainActivity.this.courseViewModel.resetPurchaseModel();
                            MainActivity.this.courseViewModel.clearBookUserModel();
                            Toast.makeText(MainActivity.this, "Transaction Successful", 1).show();
                            BaseActivity baseActivity = MainActivity.this;
                            // Opens whichever screen AppUtils.getHomeScreen returns for this
                            // activity.
                            baseActivity.openScreen(AppUtils.getHomeScreen(baseActivity));
                        } else {
                            // A non-2xx answer means the server did not record a payment that the
                            // gateway accepted. The log line and the lead reason both say
                            // "Purchase Table not Updated".
                            MainActivity activity = MainActivity.this;
                            Objects.requireNonNull(activity);
                            Timber.d("insertLead : " + activity.loginManager.getUserId() + " " + activity.itemId + " "
                                    + activity.itemType + " Purchase Table not Updated");
                            // Builds the failed-payment dialog and posts DelayedActionTask 200 ms
                            // later. The lead request then runs with InsertLeadCallback holding
                            // this activity.
                            activity.showProgressDialogDelayed();
                            ApiClient.getInstance(Appx.appInstance).getApi()
                                    .insertLead(activity.loginManager.getUserId(), activity.itemId, activity.itemType,
                                    "Purchase Table not Updated")
                                    .enqueue(new InsertLeadCallback(activity));
                        }
                    }
                });
    }

    /**
     * Adds the fragment on top of the current content instead of replacing it, under the tag and
     * back-stack name BOOK_ORDER_DETAIL, so Back pops back to the screen beneath.
     * commitAllowingStateLoss lets the commit proceed even after the activity's state has been
     * saved.
     */
    public final void openBookOrderFragment(Fragment fragment) {
        // Closes the loading dialog and the payments sheet first, so neither is left showing above
        // the new fragment.
        dismissDialogs();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        (fragmentTransaction = supportFragmentManager.beginTransaction()).add(com.razorpay.R.id.content, fragment, "BOOK_ORDER_DETAIL");
        fragmentTransaction.addToBackStack("BOOK_ORDER_DETAIL");
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Folder-wise courses go to FolderCourseTabContentsActivity, with the whole course stored as
     * JSON under SELECTED_FOLDER_COURSE. Every other course is set on courseViewModel and opened
     * in MyCourseActivity with the three ids as extras.
     */
    public final void openCourseDetail(CourseModel courseModel, String courseId, String testId, String isPurchased) {
        // Calling equals on the literal handles a null flag: a course with no flag counts as not
        // folder-wise.
        if ("1".equals(courseModel.getFolderWiseCourse())) {
            sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", new Gson().toJson(courseModel)).apply();
            startActivity(new Intent(this, FolderCourseTabContentsActivity.class));
        } else {
            courseViewModel.setSelectedCourse(courseModel);
            Intent intent = new Intent(this, MyCourseActivity.class);
            intent.putExtra("courseid", courseId);
            intent.putExtra("testid", testId);
            intent.putExtra("isPurchased", isPurchased);
            startActivity(intent);
        }
    }

    /**
     * Does nothing when no dialog was ever created or when it is already closed.
     */
    @Override
    public final void hideLoadingDialog() {
        Dialog dialog = this.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    /**
     * Sends the same three extras as the non-folder path of openCourseDetail, but leaves
     * courseViewModel's selected course unchanged.
     */
    public final void openMyCourseActivity(String courseId, String testId, String isPurchased) {
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("testid", testId);
        intent.putExtra("isPurchased", isPurchased);
        startActivity(intent);
    }

    /**
     * Closes the loader, then applies the coupon to paymentsBinding, the binding of the latest
     * sheet built by proceedToCheckout.
     */
    @Override
    public final void onDiscountApplied(DiscountModel discountModel) {
        hideLoadingDialog();
        applyDiscountCoupon(paymentsBinding, discountModel);
    }

    /**
     * Stores the item and its amount in fields, then picks a checkout. The notes checkout is used
     * only when the selected course has a book id above 0, a book buyer model exists and
     * isBookSelected is 1; otherwise the plain checkout is used.
     */
    @Override
    public final void startCoursePurchase(int id, int type, String name, String price, int paymentOption, int isBookSelected) {
        String str3;
        itemId = id;
        this.itemType = type;
        String description = "Buying a Course : " + name;
        // The price must be a plain number. For example, "1499" gives 149900.0, and a value with
        // an "EMI - " prefix would make parseDouble throw.
        this.amount = Double.parseDouble(price) * 100.0;
        // parseInt runs only after the null check. A book id of "0" or below goes to the plain
        // checkout.
        if (courseViewModel.getSelectedCourse().getBookId() != null
                && Integer.parseInt(courseViewModel.getSelectedCourse().getBookId()) > 0
                && courseViewModel.getSelectedBookUserModel() != null && isBookSelected == 1) {
            JSONObject jSONObject = new JSONObject();
            StoreOrderModel selectedBookUserModel = courseViewModel.getSelectedBookUserModel();
            try {
                jSONObject.put("base_url", "https://api.learninghub.example/");
                jSONObject.put("user_id", loginManager.getUserId());
                jSONObject.put("item_type", type);
                jSONObject.put("item_id", id);
                jSONObject.put("amount", this.amount);
                jSONObject.put("email", selectedBookUserModel.getEmail());
                jSONObject.put("phone", selectedBookUserModel.getPhone());
                jSONObject.put("city", selectedBookUserModel.getCity());
                jSONObject.put("state", selectedBookUserModel.getState());
                // Address and landmark are joined with ";;", for example "12 Main Rd;;Near Park".
                jSONObject.put("address", selectedBookUserModel.getAddress() + ";;" + selectedBookUserModel.getLandmark());
                jSONObject.put("pincode", selectedBookUserModel.getPinCode());
                // Quantity and the book flag are joined with "&&". This path needs isBookSelected
                // to be 1, so quantity 2 gives "2&&1".
                jSONObject.put("quantity", selectedBookUserModel.getQuantity() + "&&" + isBookSelected);
                jSONObject.put("phone_number_2", selectedBookUserModel.getPhone2());
                jSONObject.put("post_office", selectedBookUserModel.getPost());
                // care_of always ends its first part with "&&", and the coupon code follows only
                // when a discount is set. For example, "Self&&SAVE10" with a coupon or "Self&&"
                // without one.
                if (paymentViewModel.getDiscount() == null) {
                    str3 = selectedBookUserModel.getCareOf() + "&&";
                } else {
                    str3 = selectedBookUserModel.getCareOf() + "&&" + paymentViewModel.getDiscount().getCouponCode();
                }
                jSONObject.put("care_of", str3);
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
            Timber.d(jSONObject.toString());
            double totalAmount = this.amount;
            selectedBookUserModel.getEmail();
            selectedBookUserModel.getPhone();
            openRazorpayCheckoutWithNotes(this, description, totalAmount, jSONObject);
        } else {
            // The plain checkout receives the raw id, type, amount, payment option and book flag
            // instead of a notes object.
            openRazorpayCheckout(this, id, type, description, this.amount, paymentOption, isBookSelected);
        }
    }

    /**
     * With a menu item, as after a tab tap, it only checks that item. With null, as from onResume,
     * it calls setSelectedItemId, which also notifies the item-selected listener set in onCreate.
     * Either way a new SubscriptionCoursesFragment replaces the content.
     */
    public final void openSubscriptionsFragment(MenuItem menuItem) {
        if (menuItem != null) {
            bottomNavigation.getMenu().findItem(menuItem.getItemId()).setChecked(true);
        } else {
            bottomNavigation.setSelectedItemId(com.tornevo.mahesh_guruji.R.id.navigation_subscriptions);
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        (fragmentTransaction = supportFragmentManager.beginTransaction()).replace(com.razorpay.R.id.content, new SubscriptionCoursesFragment(),
                SubscriptionCoursesFragment.class.getSimpleName());
        fragmentTransaction.commit();
    }

    /**
     * Follows the same null-or-item rule as openSubscriptionsFragment. The new ZoneFragment is
     * kept in currentFragment under the tag ZoneFragment.
     */
    public final void openZoneFragment(MenuItem menuItem) {
        if (menuItem != null) {
            bottomNavigation.getMenu().findItem(menuItem.getItemId()).setChecked(true);
        } else {
            bottomNavigation.setSelectedItemId(com.tornevo.mahesh_guruji.R.id.navigation_zone);
        }
        currentFragment = new ZoneFragment();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        (fragmentTransaction = supportFragmentManager.beginTransaction()).replace(com.razorpay.R.id.content, currentFragment, "ZoneFragment");
        fragmentTransaction.commit();
    }

    /**
     * Fills the shared pop-up binding for one model and wires the close and card taps. If the
     * activity is not finishing, it passes the model's id to popUpViewModel.updatePopUpList and
     * shows the dialog.
     */
    public final void showPopUp(PopUpModel popUpModel) {
        // A null or empty title hides the title view instead of leaving a blank line.
        if (AppUtils.isNullOrEmpty(popUpModel.getTitle())) {
            ((TextView) popUpBinding.title).setVisibility(View.GONE);
        } else {
            ((TextView) popUpBinding.title).setVisibility(View.VISIBLE);
            ((TextView) popUpBinding.title).setText(popUpModel.getTitle());
        }
        // If loading with the activity as context throws, the load is tried again with the
        // application context.
        try {
            AppUtils.loadImage(this, (ImageView) popUpBinding.image, popUpModel.getImageLink());
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.loadImage(getApplicationContext(), (ImageView) popUpBinding.image, popUpModel.getImageLink());
        }
        ((ImageView) popUpBinding.closeButton).setOnClickListener(new DialClickListener(this, 1));
        ((CardView) popUpBinding.layout).setOnClickListener(new ClickDispatcher(this, popUpModel, 3));
        // Showing a dialog for a finishing activity can fail, so both the id report and show() are
        // skipped in that case.
        if (!isFinishing()) {
            popUpViewModel.updatePopUpList(popUpModel.getId());
            popUpDialog.show();
        }
    }

    /**
     * Recomputes the displayed total from scratch on each tick or untick: the course price plus
     * every selected upsell's discount price. For example, 999 plus 199 plus 99 shows 1297. Decimal
     * prices are added as numbers; a whole total shows without decimals.
     */
    @Override
    public final void onUpSellChecked(CourseUpSellModel courseUpSellModel, boolean checked, CourseModel courseModel) {
        if (checked) {
            // The map is keyed by upsell id, so ticking the same id again replaces its price
            // instead of counting it twice.
            selectedUpSells.put(courseUpSellModel.getId(), courseUpSellModel.getDiscountPrice());
            // The base price drops an "EMI - " prefix first, so "EMI - 999" counts as 999.
            double total = Double.parseDouble(courseModel.getPrice().replace("EMI - ", ""));
            for (String price : (Collection<String>) selectedUpSells.values()) {
                total += Double.parseDouble(price);
            }
            ((TextView) upSellBinding.finalPrice).setText("Total Price : \u20b9 " + AppUtils.formatAmount(total));
        } else {
            // Removing an id that isn't in the map changes nothing, and the total is then rebuilt
            // from the ids that remain.
            selectedUpSells.remove(courseUpSellModel.getId());
            double total = Double.parseDouble(courseModel.getPrice().replace("EMI - ", ""));
            for (String price : (Collection<String>) selectedUpSells.values()) {
                total += Double.parseDouble(price);
            }
            ((TextView) upSellBinding.finalPrice).setText("Total Price : \u20b9 " + AppUtils.formatAmount(total));
        }
    }

    public final void onUpdateCheckFinished() {
        Timber.d("App update check finished");
    }

    /**
     * Posts a snackbar on the root content view. Its RESTART action is handled by
     * MainActivityClickListener with code 1.
     */
    public final void showUpdateDownloadedSnackbar() {
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "An update has just been downloaded.", -2);
        snackbar.setAction("RESTART", new MainActivityClickListener(this, 1));
        snackbar.show();
    }

    /**
     * Saves the plan id first, then takes the first path that fits: the upsell sheet when the
     * course has upsells, otherwise study material handling, otherwise book handling, otherwise
     * straight to proceedToCheckout. A course with upsells never reaches the study material or
     * book checks here.
     */
    public final void showPurchaseOptions(CourseModel courseModel, String planId) {
        sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", planId).apply();
        if (!AppUtils.isNullOrEmpty(courseModel.getUpSellModelList())) {
            upSellBinding = CourseUpsellDialogBinding.inflate(getLayoutInflater());
            // The adapter gets its own empty map. Its ticks come back through onUpSellChecked into
            // selectedUpSells, which is reset a few lines below.
            UpSellCartAdapter upSellCartAdapter = new UpSellCartAdapter(this, courseModel, new ArrayMap<>());
            (upSellDialog = new BottomSheetDialog(this, com.tornevo.mahesh_guruji.R.style.SheetDialog))
                    .setContentView((RelativeLayout) upSellBinding.root);
            upSellDialog.setCanceledOnTouchOutside(true);
            selectedUpSells = new ArrayMap<>();
            ((RecyclerView) upSellBinding.upSellRecycler).setLayoutManager(new LinearLayoutManager(this));
            ((RecyclerView) upSellBinding.upSellRecycler).setAdapter(upSellCartAdapter);
            upSellCartAdapter.differ.submitList(courseModel.getUpSellModelList());
            ((TextView) upSellBinding.finalPrice)
                    .setText(new StringBuilder("Total Price : \u20b9 ").append(courseModel.getPrice()).toString());
            ((Button) upSellBinding.header).setOnClickListener(new ActionClickListener4(this, courseModel, 0));
            if (!upSellDialog.isShowing()) {
                upSellDialog.show();
            }
        } else if (AppUtils.hasStudyMaterial(courseModel)) {
            // When the study material flag is "1", no sheet opens: studyMaterialSelected becomes 1
            // and checkout gets the course price plus the material's discount price. For example,
            // 999 + 199 shows "1198" from formatAmount, with study material flag 1.
            if (courseModel.getStudyMaterialCompulsory() != null && courseModel.getStudyMaterialCompulsory().equals("1")) {
                studyMaterialSelected = 1;
                int courseId = Integer.parseInt(courseModel.getId());
                int key = PurchaseType.Course.getKey();
                String courseName = courseModel.getCourseName();
                double coursePrice = Double.parseDouble(courseModel.getPrice());
                proceedToCheckout(courseId, key, courseName,
                        AppUtils.formatAmount(Double.parseDouble(courseModel.getStudyMaterial().getDiscountPrice()) + coursePrice),
                        this, 1, 0,
                        new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(),
                        courseModel.getCourseThumbnail()));
            } else {
                // For optional material, a sheet shows the material's title, its price with paint
                // flag 0x10 added, and its discount price. Both buttons pass the sheet and the
                // course to their listeners with code 3.
                StudyMaterialBinding materialBinding = StudyMaterialBinding.inflate(getLayoutInflater());
                BottomSheetDialog materialDialog = new BottomSheetDialog(this, com.tornevo.mahesh_guruji.R.style.SheetDialog);
                app.utils.StudyMaterialSheet.setContent(materialBinding, materialDialog, true);
                materialBinding.title.setText(courseModel.getStudyMaterial().getTitle());
                materialBinding.price.setText(courseModel.getStudyMaterial().getPrice());
                TextView priceText = materialBinding.price;
                priceText.setPaintFlags(priceText.getPaintFlags() | 0x10);
                materialBinding.discountPrice.setText(courseModel.getStudyMaterial().getDiscountPrice());
                // Glide uses the same sample placeholder for both the loading state and the error
                // state.
                BaseRequestOptions request = com.bumptech.glide.Glide.with(this).load(courseModel.getStudyMaterial().getImage());
                Resources resources = getResources();
                Resources.Theme theme = getTheme();
                ((RequestBuilder) ((RequestBuilder) request.placeholder(androidx.core.content.res.ResourcesCompat.getDrawable(resources,
                        com.tornevo.mahesh_guruji.R.drawable.sample_image_placeholder, theme)))
                        .error(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), com.tornevo.mahesh_guruji.R.drawable.sample_image_placeholder,
                        getTheme()))).into((ImageView) materialBinding.image);
                ((Button) materialBinding.primaryButton).setOnClickListener(new ButtonClickListener(this, materialDialog, courseModel, 3));
                ((Button) materialBinding.secondaryButton).setOnClickListener(new CourseOptionClickListener(this, materialDialog, courseModel, 3));
                if (!materialDialog.isShowing()) {
                    materialDialog.show();
                }
            }
        } else if (AppUtils.hasBook(courseModel)) {
            // When the book flag is "1", bookSelected becomes 1 and a BookOrderDetailFragment
            // opens through openBookOrderFragment. Its arguments carry the course, the amount from
            // AppUtils.getCourseAmount and isBookSelected 1.
            if (courseModel.getBookCompulsory() != null && courseModel.getBookCompulsory().equals("1")) {
                bookSelected = 1;
                Bundle bundle = new Bundle();
                bundle.putInt("id", Integer.parseInt(courseModel.getId()));
                bundle.putInt("itemType", PurchaseType.Course.getKey());
                bundle.putString("courseName", courseModel.getCourseName());
                bundle.putString("amount", AppUtils.getCourseAmount(courseModel));
                bundle.putInt("isBookSelected", 1);
                bundle.putString("activity", "MainActivity");
                bundle.putSerializable("courseModel", courseModel);
                Fragment bookOrderDetailFragment = new BookOrderDetailFragment();
                bookOrderDetailFragment.setArguments(bundle);
                openBookOrderFragment(bookOrderDetailFragment);
            } else {
                // The optional book sheet reuses the study material layout, with the discount
                // price and tag hidden so only the book's price shows.
                StudyMaterialBinding bookBinding = StudyMaterialBinding.inflate(getLayoutInflater());
                BottomSheetDialog bookDialog = new BottomSheetDialog(this, com.tornevo.mahesh_guruji.R.style.SheetDialog);
                app.utils.StudyMaterialSheet.setContent(bookBinding, bookDialog, true);
                bookBinding.title.setText(courseModel.getBookModel().getTitle());
                bookBinding.price.setText(courseModel.getBookModel().getPrice());
                bookBinding.discountPrice.setVisibility(View.GONE);
                ((ImageView) bookBinding.discountTag).setVisibility(View.GONE);
                BaseRequestOptions request = com.bumptech.glide.Glide.with(this).load(courseModel.getBookModel().getImage());
                Resources resources = getResources();
                Resources.Theme theme = getTheme();
                ((RequestBuilder) ((RequestBuilder) request.placeholder(androidx.core.content.res.ResourcesCompat.getDrawable(resources,
                        com.tornevo.mahesh_guruji.R.drawable.sample_image_placeholder, theme)))
                        .error(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), com.tornevo.mahesh_guruji.R.drawable.sample_image_placeholder,
                        getTheme()))).into((ImageView) bookBinding.image);
                ((Button) bookBinding.primaryButton).setOnClickListener(new MainClickListener(this, bookDialog, courseModel, 2));
                ((Button) bookBinding.secondaryButton).setOnClickListener(new CourseActionClickListener3(this, bookDialog, courseModel, 1));
                if (!bookDialog.isShowing()) {
                    bookDialog.show();
                }
            }
        } else {
            int courseId = Integer.parseInt(courseModel.getId());
            int key = PurchaseType.Course.getKey();
            String courseName = courseModel.getCourseName();
            String installmentAmount = courseModel.getInstallmentAmount();
            // An installmentAmount that is null, empty, "-1" or "0" passes the full price. Any
            // other value passes "EMI - " plus that value, for example "EMI - 333", and
            // proceedToCheckout then shows the bharatxLayout row.
            proceedToCheckout(courseId, key, courseName,
                    (AppUtils.isNullOrEmpty(installmentAmount) || Intrinsics.areEqual(installmentAmount, "-1")
                    || Intrinsics.areEqual(installmentAmount, "0") ? 0 : 1) != 0
                    ? "EMI - " + courseModel.getInstallmentAmount()
                    : courseModel.getPrice(), this, 0, 0,
                    new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(),
                    courseModel.getCourseThumbnail()));
        }
    }

    /**
     * Opens this package's listing through the market scheme. When no app handles that scheme, the
     * same listing opens as a web page.
     */
    public final void rateOnPlayStore() {
        Uri parse = Uri.parse("market://details?id=" + getPackageName());
        Intent intent = new Intent("android.intent.action.VIEW", parse);
        intent.addFlags(1208483840);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    /**
     * The delay is POPUP_DELAY in milliseconds when the config is loaded and the value is set;
     * otherwise it is 3000. A non-numeric POPUP_DELAY makes parseInt throw.
     */
    public final void showPopUps(List<PopUpModel> list) {
        new Handler()
                .postDelayed(new app.callbacks.PopUpRunnable(this, list, 1),
                AppConfig.isConfigLoaded() && AppConfig.getConfig().getBasic().getPOPUP_DELAY() != null
                ? Integer.parseInt(AppConfig.getConfig().getBasic().getPOPUP_DELAY()) : 3000);
    }

    /**
     * Three exclusive paths, checked in order. With the cart on, the item is added to the cart and
     * a toast is shown. With the payment form on, the order goes to customPaymentViewModel and
     * PaymentFormActivity opens. Otherwise a payments sheet is built. Each path strips an "EMI - "
     * prefix before the price is used as a number.
     */
    public final void proceedToCheckout(int id, int type, String name, String price, Activity activity,
            int studyMaterialFlag, int bookFlag, PaymentDetailsModel paymentDetailsModel) {
        if (AppConfig.isCartEnabled()) {
            // Cart orders always use PurchaseType.Course, whatever type was passed in.
            dashboardViewModel.addToCart(new NewOrderModel(String.valueOf(id), name, paymentDetailsModel.getImage(), "0",
                    price.replace("EMI - ", ""), paymentDetailsModel.getKicker(),
                    paymentDetailsModel.getPriceWithoutGst(), PurchaseType.Course, 0, 0));
            Toast.makeText(this, "Added to cart", 1).show();
        } else if (AppConfig.isPaymentFormEnabled()) {
            customPaymentViewModel.setCurrentOrderModel(new CustomOrderModel(id, "0", type, price.replace("EMI - ", ""),
                    String.valueOf(studyMaterialFlag), String.valueOf(bookFlag), name));
            customPaymentViewModel.setPaymentDetailsModel(paymentDetailsModel);
            startActivity(new Intent(this, PaymentFormActivity.class));
        } else {
            // The discount is reset before the new sheet is built. itemType is stored so that
            // onPaymentOptionChanged, which reads the field, uses this item's type.
            paymentViewModel.resetDiscountModel();
            this.itemType = type;
            paymentsDialog = new BottomSheetDialog(this);
            DialogPaymentsBinding binding = paymentsBinding = DialogPaymentsBinding.inflate(getLayoutInflater());
            paymentsDialog.setContentView(binding.rootScroll);
            paymentsDialog.setCanceledOnTouchOutside(true);
            // The bharatxLayout row is shown only for prices that start with "EMI - ".
            paymentsBinding.bharatxLayout.setVisibility(price.contains("EMI - ") ? 0 : 8);
            paymentsBinding.razorpayLayout.setVisibility(View.VISIBLE);
            AppUtils.setPaymentDetails(paymentsBinding, paymentDetailsModel, name, Double.parseDouble(price.replace("EMI - ", "")));
            // When the sheet closes, DismissListener runs with code 1.
            paymentsDialog.setOnDismissListener(new DismissListener(this, 1));
            // The Razorpay row keeps every checkout argument for PaymentClickListener4, with the
            // price still carrying any "EMI - " prefix.
            paymentsBinding.razorpayLayout.setOnClickListener(
                    new PaymentClickListener4(this, id, type, name, price, activity, studyMaterialFlag, bookFlag));
            paymentsBinding.playBillingLayout.setVisibility(AppUtils.isPlayBillingEnabled() ? 0 : 8);
            // Runs after the row was made visible above, so a disabled Razorpay setting hides it
            // again.
            paymentsBinding.razorpayLayout.setVisibility(AppUtils.isRazorpayDisabled() ? 8 : 0);
            paymentsBinding.playBillingLayout.setOnClickListener(new app.listeners.ScreenButtonClickListener(this, 8));
            // The EMI row gets the raw price string together with the type and id.
            paymentsBinding.bharatxLayout.setOnClickListener(new PaymentClickListener2(this, price, type, id, 0));
            if (paymentViewModel.isDiscountEnabled()) {
                paymentsBinding.applyCouponText.setVisibility(View.VISIBLE);
            } else {
                paymentsBinding.applyCouponText.setVisibility(View.GONE);
            }
            paymentsBinding.applyCouponText.setOnClickListener(new MainActivityClickListener4(this, 1));
            // The coupon submit row passes type and id to DiscountClickListener2.
            paymentsBinding.submitCouponLayout.setOnClickListener(new DiscountClickListener2(this, type, id, 1));
            if (!paymentsDialog.isShowing()) {
                paymentsDialog.show();
            }
        }
    }

    /**
     * Lists the course's pricing plans in a sheet. The adapter reports a picked plan to this
     * activity as its PlanSelectListener, which leads to onPlanClicked.
     */
    public final void showCourseBottomSheet(CourseModel course) {
        CoursePricingAdapter adapter = new CoursePricingAdapter(course, this);
        pricingPlansDialog = new BottomSheetDialog(this, com.tornevo.mahesh_guruji.R.style.SheetDialog);
        PricingPlansDialogBinding plansBinding = PricingPlansDialogBinding.inflate(getLayoutInflater());
        pricingPlansDialog.setContentView(plansBinding.getRoot());
        ((RecyclerView) plansBinding.recyclerView).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) plansBinding.recyclerView).setAdapter(adapter);
        if (!pricingPlansDialog.isShowing()) {
            pricingPlansDialog.show();
        }
    }

    @Override
    public final void setAppCategories(Object object) {
        // Called with null when the categories request fails: the category line keeps its text.
    }

    @Override
    public final void onUserCategoryUpdated() {
        // Only the category picker posts a new category; this screen has nothing to refresh.
    }

    /**
     * A selection of "-1", or any value containing "-", counts as no usable choice:
     * PreferenceCategoryActivity opens and this activity finishes. Otherwise the names of
     * categories whose ids are selected are joined with ", ". For example, ids 3 and 7 chosen from
     * 3 Math, 5 Art and 7 Science give "Math, Science".
     */
    @Override
    public final void onAppCategoriesLoaded(List<AppCategoryDataModel> list) {
        if (!LoginManager.getInstance().getSelectedCategories().equals("-1")
                && !LoginManager.getInstance().getSelectedCategories().contains("-")) {
            StringBuilder sb = new StringBuilder();
            List<Integer> selectedIds = AppUtils.parseIdList(LoginManager.getInstance().getSelectedCategories());
            for (AppCategoryDataModel appCategoryDataModel : list) {
                // parseInt throws if a category id isn't numeric.
                if (selectedIds.contains(Integer.parseInt(appCategoryDataModel.getId()))) {
                    sb.append(appCategoryDataModel.getName());
                    sb.append(", ");
                }
            }
            // substring(0, length - 2) cuts the trailing ", ", so "Math, Science, " becomes "Math,
            // Science". When nothing matches, the category text keeps whatever it showed before.
            if (!AppUtils.isNullOrEmpty(sb.toString())) {
                Timber.d(sb.substring(0, sb.length() - 2).trim());
                appCategoryText.setText(sb.substring(0, sb.length() - 2).trim());
            }
        } else {
            startActivity(new Intent(this, PreferenceCategoryActivity.class));
            finish();
        }
    }

    /**
     * Closes the plans sheet and saves the whole plan as JSON under
     * COURSE_SELECTED_PRICE_PLAN_MODEL, then continues with the plan's id. showPurchaseOptions
     * stores that id as COURSE_SELECTED_PRICE_PLAN_ID, which callPurchaseApi later sends.
     */
    @Override
    public final void onPlanClicked(CourseModel courseModel, CoursePricingPlansModel coursePricingPlansModel) {
        Dialog dialog = this.pricingPlansDialog;
        if (dialog != null && dialog.isShowing()) {
            this.pricingPlansDialog.dismiss();
        }
        sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", new Gson().toJson(coursePricingPlansModel)).apply();
        showPurchaseOptions(courseModel, coursePricingPlansModel.getId());
    }

    /**
     * Hides the more panel and returns the bottom navigation to the home tab, which also goes
     * through the tab listener.
     */
    public void hideMoreMenu(View view) {
        moreLayout.setVisibility(View.GONE);
        bottomNavigation.setSelectedItemId(com.tornevo.mahesh_guruji.R.id.navigation_home);
    }

    /**
     * Runs three steps in order. First, when orientation equals 2, it restores the action bar,
     * system UI and requested orientation. Second, it handles deep-link exit. Third, it routes
     * Back by the fragment state.
     */
    @Override
    public final void onBackPressed() {
        if (getResources().getConfiguration().orientation == 2) {
            if (getSupportActionBar() != null) {
                getSupportActionBar().show();
            }
            getWindow().getDecorView().setSystemUiVisibility(0);
            setRequestedOrientation(-1);
        }
        // The isdeeplink flag is set back to "false" before finishAffinity closes every activity
        // in the task.
        if ((AppConfig.isDeepLinkExitEnabled() || AppConfig.isDeepLinkExitEnabled() || AppConfig.isDeepLinkExitEnabled())
                && "true".equalsIgnoreCase(deepLinkPreferences.getString("isdeeplink", "false"))) {
            deepLinkPreferences.edit().putString("isdeeplink", "false").apply();
            finishAffinity();
        }
        Fragment homeFragment5 = getSupportFragmentManager().findFragmentByTag(HomeFragment5.class.getSimpleName());
        // With no back stack and no HomeFragment5, or with a HomeFragment5 that isn't visible,
        // Back selects the home tab instead of leaving. With exactly one back-stack entry, such as
        // the book order detail, that entry is popped. Otherwise the default Back runs, which
        // finishes the activity when the visible home fragment has no back stack.
        if ((getSupportFragmentManager().getBackStackEntryCount() == 0 && homeFragment5 == null) || (homeFragment5 != null && !homeFragment5.isVisible())) {
            bottomNavigation.setSelectedItemId(com.tornevo.mahesh_guruji.R.id.navigation_home);
        } else if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The order of steps matters. The view models and dashboard checks start first, views are
     * looked up only after setContentView, loginManager is rebuilt before its user data is read,
     * and the home fragment is committed near the end.
     */
    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same flag check runs again further down to decide whether the drawer list gets
        // filled.
        if ((featureFlags = new TilesChecker(this)).isNavDrawerEnabled(sharedPreferences)) {
            setContentView(com.tornevo.mahesh_guruji.R.layout.activity_new_main_layout);
        } else {
            setContentView(com.tornevo.mahesh_guruji.R.layout.activity_main);
        }
        mainActivity = this;
        paymentHelper6 = new PaymentHelper2(this, this);
        comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);
        popUpViewModel = new ViewModelProvider(this).get(PopUpViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        dashboardViewModel.callPaymentApi();
        // An existing Firebase user gets userCheck; otherwise setFirebaseUser runs instead.
        if (dashboardViewModel.isFirebaseUserSet()) {
            dashboardViewModel.userCheck(this);
        } else {
            dashboardViewModel.setFirebaseUser(this);
        }
        dashboardViewModel.versionCheck(this);
        // With in-app update on, the install listener is registered and also kept for onDestroy.
        // AppUpdateListener receives both the success and the completion of the update info
        // request.
        if (AppConfig.isInAppUpdateEnabled()) {
            appUpdateManager = com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(this);
            appUpdateManager.registerListener(installStateListener = new InstallStateListener(this));
            app.listeners.AppUpdateListener updateListener = new app.listeners.AppUpdateListener(this);
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(updateListener).addOnCompleteListener(updateListener);
        }
        dashboardViewModel.logoutCheck(this);
        dashboardViewModel.getDeletedDisabledItems();
        // Posts NetworkTimeOrDialogRunnable 1 s later on the main looper, and
        // KeyboardOrNextPageRunnable 500 ms later on the current thread's looper.
        new Handler(Looper.getMainLooper()).postDelayed(new app.callbacks.NetworkTimeOrDialogRunnable(this, 1), 1000L);
        // Read before the views are looked up, because it decides whether the change-password
        // dialog below is built at all.
        boolean showChangePassword = sharedPreferences.getBoolean("SHOW_CHANGE_PASSWORD", false);
        new Handler().postDelayed(new app.runnables.KeyboardOrNextPageRunnable(this, 5), 500L);
        Toolbar mainToolbar = (Toolbar) findViewById(com.tornevo.mahesh_guruji.R.id.maintoolbar);
        mainToolbar.setTitle("");
        setSupportActionBar(mainToolbar);
        View appCategoryLayout = (LinearLayout) findViewById(com.tornevo.mahesh_guruji.R.id.app_category_layout);
        ImageView headerTitle = (ImageView) findViewById(com.tornevo.mahesh_guruji.R.id.tv_header_title);
        appCategoryText = (TextView) findViewById(com.tornevo.mahesh_guruji.R.id.app_category_text);
        socialsRecycler = (RecyclerView) findViewById(com.tornevo.mahesh_guruji.R.id.socials_recycler);
        socialsLayout = (LinearLayout) findViewById(com.tornevo.mahesh_guruji.R.id.socialsLayout);
        socialLayout = (LinearLayout) findViewById(com.tornevo.mahesh_guruji.R.id.social_layout);
        // This labeled block shows the change-password dialog only when the inflated layout has
        // all three required views. Each successful lookup moves missingViewId on to the next
        // required id. A complete layout breaks out of the block; otherwise the code after the
        // checks throws a NullPointerException naming the first id that wasn't found.
        passwordDialog: {
            if (showChangePassword) {
                View dialogView = getLayoutInflater()
                        .inflate(com.tornevo.mahesh_guruji.R.layout.show_password_dialog_layout, null, false);
                // Starts as the message id. If the message exists but the primary button doesn't,
                // the thrown message names primary_btn instead.
                int missingViewId = com.razorpay.R.id.message;
                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, com.razorpay.R.id.message) != null) {
                    missingViewId = com.tornevo.mahesh_guruji.R.id.primary_btn;
                    View primaryButton = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(dialogView,
                            com.tornevo.mahesh_guruji.R.id.primary_btn);
                    if (primaryButton != null) {
                        missingViewId = com.razorpay.R.id.title;
                        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, com.razorpay.R.id.title) != null) {
                            CardView dialogCard = (CardView) dialogView;
                            (changePasswordDialog = new Dialog(this)).setCancelable(true);
                            changePasswordDialog.setContentView(dialogCard);
                            Window dialogWindow = changePasswordDialog.getWindow();
                            Objects.requireNonNull(dialogWindow);
                            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
                            primaryButton.setOnClickListener(new MainActivityClickListener2(this, 5));
                            if (!changePasswordDialog.isShowing()) {
                                changePasswordDialog.show();
                            }
                            break passwordDialog;
                        }
                    }
                }
                String resourceName = dialogView.getResources().getResourceName(missingViewId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // The pop-up dialog is built once here with a transparent window background. showPopUp
        // only fills it and shows it.
        popUpDialog = new Dialog(this);
        popUpBinding = PopUpDialogBinding.inflate(getLayoutInflater());
        popUpDialog.requestWindowFeature(1);
        Window popUpWindow = popUpDialog.getWindow();
        Objects.requireNonNull(popUpWindow);
        popUpWindow.setBackgroundDrawable(new ColorDrawable(0));
        popUpDialog.setContentView((RelativeLayout) popUpBinding.root);
        // The category line starts hidden and the header image shown. Tapping the line goes to
        // MenuClickListener with code 0.
        appCategoryLayout.setVisibility(View.GONE);
        headerTitle.setVisibility(View.VISIBLE);
        appCategoryLayout.setOnClickListener(new MenuClickListener(this, 0));
        // Clears SELECTED_INSTRUCTOR and marks this start as not coming from a deep link.
        sharedPreferences.edit().putString("SELECTED_INSTRUCTOR", "").apply();
        (deepLinkPreferences = getSharedPreferences("IS_DEEP_LINK", 0)).edit().putString("isdeeplink", "false").apply();
        courseViewModel.fetchMyCourses(null);
        View notificationHolder = (RelativeLayout) findViewById(com.tornevo.mahesh_guruji.R.id.notification_holder);
        View searchHolder = (RelativeLayout) findViewById(com.tornevo.mahesh_guruji.R.id.search_holder);
        View cartHolder = (RelativeLayout) findViewById(com.tornevo.mahesh_guruji.R.id.cart_holder);
        notificationCount = (TextView) findViewById(com.tornevo.mahesh_guruji.R.id.notification_count);
        moreLayout = (LinearLayout) findViewById(com.tornevo.mahesh_guruji.R.id.more_layout);
        // The notification icon shows when the config isn't loaded or TOOLBAR_NOTIFICATION is "1".
        // The search icon shows only when the config is loaded and TOOLBAR_SEARCH is "1". The cart
        // holder is checked for null because it isn't present in every layout.
        if (AppConfig.isConfigLoaded() ? Intrinsics.areEqual("1", AppConfig.getConfig().getSections().getTOOLBAR_NOTIFICATION()) : true) {
            notificationHolder.setVisibility(View.VISIBLE);
        } else {
            notificationHolder.setVisibility(View.GONE);
        }
        if (AppConfig.isConfigLoaded() ? Intrinsics.areEqual("1", AppConfig.getConfig().getSections().getTOOLBAR_SEARCH()) : false) {
            searchHolder.setVisibility(View.VISIBLE);
        } else {
            searchHolder.setVisibility(View.GONE);
        }
        if (cartHolder != null) {
            if (AppConfig.isCartEnabled()) {
                cartHolder.setVisibility(View.VISIBLE);
                cartHolder.setOnClickListener(new MainActivityClickListener2(this, 0));
            } else {
                cartHolder.setVisibility(View.GONE);
            }
        }
        notificationHolder.setOnClickListener(new MainActivityClickListener(this, 0));
        searchHolder.setOnClickListener(new SearchClickListener(this, 0));
        // This is the HomeFragment5 instance committed to the content below and reused by
        // openBottomNavHome.
        homeFragment = new HomeFragment5();
        new HomeFragment2();
        new HomeFragment();
        new ZoneFragment();
        new HorizontalHomeFragment();
        new OnlyBooksFragment();
        new HomeFragment4();
        new HomeFragment3();
        new AlternateHomeFragment();
        new HomeFragment6();
        new FeedFragment();
        new StudyPassFragment();
        new CustomDoubtsFragment().newInstance(false, false, AppUtils.isTilesEnabled(sharedPreferences));
        // Sets the same maintoolbar as the action bar again, this time keeping it in the toolbar
        // field for the drawer toggle.
        setSupportActionBar(toolbar = (Toolbar) findViewById(com.tornevo.mahesh_guruji.R.id.maintoolbar));
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        DrawerLayout layout = drawerLayout = (DrawerLayout) findViewById(com.tornevo.mahesh_guruji.R.id.drawer_layout);
        ActionBarDrawerToggle drawerToggle = new NavDrawerToggle(this, layout, toolbar);
        drawerLayout.addDrawerListener(drawerToggle);
        // Sync the toggle's arrow and its description with the drawer's current open state
        drawerToggle.syncState();
        ActionBar supportActionBar = getSupportActionBar();
        Objects.requireNonNull(supportActionBar);
        // Replaces the toggle's default icon with ic_drawer_nav_icon.
        supportActionBar.setHomeAsUpIndicator(com.tornevo.mahesh_guruji.R.drawable.ic_drawer_nav_icon);
        bottomNavigation = (BottomNavigationView) findViewById(com.tornevo.mahesh_guruji.R.id.navigation);
        // The dynamic menu is on when the config isn't loaded or DYNAMIC_BOTTOM_MENU is "1". A
        // missing TILES_CONFIG reaches Gson as null, which returns null and leaves the default
        // menu in place. Two or more items always build; a single item builds only if its type is
        // set.
        if (AppConfig.isConfigLoaded() ? Intrinsics.areEqual("1", AppConfig.getConfig().getBasic().getDYNAMIC_BOTTOM_MENU()) : true) {
            SharedPreferences preferences = sharedPreferences;
            Intrinsics.checkNotNullParameter(preferences, "tilePreferences");
            TilesModel tilesModel = new Gson().fromJson(preferences.getString("TILES_CONFIG", null), TilesModel.class);
            if (tilesModel != null) {
                List<BottomNavModel> bottomMenu = tilesModel.getBottomMenu();
                if (!AppUtils.isNullOrEmpty(bottomMenu)) {
                    if (bottomMenu.size() > 1) {
                        new BottomNavBuilder(this).build(bottomNavigation, bottomMenu);
                    } else if (bottomMenu.size() == 1 && !AppUtils.isNullOrEmpty(bottomMenu.get(0).getType())) {
                        new BottomNavBuilder(this).build(bottomNavigation, bottomMenu);
                    }
                }
            }
        }
        // Drawer items from TILES_CONFIG are sorted by position and each shifted up by one, then
        // Home is put at position 0 and Logout at the end. For example, positions 0, 1 and 2
        // become 1, 2 and 3, with Home at 0 and Logout at 4.
        if (featureFlags.isNavDrawerEnabled(sharedPreferences)) {
            RecyclerView navItems = (RecyclerView) findViewById(com.tornevo.mahesh_guruji.R.id.nav_items);
            NavDrawerAdapter navDrawerAdapter = new NavDrawerAdapter(this);
            navItems.setLayoutManager(new LinearLayoutManager(this));
            navItems.setAdapter(navDrawerAdapter);
            SharedPreferences preferences = sharedPreferences;
            Intrinsics.checkNotNullParameter(preferences, "tilePreferences");
            TilesModel tilesModel = new Gson().fromJson(preferences.getString("TILES_CONFIG", null), TilesModel.class);
            if (tilesModel != null) {
                List navDrawer = tilesModel.getNavDrawer();
                if (!AppUtils.isNullOrEmpty(navDrawer)) {
                    androidx.recyclerview.widget.AsyncListDiffer<NavDrawerModel> navDiffer = navDrawerAdapter.differ;
                    Objects.requireNonNull(featureFlags);
                    Intrinsics.checkNotNullParameter(navDrawer, "items");
                    if (!AppUtils.isNullOrEmpty(navDrawer)) {
                        if (navDrawer.size() > 1) {
                            CollectionsKt.sortWith(navDrawer, new NavDrawerPositionComparator<>());
                        }
                        // Shift configured items down to make room for the Home entry
                        for (NavDrawerModel navDrawerModel : (List<NavDrawerModel>) navDrawer) {
                            navDrawerModel.setPosition(navDrawerModel.getPosition() + 1);
                        }
                        navDrawer.add(0, new NavDrawerModel(0, "Home", NavDrawerType.HOME.getType(), ""));
                        // Logout's position is the list size before Logout is added. Three items
                        // plus Home gives a size of 4, so Logout gets position 4.
                        navDrawer.add(navDrawer.size(),
                                new NavDrawerModel(navDrawer.size(), "Logout", NavDrawerType.LOGOUT.getType(), ""));
                    } else {
                        navDrawer = new ArrayList<>();
                    }
                    navDiffer.submitList(navDrawer);
                }
            }
        }
        // Tab taps go to BottomNavMenuListener. The setSelectedItemId calls made elsewhere in this
        // class reach the same listener.
        bottomNavigation.setOnNavigationItemSelectedListener(new app.navigation.BottomNavMenuListener(this));
        // Links from dashboardViewModel fill a grid of five columns. Without them, each fixed icon
        // starts hidden but still gets its own click listener.
        if (!AppUtils.isNullOrEmpty(socialLinks = dashboardViewModel.getSocialLinks())) {
            socialsRecycler.setVisibility(View.VISIBLE);
            socialLayout.setVisibility(View.GONE);
            socialsLayout.setVisibility(View.VISIBLE);
            SocialLinksAdapter socialLinksAdapter = new SocialLinksAdapter(true);
            socialsRecycler.setLayoutManager(new GridLayoutManager(this, 5));
            socialsRecycler.setAdapter(socialLinksAdapter);
            socialLinksAdapter.differ.submitList(socialLinks);
        } else {
            socialsRecycler.setVisibility(View.GONE);
            ImageView instagram = (ImageView) findViewById(com.tornevo.mahesh_guruji.R.id.instagram);
            ImageView facebook = (ImageView) findViewById(com.tornevo.mahesh_guruji.R.id.facebook);
            ImageView socialEmail = (ImageView) findViewById(com.tornevo.mahesh_guruji.R.id.socialEmail);
            TextView followUsText = (TextView) findViewById(com.tornevo.mahesh_guruji.R.id.follow_us_text);
            ImageView youtube = (ImageView) findViewById(com.tornevo.mahesh_guruji.R.id.youtube);
            ImageView telegram = (ImageView) findViewById(com.tornevo.mahesh_guruji.R.id.telegram);
            ImageView telephone = (ImageView) findViewById(com.tornevo.mahesh_guruji.R.id.telephone);
            ImageView twitter = (ImageView) findViewById(com.tornevo.mahesh_guruji.R.id.twitter);
            ImageView whatsapp = (ImageView) findViewById(com.tornevo.mahesh_guruji.R.id.whatsapp);
            ImageView web = (ImageView) findViewById(com.tornevo.mahesh_guruji.R.id.web);
            ImageView linkedin = (ImageView) findViewById(com.tornevo.mahesh_guruji.R.id.linkedin);
            socialsLayout.setVisibility(View.GONE);
            facebook.setVisibility(View.GONE);
            instagram.setVisibility(View.GONE);
            telegram.setVisibility(View.GONE);
            youtube.setVisibility(View.GONE);
            twitter.setVisibility(View.GONE);
            socialEmail.setVisibility(View.GONE);
            telephone.setVisibility(View.GONE);
            whatsapp.setVisibility(View.GONE);
            web.setVisibility(View.GONE);
            linkedin.setVisibility(View.GONE);
            facebook.setOnClickListener(new MainActivityClickListener4(this, 0));
            instagram.setOnClickListener(new ClickDispatcher4(this, 10));
            youtube.setOnClickListener(new MainActivityClickListener(this, 0));
            telegram.setOnClickListener(new MainTabClickListener(this, 0));
            twitter.setOnClickListener(new MainActivityClickListener(this, 0));
            socialEmail.setOnClickListener(new MenuClickListener(this, 1));
            whatsapp.setOnClickListener(new MainActivityClickListener3(this, 1));
            web.setOnClickListener(new MainActivityClickListener(this, 1));
            linkedin.setOnClickListener(new SearchClickListener(this, 1));
            telephone.setOnClickListener(new DialClickListener(this, 0));
        }
        // A new LoginManager is made here. Crash report keys, the notification badge and the
        // username below all read from it.
        loginManager = new LoginManager(this);
        // Crash reports are tagged with the user id, and the phone and email are added as custom
        // keys.
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        String userId = loginManager.getUserId();
        crashlytics.setUserId(userId);
        FirebaseCrashlytics.getInstance().setCustomKey("Phone", loginManager.getPhone());
        FirebaseCrashlytics.getInstance().setCustomKey("Email", loginManager.getEmail());
        // The badge shows only for a count above zero, formatted with %d, so 5 shows as "5".
        if (loginManager.getNotificationCount() > 0) {
            notificationCount.setVisibility(View.VISIBLE);
            notificationCount.setText(String.format("%d", Integer.valueOf(loginManager.getNotificationCount())));
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        fragmentTransaction = supportFragmentManager.beginTransaction();
        // The launching intent's extras become the home fragment's arguments before the fragment
        // is committed.
        if (getIntent() != null) {
            homeFragment.setArguments(getIntent().getExtras());
        }
        fragmentTransaction.replace(com.razorpay.R.id.content, homeFragment, HomeFragment5.class.getSimpleName());
        fragmentTransaction.commit();
        TextView username = (TextView) findViewById(com.tornevo.mahesh_guruji.R.id.username);
        // getName must not return null here. An empty name leaves the layout's own username text.
        if (!loginManager.getName().isEmpty()) {
            username.setText(AppUtils.formatTitle(loginManager.getName()));
        }
        // Subscribes every user to one fixed topic, then to each stored list topic through
        // FirebaseCacheCleaner.
        FirebaseMessaging.getInstance().subscribeToTopic("org.learninghub.app-all");
        FirebaseCacheCleaner cacheCleaner = new FirebaseCacheCleaner(this);
        // The push topics of the stored lists are subscribed again on every create.
        cacheCleaner.subscribeToTopics("FIREBASE_ALL_COURSES");
        cacheCleaner.subscribeToTopics("FIREBASE_MY_COURSES");
        cacheCleaner.subscribeToTopics("FIREBASE_MY_COURSES_BY_CLASS");
        cacheCleaner.subscribeToTopics("FIREBASE_FREE_COURSES");
        cacheCleaner.subscribeToTopics("FIREBASE_ALL_TEST_SERIES");
        cacheCleaner.subscribeToTopics("FIREBASE_MY_TEST_SERIES");
        cacheCleaner.subscribeToTopics("FIREBASE_UNPAID_FOLDER_COURSES");
        int flags = getWindow().getAttributes().flags;
        // Window flag 8192 is added unless ACTIVATE_SCREENSHOT is true or the same bit (0x2000 is
        // 8192) is already set.
        if (!sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false) && (flags & 0x2000) == 0) {
            getWindow().setFlags(8192, 8192);
        }
    }

    /**
     * Clears CURRENT_INSTRUCTOR, closes the dialogs and removes the dashboard listeners. The
     * install listener is unregistered only when the manager and listener exist and in-app update
     * is still on.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        sharedPreferences.edit().putString("CURRENT_INSTRUCTOR", "").apply();
        dismissDialogs();
        dashboardViewModel.removeUserListeners();
        dashboardViewModel.removeVersionListener();
        if (appUpdateManager != null && installStateListener != null && AppConfig.isInAppUpdateEnabled()) {
            appUpdateManager.unregisterListener(installStateListener);
        }
    }

    /**
     * The activity is reused for a new intent. A fresh HomeFragment5 takes the new intent's extras
     * as arguments and replaces the content.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        homeFragment = new HomeFragment5();
        new HomeFragment();
        new HomeFragment2();
        new ZoneFragment();
        new HorizontalHomeFragment();
        new OnlyBooksFragment();
        new HomeFragment3();
        new AlternateHomeFragment();
        new HomeFragment6();
        new FeedFragment();
        new StudyPassFragment();
        new CustomDoubtsFragment().newInstance(false, false, AppUtils.isTilesEnabled(sharedPreferences));
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        fragmentTransaction = supportFragmentManager.beginTransaction();
        if (intent != null) {
            homeFragment.setArguments(intent.getExtras());
        }
        fragmentTransaction.replace(com.razorpay.R.id.content, homeFragment, HomeFragment5.class.getSimpleName());
        fragmentTransaction.commit();
    }

    /**
     * The loading dialog and payments sheet close whenever the activity pauses, including when
     * another activity opens over it.
     */
    @Override
    public final void onPause() {
        super.onPause();
        dismissDialogs();
    }

    /**
     * On a gateway error, it clears the book buyer model, shows the failure text and records the
     * failure with the current itemType and itemId. Exceptions are logged rather than thrown out
     * of the callback.
     */
    @Override
    public void onPaymentError(int code, String description) {
        try {
            Timber.d("onPaymentError : " + description + " - i " + code);
            courseViewModel.clearBookUserModel();
            Toast.makeText(this, getResources().getString(com.tornevo.mahesh_guruji.R.string.transaction_failed), 1).show();
            recordPaymentFailure("Payment Gateway Error", itemType, itemId, true);
        } catch (Exception e2) {
            Timber.d(utils.ToastLogUtils.appendMessage(e2, new StringBuilder("onPaymentError : ")));
        }
    }

    /**
     * Logs the ids, then appends the coupon code when a discount is set. For example, "pay_123"
     * with coupon "SAVE10" becomes "pay_123_SAVE10". The purchase model is saved, reported through
     * callPurchaseApi, and onTransactionSuccess runs.
     */
    @Override
    public void onPaymentSuccess(String paymentId) {
        StringBuilder sb = new StringBuilder();
        // parseInt throws if the stored user id isn't numeric, and that happens before anything is
        // saved.
        sb.append(Integer.parseInt(loginManager.getUserId()));
        sb.append(" ");
        sb.append(itemId).append(" ").append(paymentId).append(" ");
        Timber.d(sb.append(itemType).toString());
        if (paymentViewModel.getDiscount() != null) {
            paymentId = new StringBuilder().append(paymentId).append("_").append(paymentViewModel.getDiscount().getCouponCode()).toString();
        }
        PurchaseModel purchaseModel = new PurchaseModel(Integer.parseInt(loginManager.getUserId()), itemId, paymentId,
                itemType, String.valueOf((int) amount));
        courseViewModel.savePurchaseModel(purchaseModel);
        // The server receives the same suffixed id that was saved in the purchase model.
        callPurchaseApi(paymentId);
        onTransactionSuccess();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Applied again on each resume while AppConfig.screenshotDisabled is set. onCreate's
        // check only covers the preference.
        if (AppConfig.screenshotDisabled) {
            getWindow().setFlags(8192, 8192);
        }
        // When the subscriptions tab is selected, each resume puts a new
        // SubscriptionCoursesFragment in place.
        if (bottomNavigation.getSelectedItemId() == com.tornevo.mahesh_guruji.R.id.navigation_subscriptions) {
            openSubscriptionsFragment(null);
        }
        // openZone is a one-shot request: the zone fragment opens and the flag is cleared. If
        // opening throws, the flag stays true and the next resume tries again.
        boolean openZone = sharedPreferences.getBoolean("openZone", false);
        Timber.d("Open Zone - %s", openZone);
        if (openZone) {
            try {
                openZoneFragment(null);
                sharedPreferences.edit().putBoolean("openZone", false).apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The configuration and blocked-app checks run on every resume. Runnables follow 500 ms, 1
        // s, 500 ms and 2 s later.
        dashboardViewModel.configuration(mainActivity);
        new Handler().postDelayed(new app.callbacks.AfterConfigurationRunnable(this, 7), 500L);
        dashboardViewModel.blockedApps(mainActivity);
        new Handler().postDelayed(new app.callbacks.DelayedScreenRunnable(this, 4), 1000L);
        // The discount is reset before AfterDiscountResetRunnable runs 500 ms later.
        paymentViewModel.resetDiscountModel();
        new Handler(Looper.getMainLooper()).postDelayed(new app.callbacks.AfterDiscountResetRunnable(this, 1), 500L);
        new Handler(Looper.getMainLooper()).postDelayed(new app.callbacks.ScreenUpdateRunnable(this, 1), 2000L);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Closes the same two dialogs as onPause.
        dismissDialogs();
    }

    /**
     * Drawer handlers that take a View close the drawer first and then open their screen. This one
     * passes an empty EXTRA_TEXT.
     */
    public void openAboutScreen(View view) {
        drawerLayout.closeDrawers();
        Intent intent = new Intent(this, AboutActivity.class);
        intent.putExtra("android.intent.extra.TEXT", "");
        startActivity(intent);
    }

    public void openAppTutorial(View view) {
        drawerLayout.closeDrawers();
        startActivity(new Intent(this, AppTutorialActivity.class));
    }

    /**
     * Bottom-tab handlers check the tapped item and replace the content with a new fragment kept
     * in currentFragment. The menuItem must not be null here, unlike in openBottomNavMyCourses.
     */
    public void openBottomNavDownloads(MenuItem menuItem) {
        bottomNavigation.getMenu().findItem(menuItem.getItemId()).setChecked(true);
        currentFragment = new NewDownloadFragment();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        (fragmentTransaction = supportFragmentManager.beginTransaction()).replace(com.razorpay.R.id.content, currentFragment, "NewDownloadFragment");
        fragmentTransaction.commit();
    }

    public void openBottomNavHelp(MenuItem menuItem) {
        bottomNavigation.getMenu().findItem(menuItem.getItemId()).setChecked(true);
        currentFragment = new HelpFragment();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        (fragmentTransaction = supportFragmentManager.beginTransaction()).replace(com.razorpay.R.id.content, currentFragment, "HelpFragment");
        fragmentTransaction.commit();
    }

    /**
     * Puts back the same homeFragment instance instead of creating a new one.
     */
    public void openBottomNavHome(MenuItem menuItem) {
        bottomNavigation.getMenu().findItem(menuItem.getItemId()).setChecked(true);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        (fragmentTransaction = supportFragmentManager.beginTransaction()).replace(com.razorpay.R.id.content, homeFragment, HomeFragment5.class.getSimpleName());
        fragmentTransaction.commit();
    }

    /**
     * A loaded config with SEPARATE_PURCHASED_COURSE_FRAGMENT "1" picks SeparatePurchasesFragment.
     * Either fragment is tagged MyCourseFragment.
     */
    public void openBottomNavMyCourses(MenuItem menuItem) {
        if (menuItem != null) {
            bottomNavigation.getMenu().findItem(menuItem.getItemId()).setChecked(true);
        } else {
            bottomNavigation.setSelectedItemId(com.tornevo.mahesh_guruji.R.id.navigation_my_courses);
        }
        if (AppConfig.isConfigLoaded() ? Intrinsics.areEqual("1", AppConfig.getConfig().getCourse().getSEPARATE_PURCHASED_COURSE_FRAGMENT()) : false) {
            currentFragment = new SeparatePurchasesFragment();
        } else {
            currentFragment = new MyCourseFragment();
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        (fragmentTransaction = supportFragmentManager.beginTransaction()).replace(com.razorpay.R.id.content, currentFragment, "MyCourseFragment");
        fragmentTransaction.commit();
    }

    public void openBottomNavStudyPass(MenuItem menuItem) {
        bottomNavigation.getMenu().findItem(menuItem.getItemId()).setChecked(true);
        currentFragment = new StudyPassFragment();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        (fragmentTransaction = supportFragmentManager.beginTransaction()).replace(com.razorpay.R.id.content, currentFragment, StudyPassFragment.class.getSimpleName());
        fragmentTransaction.commit();
    }

    /**
     * Opens the dialer with an empty tel: number.
     */
    public void openCallUs(View view) {
        drawerLayout.closeDrawers();
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:"));
        startActivity(intent);
    }

    /**
     * Also hides the more panel, which selects the home tab, before opening downloads on tab 0.
     */
    public void openDownloads(View view) {
        drawerLayout.closeDrawers();
        hideMoreMenu(view);
        Intent intent = new Intent(this, DownloadsActivity.class);
        intent.putExtra("tab", 0);
        startActivity(intent);
    }

    public void openEligibilityCalculator(View view) {
        drawerLayout.closeDrawers();
        startActivity(new Intent(this, EligibilityCalculatorActivity.class));
    }

    public void openFeed(View view) {
        drawerLayout.closeDrawers();
        startActivity(new Intent(this, FeedActivity.class));
    }

    /**
     * Unlike openBottomNavHelp, this uses no tag and leaves the bottom tab selection unchanged.
     */
    public void openHelp(View view) {
        drawerLayout.closeDrawers();
        currentFragment = new HelpFragment();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        (fragmentTransaction = supportFragmentManager.beginTransaction()).replace(com.razorpay.R.id.content, currentFragment, null);
        fragmentTransaction.commit();
    }

    public void openHelpChat(View view) {
        drawerLayout.closeDrawers();
        startActivity(new Intent(this, AdminUserChatActivity.class));
    }

    public void openHome(View view) {
        drawerLayout.closeDrawers();
        bottomNavigation.setSelectedItemId(com.tornevo.mahesh_guruji.R.id.navigation_home);
    }

    public void openMyBooks(View view) {
        drawerLayout.closeDrawers();
        Intent intent = new Intent(this, MyPurchaseActivity.class);
        intent.putExtra("Books", true);
        startActivity(intent);
    }

    public void openMyCourse(View view) {
        drawerLayout.closeDrawers();
        startActivity(new Intent(this, BottomMyCourseActivity.class));
    }

    public void openMyDoubts(View view) {
        drawerLayout.closeDrawers();
        Intent intent = new Intent(this, DoubtActivity.class);
        intent.putExtra("isMyDoubt", true);
        startActivity(intent);
    }

    public void openMyPurchase(View view) {
        drawerLayout.closeDrawers();
        hideMoreMenu(view);
        startActivity(new Intent(this, MyPurchaseActivity.class));
    }

    public void openMytimetable(View view) {
        drawerLayout.closeDrawers();
        startActivity(new Intent(this, TimeTableVideoActivity.class));
    }

    public void openPreference(View view) {
        drawerLayout.closeDrawers();
        startActivity(new Intent(this, PreferenceCategoryActivity.class));
    }

    /**
     * Adds a WebViewFragment built with an empty string through FragmentNavigator. The refund and
     * terms handlers below do the same.
     */
    public void openPrivacyPolicy(View view) {
        drawerLayout.closeDrawers();
        FragmentNavigator.addFragment(this, com.razorpay.R.id.content, WebViewFragment.newInstance(""), "WebViewFragment");
    }

    public void openReferAndEarn(View view) {
        drawerLayout.closeDrawers();
        startActivity(new Intent(this, ReferralActivity.class));
    }

    public void openRefundOrCancellationPolicy(View view) {
        drawerLayout.closeDrawers();
        FragmentNavigator.addFragment(this, com.razorpay.R.id.content, WebViewFragment.newInstance(""), "WebViewFragment");
    }

    public void openSettings(View view) {
        drawerLayout.closeDrawers();
        startActivity(new Intent(this, SettingActivity.class));
    }

    public void openSocialHelp(View view) {
        drawerLayout.closeDrawers();
        startActivity(new Intent(this, SocialHelpActivity.class));
    }

    /**
     * An empty or null progress report URL shows a short toast instead of opening WebViewActivity.
     */
    public void openStudentProgressReport(View view) {
        drawerLayout.closeDrawers();
        if (!AppUtils.isNullOrEmpty(loginManager.getProgressReportUrl())) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", loginManager.getProgressReportUrl());
            startActivity(intent);
        } else {
            Toast.makeText(this, "Empty Url", 0).show();
        }
    }

    public void openSyllabus(View view) {
        drawerLayout.closeDrawers();
        startActivity(new Intent(this, SyllabusActivity.class));
    }

    public void openTermsAndConditions(View view) {
        drawerLayout.closeDrawers();
        FragmentNavigator.addFragment(this, com.razorpay.R.id.content, WebViewFragment.newInstance(""), "WebViewFragment");
    }

    public void openTestimonials(View view) {
        drawerLayout.closeDrawers();
        startActivity(new Intent(this, TestimonialActivity.class));
    }

    /**
     * Builds a FailedPaymentDialog that can't be cancelled or closed by a touch outside, then
     * posts DelayedActionTask with code 3 to run 200 ms later.
     */
    @Override
    public final void showProgressDialogDelayed() {
        (failedPaymentDialog = new FailedPaymentDialog(this, this)).setCancelable(false);
        failedPaymentDialog.setCanceledOnTouchOutside(false);
        new Handler().postDelayed(new DelayedActionTask(this, 3), 200L);
    }

    @Override
    public final void onTestSeriesPaidStatus(String isPaid) {
        // Opens the test series screen with HorizontalHomeFragment as its screenName extra and the
        // paid flag.
        Intent intent = new Intent(this, TestSeriesActivity.class);
        int screenId = HorizontalHomeFragment.screenId;
        intent.putExtra("screenName", "HorizontalHomeFragment");
        intent.putExtra("isPaid", isPaid);
        startActivity(intent);
    }

    /**
     * Opens the drawer from its start edge.
     */
    public final void showMenu() {
        drawerLayout.openDrawer(androidx.core.view.GravityCompat.START);
    }

    /**
     * recreate runs the lifecycle again through onDestroy and onCreate, so every setup in onCreate
     * repeats.
     */
    public final void reload() {
        recreate();
    }

    /**
     * Uses the application context when it exists. CompositeListener gets the review manager for
     * the completed request, and ResultCallback with code 1 handles a failure.
     */
    public void rateApp(View view) {
        drawerLayout.closeDrawers();
        Context applicationContext = getApplicationContext();
        Context context = applicationContext == null ? this : applicationContext;
        com.google.android.play.core.review.ReviewManager reviewManager = com.google.android.play.core.review.ReviewManagerFactory.create(context);
        com.google.android.gms.tasks.Task<com.google.android.play.core.review.ReviewInfo> task = reviewManager.requestReviewFlow();
        CompositeListener reviewListener = new CompositeListener(this, reviewManager);
        Objects.requireNonNull(task);
        task.addOnCompleteListener(reviewListener);
        task.addOnFailureListener(new ResultCallback(this, 1));
    }

    /**
     * Each call puts a new non-cancelable dialog in the field. Only the latest one can be closed
     * by hideLoadingDialog or dismissDialogs.
     */
    @Override
    public final void showLoadingDialog2() {
        (progressDialog = new ProgressDialog(this)).setMessage(getResources().getString(com.tornevo.mahesh_guruji.R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Shares a plain-text message containing the store listing link built from this package name.
     */
    public void shareApp(View view) {
        drawerLayout.closeDrawers();
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT",
                "Hey check out OFFICIAL Learning Hub App at: https://play.google.com/store/apps/details?id=" + getPackageName());
        intent.setType("text/plain");
        startActivity(intent);
    }

    /**
     * Closes only the loading dialog and the payments sheet, each one only if it exists and is
     * showing. The pricing, upsell and pop-up dialogs are left as they are.
     */
    @Override
    public final void dismissDialogs() {
        Dialog dialog = this.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        Dialog bottomSheet = this.paymentsDialog;
        if (bottomSheet != null && bottomSheet.isShowing()) {
            this.paymentsDialog.dismiss();
        }
    }

    /**
     * A View-taking entry point that runs logout.
     */
    public void LogOut(View view) {
        logout();
    }

    /**
     * Signs the user out and returns the app to its start, whose splash loads the tiles, drawer
     * and bottom tabs again for the next sign-in.
     */
    public final void logout() {
        signOutUser();
        // The two flags start SplashActivity in a new task and clear the old one, so no activity
        // from this session stays on the back stack.
        startActivity(new Intent(this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    public final void openUrl(String url) {
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }

    public final void showToast(String message) {
        Toast.makeText(this, message, 0).show();
    }

    @Override
    public final void onPaymentSucceeded(int status, String message) {
    }

    @Override
    public final void openPayment(int id, int type, String name, String price) {
    }

    public final void showMessage(String message) {
        Toast.makeText(this, message, 0).show();
    }

    /** A combo's Razorpay purchase (ComboViewModel): the course purchase flow. */
    @Override
    public void startRazorPayPayment(int id, int type, String name, String price, int paymentOption, int isBookSelected) {
        startCoursePurchase(id, type, name, price, paymentOption, isBookSelected);
    }

    /** A combo's checksum payment (ComboViewModel): the payment option flow. */
    @Override
    public void startPaytmPayment(int id, String name, int paymentOption, int studyMaterialFlag, int bookFlag) {
        onPaymentOptionChanged(id, name, paymentOption, studyMaterialFlag, bookFlag);
    }

    /**
     * Passes the itemType field rather than a parameter, so proceedToCheckout or
     * startCoursePurchase must have set it first.
     */
    @Override
    public final void onPaymentOptionChanged(int id, String name, int paymentOption, int studyMaterialFlag, int bookFlag) {
        paymentViewModel.generateChecksum(this, this, name, id, itemType, paymentOption, studyMaterialFlag, bookFlag);
    }

    public final void onCheckoutEvent() {
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    /**
     * The view's tag holds the URL. A null tag becomes the string "null".
     */
    public void openSocialLink(View view) {
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(String.valueOf(view.getTag()))));
    }

    @Override
    public final void onRazorPayOrderCreated(int id, int type, String name, String price) {
    }
}
