/*
 * Shows a screen that hosts a MockTestPdfFragment under a toolbar and a heading. onCreate inflates
 * the layout by hand and looks up the fragment container and the title view. If either is absent,
 * it throws a NullPointerException naming the first one missing. Otherwise it wraps both in a
 * KeysetBuilder, applies the secure-window flag when configured, sets the heading from the "title"
 * extra and swaps the fragment in. The toolbar's home button goes through onBackPressed, which
 * only defers to the superclass.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.tornevo.mahesh_guruji.R;

import app.listeners.PurchaseActivity;
import config.AppConfig;
import app.ui.binding.KeysetBuilder;
import app.ui.fragments.MockTestPdfFragment;
import utils.AppUtils;

public class MockTestPDFActivity extends PurchaseActivity {
    public KeysetBuilder binding;

    public String pageTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_mock_test_p_d_f, null, false);
        // missingId starts as the container's ID so the error names the container if that lookup
        // fails; it changes to the title's ID only once the container has been found.
        int missingId = R.id.fragment_container;
        FrameLayout fragmentContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.fragment_container);
        if (fragmentContainer != null) {
            TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
            if (titleView != null) {
                this.binding = new KeysetBuilder((ConstraintLayout) view, fragmentContainer, titleView, 1);
                setContentView((ConstraintLayout) binding.keys);

                // FLAG_SECURE stops the window's content from appearing in screenshots or on
                // non-secure displays.
                if (AppConfig.screenshotDisabled) {
                    this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                            WindowManager.LayoutParams.FLAG_SECURE);
                }

                setSupportActionBar(findViewById(R.id.maintoolbar));
                if (getSupportActionBar() != null) {
                    // The action bar title is blanked because the heading is shown in the layout's
                    // own title view instead.
                    getSupportActionBar().setTitle("");
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    getSupportActionBar().show();
                    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
                }

                // A null or empty "title" extra falls back to "Mock Test PDF".
                this.pageTitle = getIntent().getStringExtra("title");
                ((TextView) this.binding.primaryId).setText(AppUtils.isNullOrEmpty(pageTitle) ? "Mock Test PDF" : pageTitle);

                MockTestPdfFragment fragment = new MockTestPdfFragment();
                FragmentManager fragmentManager = getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.fragment_container, fragment, null);
                // commitAllowingStateLoss lets the commit run even after state has been saved; the
                // cost is that the transaction may be lost if the activity is later restored.
                transaction.commitAllowingStateLoss();
                return;
            }
            // Reached only when the container exists but the title view does not, so the error
            // names the title view.
            missingId = com.razorpay.R.id.title;
        }
        // getResourceName turns the ID into its full resource name, so the message reads like
        // "Missing required view with ID: <package>:id/fragment_container".
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
