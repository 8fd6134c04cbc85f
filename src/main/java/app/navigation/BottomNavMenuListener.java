/*
 * Maps a bottom navigation tap to the screen it opens inside the MainActivity that created the
 * listener. The single callback tests the tapped item's id against a fixed chain of menu ids, and
 * the first match wins. Some ids are handed back to the activity's own open methods, two start
 * other activities, one opens a WhatsApp help link, and the rest build a fragment and swap it into
 * the content container. Those fragment branches tick the item in the activity's bottomNavigation
 * menu, begin and commit a transaction through its shared fragmentTransaction field, and most also
 * record the new fragment in currentFragment.
 */
package app.navigation;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.tornevo.core.activity.AdminUserChatActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.UploadImageActivity;
import com.tornevo.mahesh_guruji.R;

import app.ui.fragments.CertificateViewer;
import app.ui.fragments.CustomDoubtsFragment;
import app.ui.fragments.FeedFragment;
import app.ui.fragments.FolderCourseSubscriptionFragment;
import app.ui.fragments.FreeCoursesFragment;
import app.ui.fragments.LiveVideosFragment;
import app.ui.fragments.NotificationFragment;
import app.ui.fragments.ProfileFragment2;
import app.ui.fragments.ShortsFragment;
import app.ui.fragments.SpecialClassFragment;
import app.ui.fragments.WebViewFragment;

import config.AppConfig;


import utils.AppUtils;

import java.util.Objects;

/**
 * Routes bottom navigation taps to the screen each item opens in the MainActivity (its
 * BottomNavigationView's item-selected listener).
 */
public final class BottomNavMenuListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * The activity that every branch reads and writes through: its bottomNavigation menu, fragment
     * manager, currentFragment, fragmentTransaction, preferences and dashboardViewModel.
     */
    public final MainActivity mainActivity;

    public BottomNavMenuListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    /**
     * Returns true for every id in the chain, including those that only start another activity.
     * Returning true makes the bottom bar show the item as selected, and only ids outside the
     * chain return false.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        {
            final MainActivity activity = mainActivity;
            boolean handled = true;
            // Fails fast with a NullPointerException if the listener was built with a null
            // activity, before any menu or fragment work starts.
            Objects.requireNonNull(activity);
            if (item.getItemId() == R.id.navigation_home) {
                // Home, my courses, downloads, zone, study pass, subscriptions and help pass the
                // tapped item to the activity, so their screen setup lives there rather than here.
                activity.openBottomNavHome(item);
            } else if (item.getItemId() == R.id.navigation_shorts) {
                // Ticks the item in the activity's own menu before the swap, so the bar reflects
                // the tap even though the fragment change is committed asynchronously.
                activity.bottomNavigation.getMenu().findItem(item.getItemId()).setChecked(true);
                activity.currentFragment = new ShortsFragment();
                // Each tap begins a fresh transaction and stores it in the activity's shared
                // field; it is committed right after the replace, so no transaction is carried
                // over between taps.
                activity.fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
                activity.fragmentTransaction.replace(com.razorpay.R.id.content, activity.currentFragment, ShortsFragment.class.getSimpleName());
                activity.fragmentTransaction.commit();
            } else if (item.getItemId() == R.id.navigation_feed) {
                activity.bottomNavigation.getMenu().findItem(item.getItemId()).setChecked(true);
                activity.currentFragment = new FeedFragment();
                activity.fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
                activity.fragmentTransaction.replace(com.razorpay.R.id.content, activity.currentFragment, "FeedFragment");
                activity.fragmentTransaction.commit();
            } else if (item.getItemId() == R.id.navigation_special_classes) {
                activity.bottomNavigation.getMenu().findItem(item.getItemId()).setChecked(true);
                activity.currentFragment = new SpecialClassFragment();
                activity.fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
                // This screen is stored under the tag "MyCourseFragment", so tag lookups by that
                // name find it.
                activity.fragmentTransaction.replace(com.razorpay.R.id.content, activity.currentFragment, "MyCourseFragment");
                activity.fragmentTransaction.commit();
            } else if (item.getItemId() == R.id.navigation_my_courses) {
                activity.openBottomNavMyCourses(item);
            } else if (item.getItemId() == R.id.navigation_purchases) {
                activity.bottomNavigation.getMenu().findItem(item.getItemId()).setChecked(true);
                activity.currentFragment = new CertificateViewer();
                activity.fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
                // The certificate viewer is stored under the tag "MyPurchases".
                activity.fragmentTransaction.replace(com.razorpay.R.id.content, activity.currentFragment, "MyPurchases");
                activity.fragmentTransaction.commit();
            } else if (item.getItemId() == R.id.navigation_profile) {
                activity.bottomNavigation.getMenu().findItem(item.getItemId()).setChecked(true);
                Bundle bundle = new Bundle();
                // The profile fragment receives the id of the container it is placed in under the
                // "container" key, as its only argument.
                bundle.putInt("container", com.razorpay.R.id.content);
                activity.currentFragment = new ProfileFragment2();
                activity.currentFragment.setArguments(bundle);
                activity.fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
                androidx.fragment.app.FragmentTransaction fragmentTransactionH = activity.fragmentTransaction;
                int containerId = com.razorpay.R.id.content;
                Fragment fragment = activity.currentFragment;
                // The replace uses the fragment's own tag instead of a fixed string as the other
                // branches do.
                fragmentTransactionH.replace(containerId, fragment, fragment.getTag());
                activity.fragmentTransaction.commit();
            } else if (item.getItemId() == R.id.navigation_downloads) {
                activity.openBottomNavDownloads(item);
            } else if (item.getItemId() == R.id.navigation_free_course) {
                activity.bottomNavigation.getMenu().findItem(item.getItemId()).setChecked(true);
                activity.currentFragment = new FreeCoursesFragment();
                activity.fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
                activity.fragmentTransaction.replace(com.razorpay.R.id.content, activity.currentFragment, "FreeCourseBottomFragment");
                activity.fragmentTransaction.commit();
            } else if (item.getItemId() == R.id.navigation_zone) {
                activity.openZoneFragment(item);
            } else if (item.getItemId() == R.id.navigation_study_pass) {
                activity.openBottomNavStudyPass(item);
            } else if (item.getItemId() == R.id.navigation_notifications) {
                activity.bottomNavigation.getMenu().findItem(item.getItemId()).setChecked(true);
                activity.currentFragment = new NotificationFragment();
                activity.fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
                activity.fragmentTransaction.replace(com.razorpay.R.id.content, activity.currentFragment, "NotificationFragment");
                activity.fragmentTransaction.commit();
            } else if (item.getItemId() == R.id.navigation_subscriptions) {
                activity.openSubscriptionsFragment(item);
            } else if (item.getItemId() == R.id.navigation_folder_subscriptions) {
                activity.bottomNavigation.getMenu().findItem(item.getItemId()).setChecked(true);
                activity.fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
                // The fragment is created inline and passed straight to the replace, so
                // currentFragment keeps whatever it held before this tap.
                activity.fragmentTransaction.replace(com.razorpay.R.id.content, new FolderCourseSubscriptionFragment(), FolderCourseSubscriptionFragment.class.getSimpleName());
                activity.fragmentTransaction.commit();
            } else if (item.getItemId() == R.id.navigation_help) {
                activity.openBottomNavHelp(item);
            } else if (item.getItemId() == R.id.navigation_whatsapp_help) {
                activity.bottomNavigation.getMenu().findItem(item.getItemId()).setChecked(true);
                // Passes the social links currently held by the dashboard view model; the item is
                // ticked even though no fragment is swapped in.
                AppUtils.openWhatsAppHelp(activity, activity.dashboardViewModel.getSocialLinks());
            } else if (item.getItemId() == R.id.navigation_chat) {
                // Chat and instant doubts open separate activities and leave the content container
                // and currentFragment untouched.
                activity.startActivity(new Intent(activity, AdminUserChatActivity.class));
            } else if (item.getItemId() == R.id.navigation_instant_doubts) {
                activity.startActivity(new Intent(activity, UploadImageActivity.class));
            } else if (item.getItemId() == R.id.navigation_timetable) {
                activity.bottomNavigation.getMenu().findItem(item.getItemId()).setChecked(true);
                activity.currentFragment = new LiveVideosFragment();
                activity.fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
                activity.fragmentTransaction.replace(com.razorpay.R.id.content, activity.currentFragment, LiveVideosFragment.class.getSimpleName());
                activity.fragmentTransaction.commit();
                // After the timetable screen is committed, the window flags are set only when
                // AppConfig reports screenshots as disabled; otherwise the window is left as is.
                if (AppConfig.screenshotDisabled || AppConfig.screenshotDisabled) {
                    activity.getWindow().setFlags(8192, 8192);
                }
            } else if (item.getItemId() == R.id.navigation_discuss) {
                activity.bottomNavigation.getMenu().findItem(item.getItemId()).setChecked(true);
                // Built through newInstance with two false flags and the tiles setting read from
                // the activity's preferences.
                activity.currentFragment = new CustomDoubtsFragment().newInstance(false, false, AppUtils.isTilesEnabled(activity.preferences));
                activity.fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
                activity.fragmentTransaction.replace(com.razorpay.R.id.content, activity.currentFragment, CustomDoubtsFragment.class.getSimpleName());
                activity.fragmentTransaction.commit();
            } else if (item.getItemId() == R.id.navigation_code_lab) {
                activity.bottomNavigation.getMenu().findItem(item.getItemId()).setChecked(true);
                // Uses the configured code lab URL unless AppUtils.isBlank reports it blank, in
                // which case a built-in fallback address is loaded.
                activity.currentFragment = WebViewFragment.newInstance(AppUtils.isBlank(AppConfig.getCodeLabUrl()) ? "https://codeeditor.example/code-editor123" : AppConfig.getCodeLabUrl());
                activity.fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
                activity.fragmentTransaction.replace(com.razorpay.R.id.content, activity.currentFragment, "WebViewFragment");
                activity.fragmentTransaction.commit();
            } else if (item.getItemId() == R.id.navigation_code_help) {
                activity.bottomNavigation.getMenu().findItem(item.getItemId()).setChecked(true);
                // Same fallback rule as the code lab branch, applied to the code fixer URL. Both
                // web branches use the tag "WebViewFragment", so whichever was committed last is
                // the one that tag finds.
                activity.currentFragment = WebViewFragment.newInstance(AppUtils.isBlank(AppConfig.getCodeFixerUrl()) ? "https://codeeditor.example/code-fixer123" : AppConfig.getCodeFixerUrl());
                activity.fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
                activity.fragmentTransaction.replace(com.razorpay.R.id.content, activity.currentFragment, "WebViewFragment");
                activity.fragmentTransaction.commit();
            } else {
                handled = false;
            }
            // An item the activity does not handle is not selected
            return handled;
        }
    }
}
