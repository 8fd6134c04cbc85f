/*
 * Shows purchases in two tabs, courses and test series, using a ViewPager linked to a TabLayout.
 * onCreateView binds both views into a ViewHolderWrapper. onViewCreated fills the
 * PurchasesPagerAdapter titles from string resources and connects pager and tabs in both
 * directions. The adapter picks each page's fragment by comparing its title with the test series
 * string, so the titles list sets both the tab count and the type of each page.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.ui.binding.ViewHolderWrapper;
import com.tornevo.mahesh_guruji.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;
import utils.AppUtils;

public final class SeparatePurchasesFragment extends BaseFragment {

    /**
     * Later code reads the pager as extra and the tab strip as view, matching the constructor's
     * argument order.
     */
    public ViewHolderWrapper binding;
    public PurchasesPagerAdapter pagerAdapter;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_separate_purchases_layout, null, false);

        // i always holds the id being looked up, so the exception names the first missing view.
        int i = R.id.purchase_pager;
        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, i);
        if (viewPager != null) {
            i = R.id.purchase_tabs;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, i);
            if (tabLayout != null) {
                binding = new ViewHolderWrapper(
                        (LinearLayout) view,
                        viewPager,
                        tabLayout,
                        5
                );
                return (LinearLayout) binding.getLayout();
            }
        }
        String resourceName = view
                .getResources()
                .getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Pages live in the child fragment manager, so they are tied to this fragment's lifecycle.
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        pagerAdapter = new PurchasesPagerAdapter(childFragmentManager);

        String g02 = AppUtils.getString(R.string.separate_purchases_courses_title);
        Intrinsics.checkNotNullExpressionValue(g02, "getString(R.string.separ\u2026_purchases_courses_title)");
        // The titles must be added before setAdapter below, because the pager reads getCount when
        // the adapter is attached; courses go first, test series second.
        this.pagerAdapter.titles.add(g02);
        String g03 = AppUtils.getString(R.string.separate_purchases_test_series_title);
        Intrinsics.checkNotNullExpressionValue(g03, "getString(R.string.separ\u2026chases_test_series_title)");
        this.pagerAdapter.titles.add(g03);

        ((ViewPager) binding.extra).setAdapter(pagerAdapter);
        ((TabLayout) binding.view).setupWithViewPager(
                (ViewPager) binding.extra
        );
        ((ViewPager) binding.extra).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(
                (TabLayout) binding.view
        ));
        ((TabLayout) binding.view).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(
                (ViewPager) binding.extra
        ));
    }

    /**
     * Created in the constructor so that onDestroyView can clear it without a null check.
     */
    public LinkedHashMap cache;

    public static final class PurchasesPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        public ArrayList<String> titles;

        public PurchasesPagerAdapter(FragmentManager fm) {
            // Behaviour 1 is FragmentPagerAdapter's resume-only-current-fragment mode, in which
            // only the visible page is resumed and off-screen pages stay started.
            super(fm, 1);
            this.titles = new ArrayList<>();
        }

        @Override
        public Fragment getItem(int position) {
            // A new fragment is returned each call; FragmentPagerAdapter calls this only when no
            // fragment exists yet for the position. A title equal to the test series string gives
            // MyTestSeriesFragment, and any other title gives MyCourseFragment. Example: position
            // 1 holds the test series title, so it becomes MyTestSeriesFragment.
            return Intrinsics.areEqual(
                    getPageTitle(position),
                    AppUtils.getString(
                            R.string.separate_purchases_test_series_title
                    )
            ) ? new MyTestSeriesFragment() : new MyCourseFragment();
        }

        @Override
        public int getCount() {

            // The page count follows the titles list, which is 2 after onViewCreated.
            return this.titles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A position outside the titles list throws IndexOutOfBoundsException from get.
            Object title = this.titles.get(position);
            Intrinsics.checkNotNullExpressionValue(title, "fragments[position]");
            return (CharSequence) title;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here empties the map each time the view is torn down, while the map itself
        // lives as long as the fragment.
        this.cache.clear();
    }

    public SeparatePurchasesFragment() {
        super();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        this.cache = linkedHashMap;
    }
}
