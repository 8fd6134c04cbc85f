/*
 * Shows eligibility results for the answers passed in from the form screen. onCreate reads the
 * EligibilityCalculatorModel stored under calculator_model and gets an
 * EligibilityCalculatorViewModel from a ViewModelProvider scoped to this activity. It then asks
 * that ViewModel to fetch results, passing the activity itself, which implements the listener
 * interfaces the fetch can call back through. showNoData swaps the RecyclerView for the no-data
 * layout.
 */
package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.PurchaseActivity;

import com.tornevo.core.model.EligibilityCalculatorModel;
import com.tornevo.core.viewmodel.EligibilityCalculatorViewModel;
import com.tornevo.mahesh_guruji.R;

import callbacks.EligibilityResultListener;

import java.util.ArrayList;

import config.AppConfig;

public class EligibilityCalculatorResultActivity extends PurchaseActivity implements EligibilityResultListener, listeners.EligibilityListener {

    public RecyclerView recyclerView;
    public EligibilityCalculatorViewModel viewModel;
    public LinearLayout noDataLayout;
    public ArrayList eligibilityList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(AppConfig.screenshotDisabled)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_eligibility_calculator_result);

        Toolbar toolbar = findViewById(R.id.maintoolbar);
        this.setSupportActionBar(toolbar);

        if(this.getSupportActionBar() != null) {
            this.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
            this.getSupportActionBar().setTitle("");
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        this.noDataLayout = (LinearLayout) this.findViewById(R.id.no_data_layout);
        this.recyclerView = (RecyclerView) this.findViewById(R.id.eligibilityListRecycler);

        ProgressDialog pd = new ProgressDialog(this);
        eligibilityList =  new ArrayList<>();

        // The ViewModel outlives configuration changes, but fetch runs in every onCreate, so a
        // rotation starts another fetch with the same model.
        this.viewModel = new ViewModelProvider(this).get(EligibilityCalculatorViewModel.class);

        // The list lays out no items until it has a layout manager; this one stacks rows
        // vertically.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        // Requires the calculator_model extra: with no extras getExtras() returns null and this
        // line throws, and an extra of another type fails the cast.
        EligibilityCalculatorModel calculatorModel = (EligibilityCalculatorModel) this.getIntent().getExtras().get("calculator_model");
        this.viewModel.fetch(this, calculatorModel);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Hides the list and shows the no-data layout; no shown code makes the list visible again, so
     * it stays hidden for the life of this screen.
     */
    public void showNoData(String msg) {
        this.recyclerView.setVisibility(View.GONE);
        this.noDataLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar back arrow closes the results; super still receives the event.
        if (menuItem.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(menuItem);
    }

}
