/*
 * Lets the user choose preferred categories from a list loaded through DashboardViewModel and
 * shown in a single-column grid with a search box. onCreate builds the binding by looking up each
 * required view, reads the user's saved selection and asks the view model to load categories with
 * this activity as listener. The listener callbacks either fill the list or show the no-data
 * layout. When an update is reported, cached preference keys are cleared and the screen goes back;
 * leaving restarts MainActivity when AppUtils reports changed categories.
 */
package com.tornevo.core.activity;

import app.ui.binding.DoubtItemBinding;
import app.ui.binding.ToolbarBinding;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextWatcher;
import android.text.Editable;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.ClearCache;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.mahesh_guruji.R;

import listener.CategoryListener;

import utils.AppUtils;
import utils.DateUtils;
import app.utils.GridSpacingDecoration;
import utils.LoginManager;

import java.util.List;

import app.adapter.PreferenceCategoryAdapter;
import app.listeners.ButtonClickListener;
import ui.ClickDispatcher;
import app.listeners.PurchaseActivity;

import config.AppConfig;

import logging.Logger;

public class PreferenceCategoryActivity extends PurchaseActivity implements CategoryListener {
    public static final int NO_FLAGS = 0;

    public DoubtItemBinding binding;
    /**
     * Set only when a non-empty list arrives; otherwise it stays as it was when onBackPressed
     * passes it to hasCategoryChanges.
     */
    public List<AppCategoryDataModel> appCategories;
    public DashboardViewModel categoryViewModel;
    /**
     * Read once in onCreate for the logged-in user and handed to the adapter so saved choices
     * appear selected.
     */
    public List<Integer> selectedCategoryIds;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the app config disables screenshots, FLAG_SECURE blocks screenshots and recording
        // of this screen.
        if(AppConfig.screenshotDisabled) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        View view = getLayoutInflater().inflate(R.layout.activity_preference_category, null, false);
        DoubtItemBinding inflatedBinding = null;
        // missingId follows each lookup, so the exception names the first absent view in the order
        // checked.
        int missingId = R.id.preferenceCategoryClose;
        ImageView closeButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.preferenceCategoryClose);
        if (closeButton != null) {
            missingId = R.id.preferenceCategoryHeading;
            TextView heading = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.preferenceCategoryHeading);
            if (heading != null) {
                missingId = R.id.preferenceCategoryMainLayout;
                RelativeLayout mainLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.preferenceCategoryMainLayout);
                if (mainLayout != null) {
                    missingId = R.id.preferenceCategoryNoDataLayout;
                    LinearLayout noDataLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.preferenceCategoryNoDataLayout);
                    if (noDataLayout != null) {
                        missingId = R.id.preferenceCategoryRecycler;
                        RecyclerView recycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.preferenceCategoryRecycler);
                        if (recycler != null) {
                            missingId = R.id.preferenceCategorySave;
                            Button saveButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.preferenceCategorySave);
                            if (saveButton != null) {
                                missingId = R.id.preferenceCategorySearchBox;
                                EditText searchBox = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.preferenceCategorySearchBox);
                                if (searchBox != null) {
                                    missingId = R.id.preferenceCategorySearchIcon;
                                    ImageView searchIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.preferenceCategorySearchIcon);
                                    if (searchIcon != null) {
                                        missingId = R.id.preferenceCategorySearchLayout;
                                        // The search layout must exist, but it is not kept in the
                                        // binding.
                                        if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.preferenceCategorySearchLayout) != null) {
                                            missingId = R.id.toolbar;
                                            View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar);
                                            if (toolbarView != null) {
                                                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                                LinearLayout root = (LinearLayout) view;
                                                inflatedBinding = new DoubtItemBinding(root, closeButton, heading, mainLayout,
                                                        noDataLayout, recycler, saveButton, searchBox, searchIcon, toolbarBinding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (inflatedBinding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        this.binding = inflatedBinding;
        // The inflated root itself becomes the content, the same view the binding wraps.
        setContentView(view);
        setSupportActionBar((Toolbar) this.binding.toolbar.titleView);
        // The action bar is null-checked before its title and up button are set.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        this.selectedCategoryIds = AppUtils.getSelectedCategoryIds(LoginManager.getInstance().getUserId());

        this.categoryViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        // This activity is passed as the listener, and the callbacks below receive the result.
        categoryViewModel.getAppCategories(this);

        this.binding.saveButton.setOnClickListener(new ClickDispatcher(this,10));

        // The clear button starts hidden; SearchTextWatcher shows it once text is typed.
        this.binding.closeButton.setVisibility(View.GONE);
        // The keyboard's action key is shown as a search key for this field.
        this.binding.searchBox.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        this.binding.searchBox.addTextChangedListener(new SearchTextWatcher());
        this.binding.closeButton.setOnClickListener(new ButtonClickListener(this,9));
    }

    /** Called with null when the request fails: the no-data layout shows, as for an empty list. */
    @Override
    public final void setAppCategories(Object object) {
        onAppCategoriesLoaded(null);
    }

    /** Shows the clear button only while the search box holds text. */
    public final class SearchTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable text) {
            // E.g. typing "a" shows the button, and deleting back to empty hides it again.
            binding.closeButton.setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onAppCategoriesLoaded(List<AppCategoryDataModel> categories) {
        // A null or empty list, including the null that setAppCategories passes, takes the no-data
        // branch.
        if(!AppUtils.isNullOrEmpty(categories)) {
            // The loaded list is handed to the view model before the screen shows it.
            categoryViewModel.saveAppCategoryModel(categories);
            this.binding.mainLayout.setVisibility(View.VISIBLE);
            this.binding.noDataLayout.setVisibility(View.GONE);
            // A span count of 1 gives a single column, with 5 dp of spacing converted to pixels by
            // the decoration.
            this.binding.recycler.setLayoutManager(new GridLayoutManager(this, 1));
            this.binding.recycler.addItemDecoration(new GridSpacingDecoration(1, DateUtils.dpToPx(this, 5)));
            this.appCategories = categories;
            // The adapter gets both the full list and the saved ids, so each row can show whether
            // it is selected.
            this.binding.recycler.setAdapter(new PreferenceCategoryAdapter(categories, this.selectedCategoryIds));
        } else {
            this.binding.mainLayout.setVisibility(View.GONE);
            this.binding.noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onUserCategoryUpdated() {
        Toast.makeText(PreferenceCategoryActivity.this, "Saved Successfully", Toast.LENGTH_SHORT).show();
        SharedPreferences.Editor editor = AppUtils.getSharedPreferences(PreferenceCategoryActivity.this).edit();
        // Every ClearCache key is removed from the app's shared preferences; apply() writes each
        // removal in the background without blocking.
        for(ClearCache cacheKey : ClearCache.values()) {
            editor.remove(cacheKey.getKey()).apply();
        }
        // Leaving goes through onBackPressed, which decides whether MainActivity must restart.
        onBackPressed();
    }

    @Override
    public final void onBackPressed() {
        Logger.debug("onBackPressed");
        try {
            // MainActivity starts only when AppUtils reports changed categories; both paths
            // finish, and the catch also finishes, so back always leaves this screen.
            if (AppUtils.hasCategoryChanges(LoginManager.getInstance().getUserId(), this.appCategories)) {
                startActivity(new Intent(this, MainActivity.class));
            }
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow takes the same path as the back key, and the superclass result is
        // still returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
