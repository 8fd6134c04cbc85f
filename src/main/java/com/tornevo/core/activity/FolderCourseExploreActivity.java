/*
 * Shows one folder course as a tabbed explore screen and handles payment results for it. onCreate
 * binds the layout by hand and sets up the toolbar. It then takes the course from the view model's
 * held selection, or fetches it by an id read from the intent or, for deep links, from shared
 * preferences. Both routes end in setupViewPager, which builds the tile titles and an argument
 * bundle and ties the tabs to the pager. Payment callbacks read the view model's current order:
 * success records the purchase and refreshes credits, and failure shows a message, submits a lead
 * and resets the order.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.ui.binding.CourseUpsellDialogBinding;
import app.ui.binding.ToolbarBinding;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.mahesh_guruji.R;
import com.google.android.material.tabs.TabLayout;
import com.razorpay.PaymentResultListener;

import app.listeners.PurchaseActivity;
import app.listeners.TilePagerAdapter;
import config.AppConfig;
import listeners.CourseScreenView;
import listeners.FolderCourseListener;
import logging.Logger;
import utils.AppUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public final class FolderCourseExploreActivity extends PurchaseActivity implements PaymentResultListener, CourseScreenView, FolderCourseListener {
    public CourseUpsellDialogBinding binding;
    public FolderCourseViewModel folderCourseViewModel;
    public boolean isDeepLink;
    public String courseId;
    public TilePagerAdapter viewPagerAdapter;
    /**
     * Must be non-null before setupViewPager runs, which reads its paid flag, combo flag and id.
     */
    public CourseModel folderCourseModel;

    public FolderCourseExploreActivity() {
        new LinkedHashMap<>();
    }
    /**
     * Builds a fresh adapter on each call, so calling it again replaces the pager's adapter
     * instead of adding tiles to the old one.
     */
    public final void setupViewPager() {
        TilePagerAdapter adapter = this.viewPagerAdapter = new TilePagerAdapter(getSupportFragmentManager());

        adapter.fragments.add(AppUtils.getString(R.string.new_folder_ui_overview_tile));

        // The second tile lists sub-courses only for an unpaid combo course (isPaid "0" and
        // isCombo 1). Any other case, a paid combo included, gets the content tile. getIsPaid()
        // must not be null here.
        adapter.fragments.add(
                AppUtils.getString(
                        this.folderCourseModel.getIsPaid().equals("0") && this.folderCourseModel.getIsCombo() == 1 ?
                                R.string.new_folder_ui_sub_course_tile : R.string.new_folder_ui_content_tile
                )
        );

        if (AppConfig.isLiveEnabled()) {
            adapter.fragments.add(AppUtils.getString(R.string.new_folder_ui_live_tile));
        }

        // One bundle is handed to the adapter for the tiles; isPurchased carries the raw paid flag
        // string, the same value tested above.
        Bundle bundle = new Bundle();
        bundle.putString("courseid", this.folderCourseModel.getId());
        bundle.putString("isPurchased", this.folderCourseModel.getIsPaid().toString());
        bundle.putBoolean("isFolderCourse", true);
        adapter.bundle = bundle;

        ((ViewPager) this.binding.header).setAdapter(this.viewPagerAdapter);

        // With several tiles, every page but the current one stays alive: with three tiles the
        // limit is 2, so swiping rebuilds none of them. With one tile or none the limit falls back
        // to 1.
        int limit = this.viewPagerAdapter.getCount() > 1 ? this.viewPagerAdapter.getCount() - 1 : 1;
        ((ViewPager) this.binding.header).setOffscreenPageLimit(limit);
        ((TabLayout) this.binding.finalPrice).setupWithViewPager((ViewPager) this.binding.header);

        // More than three tiles scroll so their titles are not squeezed; up to three share the
        // row's width.
        if (this.viewPagerAdapter.getCount() > 3) {
            ((TabLayout) this.binding.finalPrice).setTabMode(TabLayout.MODE_SCROLLABLE);

        }else {
            ((TabLayout) this.binding.finalPrice).setTabMode(TabLayout.MODE_FIXED);
        }

        ((ViewPager) this.binding.header).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) this.binding.finalPrice));
        ((TabLayout) this.binding.finalPrice).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) this.binding.header));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are checked one by one, and missingId always holds the id being checked, so the
        // exception at the end names the first view not found.
        View view = getLayoutInflater().inflate(R.layout.activity_folder_course_explore, null, false);
        int missingId = R.id.explore_tab;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.explore_tab);
        if (tabLayout != null) {
            missingId = R.id.explore_view_pager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.explore_view_pager);
            if (viewPager != null) {
                missingId = R.id.fragment_container;
                FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fragment_container);
                if (fragmentContainer != null) {
                    missingId = R.id.toolbar;
                    View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (toolbarView != null) {
                        ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                        // The binding keeps these views under other names: header is later cast to
                        // the ViewPager, finalPrice to the TabLayout and upSellRecycler to the
                        // toolbar binding.
                        this.binding = new CourseUpsellDialogBinding((LinearLayout) view, tabLayout, viewPager, fragmentContainer, toolbarBinding, 0);
                        setContentView(this.binding.getRoot());

                        setSupportActionBar((Toolbar) ((ToolbarBinding) this.binding.upSellRecycler).toolbar);
                        // Without an action bar the screen goes on with no title or back arrow;
                        // the case is only logged.
                        if (getSupportActionBar() != null) {
                            Objects.requireNonNull(getSupportActionBar()).setTitle("");
                            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
                            Objects.requireNonNull(getSupportActionBar()).setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
                            Objects.requireNonNull(getSupportActionBar()).show();
                        } else {
                            Logger.log("TOOLBAR NULL");
                        }

                        this.folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
                        // Missing extras make requireNonNull throw; the catch leaves isDeepLink
                        // false, so the id is then sought in the intent instead.
                        try {
                            Bundle extras = getIntent().getExtras();
                            Objects.requireNonNull(extras);
                            this.isDeepLink = extras.getBoolean("isdeeplink");
                        } catch (Exception ignored) {

                        }

                        // Deep links read the id saved in shared preferences, defaulting to an
                        // empty string. Otherwise the intent's "id" extra is used, and with no
                        // extras at all courseId is null. Whatever isValidId rejects takes the
                        // held-course path below.
                        this.courseId = this.isDeepLink ? String.valueOf(getSharedPreferences("IS_DEEP_LINK", Activity.MODE_PRIVATE).getString("course", "")) :
                                (getIntent().getExtras() != null ? getIntent().getExtras().getString("id", "") : null);

                        // With no valid id (a list hands the course over in the view model) the
                        // held course is shown; a given id goes to a fetch whose result arrives in
                        // setFolderCourse.
                        if (!AppUtils.isValidId(this.courseId)) {
                            this.folderCourseModel = this.folderCourseViewModel.getSelectedCourse();
                            setupViewPager();

                            if (AppConfig.isLiveEnabled()) {
                                // The tab row gets a fixed 35dp height converted to pixels, e.g.
                                // 70 px at a screen density of 2.0.
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35.0f, getResources().getDisplayMetrics())
                                );
                                ((TabLayout) this.binding.finalPrice).setLayoutParams(params);
                                // The margins are set on the params object after it is attached,
                                // and requestLayout makes the change take effect; the 10s are raw
                                // pixels, not dp.
                                params.setMargins(10, 0, 10, 0);
                                ((TabLayout) this.binding.finalPrice).requestLayout();
                            }
                        } else {
                            // The loading dialog stays up until setFolderCourse dismisses it.
                            showLoadingDialog();
                            this.folderCourseViewModel.getFolderCourseById(this, Objects.requireNonNull(this.courseId));
                        }
                        // Returning here skips the missing-view exception, which only the failed
                        // lookups reach.
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setFolderCourse(CourseModel folderCourse) {
        // Completes the fetch started in onCreate and repeats that method's no-id path, live tab
        // sizing included.
        dismissProgressDialog();

        this.folderCourseModel = folderCourse;

        // Storing the fetched course as the view model's selection puts it where the no-id path of
        // onCreate reads it from.
        this.folderCourseViewModel.setSelectedCourse(folderCourse);

        setupViewPager();

        if (AppConfig.isLiveEnabled()) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35.0f, getResources().getDisplayMetrics())
            );
            ((TabLayout) this.binding.finalPrice).setLayoutParams(params);
            params.setMargins(10, 0, 10, 0);
            ((TabLayout) this.binding.finalPrice).requestLayout();

        }
    }

    @Override
    public final void onPurchaseSuccess() {
        // The notification is shown before finish closes the screen.
        showPurchaseNotification(AppUtils.getPurchaseNotification(this));
        finish();
    }

    @Override
    public final void onCoursesLoaded(List<? extends CourseModel> list, int pages) {

    }

    @Override
    public final void onOrderCreated(CustomOrderModel orderModel) {

    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        // The order made for this payment must still be current, since its id, type and price feed
        // the purchase record.
        CustomOrderModel orderModel = this.customPaymentViewModel.getCurrentOrderModel();

        // The user id is parsed as an int, so a non-numeric id throws NumberFormatException before
        // anything is saved.
        PurchaseModel purchaseModel = new PurchaseModel(Integer.parseInt(this.loginManager.getUserId()),
                orderModel.getItemId(),
                paymentId,
                orderModel.getItemType(),
                orderModel.getPrice()
        );

        Logger.log(purchaseModel.toString());

        // The purchase is saved first, then its status is reported with the order and its price,
        // and credits are refreshed last.
        this.customPaymentViewModel.savePurchaseModel(purchaseModel);
        this.customPaymentViewModel.savePurchaseStatus(this, this, paymentId, orderModel, orderModel.getPrice());
        updateAvailableCredits();
    }

    @Override
    public void onPaymentError(int errorCode, String errorDescription) {
        // Any exception here, such as a missing current order, is only logged and does not leave
        // the callback.
        try {
            CustomOrderModel orderModel = this.customPaymentViewModel.getCurrentOrderModel();
            // The failure message is shown before the lead is submitted, so it appears even if the
            // order is missing.
            Toast.makeText(this, getResources().getString(R.string.transaction_failed), Toast.LENGTH_LONG).show();
            submitReferralLeads("Payment Gateway Error", orderModel.getItemType(), orderModel.getItemId(), true);
            // The order is reset only after its type and id have gone into the lead.
            this.customPaymentViewModel.resetOrderModel();
        } catch (Exception e) {
            Logger.log("onPaymentError : %s", e.getMessage());
        }
    }

}
