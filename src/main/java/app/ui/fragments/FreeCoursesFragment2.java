/*
 * Shows the free classes for one exam, either as a single recorded-classes screen in a frame or as
 * a row of tabs over a pager. onCreateView binds the layout's views into a ProviderFactory.
 * onViewCreated reads the exam id and name from the arguments and decides recorded-only mode from
 * the loaded config. It then either builds the screen at once or asks the view model for live and
 * upcoming videos, with this fragment as listener. The listener callbacks adjust the shared tab
 * ordering and call populateTabs, which fills tabTitles; TabsAdapter maps each title back to the
 * fragment it shows.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.FreeCourseTabOrdering;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;
import com.google.android.material.tabs.TabLayout;

import app.interfaces.FreeClassesListener;
import config.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;
import app.navigation.FragmentNavigator;
import app.ui.binding.ProviderFactory;
import utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class FreeCoursesFragment2 extends BasePaymentFragment implements FreeClassesListener {

  /**
   * Exam id from the "examid" argument, handed on to every child fragment under the same key.
   */
  public String examId;
  public String examName;
  /**
   * Tab titles in display order: populateTabs appends to it, and TabsAdapter takes its page count,
   * page titles and page kinds from it.
   */
  public ArrayList tabTitles;
  public ProviderFactory binding;
  public FragmentActivity hostActivity;
  /**
   * True unless the config is loaded and its free-course live flag equals "1"; when true the frame
   * replaces the tabs.
   */
  public boolean showRecordedOnly;
  public FreeCoursesViewModel viewModel;
  /**
   * Which tabs exist and whether recorded comes first; created in onViewCreated and changed by
   * onViewCreated and setFreeClasses before populateTabs reads it.
   */
  public FreeCourseTabOrdering tabOrdering;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = getLayoutInflater().inflate(com.tornevo.mahesh_guruji.R.layout.fragment_youtubeclass, null, false);
    // Every required child is looked up in turn; the first missing one is reported by its resource name.
    int id = com.tornevo.mahesh_guruji.R.id.container;
    FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(view, id);
    if (frame != null) {
      id = com.tornevo.mahesh_guruji.R.id.youTubeTitle;
      TextView title = (TextView) ViewBindings.findChildViewById(view, id);
      if (title != null) {
        id = com.tornevo.mahesh_guruji.R.id.youtube_tabs;
        TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(view, id);
        if (tabs != null) {
          id = com.tornevo.mahesh_guruji.R.id.youtube_tabs_viewPager;
          ViewPager pager = (ViewPager) ViewBindings.findChildViewById(view, id);
          if (pager != null) {
            ConstraintLayout root = (ConstraintLayout) view;
            // The casts in populateTabs show the slots: providerB is the frame, providerC the
            // pager, providerD the tabs and providerE the title.
            binding = new ProviderFactory(root, frame, title, tabs, pager, 2);
            return root;
          }
        }
      }
    }
    // Reached only when a lookup returned null; id then holds the first missing view, so a missing
    // pager names youtube_tabs_viewPager in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  /**
   * Ignored here; setFreeClasses and noData are the callbacks that lead to populateTabs.
   */
  @Override
  public final void setFreeCourses(List<YoutubeClassExamListModel> list) {}

  @Override
  public final void setYoutubeClassStudy(List<YoutubeClassStudyModel> list) {}

  @Override
  public final void setFreeClasses(List<FreeClassModel> list) {
    // A null or empty list puts the recorded tab first; any entries put it last, after the live
    // tabs chosen in onViewCreated.
    this.tabOrdering.setRecordedAsFirst(AppUtils.isNullOrEmpty(list));
    populateTabs();
  }

  @Override
  public final void noData() {
    // The ordering keeps the flags set in onViewCreated, so in tab mode the tabs are live and
    // upcoming, then recorded.
    dismissProgressDialog();
    populateTabs();
  }

  /**
   * Shows either the frame or the tabs according to showRecordedOnly and the flags in tabOrdering,
   * then closes the progress dialog opened in onViewCreated.
   */
  public final void populateTabs() {
    Logger.log("Populating Fragments - %s", this.tabOrdering.toString());
    if (showRecordedOnly) {
      ((TabLayout) binding.providerD).setVisibility(View.GONE);
      ((ViewPager) binding.providerC).setVisibility(View.GONE);
      ((FrameLayout) binding.providerB).setVisibility(View.VISIBLE);

      ((TextView) binding.providerE).setText(hostActivity.getResources().getString(com.tornevo.mahesh_guruji.R.string.recorded));
      // The study fragment receives the exam id under the same key the tab pages use.
      Bundle bundle = new Bundle();
      bundle.putString("examid", examId);

      YoutubeClassStudyFragment youtubeClassStudyFragment = new YoutubeClassStudyFragment();
      youtubeClassStudyFragment.setArguments(bundle);
      // The fragment is placed into the frame by the frame's view id, tagged with its class name.
      FragmentNavigator.showFragment(hostActivity, ((FrameLayout) binding.providerB).getId(), youtubeClassStudyFragment, "YoutubeClassStudyFragment");
    } else {
      ((TabLayout) binding.providerD).setVisibility(View.VISIBLE);
      ((ViewPager) binding.providerC).setVisibility(View.VISIBLE);
      ((FrameLayout) binding.providerB).setVisibility(View.GONE);

      // Order is recorded (if first), live, live and upcoming, then recorded (if not first); e.g.
      // recordedAsFirst false, onlyLive false, liveAndUpcoming true gives live and upcoming, then
      // recorded.
      if(this.tabOrdering.getRecordedAsFirst()) {
        tabTitles.add(hostActivity.getResources().getString(com.tornevo.mahesh_guruji.R.string.recorded));
      }
      if(this.tabOrdering.getOnlyLive()) {
        tabTitles.add(hostActivity.getResources().getString(com.tornevo.mahesh_guruji.R.string.live));
      }
      if(this.tabOrdering.getLiveAndUpcoming()) {
        tabTitles.add(hostActivity.getResources().getString(com.tornevo.mahesh_guruji.R.string.live_upcoming));
      }
      if(!this.tabOrdering.getRecordedAsFirst()) {
        tabTitles.add(hostActivity.getResources().getString(com.tornevo.mahesh_guruji.R.string.recorded));
      }

      // The child fragment manager makes the tab pages children of this fragment; every other page
      // is kept alive, e.g. a limit of 2 for three tabs and 1 for one or no tabs, and the added
      // listeners sync tabs and pages both ways.
      TabsAdapter adapter = new TabsAdapter(getChildFragmentManager());
      ((ViewPager) binding.providerC).setAdapter(adapter);
      ((ViewPager) binding.providerC).setOffscreenPageLimit(adapter.getCount() > 1 ? adapter.getCount() - 1 : 1);
      ((TabLayout) binding.providerD).setupWithViewPager((ViewPager) binding.providerC);

      ((ViewPager) binding.providerC).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) binding.providerD));
      ((TabLayout) binding.providerD).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) binding.providerC));
    }
    // Runs on both paths, so the dialog closes whichever layout is shown.
    dismissProgressDialog();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    hostActivity = getActivity();
    // The arguments must be set with "examid" and "examName" before the view is created.
    examId = getArguments().getString("examid");
    examName = getArguments().getString("examName");
    // A new list on each view creation, before populateTabs adds titles.
    tabTitles = new ArrayList();

    ((TextView) binding.providerE).setText(examName);
    // An unloaded config gives recorded-only; a loaded flag of "1" gives false and shows the tabs.
    showRecordedOnly = !(AppConfig.isConfigLoaded() ? Intrinsics.areEqual("1", AppConfig.getConfig().getCourse().getSHOW_LIVE_IN_FREE_COURSES()) : false);

    // Every flag starts false; the branches below set the ones each mode needs.
    this.tabOrdering = new FreeCourseTabOrdering(false, false, false);
    viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
    // Closed by populateTabs, reached directly in recorded-only mode or later through a listener
    // callback.
    showProgressDialog();
    if(isAdded()) {
      if(showRecordedOnly) {
        this.tabOrdering.setRecordedAsFirst(true);
        populateTabs();
      } else {
        this.tabOrdering.setRecordedAsFirst(false);
        this.tabOrdering.setLiveAndUpcoming(true);
        this.tabOrdering.setOnlyLive(false);
        // The view model answers through this fragment's listener methods; setFreeClasses and
        // noData both end in populateTabs.
        viewModel.getLiveAndUpcomingVideos(examId, this);
      }
    }
  }

  /**
   * Makes one page per entry in tabTitles, choosing the page type by comparing the title with the
   * resource strings.
   */
  public final class TabsAdapter extends FragmentStatePagerAdapter {
    
    /**
     * Behavior 1 is the library's resume-only-current-fragment mode, so only the visible page
     * reaches the resumed state.
     */
    public TabsAdapter(FragmentManager fragmentManager) { super(fragmentManager, 1); }

    @Override
    public final Fragment getItem(int position) {
      // Titles must be the same resource strings populateTabs added; any title that matches none
      // falls to the last branch.
      String name = (String) tabTitles.get(position);
      Bundle bundle = new Bundle();
      bundle.putString("examid", examId);
      if (name.equals(hostActivity.getResources().getString(com.tornevo.mahesh_guruji.R.string.recorded))) {
        YoutubeClassStudyFragment youtubeClassStudyFragment = new YoutubeClassStudyFragment();
        youtubeClassStudyFragment.setArguments(bundle);
        return youtubeClassStudyFragment;
      } else if (name.equals(hostActivity.getResources().getString(com.tornevo.mahesh_guruji.R.string.live_upcoming))) {
        LiveUpcomingFragment liveUpcomingFragment = new LiveUpcomingFragment();
        liveUpcomingFragment.setArguments(bundle);
        return liveUpcomingFragment;
      } else if (name.equals(hostActivity.getResources().getString(com.tornevo.mahesh_guruji.R.string.live))) {
        // Live and any unmatched title both get a FreeCoursesFragment3 with the exam id.
        FreeCoursesFragment3 youtubeClassFragment = new FreeCoursesFragment3();
        youtubeClassFragment.setArguments(bundle);
        return youtubeClassFragment;
      } else {
        FreeCoursesFragment3 youtubeClassFragment2 = new FreeCoursesFragment3();
        youtubeClassFragment2.setArguments(bundle);
        return youtubeClassFragment2;
      }
    }

    @Override
    public final CharSequence getPageTitle(int position) { return (CharSequence) tabTitles.get(position); }

    @Override
    public final int getCount() { return tabTitles.size(); }
  }
}
