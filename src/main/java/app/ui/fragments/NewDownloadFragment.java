/*
 * Builds a downloads screen with a heading, a tab strip and a pager holding up to two tabs,
 * "video" and "pdfs". When a config is loaded, a tab appears only if its flag is exactly "1".
 * onCreateView finds the three required child views and wraps them in TabLayoutHolder.
 * onViewCreated then fills tabTitles, and DownloadPagerAdapter reads that list for the page count,
 * the titles and which fragment each page holds. initialTab picks the page shown first.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.ui.binding.TabLayoutHolder;

import com.tornevo.mahesh_guruji.R;
import com.google.android.material.tabs.TabLayout;

import config.AppConfig;

import utils.AppUtils;

import interfaces.TabListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Objects;

public class NewDownloadFragment extends BaseFragment implements TabListener, app.interfaces.DownloadScreenListener {
    /**
     * Tab order is the order in which onViewCreated adds titles. The pager adapter reads it by
     * position, so it must be filled before the adapter is set.
     */
    public ArrayList tabTitles;
    /**
     * Index into tabTitles of the page to open first. When the system recreates the fragment it
     * uses the no-argument constructor, so this falls back to 0.
     */
    public int initialTab = 0;

    public TabLayoutHolder binding;


    public NewDownloadFragment() {
    }

    public NewDownloadFragment(int initialTab) {
        this.initialTab = initialTab;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_new_download, null, false);
        int i = R.id.heading;
        // Each lookup stores its id in i before searching, so the exception at the end names the
        // first required view that was not found. For example, a layout without tab_layout fails
        // with that resource name.
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
        if (textView != null) {
            i = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
            if (tabLayout != null) {
                i = R.id.view_pager;
                ViewPager viewPager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                if (viewPager != null) {
                    this.binding = new TabLayoutHolder((LinearLayout) inflate, textView, tabLayout, viewPager);
                    return this.binding.getRootLayout();
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Rebuilt on every view creation, so titles from an earlier view do not pile up.
        this.tabTitles = new ArrayList();
        // Without a loaded config both tabs are shown
        if ((AppConfig.isConfigLoaded() ? Intrinsics.areEqual("1", AppConfig.getConfig().getBasic().getVIDEOS_IN_DOWNLOADS()) : true)) {
            this.tabTitles.add(AppUtils.getString(R.string.video));
        }
        // Intrinsics.areEqual treats a null flag as unequal to "1", so a loaded config with a null
        // or "0" flag hides that tab.
        if ((AppConfig.isConfigLoaded() ? Intrinsics.areEqual("1", AppConfig.getConfig().getBasic().getPDF_IN_DOWNLOADS()) : true)) {
            this.tabTitles.add(AppUtils.getString(R.string.pdfs));
        }
        // The child fragment manager ties the page fragments to this fragment. The tab strip is
        // linked to the pager, then the adapter is set, two off-screen pages are kept alive so
        // both tabs stay loaded, and initialTab is selected.
        DownloadPagerAdapter pagerAdapter = new DownloadPagerAdapter(getChildFragmentManager());
        ((TabLayout) this.binding.icon).setupWithViewPager((ViewPager) this.binding.container);
        ((ViewPager) this.binding.container).setAdapter(pagerAdapter);
        ((ViewPager) this.binding.container).setOffscreenPageLimit(2);
        ((ViewPager) this.binding.container).setCurrentItem(this.initialTab);
    }

    public final class DownloadPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
        public DownloadPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public final Fragment getItem(int position) {
            NewDownloadFragment newDownloadFragment = NewDownloadFragment.this;
            // A page is chosen by its title, not its position. With only the "pdfs" tab present,
            // position 0 yields PdfDownloadFragment. Both page types get this fragment as their
            // listener.
            if (Objects.equals(newDownloadFragment.tabTitles.get(position), AppUtils.getString(R.string.video))) {
                return new SearchFragment(newDownloadFragment);
            }
            return new PdfDownloadFragment(newDownloadFragment);
        }

        @Override
        public final int getCount() {
            // With a loaded config that disables both tabs, this is 0 and the pager is empty.
            return NewDownloadFragment.this.tabTitles.size();
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return (CharSequence) NewDownloadFragment.this.tabTitles.get(position);
        }
    }
}
