/*
 * Hosts a course listing screen. onCreate binds the layout's views by ID and makes the toolbar the
 * action bar with a back arrow. It shows the launching intent's title or a default, shows or hides
 * the title and a search box from app configuration, and places a FolderAllCoursesFragment into
 * the container. The payment callbacks work on the order held by the inherited
 * customPaymentViewModel: an error shows a toast, reports a referral lead and resets the order,
 * while a success builds a PurchaseModel from the logged-in user and that order, saves it and its
 * status, then refreshes credits.
 */
package com.tornevo.core.activity;

import app.ui.binding.ComponentBuilder;
import app.ui.binding.ToolbarBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.PurchaseModel;
import com.razorpay.PaymentResultListener;

import app.ui.fragments.FolderAllCoursesFragment;

import listeners.CourseScreenView;

import utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import app.navigation.FragmentNavigator;

import config.AppConfig;

import app.listeners.DispatchingClickListener;
import app.listeners.PurchaseActivity;

import logging.Logger;

/**
 * Relies on PurchaseActivity for customPaymentViewModel, loginManager, sharedPreferences-style
 * helpers and the purchase methods called below, and acts as both the payment result listener and
 * the course screen view.
 */
public final class FolderCoursesActivity extends PurchaseActivity implements PaymentResultListener, CourseScreenView {

    /**
     * Assigned once in onCreate, only after every required view is found. The code casts its
     * fields by role: view is the title TextView, module1 the fragment container, module2 the
     * search holder and helper the toolbar binding.
     */
    public ComponentBuilder binding;
    /**
     * Stays empty until onCreate reads the "title" extra, and becomes null when the intent has no
     * extras; the isNullOrEmpty check maps both cases to "Courses".
     */
    public String title = "";

    /**
     * Returns binding, or throws an uninitialized-property exception naming it, so any use before
     * onCreate's binding step fails at once.
     */
    private ComponentBuilder requireBinding() {
        ComponentBuilder componentBuilder = this.binding;
        if (componentBuilder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return componentBuilder;
    }

    @Override
    public final void onOrderCreated(CustomOrderModel customOrderModel) {
        // Only rejects a null order; no other work is done when an order is created.
        Intrinsics.checkNotNullParameter(customOrderModel, "orderModel");
    }

    @Override
    public final void onPurchaseSuccess() {
        FolderCoursesActivity folderCoursesActivity = this;
        // Builds the purchase notification with this activity as context, then finish closes the
        // screen.
        showPurchaseNotification(AppUtils.getPurchaseNotification(folderCoursesActivity));
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent; the root becomes the content view only once all its children
        // are found.
        View view = layoutInflater.inflate(com.tornevo.mahesh_guruji.R.layout.activity_folder_courses, null, false);
        // bind the layout's views; a missing one is reported by its resource name
        int missingId = com.tornevo.mahesh_guruji.R.id.container;
        FrameLayout container = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, com.tornevo.mahesh_guruji.R.id.container);
        if (container != null) {
            missingId = com.tornevo.mahesh_guruji.R.id.search_holder;
            RelativeLayout searchHolder = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                    com.tornevo.mahesh_guruji.R.id.search_holder);
            if (searchHolder != null) {
                missingId = com.tornevo.mahesh_guruji.R.id.search_image;
                ImageView searchImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                        com.tornevo.mahesh_guruji.R.id.search_image);
                if (searchImage != null) {
                    missingId = com.razorpay.R.id.title;
                    TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                    if (titleView != null) {
                        missingId = com.tornevo.mahesh_guruji.R.id.toolbar;
                        View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(view, com.tornevo.mahesh_guruji.R.id.toolbar);
                        if (toolbarView != null) {
                            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                            this.binding = new ComponentBuilder((LinearLayout) view, container, searchHolder, searchImage, titleView, toolbarBinding);
                            setContentView(this.binding.getLayout());
                            // The toolbar binding's titleView is the Toolbar itself. It must be
                            // installed as the support action bar before getSupportActionBar can
                            // return the bar configured below.
                            setSupportActionBar((Toolbar) ((ToolbarBinding) requireBinding().helper).titleView);
                            if (getSupportActionBar() != null) {
                                ActionBar actionBar = getSupportActionBar();
                                Intrinsics.checkNotNull(actionBar);
                                // The action bar title is blanked because the layout's own
                                // TextView shows the title. The remaining calls show an up arrow
                                // using the custom back icon.
                                actionBar.setTitle("");
                                actionBar = getSupportActionBar();
                                Intrinsics.checkNotNull(actionBar);
                                actionBar.setDisplayHomeAsUpEnabled(true);
                                actionBar = getSupportActionBar();
                                Intrinsics.checkNotNull(actionBar);
                                actionBar.setHomeAsUpIndicator(com.tornevo.mahesh_guruji.R.drawable.ic_icons8_go_back);
                                actionBar = getSupportActionBar();
                                Intrinsics.checkNotNull(actionBar);
                                actionBar.setDisplayShowHomeEnabled(true);
                            }
                            Bundle extras = getIntent().getExtras();
                            // Visibility values are View constants: 8 is GONE and 0 is VISIBLE.
                            // The title label is hidden only when the config is loaded and
                            // HIDE_FOLDER_COURSE_TITLE is "1". The search holder shows only when
                            // search is enabled.
                            this.title = extras != null ? extras.getString("title", "") : null;
                            ((TextView) requireBinding().view).setText(AppUtils.isNullOrEmpty(this.title) ? "Courses" : this.title);
                            ((TextView) requireBinding().view).setVisibility(AppConfig.isConfigLoaded() ? (Intrinsics.areEqual("1", AppConfig.getConfig().getCourse().getHIDE_FOLDER_COURSE_TITLE())) ? 8 : 0 : 0);
                            ((RelativeLayout) requireBinding().module2).setVisibility(AppConfig.isSearchEnabled() ? 0 : 8);
                            ((RelativeLayout) requireBinding().module2).setOnClickListener(new DispatchingClickListener(this, 8));
                            // The fragment is tagged with its class name and placed in the
                            // container's ID, so the container must already be part of the content
                            // view.
                            FragmentNavigator.showFragment(this, ((FrameLayout) requireBinding().module1).getId(), new FolderAllCoursesFragment(), FolderAllCoursesFragment.class.getName());
                            return;
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. missingId then holds the first ID not found; for
        // example, a layout without search_image is reported by that resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onPaymentError(int i, String str) {
        // Shows a long "transaction failed" toast, reports the failure as a referral lead for the
        // current order's item type and ID, and clears the order. Any exception, including one
        // from a missing current order, is only logged.
        try {
            FolderCoursesActivity folderCoursesActivity = this;
            CustomOrderModel currentOrderModel = this.customPaymentViewModel.getCurrentOrderModel();
            Toast.makeText(folderCoursesActivity, getResources().getString(com.tornevo.mahesh_guruji.R.string.transaction_failed), 1).show();
            submitReferralLeads("Payment Gateway Error", currentOrderModel.getItemType(), currentOrderModel.getItemId(), true);
            this.customPaymentViewModel.resetOrderModel();
        }
        catch (Exception e) {
            Logger.log("onPaymentError : %s", e.getMessage());
        }
    }

    @Override
    public void onPaymentSuccess(String str) {
        // Integer.parseInt needs a numeric user ID; a non-numeric one throws
        // NumberFormatException, which nothing here catches.
        Intrinsics.checkNotNullParameter(str, "paymentId");
        FolderCoursesActivity folderCoursesActivity = this;
        CustomOrderModel currentOrderModel = this.customPaymentViewModel.getCurrentOrderModel();
        String l = this.loginManager.getUserId();
        Intrinsics.checkNotNullExpressionValue(l, "loginManager.userId");
        PurchaseModel purchaseModel = new PurchaseModel(Integer.parseInt(l), currentOrderModel.getItemId(), str, currentOrderModel.getItemType(), currentOrderModel.getPrice());
        Logger.log(purchaseModel.toString());
        // The purchase model is saved before its status is sent, with this activity passed as both
        // context and callback. Credits are refreshed last.
        this.customPaymentViewModel.savePurchaseModel(purchaseModel);
        this.customPaymentViewModel.savePurchaseStatus(folderCoursesActivity, folderCoursesActivity, str, currentOrderModel, currentOrderModel.getPrice());
        updateAvailableCredits();
    }
}
