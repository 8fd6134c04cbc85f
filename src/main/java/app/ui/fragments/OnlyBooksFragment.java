/*
 * Builds the books section from a layout that holds both a single frame and a tab strip with a
 * view pager, and picks one of them from the flags in an OnlyBooksTabOrderingClass. onCreateView
 * checks that every required child view exists and wraps them in OnlyBooksLayoutBinding.
 * onViewCreated then reads that binding and the flags, which are all set before the storeOnly
 * test. When only the store flag is on, StoreFragment2 goes straight into the frame and the tabs
 * stay hidden; otherwise each enabled flag adds a title to BooksPagerAdapter, which maps titles
 * back to page fragments. Reading a null binding, flag object or adapter raises Kotlin's
 * UninitializedPropertyAccessException.
 */
package app.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.model.OnlyBooksTabOrderingClass;
import com.tornevo.mahesh_guruji.R;
import com.google.android.material.tabs.TabLayout;

import app.ui.binding.OnlyBooksLayoutBinding;

import app.navigation.FragmentNavigator;
import config.AppConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class OnlyBooksFragment extends BaseFragment {
    public OnlyBooksLayoutBinding binding;
    /**
     * Created in onViewCreated on the child fragment manager. It receives titles and is attached
     * to the pager only when the tab branch runs.
     */
    public BooksPagerAdapter pagerAdapter;
    /**
     * Holds the store, e-book and web-store flags that decide between the single frame and the
     * tabs.
     */
    public OnlyBooksTabOrderingClass tabOrderingClass;

    /**
     * Emptied in onDestroyView, so its entries do not outlast the fragment's view.
     */
    public LinkedHashMap pageCache = new LinkedHashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fails fast if the framework passes a null inflater.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent, so the container argument is unused and the fragment manager
        // attaches the returned root itself.
        View view = inflater.inflate(R.layout.fragment_only_books_layout, null, false);
        // Each required child is looked up in turn; the id of the first missing one is reported
        int missingId = R.id.fragment_layout;
        FrameLayout storeLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.fragment_layout);
        if (storeLayout != null) {
            missingId = R.id.fragment_tabs;
            TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.fragment_tabs);
            if (tabLayout != null) {
                missingId = R.id.fragment_viewpager;
                ViewPager viewPager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.fragment_viewpager);
                if (viewPager != null) {
                    missingId = R.id.main_layout;
                    LinearLayout mainLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.main_layout);
                    if (mainLayout != null) {
                        // The layout root must be a RelativeLayout, or this cast throws
                        // ClassCastException.
                        RelativeLayout root = (RelativeLayout) view;
                        binding = new OnlyBooksLayoutBinding(root, storeLayout, tabLayout, viewPager, mainLayout);
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return root;
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Because missingId was advanced just before
        // each lookup, a layout lacking fragment_viewpager, for example, reports
        // fragment_viewpager's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Pages are created through the child fragment manager, so they belong to this fragment
        // and are removed with it.
        pagerAdapter = new BooksPagerAdapter(getChildFragmentManager());
        // The two listeners below join pager and tabs in both directions: a swipe moves the
        // selected tab, and a tab tap moves the pager.
        OnlyBooksLayoutBinding onlyBooksLayoutBinding = binding;
        if (onlyBooksLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            ((ViewPager) onlyBooksLayoutBinding.viewPager).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) onlyBooksLayoutBinding.tabLayout));
        }
        OnlyBooksLayoutBinding onlyBooksLayoutBinding3 = binding;
        if (onlyBooksLayoutBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            ((TabLayout) onlyBooksLayoutBinding3.tabLayout).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) onlyBooksLayoutBinding3.viewPager));
        }
        // The setters below run after the constructor, so their values replace the three passed
        // here.
        tabOrderingClass = new OnlyBooksTabOrderingClass(false, true, false);
        tabOrderingClass.setEBook(false);
        OnlyBooksTabOrderingClass onlyBooksTabOrderingClass = tabOrderingClass;
        if (onlyBooksTabOrderingClass == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabOrderingClass");
        }
        onlyBooksTabOrderingClass.setStore(true);
        OnlyBooksTabOrderingClass onlyBooksTabOrderingClass3 = tabOrderingClass;
        if (onlyBooksTabOrderingClass3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabOrderingClass");
        }
        onlyBooksTabOrderingClass3.setWebStore(false);
        OnlyBooksTabOrderingClass onlyBooksTabOrderingClass7 = tabOrderingClass;
        if (onlyBooksTabOrderingClass7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabOrderingClass");
        }
        // storeOnly becomes true only when getStore is true and both getEBook and getWebStore are
        // false; any other mix leads to the tab branch.
        boolean storeOnly = false;
        if (onlyBooksTabOrderingClass7.getStore()) {
            OnlyBooksTabOrderingClass onlyBooksTabOrderingClass8 = tabOrderingClass;
            if (onlyBooksTabOrderingClass8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tabOrderingClass");
            }
            if (!onlyBooksTabOrderingClass8.getEBook()) {
                OnlyBooksTabOrderingClass onlyBooksTabOrderingClass9 = tabOrderingClass;
                if (onlyBooksTabOrderingClass9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tabOrderingClass");
                }
                if (!onlyBooksTabOrderingClass9.getWebStore()) {
                    storeOnly = true;
                }
            }
        }
        // The store-only branch fills the frame and returns before the adapter gets titles or is
        // set on the pager, so the pager stays empty and hidden.
        if (storeOnly) {
            OnlyBooksLayoutBinding onlyBooksLayoutBinding4 = binding;
            if (onlyBooksLayoutBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            ((LinearLayout) onlyBooksLayoutBinding4.mainLayout).setVisibility(View.GONE);
            OnlyBooksLayoutBinding onlyBooksLayoutBinding5 = binding;
            if (onlyBooksLayoutBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            ((FrameLayout) onlyBooksLayoutBinding5.storeLayout).setVisibility(View.VISIBLE);
            Context context = this.context;
            OnlyBooksLayoutBinding onlyBooksLayoutBinding6 = binding;
            if (onlyBooksLayoutBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            // Passes the frame's own id as the container and "StoreFragment" as the tag for the
            // StoreFragment2 shown there.
            FragmentNavigator.replaceFragment(context, ((FrameLayout) onlyBooksLayoutBinding6.storeLayout).getId(), new StoreFragment2(), "StoreFragment");
            return;
        }
        // The tab branch shows the tab layout and hides the frame, the reverse of the store-only
        // branch.
        OnlyBooksLayoutBinding onlyBooksLayoutBinding7 = binding;
        if (onlyBooksLayoutBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        ((LinearLayout) onlyBooksLayoutBinding7.mainLayout).setVisibility(View.VISIBLE);
        OnlyBooksLayoutBinding onlyBooksLayoutBinding8 = binding;
        if (onlyBooksLayoutBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        ((FrameLayout) onlyBooksLayoutBinding8.storeLayout).setVisibility(View.GONE);
        OnlyBooksTabOrderingClass onlyBooksTabOrderingClass10 = tabOrderingClass;
        if (onlyBooksTabOrderingClass10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabOrderingClass");
        }
        // Titles are added in a fixed order (store, e-book, web store), and that order becomes the
        // tab order. For example, store and web store on gives two tabs: the store title, then the
        // web-store title.
        if (onlyBooksTabOrderingClass10.getStore()) {
            BooksPagerAdapter booksPagerAdapter = pagerAdapter;
            if (booksPagerAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
            }
            booksPagerAdapter.addTitle(AppConfig.getStoreTitle());
        }
        OnlyBooksTabOrderingClass onlyBooksTabOrderingClass11 = tabOrderingClass;
        if (onlyBooksTabOrderingClass11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabOrderingClass");
        }
        if (onlyBooksTabOrderingClass11.getEBook()) {
            BooksPagerAdapter booksPagerAdapter2 = pagerAdapter;
            if (booksPagerAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
            }
            booksPagerAdapter2.addTitle(AppConfig.getEbookTitle());
        }
        OnlyBooksTabOrderingClass onlyBooksTabOrderingClass12 = tabOrderingClass;
        if (onlyBooksTabOrderingClass12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabOrderingClass");
        }
        if (onlyBooksTabOrderingClass12.getWebStore()) {
            BooksPagerAdapter booksPagerAdapter3 = pagerAdapter;
            if (booksPagerAdapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
            }
            booksPagerAdapter3.addTitle(AppConfig.getWebStoreTitle());
        }
        OnlyBooksLayoutBinding onlyBooksLayoutBinding9 = binding;
        if (onlyBooksLayoutBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        ViewPager viewPager = (ViewPager) onlyBooksLayoutBinding9.viewPager;
        BooksPagerAdapter booksPagerAdapter4 = pagerAdapter;
        if (booksPagerAdapter4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
        }
        // The adapter is set only after all titles are added, because ViewPager throws
        // IllegalStateException if the adapter's count changes later without notifyDataSetChanged.
        viewPager.setAdapter(booksPagerAdapter4);
        BooksPagerAdapter booksPagerAdapter5 = pagerAdapter;
        if (booksPagerAdapter5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
        }
        // More than three tabs use MODE_SCROLLABLE (0), and three or fewer use MODE_FIXED (1). For
        // example, 3 titles give fixed tabs, while 4 would scroll.
        if (booksPagerAdapter5.getCount() > 3) {
            OnlyBooksLayoutBinding onlyBooksLayoutBinding10 = binding;
            if (onlyBooksLayoutBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            ((TabLayout) onlyBooksLayoutBinding10.tabLayout).setTabMode(0);
        } else {
            OnlyBooksLayoutBinding onlyBooksLayoutBinding11 = binding;
            if (onlyBooksLayoutBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            ((TabLayout) onlyBooksLayoutBinding11.tabLayout).setTabMode(1);
        }
        // Gravity 0 is TabLayout.GRAVITY_FILL, so fixed tabs share the full width of the strip.
        OnlyBooksLayoutBinding onlyBooksLayoutBinding12 = binding;
        if (onlyBooksLayoutBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        ((TabLayout) onlyBooksLayoutBinding12.tabLayout).setTabGravity(0);
        BooksPagerAdapter booksPagerAdapter6 = pagerAdapter;
        if (booksPagerAdapter6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
        }
        // The offscreen limit is count minus 1, so every page stays alive while swiping. For
        // example, 3 tabs give 2, while 0 or 1 tab leaves it at 1, the smallest limit ViewPager
        // accepts.
        int n = 1;
        if (booksPagerAdapter6.getCount() > 1) {
            BooksPagerAdapter booksPagerAdapter7 = pagerAdapter;
            if (booksPagerAdapter7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
            }
            n = booksPagerAdapter7.getCount() - 1;
        }
        OnlyBooksLayoutBinding onlyBooksLayoutBinding13 = binding;
        if (onlyBooksLayoutBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        ((ViewPager) onlyBooksLayoutBinding13.viewPager).setOffscreenPageLimit(n);
        OnlyBooksLayoutBinding onlyBooksLayoutBinding14 = binding;
        if (onlyBooksLayoutBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the tab labels
        // are exactly the entries of the titles list.
        TabLayout tabLayout = (TabLayout) onlyBooksLayoutBinding14.tabLayout;
        tabLayout.setupWithViewPager((ViewPager) onlyBooksLayoutBinding14.viewPager);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only pageCache is cleared here. The flag and adapter fields keep their old objects until
        // the next onViewCreated replaces them.
        pageCache.clear();
    }

    /**
     * Keeps one title per page. The list size is the page count, and each title both labels its
     * tab and picks its fragment in getItem.
     */
    public static final class BooksPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        public ArrayList<String> titles = new ArrayList<>();

        public BooksPagerAdapter(FragmentManager fragmentManager) {
            // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page
            // reaches the resumed state while the others stay started.
            super(fragmentManager, 1);
            Intrinsics.checkNotNull(fragmentManager);
        }

        @Override
        public int getCount() {
            return this.titles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // An index outside 0 to getCount() minus 1 throws IndexOutOfBoundsException from
            // ArrayList.get.
            String title = this.titles.get(position);
            Intrinsics.checkNotNullExpressionValue(title, "fragments[position]");
            return title;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when no fragment exists yet for the position.
            // The title is matched ignoring case: e-book gives StudyMaterialFragment3(false),
            // store gives StoreFragment2, web store gives EBookFragment, and anything else gives
            // StoreFragment2. The e-book check runs first, so if two configured titles match each
            // other ignoring case, the e-book page wins.
            String title = this.titles.get(position);
            Intrinsics.checkNotNullExpressionValue(title, "fragments[position]");
            String tag = title;
            return (kotlin.text.StringsKt.equals(tag, AppConfig.getEbookTitle(), true)) ?
                new StudyMaterialFragment3(false) :
                (kotlin.text.StringsKt.equals(tag, AppConfig.getStoreTitle(), true)) ?
                    new StoreFragment2() :
                    (kotlin.text.StringsKt.equals(tag, AppConfig.getWebStoreTitle(), true)) ?
                        new EBookFragment() :
                        new StoreFragment2();
        }

        /**
         * Appends to the end, so the order of calls sets the tab order. All titles must be added
         * before the adapter is set on the pager.
         */
        public final void addTitle(String title) {
            Intrinsics.checkNotNullParameter(title, "title");
            this.titles.add(title);
        }
    }
}
