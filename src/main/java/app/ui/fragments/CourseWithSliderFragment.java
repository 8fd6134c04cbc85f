/*
 * Builds a screen with a promotional slider at the top, an optional testimonials carousel, and a
 * set of course tabs whose pages are child fragments. onCreateView inflates the layout and
 * collects each required child view into a HomeBinding, throwing if any one is absent.
 * onViewCreated then gets the view models, sets up the slider, requests testimonials and slider
 * data with this fragment as the callback, and builds the first tab titles before calling
 * setupTabs. Category results that arrive later through onCategoriesLoaded add more titles to the
 * shared tabList and rebuild the tabs, with createTabFragment turning each title into a page.
 * onDestroyView nulls binding, and setupSlider, setTestimonials and onCategoriesLoaded check for
 * that before touching views.
 */
package app.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.mahesh_guruji.R;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.smarteist.autoimageslider.SliderView;

import app.adapter.SliderAdapter;
import app.adapter.SliderAdapter2;
import app.adapter.TestimonialsAdapter2;
import app.ui.binding.HomeBinding;
import app.ui.binding.SliderBinding;
import listeners.CategoryCallback;
import app.interfaces.HomeView;
import listeners.TestimonialListener;
import config.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;
import app.navigation.FragmentNavigator;
import pager.CoursePagerAdapter;
import utils.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class CourseWithSliderFragment extends BaseFragment implements CategoryCallback, HomeView, TestimonialListener {
    /**
     * Holds the inflated views. It is set in onCreateView and nulled in onDestroyView, so any
     * callback that can run after the view is gone must check it for null first.
     */
    public HomeBinding binding;
    /**
     * Obtained in onViewCreated and used there to decide whether the doubts tab is added.
     */
    public CourseViewModel courseViewModel;
    /**
     * Replaced by a new adapter each time setupTabs builds the multi-tab layout; the pager reads
     * titles and arguments from its tabs and args fields.
     */
    public CoursePagerAdapter pagerAdapter;
    /**
     * Copied from the dashboard view model in setupSlider; it stays null until that method first
     * runs.
     */
    public List<? extends SliderModel> sliderList;
    /**
     * Ordered tab titles. The list is created in onViewCreated, so onCategoriesLoaded and
     * setupTabs throw if they run before that.
     */
    public ArrayList tabList;
    /**
     * Emptied in onDestroyView together with the binding.
     */
    public LinkedHashMap fragmentCache = new LinkedHashMap();
    /**
     * Kept so setupTabs can unregister the previous page-change callback before registering a new
     * one when the tabs are rebuilt.
     */
    private ViewPager2.OnPageChangeCallback tabSyncCallback;

    /**
     * The body is empty, so calling this changes nothing.
     */
    public final void onDataRefresh() {
    }

    @Override
    public final void hideLoading() {
        // Delegates to dismissProgressDialog, which is inherited from BaseFragment.
        dismissProgressDialog();
    }

    @Override
    public final void setupSlider() {
        // The slider data is stored in sliderList before the binding check, so the list is filled
        // even when no view exists and the method returns early.
        List<SliderModel> sliderData = dashboardViewModel.getSliderData();
        Intrinsics.checkNotNullExpressionValue(sliderData, "dashboardViewModel.sliderData");
        this.sliderList = sliderData;
        if (this.binding == null) {
            return;
        }
        HomeBinding homeBinding = this.binding;
        if (homeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((CardView) homeBinding.homeVideo).setVisibility(AppConfig.isCardSliderEnabled() ? 8 : 0);
        HomeBinding homeBinding2 = this.binding;
        if (homeBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SliderBinding) homeBinding2.cardSliderLayout).getRoot().setVisibility(AppConfig.isCardSliderEnabled() ? 0 : 8);
        List<? extends SliderModel> sliders = this.sliderList;
        if (sliders == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sliderList");
            throw null;
        }
        // With a null or empty list, the two visibility changes above still apply but neither
        // slider gets an adapter.
        if (!AppUtils.isNullOrEmpty(sliders)) {
            // In card-slider mode, the adapter goes to the pager stored in the slider layout's
            // second field, and the return skips every auto-image slider setting below.
            if (AppConfig.isCardSliderEnabled()) {
                List<? extends SliderModel> cardSliderList = this.sliderList;
                if (cardSliderList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sliderList");
                    throw null;
                }
                SliderAdapter sliderAdapter = new SliderAdapter(cardSliderList);
                HomeBinding homeBinding3 = this.binding;
                if (homeBinding3 != null) {
                    ((CardSliderViewPager) ((SliderBinding) homeBinding3.cardSliderLayout).second).setAdapter(sliderAdapter);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Otherwise the auto-image slider gets a SliderAdapter2 built from the host activity
            // and the same list, followed by its animation, colour and timing settings.
            FragmentActivity activity = getActivity();
            List<? extends SliderModel> sliderViewList = this.sliderList;
            if (sliderViewList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sliderList");
                throw null;
            }
            SliderAdapter2 sliderAdapter2 = new SliderAdapter2(activity, (List<SliderModel>) sliderViewList, false);
            HomeBinding homeBinding4 = this.binding;
            if (homeBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((SliderView) homeBinding4.slider).setSliderAdapter(sliderAdapter2);
            HomeBinding homeBinding5 = this.binding;
            if (homeBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((SliderView) homeBinding5.slider).setIndicatorAnimation(com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType.WORM);
            HomeBinding homeBinding6 = this.binding;
            if (homeBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((SliderView) homeBinding6.slider).setSliderTransformAnimation(com.smarteist.autoimageslider.SliderAnimations.SIMPLETRANSFORMATION);
            HomeBinding homeBinding7 = this.binding;
            if (homeBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((SliderView) homeBinding7.slider).setAutoCycleDirection(2);
            HomeBinding homeBinding8 = this.binding;
            if (homeBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((SliderView) homeBinding8.slider).setIndicatorSelectedColor(-1);
            HomeBinding homeBinding9 = this.binding;
            if (homeBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((SliderView) homeBinding9.slider).setIndicatorUnselectedColor(-7829368);
            HomeBinding homeBinding12 = this.binding;
            if (homeBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((SliderView) homeBinding12.slider).setScrollTimeInSec(10);
            HomeBinding homeBinding13 = this.binding;
            if (homeBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((SliderView) homeBinding13.slider).startAutoCycle();
        }
    }

    /**
     * Appends each category title to tabList if it is not already present, so titles stay unique.
     * Categories that StringsKt.equals (ignoring case) matches against "For All" are left out. New titles go after the
     * tabs added in onViewCreated. Calling this before onViewCreated has created tabList throws.
     */
    @Override
    public final void onCategoriesLoaded(List<CourseCategoryItem> list) {
        // A null list skips the loop but still reaches the rebuild below. For example, with
        // tabList [T, A] and categories "FOR ALL", "Bank", "Bank", "bank", the list becomes [T, A,
        // Bank, bank], because the skip ignores case but contains does not.
        if (list != null) {
            for (CourseCategoryItem courseCategoryItem : list) {
                if (!kotlin.text.StringsKt.equals(courseCategoryItem.getExamCategory(), "For All", true)) {
                    ArrayList arrayList = this.tabList;
                    if (arrayList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tabList");
                        throw null;
                    }
                    if (!arrayList.contains(courseCategoryItem.getExamCategory())) {
                        ArrayList arrayList2 = this.tabList;
                        if (arrayList2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tabList");
                            throw null;
                        }
                        String examCategory = courseCategoryItem.getExamCategory();
                        Intrinsics.checkNotNullExpressionValue(examCategory, "item.examCategory");
                        arrayList2.add(examCategory);
                    }
                }
            }
        }
        // setupTabs uses the binding and the child fragment manager, so it is skipped when the
        // fragment is detached or has no view; the new titles are still recorded in tabList.
        if (isAdded() && this.binding != null) {
            setupTabs();
        }
    }

    @Override
    public final void setTestimonials(List<TestimonialsDataModel> testimonialsList) {
        // If the view is gone, the call has no effect, and the testimonials are not kept for
        // later.
        if (this.binding == null) {
            return;
        }
        // For a non-empty list, the section is shown and the adapter is attached to the slider
        // before it receives the data.
        if (!AppUtils.isNullOrEmpty(testimonialsList)) {
            HomeBinding homeBinding = this.binding;
            if (homeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            homeBinding.testimonialsLayout.setVisibility(View.VISIBLE);
            TestimonialsAdapter2 testimonialsAdapter2 = new TestimonialsAdapter2();
            HomeBinding homeBinding2 = this.binding;
            if (homeBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((CardSliderViewPager) homeBinding2.testimonialSlider).setAdapter(testimonialsAdapter2);
            Intrinsics.checkNotNull(testimonialsList);
            testimonialsAdapter2.setTestimonials(testimonialsList);
            return;
        }
        // A null or empty list hides the whole testimonials section.
        HomeBinding homeBinding3 = this.binding;
        if (homeBinding3 != null) {
            homeBinding3.testimonialsLayout.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Compares the title against the localised strings in turn and returns a new fragment on every
     * call. A title that matches none of them, such as a category name added by
     * onCategoriesLoaded, falls through to the last branch and gets the same AllCourseFragment
     * setup as the all-courses tab.
     */
    public final Fragment createTabFragment(String tabTitle) {
        Fragment myCourseFragment;
        if (Intrinsics.areEqual(tabTitle, AppUtils.getString(R.string.combo))) {
            myCourseFragment = new ComboFragment();
        } else if (Intrinsics.areEqual(tabTitle, AppUtils.getString(R.string.my_courses))) {
            myCourseFragment = new MyCourseFragment();
        } else if (Intrinsics.areEqual(tabTitle, AppUtils.getString(R.string.doubts))) {
            myCourseFragment = new TelegramFragment2();
        } else if (Intrinsics.areEqual(tabTitle, AppUtils.getString(R.string.trending))) {
            myCourseFragment = new CourseListFragment3();
        } else if (Intrinsics.areEqual(tabTitle, AppUtils.getString(R.string.all_courses))) {
            AllCourseFragment allCourseFragment = new AllCourseFragment();
            // Both AllCourseFragment branches receive the Bundle returned by this fragment's
            // getArguments.
            allCourseFragment.setArguments(getArguments());
            myCourseFragment = allCourseFragment;
        } else {
            AllCourseFragment allCourseFragment2 = new AllCourseFragment();
            allCourseFragment2.setArguments(getArguments());
            myCourseFragment = allCourseFragment2;
        }
        return myCourseFragment;
    }

    /**
     * Chooses the layout from the number of titles: exactly one title is loaded straight into the
     * container, and any other count, including zero, uses the tab row with the pager.
     */
    public final void setupTabs() {
        ArrayList arrayList = this.tabList;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabList");
            throw null;
        }
        if (arrayList.size() == 1) {
            // A single tab is shown directly in the container instead of the pager
            HomeBinding homeBinding2 = this.binding;
            if (homeBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((FrameLayout) homeBinding2.fragmentContainer).setVisibility(View.VISIBLE);
            HomeBinding homeBinding3 = this.binding;
            if (homeBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TabLayout) homeBinding3.courseTabs).setVisibility(View.GONE);
            HomeBinding homeBinding4 = this.binding;
            if (homeBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ViewPager2) homeBinding4.courseTabsViewPager).setVisibility(View.GONE);
            // FragmentNavigator.loadFragment receives the context, the container's id and the
            // fragment for the only title; the tag comes from another fragment created for that
            // same title.
            Context requireContext = requireContext();
            HomeBinding homeBinding5 = this.binding;
            if (homeBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int id2 = ((FrameLayout) homeBinding5.fragmentContainer).getId();
            ArrayList arrayList2 = this.tabList;
            if (arrayList2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tabList");
                throw null;
            }
            Fragment createTabFragment = createTabFragment((String) arrayList2.get(0));
            ArrayList arrayList3 = this.tabList;
            if (arrayList3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tabList");
                throw null;
            }
            // The return leaves the pager and tab row unconfigured in single-tab mode.
            FragmentNavigator.loadFragment(requireContext, id2, createTabFragment, createTabFragment((String) arrayList3.get(0)).getTag());
            return;
        }
        // Multi-tab mode hides the single container and shows the tab row and pager instead.
        HomeBinding homeBinding6 = this.binding;
        if (homeBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((FrameLayout) homeBinding6.fragmentContainer).setVisibility(View.GONE);
        HomeBinding homeBinding7 = this.binding;
        if (homeBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TabLayout) homeBinding7.courseTabs).setVisibility(View.VISIBLE);
        HomeBinding homeBinding8 = this.binding;
        if (homeBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ViewPager2) homeBinding8.courseTabsViewPager).setVisibility(View.VISIBLE);
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        // The adapter is tied to the child fragment manager and this fragment's lifecycle, so the
        // pager's pages are children of this fragment.
        CoursePagerAdapter coursePagerAdapter = new CoursePagerAdapter(childFragmentManager, lifecycle);
        this.pagerAdapter = coursePagerAdapter;
        HomeBinding homeBinding9 = this.binding;
        if (homeBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ViewPager2) homeBinding9.courseTabsViewPager).setAdapter(coursePagerAdapter);
        HomeBinding homeBinding10 = this.binding;
        if (homeBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TabLayout) homeBinding10.courseTabs).removeAllTabs();
        ArrayList arrayList4 = this.tabList;
        if (arrayList4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabList");
            throw null;
        }
        Iterator it = arrayList4.iterator();
        // Tabs are added in list order, so tab index i shows tabList.get(i).
        while (it.hasNext()) {
            String tabTitle = (String) it.next();
            HomeBinding homeBinding11 = this.binding;
            if (homeBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TabLayout tabLayout = (TabLayout) homeBinding11.courseTabs;
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(tabTitle);
            tabLayout.addTab(tab);
        }
        CoursePagerAdapter coursePagerAdapter2 = this.pagerAdapter;
        if (coursePagerAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
            throw null;
        }
        ArrayList arrayList5 = this.tabList;
        if (arrayList5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabList");
            throw null;
        }
        Bundle arguments = getArguments();
        // The adapter's tabs field now refers to the same ArrayList object as tabList, and args
        // holds this fragment's arguments.
        coursePagerAdapter2.tabs = arrayList5;
        coursePagerAdapter2.args = arguments;
        HomeBinding homeBinding12 = this.binding;
        if (homeBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TabLayout) homeBinding12.courseTabs).clearOnTabSelectedListeners();
        ((TabLayout) homeBinding12.courseTabs).addOnTabSelectedListener(new PagerTabListener(this));
        HomeBinding homeBinding13 = this.binding;
        if (homeBinding13 != null) {
            // The callback from an earlier build is unregistered before its replacement is
            // registered, so only the latest TabSyncPageCallback stays attached to the pager.
            if (this.tabSyncCallback != null) {
                ((ViewPager2) homeBinding13.courseTabsViewPager).unregisterOnPageChangeCallback(this.tabSyncCallback);
            }
            this.tabSyncCallback = new TabSyncPageCallback(this);
            ((ViewPager2) homeBinding13.courseTabsViewPager).registerOnPageChangeCallback(this.tabSyncCallback);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.course_with_slider_fragment_layout, (ViewGroup) null, false);
        int viewId = R.id.card_slider_layout;
        View cardSliderView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, viewId);
        if (cardSliderView != null) {
            SliderBinding sliderBinding = SliderBinding.bind(cardSliderView);
            viewId = R.id.course_tabs;
            TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, viewId);
            if (tabLayout != null) {
                viewId = R.id.course_tabs_viewPager;
                ViewPager2 viewPager2 = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(inflate, viewId);
                if (viewPager2 != null) {
                    viewId = R.id.fragment_container;
                    FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, viewId);
                    if (frameLayout != null) {
                        viewId = R.id.home_video;
                        CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, viewId);
                        if (cardView != null) {
                            viewId = R.id.home_video_play;
                            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, viewId);
                            if (imageView != null) {
                                viewId = R.id.indicator;
                                CardSliderIndicator cardSliderIndicator = (CardSliderIndicator) androidx.viewbinding.ViewBindings.findChildViewById(inflate, viewId);
                                if (cardSliderIndicator != null) {
                                    viewId = R.id.simple_exo_player_view;
                                    PlayerView playerView = (PlayerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, viewId);
                                    if (playerView != null) {
                                        viewId = R.id.slider;
                                        SliderView sliderView = (SliderView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, viewId);
                                        if (sliderView != null) {
                                            viewId = R.id.testimonial_slider;
                                            CardSliderViewPager cardSliderViewPager = (CardSliderViewPager) androidx.viewbinding.ViewBindings.findChildViewById(inflate, viewId);
                                            if (cardSliderViewPager != null) {
                                                viewId = R.id.testimonials_layout;
                                                RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, viewId);
                                                if (relativeLayout != null) {
                                                    viewId = R.id.volume_control;
                                                    ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, viewId);
                                                    if (imageView2 != null) {
                                                        // The layout root is cast to NestedScrollView, so a
                                                        // layout with a different root type fails here with
                                                        // a ClassCastException.
                                                        NestedScrollView root = (NestedScrollView) inflate;
                                                        this.binding = new HomeBinding(root, sliderBinding, tabLayout, viewPager2, frameLayout, cardView, imageView, cardSliderIndicator, playerView, sliderView, cardSliderViewPager, relativeLayout, imageView2);
                                                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                        return root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names the resource of the first
        // missing view.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        // After the binding is nulled, later setupSlider, setTestimonials or onCategoriesLoaded
        // calls skip their view work instead of touching views that no longer exist.
        super.onDestroyView();
        this.binding = null;
        this.fragmentCache.clear();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // ViewModelProvider(this) scopes both view models to this fragment rather than to the
        // activity.
        this.courseViewModel = (CourseViewModel) new ViewModelProvider(this).get(CourseViewModel.class);
        ComboViewModel comboViewModel = (ComboViewModel) new ViewModelProvider(this).get(ComboViewModel.class);
        // The slider is first set up from whatever data dashboardViewModel already holds;
        // fetchSliderData is called afterwards with this fragment passed in.
        setupSlider();
        // When testimonials are enabled, dashboardViewModel gets this fragment as the listener;
        // otherwise the section is hidden right away.
        if (AppConfig.isTestimonialsEnabled()) {
            dashboardViewModel.getTestimonials(this);
        } else {
            HomeBinding homeBinding = this.binding;
            if (homeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            homeBinding.testimonialsLayout.setVisibility(View.GONE);
        }
        dashboardViewModel.fetchSliderData(this, false);
        // A new list is created each time the view is created, which drops any titles added by
        // earlier onCategoriesLoaded calls.
        this.tabList = new ArrayList();
        // Before the config is loaded, the trending tab is included by default. Once it is loaded,
        // the tab appears only when ENABLE_TRENDING equals "1"; a value of "0" leaves it out.
        if (AppConfig.isConfigLoaded() ? Intrinsics.areEqual("1", AppConfig.getConfig().getBasic().getENABLE_TRENDING()) : true) {
            ArrayList arrayList = this.tabList;
            if (arrayList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tabList");
                throw null;
            }
            String trending = AppUtils.getString(R.string.trending);
            Intrinsics.checkNotNullExpressionValue(trending, "getString(R.string.trending)");
            arrayList.add(trending);
        }
        // The doubts tab requires both the doubts flag and isMyCoursePresent on the course view
        // model.
        if (AppConfig.isDoubtsEnabled()) {
            CourseViewModel courseViewModel = this.courseViewModel;
            if (courseViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                throw null;
            }
            if (courseViewModel.isMyCoursePresent()) {
                ArrayList arrayList2 = this.tabList;
                if (arrayList2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tabList");
                    throw null;
                }
                String doubtsTitle = getResources().getString(R.string.doubts);
                Intrinsics.checkNotNullExpressionValue(doubtsTitle, "resources.getString(R.string.doubts)");
                arrayList2.add(doubtsTitle);
            }
        }
        // The all-courses title is always added last, so the list holds one to three titles here.
        // With trending and doubts both off, only all courses remains, and setupTabs uses the
        // single-container layout.
        ArrayList arrayList3 = this.tabList;
        if (arrayList3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabList");
            throw null;
        }
        String allCoursesTitle = getResources().getString(R.string.all_courses);
        Intrinsics.checkNotNullExpressionValue(allCoursesTitle, "resources.getString(R.string.all_courses)");
        arrayList3.add(allCoursesTitle);
        // The tabs are built only while the fragment is attached, since setupTabs needs
        // requireContext and the child fragment manager.
        if (isAdded()) {
            setupTabs();
        }
        Logger.log("CourseWithSliderFragment");
    }
}
