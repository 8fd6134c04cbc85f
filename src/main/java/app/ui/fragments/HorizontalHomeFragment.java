/*
 * Builds a home screen of horizontal rows (banner slider, recorded and subscribed courses,
 * categories, test series, PDF notes, featured videos, free playlists, study models), each filled
 * by a view model calling back into this fragment. onViewCreated gets the view models, wires
 * header taps to other activities, draws every row it can from data the view models already hold,
 * then calls refresh to request new data with this fragment as the callback target. Each show
 * method hides its row for a null or empty list; otherwise it installs a new horizontal
 * LinearLayoutManager and a new adapter. Swipe refresh requests everything again, and several
 * callbacks stop its spinner. Test series taps go through openTestSeries and
 * fetchTestSeriesSubject to setSubjects, which chooses the next screen.
 */
package app.ui.fragments;

import app.ui.binding.HorizontalHomeBinding;

import app.adapter.FeaturedVideoAdapter;
import app.adapter.FreeCoursesAdapter;
import app.adapter.CourseAdapter6;
import app.adapter.HomeCourseCategoryAdapter;
import app.adapter.SliderAdapter2;
import app.adapter.HomeStudyMaterialAdapter;
import app.adapter.HorizontalTestSeriesAdapter;
import app.adapter.StudyMaterialCategoryAdapter;
import app.adapter.StudyModelAdapter;

import utils.AppUtils;

import listeners.CategoryCallback;
import callbacks.CourseListener;
import listeners.DanceClassesView;
import app.interfaces.FreeClassesListener;
import app.interfaces.HomeView;
import app.interfaces.QuizTestTitleView;
import app.views.RefreshView;
import app.interfaces.StudyMaterialCallback;
import app.interfaces.TestSeriesSubjectListener;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.DanceClassHomeActivity;
import com.tornevo.core.activity.DashboardAllActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.SeeMoreActivity;
import com.tornevo.core.activity.TestSeriesSubjectActivity;
import com.tornevo.core.activity.YouTubePlaylistActivity;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel;
import com.tornevo.core.viewmodel.PDFNotesDynamicViewModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.mahesh_guruji.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Implements many listener interfaces so that one instance can be handed as the callback to every
 * view model. Several of those interface methods have empty bodies, so those events change nothing
 * on this screen.
 */
public class HorizontalHomeFragment extends BaseFragment implements HomeView, CourseListener, DanceClassesView, RefreshView, QuizTestTitleView,
        CategoryCallback, FreeClassesListener, StudyMaterialCallback, HorizontalTestSeriesAdapter.Listener, TestSeriesSubjectListener {

    /**
     * Set in onViewCreated and used by the click handlers and setSubjects to start activities; it
     * is null until then.
     */
    public FragmentActivity activity;
    public DashboardViewModel dashboardViewModel;
    public CourseViewModel courseViewModel;
    public TestSeriesViewModel testSeriesViewModel;
    public PDFNotesDynamicViewModel pdfNotesViewModel;
    public NavigationLiveClassViewModel liveClassViewModel;
    public FreeCoursesViewModel freeCoursesViewModel;
    public StudyMaterialViewModel studyMaterialViewModel;
    /**
     * Self reference set in onViewCreated. Inside the anonymous scroll listener, this means the
     * listener, so this field is how the fragment is passed as the callback there.
     */
    public HorizontalHomeFragment homeFragment;

    /**
     * Replaced with a new adapter each time setLiveClasses gets a non-empty list; the scroll
     * listener notifies whichever one is current.
     */
    public FeaturedVideoAdapter liveClassAdapter;
    /**
     * Loaded in setupSlider from the dashboard view model's current slider data, not from a
     * parameter.
     */
    public List<SliderModel> sliderList;

    public HorizontalHomeFragment() {
    }

    public HorizontalHomeBinding binding;
    /**
     * Used by the paging check as the item count of an empty list.
     */
    public static final int zero = 0;
    public static int screenId;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = HorizontalHomeBinding.inflate(inflater, container, false);
        // The binding stays in a field because every show method reads its views.
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        homeFragment = this;
        activity = getActivity();
        // ViewModelProvider(this) scopes each view model to this fragment, so the cached lists
        // read at the end of this method come from instances that outlive a recreated view.
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        pdfNotesViewModel = new ViewModelProvider(this).get(PDFNotesDynamicViewModel.class);
        liveClassViewModel = new ViewModelProvider(this).get(NavigationLiveClassViewModel.class);
        freeCoursesViewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        studyMaterialViewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);

        // Both this header and the study material header open the same playlist activity with no
        // extras.
        binding.testSeriesView.setOnClickListener(v -> activity.startActivity(new Intent(activity, YouTubePlaylistActivity.class)));

        binding.studyMaterialView.setOnClickListener(v -> activity.startActivity(new Intent(activity, YouTubePlaylistActivity.class)));

        // The DashboardAllActivity headers differ only in the type and title extras they pass.
        binding.featuredVideoView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, DashboardAllActivity.class);
            intent.putExtra("type", "livecourse");
            intent.putExtra("title", "Live Courses");
            activity.startActivity(intent);
        });

        binding.freeVideoView.setOnClickListener(v -> {
            Intent i = new Intent(activity, DashboardAllActivity.class);
            i.putExtra("type", "subcriptioncourse");
            i.putExtra("title", "Subscribed Courses");
            activity.startActivity(i);
        });

        binding.subCourseView.setOnClickListener(v -> {
            Intent i = new Intent(activity, DashboardAllActivity.class);
            i.putExtra("title", "Paid Course");
            i.putExtra("type", "paidcourse");
            activity.startActivity(i);
        });

        binding.courseCategoryView.setOnClickListener(v -> {
            Intent i = new Intent(activity, DashboardAllActivity.class);
            i.putExtra("type", "pdf");
            i.putExtra("title", "PDF Notes");
            activity.startActivity(i);
        });

        // Opens a different activity from the other headers and passes only a title.
        binding.ebookView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, DanceClassHomeActivity.class);
            intent.putExtra("title", "Live Class");
            activity.startActivity(intent);
        });

        binding.featuredVideoRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Load the next page of live classes when the list is scrolled close to its end
                boolean loadMore = recyclerView.getAdapter().getItemCount() != zero && ((LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager())).findLastVisibleItemPosition() != -1 && ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() == (recyclerView.getAdapter().getItemCount() - 3);
                // The position check is an exact equality. With 20 items it passes only when the
                // last visible position is 17, and it then requests from offset 20, the current
                // list size. It also requires a non-empty adapter and a visible item (-1 means
                // none).
                if (loadMore) {
                    liveClassViewModel.fetchNavigationLiveClasses(homeFragment, liveClassViewModel.getLiveClassesList().size());
                    liveClassAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // Compared with refresh, this path passes true to the slider, PDF notes and subscription
        // fetches, where refresh passes false. It also requests course categories, which refresh
        // does not.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            binding.swipeRefresh.setRefreshing(true);
            dashboardViewModel.fetchSliderData(homeFragment, true);
            courseViewModel.fetchAllCourses(this);
            courseViewModel.fetchCategories(this);
            pdfNotesViewModel.getPDFNotesDynamic(this, true);
            testSeriesViewModel.fetchAllTestSeries(this);
            liveClassViewModel.fetchNavigationLiveClasses(this, 0);
            studyMaterialViewModel.getStudyMaterialsByType("1", this);
            freeCoursesViewModel.getFreeCourses(this);
            courseViewModel.fetchSubscriptionCourses(this, true);
        });

        // Default titles. setCourses replaces the recorded title with the all_courses string
        // whenever it has courses.
        binding.recordedTitle.setText("Recorded Courses");
        binding.featuredVideoTitle.setText("Featured Videos");

        // Draws rows from data the view models already hold before any new request, so the screen
        // is not blank while loading. Free courses and study models are not drawn here; they wait
        // for their callbacks.
        setupSlider();
        setCourses(courseViewModel.getAllCourse());
        onCategoriesLoaded(courseViewModel.getCourseCategoriesFromCache());
        setTestSeries(testSeriesViewModel.getAllTestSeries());
        onSubscriptionCourses(courseViewModel.getSubscriptionCourses());
        showPdfNotes(pdfNotesViewModel.getAllPDFNotesDynamicList());
        setLiveClasses(liveClassViewModel.getLiveClassesList());
        // The category row that was just drawn from cache is hidden again here, because refresh
        // hides it.
        refresh();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setFreeCourses(@Nullable List<YoutubeClassExamListModel> response) {
        binding.swipeRefresh.setRefreshing(false);
        // The spinner is stopped first, so an empty answer also ends a swipe refresh.
        if (AppUtils.isNullOrEmpty(response)) {
            binding.freeVideoLayout.setVisibility(View.GONE);
        } else {
            binding.freeVideoLayout.setVisibility(View.VISIBLE);
            binding.freeVideoRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            binding.freeVideoRecycler.setHasFixedSize(true);
            List<YoutubeClassExamListModel> playlists = new ArrayList<>();
            // Keeps only playlists whose total video string is not "0", and drops entries that
            // equal one already kept. For example, inputs with counts "0", "4" and a repeat of the
            // "4" entry leave one playlist.
            for (YoutubeClassExamListModel c : response) {
                if (!c.getTotalvideos().equalsIgnoreCase("0") && !playlists.contains(c))
                    playlists.add(c);
            }
            // A new adapter is built on every call, so any earlier scroll position in this row is
            // not kept.
            FreeCoursesAdapter adapter = new FreeCoursesAdapter(playlists);
            binding.freeVideoRecycler.setAdapter(adapter);
        }
    }

    @Override
    public void noData() {
        // Hides only the free video row. The spinner and the other rows are left as they are.
        binding.freeVideoLayout.setVisibility(View.GONE);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setTestSeries(@Nullable List<TestSeriesModel> response) {
        binding.swipeRefresh.setRefreshing(false);

        List<TestSeriesModel> list = new ArrayList<>();

        // Adds the test title count and the PDF count parsed as ints, and treats a null field as
        // 0. For example, "3" and null give 3, so the series is kept, while "0" and "0" give 0, so
        // it is dropped. A non-numeric string makes Integer.parseInt throw NumberFormatException.
        if (response != null) for (TestSeriesModel c : response) {
            int count = 0;
            if (c.getTotalTestTitle() != null)
                count += Integer.parseInt(c.getTotalTestTitle());
            if (c.getTotaltestpdf() != null)
                count += Integer.parseInt(c.getTotaltestpdf());

            if (count > 0) list.add(c);
        }

        // The check is on the filtered list, so a non-empty response whose entries all count zero
        // still hides the row.
        if (AppUtils.isNullOrEmpty(list)) {
            binding.testSeriesLayout.setVisibility(View.GONE);
        } else {
            binding.testSeriesLayout.setVisibility(View.VISIBLE);
            binding.testSeriesRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            binding.testSeriesRecycler.setHasFixedSize(true);

            // The cast to MainActivity means this fragment must be hosted by MainActivity. Any
            // other host throws ClassCastException here and in the other show methods.
            HorizontalTestSeriesAdapter horizontalTestSeriesAdapter = new HorizontalTestSeriesAdapter(list, (MainActivity) getActivity(), this);
            binding.testSeriesRecycler.setAdapter(horizontalTestSeriesAdapter);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCategoriesLoaded(@Nullable List<CourseCategoryItem> response) {
        // Does not stop the swipe spinner. That is left to the other show methods or
        // hideLoading.
        if (AppUtils.isNullOrEmpty(response)) {
            binding.courseCategoryLayout.setVisibility(View.GONE);
        } else {
            binding.courseCategoryLayout.setVisibility(View.VISIBLE);
            binding.courseCategoryRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            binding.courseCategoryRecycler.setHasFixedSize(true);

            // Unlike test series and free playlists, categories are passed to the adapter
            // unfiltered.
            HomeCourseCategoryAdapter homeCourseCategoryAdapter = new HomeCourseCategoryAdapter(response, getActivity());
            binding.courseCategoryRecycler.setAdapter(homeCourseCategoryAdapter);
        }
    }

    @Override
    public void showTestTitles(final QuizTestSeriesDataModel model) {
    }

    @Override
    public void setSelectedCourse(CourseModel courseModel) {
        // Only records the selection in the view model; no navigation starts here.
        courseViewModel.setSelectedCourse(courseModel);
    }

    @Override
    public void hideLoading() {
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void selectTest(TestSeriesModel testSeries) {
        // Same selection steps as openTestSeries, but without clearing the my-test-series flag or
        // fetching subjects.
        testSeriesViewModel.setHideSolution(false);
        testSeriesViewModel.setSelectedTestSeries(testSeries);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setLiveClasses(@Nullable List<NavigationLiveClassDataModel> response) {
        binding.swipeRefresh.setRefreshing(false);
        if (AppUtils.isNullOrEmpty(response)) {
            binding.featuredVideoLayout.setVisibility(View.GONE);
        } else {
            binding.featuredVideoLayout.setVisibility(View.VISIBLE);
            // Saves the old layout manager's scroll state before it is replaced. The state is
            // restored into the new manager after the new adapter is set, so a redraw after paging
            // does not jump back to the first item.
            RecyclerView.LayoutManager oldManager = binding.featuredVideoRecycler.getLayoutManager();
            Parcelable scrollState = oldManager != null ? oldManager.onSaveInstanceState() : null;
            LinearLayoutManager liveClassManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
            binding.featuredVideoRecycler.setLayoutManager(liveClassManager);
            binding.featuredVideoRecycler.setHasFixedSize(true);

            liveClassAdapter = new FeaturedVideoAdapter(response, (MainActivity) getActivity());
            binding.featuredVideoRecycler.setAdapter(liveClassAdapter);
            if (scrollState != null) liveClassManager.onRestoreInstanceState(scrollState);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSubscriptionCourses(@Nullable List<CourseModel> response) {
        // Unlike setCourses, this method leaves the swipe spinner running.
        if (AppUtils.isNullOrEmpty(response)) {
            binding.subCourseLayout.setVisibility(View.GONE);
        } else {
            binding.subCourseLayout.setVisibility(View.VISIBLE);
            binding.subCourseRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            binding.subCourseRecycler.setHasFixedSize(true);

            // The only difference from the recorded courses adapter is the false flag passed here
            // where setCourses passes true.
            CourseAdapter6 homeCourseAdapter = new CourseAdapter6(response, (MainActivity) getActivity(), false, this);
            binding.subCourseRecycler.setAdapter(homeCourseAdapter);
        }
    }

    @Override
    public void onEmpty() {
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSuccess(@Nullable List<StudyModel> response) {
        // Fills the ebook row from study models. A null or empty list hides the row; the spinner
        // is not touched.
        if (AppUtils.isNullOrEmpty(response)) {
            binding.ebookLayout.setVisibility(View.GONE);
        } else {
            binding.ebookLayout.setVisibility(View.VISIBLE);
            binding.ebookRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            binding.ebookRecycler.setHasFixedSize(true);

            StudyModelAdapter studyModelAdapter = new StudyModelAdapter(response, (MainActivity) getActivity());
            binding.ebookRecycler.setAdapter(studyModelAdapter);
        }
    }

    /**
     * Does not fetch course categories, and hides that row, so it stays hidden until
     * onCategoriesLoaded is called again, e.g. after a swipe refresh.
     */
    public void refresh() {
        // homeFragment and this are the same instance, so every request below reports back to this
        // fragment.
        dashboardViewModel.fetchSliderData(homeFragment, false);
        courseViewModel.fetchAllCourses(this);
        binding.courseCategoryLayout.setVisibility(View.GONE);
        pdfNotesViewModel.getPDFNotesDynamic(this, false);
        testSeriesViewModel.fetchAllTestSeries(this);
        liveClassViewModel.fetchNavigationLiveClasses(this, 0);
        freeCoursesViewModel.getFreeCourses(this);
        courseViewModel.fetchSubscriptionCourses(this, false);
        studyMaterialViewModel.getStudyMaterialsByType("1", this);
    }

    @Override
    public void setFreeClasses(@Nullable List<FreeClassModel> freeClasses) {
    }

    /**
     * Shares studyMaterialLayout and studyMaterialRecycler with showStudyMaterials, so whichever
     * method runs last decides that row's visibility and adapter.
     */
    public void showPdfNotes(@Nullable List<PDFNotesDynamicDataModel> response) {
        if (AppUtils.isNullOrEmpty(response)) {
            binding.studyMaterialLayout.setVisibility(View.GONE);
        } else {
            binding.studyMaterialLayout.setVisibility(View.VISIBLE);
            binding.studyMaterialRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            binding.studyMaterialRecycler.setHasFixedSize(true);

            HomeStudyMaterialAdapter homeStudyMaterialAdapter = new HomeStudyMaterialAdapter(response, (MainActivity) getActivity());
            binding.studyMaterialRecycler.setAdapter(homeStudyMaterialAdapter);
        }
    }

    @SuppressLint("SetTextI18n")
    public void showStudyMaterials(List<StudyMaterialUniqueCategoryData> studyMaterialCategories) {
        if (AppUtils.isNullOrEmpty(studyMaterialCategories)) {
            binding.studyMaterialLayout.setVisibility(View.GONE);
        } else {
            binding.studyMaterialLayout.setVisibility(View.VISIBLE);
            binding.studyMaterialRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            binding.studyMaterialRecycler.setHasFixedSize(true);

            // requireActivity throws IllegalStateException when the fragment is detached, where
            // the other rows use getActivity.
            StudyMaterialCategoryAdapter studyModelAdapter = new StudyMaterialCategoryAdapter(studyMaterialCategories, (MainActivity) requireActivity());
            binding.studyMaterialRecycler.setAdapter(studyModelAdapter);
        }
    }

    @Override
    public void setYoutubeClassStudy(@Nullable List<YoutubeClassStudyModel> response) {
    }

    @Override
    public void setupSlider() {
        binding.swipeRefresh.setRefreshing(false);
        sliderList = dashboardViewModel.getSliderData();
        // With no slides, all three slider containers are hidden.
        if (AppUtils.isNullOrEmpty(sliderList)) {
            binding.sliderLayout.setVisibility(View.GONE);
            binding.slidingLayout.setVisibility(View.GONE);
            binding.cardSliderLayout.setVisibility(View.GONE);
        } else {
            // Only slidingLayout is ever shown; sliderLayout and cardSliderLayout stay hidden in
            // both branches.
            binding.sliderLayout.setVisibility(View.GONE);
            binding.cardSliderLayout.setVisibility(View.GONE);

            binding.slidingLayout.setVisibility(View.VISIBLE);
            SliderAdapter2 sliderAdapter = new SliderAdapter2(this.getActivity(), sliderList, false);
            binding.slider.setSliderAdapter(sliderAdapter);
            binding.slider.setIndicatorAnimation(IndicatorAnimationType.WORM);
            binding.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
            binding.slider.setAutoCycleDirection(2);
            binding.slider.setIndicatorSelectedColor(Color.WHITE);
            binding.slider.setIndicatorUnselectedColor(Color.GRAY);
            // Each slide stays for 10 seconds before auto-cycling to the next.
            binding.slider.setScrollTimeInSec(10);
            binding.slider.startAutoCycle();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setCourses(@Nullable List<CourseModel> response) {
        binding.swipeRefresh.setRefreshing(false);
        // The live course row is hidden on every call, whatever the response.
        binding.liveCourseLayout.setVisibility(View.GONE);
        if (AppUtils.isNullOrEmpty(response)) {
            binding.recordedCourseLayout.setVisibility(View.GONE);
        } else {
            binding.recordedCourseLayout.setVisibility(View.VISIBLE);
            // Needs activity to be set, which onViewCreated does before the first call.
            binding.recordedTitle.setText(activity.getResources().getString(R.string.all_courses));

            binding.recordedCourseRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            binding.recordedCourseRecycler.setHasFixedSize(true);

            CourseAdapter6 homeCourseAdapter = new CourseAdapter6(response, (MainActivity) getActivity(), true, this);
            binding.recordedCourseRecycler.setAdapter(homeCourseAdapter);
        }

        // Set on every call, including an empty response, while the row it sits in may be hidden.
        binding.recordedCourseView.setOnClickListener(v -> activity.startActivity(new Intent(activity, SeeMoreActivity.class)));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setQuizTestSeries(@Nullable List<QuizTestSeriesDataModel> response) {
    }

    @Override
    public void setLoading(final boolean isRefreshing) {
    }

    public void onStringResult(String result) {
    }

    public void clearMyTestSeries() {
        testSeriesViewModel.setMyTestSeries(false);
    }

    /**
     * Order matters: the my-test-series flag is cleared and the selection stored before the
     * subject fetch, whose answer arrives in setSubjects and relies on that stored selection.
     */
    public void openTestSeries(TestSeriesModel testSeries) {
        clearMyTestSeries();
        testSeriesViewModel.setHideSolution(false);
        testSeriesViewModel.setSelectedTestSeries(testSeries);
        testSeriesViewModel.fetchTestSeriesSubject(this, testSeries.getId());
    }

    @Override
    public void setSubjects(@Nullable List<TestSeriesSubjectDataModel> testSeriesSubjectList) {
        // Two or more subjects open the subject list with type "test". Exactly one opens the test
        // title screen with testid -1 and that subject's id. A null or empty list opens the same
        // screen with testid -1 and no subject id.
        if (!AppUtils.isNullOrEmpty(testSeriesSubjectList)) {
            if (testSeriesSubjectList.size() >= 2) {
                Intent i = new Intent(activity, TestSeriesSubjectActivity.class);
                i.putExtra("type", "test");
                activity.startActivity(i);
            } else {
                Intent intent = new Intent(activity, NewTestTitleActivity.class);
                intent.putExtra("testid", -1);
                intent.putExtra("subjectId", testSeriesSubjectList.get(0).getSubjectid());
                activity.startActivity(intent);
            }
        } else {
            Intent intent = new Intent(activity, NewTestTitleActivity.class);
            intent.putExtra("testid", -1);
            activity.startActivity(intent);
        }
    }

    @Override
    public void showLoading() {
        // Pairs with hideLoading; both drive the same swipe refresh spinner.
        binding.swipeRefresh.setRefreshing(true);
    }

    @Override
    public void onFailed() {
        // On failure only the spinner stops; every row keeps what it showed before.
        hideLoading();
    }

    // Live classes are fetched from index 0 or the list size here, never -1, so no end is signalled.
    @Override
    public void onNoMoreClasses() {
    }
}
