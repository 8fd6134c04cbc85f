/*
 * Builds a three-tab course browser for one teacher. onCreateView inflates the layout and creates
 * a pager adapter over the child fragment manager. It then links the TabLayout and ViewPager in
 * both directions and attaches the adapter last. The adapter's constructor reads the fragment's
 * resources field, so that field has to be set before the adapter is built. Each page fragment
 * receives the teacherId passed to the one-argument constructor.
 */
package app.ui.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.mahesh_guruji.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Objects;

public class CourseTabsFragment extends BaseFragment {

   public TabLayout tabLayout;
   public ViewPager viewPager;
   public TeacherCoursesPagerAdapter adapter;
   public String teacherId;
   public Resources resources;

   public CourseTabsFragment() {}

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_teacher_courses, container, false);
      TeacherCoursesPagerAdapter adapter;
      // Must be assigned before the adapter is constructed, because the adapter's constructor
      // reads its tab titles through this field.
      this.resources = getActivity().getResources();
      this.tabLayout = view.findViewById(R.id.course_tabs);
      this.viewPager = view.findViewById(R.id.course_tabs_viewPager);
      FragmentActivity activity = getActivity();
      Objects.requireNonNull(activity);
      adapter = new TeacherCoursesPagerAdapter(getChildFragmentManager());
      this.adapter = adapter;
      
      // With the three titles added by the adapter, getCount is 3 and the limit is 2, so both
      // neighbours of any page stay loaded and all three pages are kept alive; a count of 0 or 1
      // gives a limit of 1.
      int pageLimit = adapter.getCount() > 1 ? adapter.getCount() - 1 : 1;
      this.viewPager.setOffscreenPageLimit(pageLimit);
      this.tabLayout.setupWithViewPager(this.viewPager);
      // Page swipes update the selected tab, and tab taps move the pager, so the two stay in step
      // whichever one the user touches.
      this.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));
      this.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(this.viewPager));
      // setupWithViewPager was called with its default auto-refresh, so attaching the adapter here
      // fills the tabs from getPageTitle.
      this.viewPager.setAdapter(this.adapter);
      return view;
   }

   /**
    * teacherId is kept only in this field and is not put into the arguments; the no-argument
    * constructor leaves it null.
    */
   public CourseTabsFragment(String teacherId) {
      this.teacherId = teacherId;
   }

   /**
    * Supplies the three course pages and their tab titles, reading the outer fragment's resources
    * and teacherId.
    */
   public final class TeacherCoursesPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

      public ArrayList<String> titles;

      public TeacherCoursesPagerAdapter(FragmentManager fragmentManager) {
         // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page is
         // resumed and the others stop at STARTED.
         super(fragmentManager, 1);
         // getCount uses only the size of this list; the tab text shown comes from getPageTitle.
         ArrayList<String> strings = new ArrayList<>();
         this.titles = strings;
         strings.add(CourseTabsFragment.this.resources.getString(R.string.paid_courses));
         this.titles.add(CourseTabsFragment.this.resources.getString(R.string.pen_drive));
         this.titles.add(CourseTabsFragment.this.resources.getString(R.string.google_drive_course));
      }

      // Tab title for the page position.
      @Override
      public CharSequence getPageTitle(int position) {
         // Any position outside 0 to 2 gets an empty title.
         switch(position) {
         case 0:
            return CourseTabsFragment.this.resources.getString(R.string.video_courses);
         case 1:
            return CourseTabsFragment.this.resources.getString(R.string.pen_drive);
         case 2:
            return CourseTabsFragment.this.resources.getString(R.string.google_drive_course);
         default:
            return "";
         }
      }

      // Fragment shown at the page position.
      @Override
      public Fragment getItem(int position) {
         // A blank Fragment is returned for positions other than 0 to 2; with a count of 3 the
         // pager never asks for them.
         Fragment fragment = new Fragment();
         switch(position) {
         case 0:
            fragment = new TeacherCourseFragment(CourseTabsFragment.this.teacherId);
            break;
         case 1:
            fragment = new StoreFragment(CourseTabsFragment.this.teacherId);
            break;
         case 2:
            fragment = new TeacherCoursesFragment(CourseTabsFragment.this.teacherId);
            break;
         default:
            break;
         }
         return fragment;
      }

      // Number of pages.
      @Override
      public int getCount() {
         return this.titles.size();
      }
   }
}
