/*
 * Shows a teacher's courses in a tabbed pager with pull-to-refresh. onCreateView finds the views,
 * gets an activity-scoped CourseViewModel, shows a progress dialog that closes after one second,
 * allows refresh only on the first page and links the tabs to the pager. onViewCreated restores
 * teacherName when needed and observes all courses and that teacher's category through observers
 * tied to the view lifecycle.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.listeners.CctUploadCallback;

import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.mahesh_guruji.R;
import com.google.android.material.tabs.TabLayout;

public class TeacherCoursesFragment2 extends BaseFragment {

    public CourseViewModel courseViewModel32;

    public String teacherName;
    public ViewPager viewPager;
    public SwipeRefreshLayout swipeLayout;

    /**
     * The framework uses this constructor when it recreates the fragment. onViewCreated then reads
     * teacherName back from the arguments that the other constructor set.
     */
    public TeacherCoursesFragment2() {
    }

    /**
     * The name is also stored in the arguments, so it survives recreation through the empty
     * constructor.
     */
    public TeacherCoursesFragment2(String teacherName) {
        this.teacherName = teacherName;
        Bundle args = new Bundle();
        args.putString("teacherName", teacherName);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teacher_course, container, false);

        viewPager = view.findViewById(R.id.subcategory_viewpager);
        TabLayout tabLayout = view.findViewById(R.id.test_series_tabs);
        swipeLayout = view.findViewById(R.id.swipe_layout);
        courseViewModel32 =
                new ViewModelProvider(requireActivity()).get(CourseViewModel.class);

        showProgressDialog();

        // Handler() binds to the current thread's looper; the dialog closes after 1000 ms whether
        // or not data has loaded.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        }, 1000);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Refresh is allowed only on page 0: position 0 enables it, and position 1 or
                // higher disables it.
                boolean enable = position == 0;
                if(swipeLayout != null) swipeLayout.setEnabled(enable);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });

        swipeLayout.setOnRefreshListener(new CctUploadCallback(this, 2));

        // The tabs are built from the pager's adapter titles whenever that adapter is set.
        tabLayout.setupWithViewPager(viewPager);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills teacherName only when it is unset, as after recreation through the no-argument
        // constructor.
        if (teacherName == null && getArguments() != null) teacherName = getArguments().getString("teacherName");

        // Observers are tied to the view lifecycle, so they stop when the view is destroyed even
        // if the fragment lives on.
        courseViewModel32.getAllGDCourses(false).observe(getViewLifecycleOwner(), new CourseListObserver(this));
        courseViewModel32.getGDCategory(teacherName).observe(getViewLifecycleOwner(), new CategoryObserver(this));

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
