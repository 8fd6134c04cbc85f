/*
 * Settings screen that binds its layout by hand, then loads ProfileFragment2 into a fragment
 * container inside it. onCreate looks up each required child view in a fixed order, builds an
 * ActivitySettingBinding from them and throws a NullPointerException naming the first one that is
 * missing. After binding, it sets up the toolbar as the action bar and adds the profile fragment
 * to the back stack. onBackPressed and the toolbar home button share the same back-stack handling.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tornevo.mahesh_guruji.R;

import app.ui.binding.ActivitySettingBinding;
import app.ui.binding.ToolbarBinding;
import app.ui.fragments.ProfileFragment2;

import config.AppConfig;

import app.listeners.ClickDispatcher2;
import app.listeners.PurchaseActivity;

public class SettingActivity extends PurchaseActivity {
    public static final int defaultValue = 0;
    public ActivitySettingBinding settingsBinding;
    public int currentPage = 1;

    @Override
    public void onBackPressed() {
        // One entry is the fragment that onCreate adds, so the default back handling takes over.
        // When the count is anything other than one, the top entry is popped instead.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            super.onBackPressed();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_setting, null, false);
        // ID of the view reported when a required view is missing
        int missingId = R.id.grey_area;
        // The nesting sets the lookup order as grey area, fragment container, title, toolbar, then
        // version code. For example, if the grey area exists but the container does not, the else
        // branch sets missingId to the container, and the message names it.
        FrameLayout greyArea = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.grey_area);
        if (greyArea != null) {
            FrameLayout fragmentContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(root,
                    R.id.setting_fragment_container);
            if (fragmentContainer != null) {
                missingId = com.razorpay.R.id.title;
                // The title view is only checked for presence; it is not passed into the binding.
                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, com.razorpay.R.id.title) != null) {
                    missingId = R.id.toolbar;
                    View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.toolbar);
                    if (toolbarView != null) {
                        ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                        missingId = R.id.version_code;
                        TextView versionCode = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root,
                                R.id.version_code);
                        if (versionCode != null) {
                            // The root is cast to LinearLayout, which assumes activity_setting's
                            // top-level view is a LinearLayout; any other root type throws
                            // ClassCastException here.
                            LinearLayout rootLayout = (LinearLayout) root;
                            settingsBinding = new ActivitySettingBinding(rootLayout, greyArea, fragmentContainer,
                                    toolbarBinding, versionCode);
                            setContentView(rootLayout);
                            if (AppConfig.screenshotDisabled) {
                                // Applied only when AppConfig.screenshotDisabled is set, before the
                                // toolbar is bound.
                                getWindow().setFlags(8192, 8192);
                            }
                            setSupportActionBar((Toolbar) settingsBinding.toolbar.titleView);
                            if (getSupportActionBar() != null) {
                                getSupportActionBar().setTitle("");
                                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                getSupportActionBar().setDisplayShowHomeEnabled(true);
                                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
                            }
                            // The launching intent's extras, or an empty Bundle if there are none,
                            // become the fragment's arguments, so the fragment also receives the
                            // activity's own extras.
                            Bundle params = getIntent().getExtras();
                            if (params == null) {
                                params = new Bundle();
                            }
                            // Tells the fragment which container it was placed in.
                            params.putInt("container", R.id.setting_fragment_container);
                            Fragment someFragment = new ProfileFragment2();
                            someFragment.setArguments(params);
                            FragmentManager transaction = getSupportFragmentManager();
                            androidx.fragment.app.FragmentTransaction transaction2 = transaction.beginTransaction();
                            // The fragment goes on the back stack, which makes the count exactly
                            // one after startup. onBackPressed relies on that count.
                            transaction2.addToBackStack("GeneralFragment");
                            transaction2.replace(R.id.setting_fragment_container, someFragment, null);
                            // commitAllowingStateLoss commits even if the activity state has
                            // already been saved, so this transaction can be lost on restore
                            // instead of throwing.
                            transaction2.commitAllowingStateLoss();
                            settingsBinding.versionCode.setText("v5.0.0 (500)");

                            settingsBinding.greyArea.setEnabled(true);
                            // The grey area is made clickable before its click handler is
                            // attached.
                            settingsBinding.greyArea.setOnClickListener(new ClickDispatcher2(this, 18));
                            return;
                        }
                    }
                }
            } else {
                missingId = R.id.setting_fragment_container;
            }
        }
        // Only reached when a lookup returned null, because the success path returns early.
        // getResourceName turns missingId into its full resource name for the message.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
