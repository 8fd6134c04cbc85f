/*
 * Hosts NavigationLiveClassFragment, titled with the app_tutorial string, in a fragment container
 * under a toolbar with the up button enabled. onCreate can block screenshots through FLAG_SECURE.
 * It binds the three required views and fails with the id of the first one missing. Back
 * navigation opens MainActivity and closes this screen when the fragment manager holds exactly one
 * back-stack entry; otherwise the default back handling runs.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import config.AppConfig;
import app.listeners.PurchaseActivity;
import app.navigation.FragmentNavigator;
import app.ui.binding.JsCallTask;
import app.ui.fragments.NavigationLiveClassFragment;

import com.tornevo.mahesh_guruji.R;

public class AppTutorialActivity extends PurchaseActivity {

    public JsCallTask binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Block screenshots and screen recording when enabled
        if (AppConfig.screenshotDisabled) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        View view = getLayoutInflater().inflate(R.layout.activity_app_tutorial, null, false);
        // Here id is changed after a lookup fails rather than before, so it starts at the first
        // view's id.
        int id = R.id.fragmentContainer;
        FrameLayout fragmentContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.fragmentContainer);
        if (fragmentContainer != null) {
            Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.maintoolbar);
            if (toolbar != null) {
                ImageView headerTitle = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_header_title);
                if (headerTitle != null) {
                    // Success path: bind, show, set up the toolbar and load the fragment, then
                    // return before the throw below.
                    this.binding = new JsCallTask((LinearLayout) view, fragmentContainer, toolbar, headerTitle, 0);
                    setContentView(this.binding.getContainer());
                    setSupportActionBar((androidx.appcompat.widget.Toolbar) this.binding.extra);
                    if (getSupportActionBar() != null) {
                        getSupportActionBar().setTitle("");
                        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                        getSupportActionBar().setDisplayShowHomeEnabled(true);
                    }

                    // Placed into R.id.fragmentContainer, the view just checked to exist.
                    FragmentNavigator.loadFragment(this, R.id.fragmentContainer, new NavigationLiveClassFragment(getResources().getString(R.string.app_tutorial)), "NavigationLiveClassFragment");
                    return;
                }
                id = R.id.tv_header_title;
            } else {
                id = R.id.maintoolbar;
            }
        }
        // Reached only when a lookup failed; id names the first missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBackPressed() {
       // With exactly one back-stack entry, back opens MainActivity and finishes this screen
       // instead of popping that entry.
       if(getSupportFragmentManager().getBackStackEntryCount()==1){
           startActivity(new Intent(this, MainActivity.class));
           finish();
       }else{
           super.onBackPressed();
       }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menu_Item) {
        // Item id 16908332 is routed through onBackPressed so it follows the same MainActivity
        // rule; every item, that one included, is then passed to the superclass.
        if (menu_Item.getItemId() == 16908332) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menu_Item);
    }
}
