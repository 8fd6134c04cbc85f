/*
 * Hosts StudyMaterialFragment under a toolbar with a back arrow. onCreate inflates activity_table,
 * requires the fragment container and the title view, and wraps them in DialogChooseImageBinding
 * with mode 0. The title comes from the "title" extra, or "Timetable" when that extra is null or
 * empty. The fragment then fills fragment_container, and the toolbar's home button is routed to
 * onBackPressed.
 */
package com.tornevo.core.activity;

import app.ui.binding.DialogChooseImageBinding;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.tornevo.mahesh_guruji.R;

import app.ui.fragments.StudyMaterialFragment;

import app.listeners.PurchaseActivity;

import config.AppConfig;
import utils.AppUtils;

public class TableActivity extends PurchaseActivity {

    public DialogChooseImageBinding binding;
    public String title;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_table, null, false);
        FrameLayout fragmentContainer = requireView(view, R.id.fragment_container);
        TextView titleView = requireView(view, com.razorpay.R.id.title);
        // The title view is passed in here and read back below through the binding's content
        // field, which the code casts to TextView.
        this.binding = new DialogChooseImageBinding((LinearLayout) view, fragmentContainer, titleView, 0);
        setContentView(this.binding.getLayout());
        if (AppConfig.screenshotDisabled) {
            // 8192 is FLAG_SECURE, set only when AppConfig.screenshotDisabled is true.
            getWindow().setFlags(8192, 8192);
        }
        // Found with findViewById, so a missing maintoolbar leaves no action bar and the null
        // check below skips the setup.
        setSupportActionBar((Toolbar) findViewById(R.id.maintoolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        }

        // A null or empty extra falls back to "Timetable"; any other text is shown unchanged.
        this.title = getIntent().getStringExtra("title");
        ((TextView) this.binding.content).setText(AppUtils.isNullOrEmpty(this.title) ? "Timetable" : this.title);

        StudyMaterialFragment fragment = new StudyMaterialFragment();

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        // Runs on every onCreate, including after recreation, so the container always gets a
        // freshly built fragment.
        beginTransaction.replace(R.id.fragment_container, fragment, null);
        // Allowing state loss means the commit does not throw if the state has already been saved.
        beginTransaction.commitAllowingStateLoss();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home delegates to onBackPressed, then super still runs and its return value is
            // passed back.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    // Looks up a child view and fails like generated view binding code when it is missing.
    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View root, int id) {
        View child = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) child;
    }
}
