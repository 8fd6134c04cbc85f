/*
 * Shows one image full screen in a zoomable PhotoView under a toolbar with a back arrow. onCreate
 * inflates the layout by hand, finds the photo view and toolbar, and wraps them in an
 * AnalyticsEventSender kept as the binding. It then loads the image named by the "image" intent
 * extra with Glide. If either view is absent from the layout, it throws a NullPointerException
 * naming the missing id.
 */
package com.tornevo.core.activity;

import app.listeners.PurchaseActivity;
import app.ui.binding.AnalyticsEventSender;
import app.ui.binding.ToolbarBinding;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.tornevo.mahesh_guruji.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.github.chrisbanes.photoview.PhotoView;

public final class FullImageViewActivity extends PurchaseActivity {
    public AnalyticsEventSender binding;
    public String image;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_full_image_view, null, false);
        // Id of the view that is checked next; reported if it is missing from the layout
        int missingId = R.id.full_view;
        PhotoView photoView = (PhotoView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.full_view);
        if (photoView != null) {
            // The photo view was found, so the toolbar becomes the id to report if the next lookup
            // fails.
            missingId = R.id.toolbar;
            View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbarView != null) {
                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                binding = new AnalyticsEventSender((LinearLayout) view, photoView, toolbarBinding, 0);
                setContentView((View) this.binding.getRoot());
                AnalyticsEventSender analyticsEventSender = this.binding;
                // The toolbar is read back from the binding's storageProvider as a ToolbarBinding,
                // and its titleView is used as the action bar.
                setSupportActionBar((Toolbar) ((ToolbarBinding) analyticsEventSender.storageProvider).titleView);
                if (getSupportActionBar() != null) {
                    ActionBar actionBar = getSupportActionBar();
                    actionBar.setTitle((CharSequence) "");
                    ActionBar actionBar2 = getSupportActionBar();
                    actionBar2.setDisplayHomeAsUpEnabled(true);
                    ActionBar actionBar3 = getSupportActionBar();
                    actionBar3.setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
                    ActionBar actionBar4 = getSupportActionBar();
                    actionBar4.setDisplayShowHomeEnabled(true);
                }
                Intent intent = getIntent();
                // String.valueOf turns a missing extra into the text "null", so a non-null string
                // always reaches Glide.
                this.image = String.valueOf(intent.getStringExtra("image"));
                RequestManager requestManager = Glide.with(this);
                String image = this.image;
                RequestBuilder<Drawable> requestBuilder = requestManager.load(image);
                // Glide loads asynchronously into the photo view read from settingsProvider, so
                // the image appears after onCreate returns.
                requestBuilder.into((PhotoView) this.binding.settingsProvider);
                // Returning here skips the throw below, which runs only when a lookup returned
                // null.
                return;
            }
        }
        // missingId names the first absent view; for example, if the photo view exists but the
        // toolbar does not, the message names the toolbar id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
