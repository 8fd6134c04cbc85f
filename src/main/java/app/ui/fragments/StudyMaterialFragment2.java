/*
 * Builds the study-material screen as tabs over a view pager. Which tabs appear depends on the app
 * configuration and on whether each content source is empty. onViewCreated fills tabTitles in a
 * fixed order: web store, store, notes, e-books, syllabus. The pager adapter then maps each title
 * back to the fragment it shows. When the configuration has not loaded, notes and e-books default
 * to shown and store and syllabus default to hidden.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.viewmodel.StoreViewModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.tornevo.mahesh_guruji.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import config.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public class StudyMaterialFragment2 extends BasePaymentFragment {
    /**
     * Filled in onViewCreated. The adapter reads it by position, so its order is the tab order.
     */
    public ArrayList<String> tabTitles;
    public StudyMaterialViewModel studyMaterialViewModel;

    public final class StudyMaterialPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        @SuppressWarnings("deprecation")
        public StudyMaterialPagerAdapter(FragmentManager fm) {
            // Value 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page is
            // resumed.
            super(fm, 1);
        }

        @Override
        public final Fragment getItem(int position) {
            // Titles are matched case-insensitively against the configured names. The web store
            // title opens the e-book screen when the web store is enabled and the store screen
            // otherwise. A title that matches none of the four opens StudyMaterialFragment3 with
            // false.
            String title = tabTitles.get(position);
            if (title.equalsIgnoreCase(AppConfig.getNotesTitle()))
                return new NoteFragment();
            else if (title.equalsIgnoreCase(AppConfig.getSyllabusTitle()))
                return new SyllabusFragment();
            else if (title.equalsIgnoreCase(AppConfig.getWebStoreTitle()))
                if (AppConfig.isWebStoreEnabled())
                    return new EBookFragment();
                else
                    return new StoreFragment2();
            else if (title.equalsIgnoreCase(AppConfig.getStoreTitle()))
                return new StoreFragment2();
            else
                return new StudyMaterialFragment3(false);
        }

        @Override
        public final int getCount() {
            return tabTitles.size();
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_study, container, false);
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TabLayout studyMaterialTabs = view.findViewById(R.id.study_tabs);
        ViewPager studyMaterialViewPager = view.findViewById(R.id.study_tabs_viewPager);

        tabTitles = new ArrayList<>();

        studyMaterialViewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        StoreViewModel storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);

        // The web store tab needs the web store enabled and non-empty content.
        if (AppConfig.isWebStoreEnabled()) {
            Timber.d(String.valueOf(studyMaterialViewModel.isWebStoreEmpty()));
            if (!studyMaterialViewModel.isWebStoreEmpty())
                tabTitles.add(AppConfig.getWebStoreTitle());
        }

        // The configuration flags are compared against "1"; with no configuration loaded, the
        // store tab is left out.
        if ((AppConfig.isConfigLoaded() ? Intrinsics.areEqual("1",
                AppConfig.getConfig().getStudyMaterial().getSTORE_IN_STUDY_MATERIAL()) : false))
            tabTitles.add(AppConfig.getStoreTitle());

        // Unlike the store flag, notes default to shown when no configuration is loaded, but they
        // still need content.
        if ((AppConfig.isConfigLoaded() ? Intrinsics.areEqual("1",
                AppConfig.getConfig().getStudyMaterial().getNOTES_IN_STUDY_MATERIAL()) : true)) {
            Timber.d(String.valueOf(studyMaterialViewModel.isNotesEmpty()));
            if (!studyMaterialViewModel.isNotesEmpty())
                tabTitles.add(AppConfig.getNotesTitle());
        }

        if ((AppConfig.isConfigLoaded() ? Intrinsics.areEqual("1",
                AppConfig.getConfig().getStudyMaterial().getEBOOKS_IN_STUDY_MATERIAL()) : true)) {
            Timber.d(String.valueOf(studyMaterialViewModel.isEBooksEmpty()));
            if (!studyMaterialViewModel.isEBooksEmpty())
                tabTitles.add(AppConfig.getEbookTitle());
        }

        // Syllabus needs both the flag and non-empty study material.
        if ((AppConfig.isConfigLoaded() ? Intrinsics.areEqual("1",
                AppConfig.getConfig().getStudyMaterial().getSTUDY_MATERIAL_SYLLABUS()) : false)) {
            Timber.d(String.valueOf(studyMaterialViewModel.isStudyMaterialEmpty()));
            if (!studyMaterialViewModel.isStudyMaterialEmpty())
                tabTitles.add(AppConfig.getSyllabusTitle());
        }

        Timber.d("Study Material Tabs - %s", tabTitles.toString());

        StudyMaterialPagerAdapter mAdapter = new StudyMaterialPagerAdapter(getChildFragmentManager());
        studyMaterialViewPager.setAdapter(mAdapter);
        // Keeps every other page alive: with 4 tabs the limit is 3. With zero or one tab it is 1,
        // the smallest limit ViewPager accepts.
        studyMaterialViewPager.setOffscreenPageLimit(mAdapter.getCount() > 1
                ? mAdapter.getCount() - 1 : 1);

        // The tabs take their labels from getPageTitle.
        studyMaterialTabs.setupWithViewPager(studyMaterialViewPager);
        studyMaterialViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(studyMaterialTabs));
        studyMaterialTabs.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(studyMaterialViewPager));
    }
}
