/*
 * Shows note categories either as a vertical list or as scrollable tabs over a ViewPager, chosen
 * by the NOTES_CATEGORIZED config value. onCreate builds a FragmentStoreBinding from five views
 * found by hand and throws a NullPointerException naming the first one missing. It then asks
 * NoteViewModel for the unique categories, with this activity as the listener. The result arrives
 * in onCategoriesLoaded, which fills one layout and hides the other. Tapping a category in the
 * list opens NoteCategorizedActivity with that category's name.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.adapter.NoteCategoryAdapter2;
import app.adapter.NoteCategoryPagerAdapter;
import app.callbacks.ClickActionListener;
import config.AppConfig;
import app.listeners.PurchaseActivity;
import app.ui.binding.FragmentStoreBinding;
import utils.AppUtils;
import com.tornevo.core.model.NoteCategoryModel;
import com.tornevo.core.viewmodel.NoteViewModel;
import com.tornevo.mahesh_guruji.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public class NoteActivity extends PurchaseActivity implements ClickActionListener {
    public FragmentStoreBinding binding;
    public NoteViewModel noteViewModel;
    public NoteCategoryAdapter2 categoryAdapter;

    public String pageTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_note, null, false);
        // missingId is updated before each lookup so that on failure it holds the ID of the view
        // not found; for example, if tab_layout is absent, the message names tab_layout.
        int missingId = R.id.note_category_list;
        RecyclerView categoryList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.note_category_list);
        if (categoryList != null) {
            missingId = R.id.note_pager_layout;
            LinearLayout pagerLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.note_pager_layout);
            if (pagerLayout != null) {
                missingId = R.id.tab_layout;
                TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tab_layout);
                if (tabLayout != null) {
                    missingId = com.razorpay.R.id.title;
                    TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                    if (titleView != null) {
                        missingId = R.id.view_pager;
                        ViewPager viewPager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view_pager);
                        if (viewPager != null) {
                            // The root must be a LinearLayout; any other root type in the layout
                            // throws ClassCastException here.
                            LinearLayout root = (LinearLayout) view;
                            this.binding = new FragmentStoreBinding(root, categoryList, pagerLayout, tabLayout, titleView, viewPager);
                            setContentView(root);

                            // The view model has to exist before the category request at the end
                            // of onCreate.
                            this.noteViewModel = new ViewModelProvider(this).get(NoteViewModel.class);

                            if (AppConfig.screenshotDisabled) {
                                this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                                        WindowManager.LayoutParams.FLAG_SECURE);
                            }

                            setSupportActionBar(findViewById(R.id.maintoolbar));
                            if (getSupportActionBar() != null) {
                                getSupportActionBar().setTitle("");
                                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                getSupportActionBar().show();
                                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
                            }

                            this.pageTitle = getIntent().getStringExtra("title");
                            this.binding.title.setText(AppUtils.isNullOrEmpty(pageTitle) ? "PDF Notes" : pageTitle);

                            // Passing this as the listener means the loaded categories come back
                            // through onCategoriesLoaded.
                            this.noteViewModel.getNoteUniqueCategory(this);
                            return;
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onCategoryClick(NoteCategoryModel category) {
        Intent intent = new Intent(this, NoteCategorizedActivity.class);
        // Only the category name is passed, under the "category" key.
        intent.putExtra("category", category.getCategory());
        startActivity(intent);
    }

    @Override
    public final void onCategoriesLoaded(ArrayList<NoteCategoryModel> dataList) {
        // The list layout is used only when the config is loaded and NOTES_CATEGORIZED is exactly
        // "1"; an unloaded config, a null value or any other string falls through to the tab
        // layout.
        if (AppConfig.isConfigLoaded() && Intrinsics.areEqual("1", AppConfig.getConfig().getBasic().getNOTES_CATEGORIZED())) {
            binding.categoryList.setVisibility(View.VISIBLE);
            ((LinearLayout) binding.pagerLayout).setVisibility(View.GONE);

            categoryAdapter = new NoteCategoryAdapter2(this, dataList);
            // Orientation 1 is LinearLayoutManager.VERTICAL and the list is not reversed.
            binding.categoryList.setLayoutManager(new LinearLayoutManager(this, 1, false));
            binding.categoryList.setAdapter(categoryAdapter);
            categoryAdapter.notifyDataSetChanged();
            return;
        }

        // The two layouts are mutually exclusive: each branch shows one and hides the other.
        binding.categoryList.setVisibility(View.GONE);
        ((LinearLayout) binding.pagerLayout).setVisibility(View.VISIBLE);

        // One tab is added per category in list order, so tab positions line up with pager pages
        // as long as the pager adapter keeps dataList's order.
        for(NoteCategoryModel c : dataList) {
            TabLayout tabLayout = (TabLayout) binding.tabLayout;
            tabLayout.addTab(tabLayout.newTab().setText(c.getCategory()));
        }
        ((TabLayout) binding.tabLayout).setTabMode(TabLayout.MODE_SCROLLABLE);

        // Tabs and pager are linked both ways: swiping a page selects the matching tab through
        // TabLayoutOnPageChangeListener, and tapping a tab moves the pager through the listener
        // below.
        NoteCategoryPagerAdapter adapter = new NoteCategoryPagerAdapter(getSupportFragmentManager(), dataList);
        ((ViewPager) binding.viewPager).setAdapter(adapter);
        ((ViewPager) binding.viewPager).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) binding.tabLayout));

        ((TabLayout) binding.tabLayout).setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // The selected tab's position is used directly as the page index; unselect and
            // reselect events do nothing.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((ViewPager) binding.viewPager).setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
