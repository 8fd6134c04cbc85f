/*
 * Builds a tabbed job alerts screen with up to four tabs (vacancy, results, admit card and
 * syllabus), each enabled, positioned and titled through AppConfig. onCreateView binds the
 * heading, pager and tab strip into a RatingDialogBinding. onViewCreated orders the enabled tabs
 * and creates a JobNotificationFragment for each category tab and a SyllabusFragment for the
 * syllabus tab. These are attached through a TabPagerAdapter2 on the child fragment manager. The
 * created children are remembered so onDestroy can remove them.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.ui.binding.RatingDialogBinding;
import com.tornevo.core.model.QuizExam;
import com.tornevo.mahesh_guruji.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;
import utils.AppUtils;
import config.AppConfig;
import app.adapter.TabPagerAdapter2;

public class JobAlertsFragment extends BaseFragment {
    public RatingDialogBinding binding;
    /**
     * Child fragments created by the latest onViewCreated, kept so onDestroy can remove each from
     * the child fragment manager.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Enabled tabs in their final display order; its size drives tab visibility and the pager's
     * offscreen limit.
     */
    public final ArrayList<QuizExam> exams = new ArrayList<>();
    public String title;

    public JobAlertsFragment() {
    }

    public JobAlertsFragment(String title) {
        // Shown as the heading; null or empty falls back to "Job Alerts".
        this.title = title;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jobs_category, null, false);

        // i always holds the id currently being looked up, so the exception below names the first
        // view that is missing from the layout.
        int i = R.id.jobs_heading;
        TextView heading = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (heading != null) {
            i = R.id.jobs_pager;
            ViewPager viewPager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (viewPager != null) {
                i = R.id.jobs_tabs;
                TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (tabLayout != null) {
                    // Later code reads the heading as downloadMap, the tab strip as fetcher and
                    // the pager as namespace, matching this constructor's argument order.
                    binding = new RatingDialogBinding((ConstraintLayout) view, heading, viewPager, tabLayout, 1);
                    return (ConstraintLayout) view;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Each child is removed in its own transaction, committed allowing state loss because
        // onDestroy can run after the host state has already been saved.
        for (Fragment fragment : this.fragments) {
            FragmentManager fragmentManager = this.getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.remove(fragment);
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) binding.downloadMap).setText(AppUtils.isNullOrEmpty(this.title) ? "Job Alerts" : this.title);

        // Categories 1, 2 and 3 are passed to JobNotificationFragment, while -1 marks the syllabus
        // tab in the loop below; titles fall back to fixed English text when the config is not
        // loaded.
        QuizExam vacancy = new QuizExam(AppConfig.isConfigLoaded() ? AppConfig.getConfig().getJobAlerts().getJOB_ALERT_VACANCY_TITLE() : "Vacancy", 1);
        QuizExam result = new QuizExam(AppConfig.isConfigLoaded() ? AppConfig.getConfig().getJobAlerts().getJOB_ALERT_RESULT_TITLE() : "Results", 2);
        QuizExam admitCard = new QuizExam(AppConfig.isConfigLoaded() ? AppConfig.getConfig().getJobAlerts().getJOB_ALERT_ADMIT_CARD_TITLE() : "Admit Card", 3);
        QuizExam syllabus = new QuizExam(AppConfig.isConfigLoaded() ? AppConfig.getConfig().getJobAlerts().getJOB_ALERT_SYLLABUS_TITLE() : "Syllabus", -1);

        // Clearing first keeps a recreated view from duplicating tabs or children.
        this.exams.clear();
        this.fragments.clear();
        if (AppConfig.isJobVacancyEnabled()) this.exams.add(vacancy);
        if (AppConfig.isJobResultEnabled()) this.exams.add(result);
        if (AppConfig.isJobAdmitCardEnabled()) this.exams.add(admitCard);
        if (AppConfig.isJobSyllabusEnabled()) this.exams.add(syllabus);

        // Each enabled tab with a configured index of 0 or more is removed and reinserted at that
        // index. This happens in the order vacancy, result, admit card, syllabus, so a later move
        // can shift an earlier one. Example: with all four enabled and only syllabus at index 0,
        // the list becomes Syllabus, Vacancy, Results, Admit Card. An index beyond the current
        // size throws IndexOutOfBoundsException.
        if (AppConfig.isJobVacancyEnabled() && AppConfig.getJobVacancyIndex() > -1) {
            this.exams.remove(vacancy);
            this.exams.add(AppConfig.getJobVacancyIndex(), vacancy);
        }
        if (AppConfig.isJobResultEnabled() && AppConfig.getJobResultIndex() > -1) {
            this.exams.remove(result);
            this.exams.add(AppConfig.getJobResultIndex(), result);
        }
        if (AppConfig.isJobAdmitCardEnabled() && AppConfig.getJobAdmitCardIndex() > -1) {
            this.exams.remove(admitCard);
            this.exams.add(AppConfig.getJobAdmitCardIndex(), admitCard);
        }
        if (AppConfig.isJobSyllabusEnabled() && AppConfig.getJobSyllabusIndex() > -1) {
            this.exams.remove(syllabus);
            this.exams.add(AppConfig.getJobSyllabusIndex(), syllabus);
        }
        // Reversal runs after positioning, so with the flag "1" the example above becomes Admit
        // Card, Results, Vacancy, Syllabus.
        if (AppConfig.isConfigLoaded() && Intrinsics.areEqual("1", AppConfig.getConfig().getJobAlerts().getJOB_ALERT_REVERSE_TAB())) {
            Collections.reverse(this.exams);
        }

        ((TabLayout) binding.fetcher).setupWithViewPager((ViewPager) binding.namespace);

        TabPagerAdapter2 adapter = new TabPagerAdapter2(this.getChildFragmentManager());
        for (QuizExam exam : this.exams) {
            // Category -1 (only the syllabus tab) selects SyllabusFragment; every other category
            // gets a JobNotificationFragment carrying its id and title.
            if (exam.getCategory() != -1) {
                int category = exam.getCategory();
                String categoryName = exam.getExam();
                JobNotificationFragment f = new JobNotificationFragment();
                f.categoryId = category;
                f.categoryName = categoryName;
                adapter.addFragment(f, exam.getExam());
                this.fragments.add(f);
            } else {
                SyllabusFragment syllabusFragment = new SyllabusFragment();
                adapter.addFragment(syllabusFragment, exam.getExam());
                this.fragments.add(syllabusFragment);
            }
        }

        // A lone tab hides the tab strip, since there is nothing to switch between.
        if (this.exams.size() == 1) {
            ((TabLayout) binding.fetcher).setVisibility(View.GONE);
        } else {
            ((TabLayout) binding.fetcher).setVisibility(View.VISIBLE);
        }
        // Up to three tabs share the width in fixed mode; four tabs switch to scrollable mode so
        // the titles are not squeezed.
        if (adapter.getCount() <= 3) {
            ((TabLayout) binding.fetcher).setTabMode(TabLayout.MODE_FIXED);
        } else {
            ((TabLayout) binding.fetcher).setTabMode(TabLayout.MODE_SCROLLABLE);
        }

        ((ViewPager) binding.namespace).setOffscreenPageLimit(this.exams.size());
        ((ViewPager) binding.namespace).setAdapter(adapter);
    }
}
