/*
 * Drives a home screen fragment: onCreateView inflates the layout, checks that each required child
 * view exists and packs them into the binding, then onViewCreated fills the sections (social
 * links, slider, tile grid, featured folder courses, testimonials, helpline and footer) from
 * AppConfig flags, shared preferences and the dashboard view model, and onResume refreshes the
 * greeting and the marketing banner. Adapters and view models report back through the listener
 * interfaces the class implements, and those callbacks mostly swap adapter data, toggle visibility
 * or start another activity. Tile and section clicks all funnel into openSection, which maps a
 * type name or numeric tile id to an Intent. The binding field is set in onCreateView and the
 * activity field in onViewCreated, and almost every other method reads one or both. A static
 * observer reference is set in onViewCreated and cleared in onDestroyView.
 */
package app.ui.fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CourseAdapter3;
import app.adapter.CourseListAdapter2;
import app.adapter.CourseListAdapter4;
import app.adapter.HomeGridAdapter;
import app.adapter.HomeTileAdapter;
import app.adapter.SliderAdapter;
import app.adapter.SliderAdapter2;
import app.adapter.SocialLinksAdapter;
import app.adapter.TestimonialsAdapter2;
import app.adapter.UnpurchasedCourseAdapter;
import com.google.gson.reflect.TypeToken;
import listeners.CartResultListener;
import listeners.CategoryCallback;
import callbacks.CourseListener;
import listeners.CourseScreenView;
import app.callback.CourseShareListener;
import app.interfaces.FeaturedCoursesListener;
import listeners.FeedListener;
import app.callback.HomeDataListener;
import app.interfaces.HomeView;
import listeners.TestimonialListener;
import config.AppConfig;
import app.ui.binding.PoweredByBinding;
import app.listeners.ClickActionHandler;
import app.listeners.ClickDispatchListener;
import app.listeners.ClickDispatcher3;
import app.listeners.ClickDispatcher4;
import app.listeners.ClickDispatcher7;
import app.listeners.DispatchingClickListener;
import app.listeners.CloseClickListener;
import logging.Logger;
import app.ui.binding.ContainerHolder;
import app.ui.binding.DetailBinding;
import app.ui.binding.ResponseHandler;
import app.ui.binding.SliderBinding;
import app.ui.binding.SliderViewBinding;
import app.ui.binding.SocialsBinding;
import utils.AppUtils;
import app.utils.GridSpacingDecoration;
import utils.DateUtils;

import com.tornevo.core.activity.AudioActivity;
import com.tornevo.core.activity.BlogActivity;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CurrentAffairsActivity;
import com.tornevo.core.activity.CurrentAffairsByteActivity;
import com.tornevo.core.activity.CurrentAffairsQuizActivity;
import com.tornevo.core.activity.DailyQuizActivity;
import com.tornevo.core.activity.DoubtActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExternalBookActivity;
import com.tornevo.core.activity.FeedActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.FolderFreeCourseActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.JobAlertActivity;
import com.tornevo.core.activity.LinkedCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MockTestPDFActivity;
import com.tornevo.core.activity.NavigationLiveClassActivity;
import com.tornevo.core.activity.NewBlogActivity;
import com.tornevo.core.activity.NoteActivity;
import com.tornevo.core.activity.OfflineCenterActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PreviousYearsPaperActivity;
import com.tornevo.core.activity.QRScannerActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.QuizTestSeriesActivity;
import com.tornevo.core.activity.ShortsActivity;
import com.tornevo.core.activity.StockTrackerActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.SyllabusActivity;
import com.tornevo.core.activity.TableActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.activity.UploadImageActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubeClassActivity2;
import com.tornevo.core.activity.ZoomRecordActivity;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.model.TilesModel;
import com.tornevo.core.viewmodel.CounsellingViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FeedViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.gson.Gson;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * Adapters, view models and dashboard fetches call straight back into this fragment through the
 * implemented interfaces. Several of those callbacks are empty, so their events are received here
 * and dropped.
 */
public final class HomeFragment5 extends BaseFragment implements HomeView, CategoryCallback,
        CourseListAdapter2.CourseActionListener, CourseListAdapter4.CourseClickListener, FeaturedCoursesListener,
        CartResultListener, CourseScreenView, CourseShareListener, FeedListener, HomeTileAdapter.TileClickListener,
        HomeGridAdapter.OnGridClickListener, HomeDataListener, CourseListener, TestimonialListener {

    /**
     * Being static, it holds at most one fragment's OuterRef at a time. onViewCreated replaces it
     * with a wrapper around the newest instance and onDestroyView sets it back to null, so readers
     * must allow for null whenever no home view exists.
     */
    public static OuterRef observer;
    /**
     * The nested class has no members, so this instance carries no state.
     */
    public static final Companion Companion = new Companion();
    /** The same instance under the name the click listeners read. */
    public static final Companion companion = Companion;
    /**
     * Assigned only in onCreateView. Every view access in the other methods goes through it, so
     * none of them may run before the view is created.
     */
    public DetailBinding binding;
    /**
     * The four tiles that setupTiles hands to the grid adapter and serialises under HOME_TILES.
     */
    public ArrayList<GridModel> tileItems;
    /**
     * The full default tile catalogue built in setupTiles. tileItems starts as a copy of it before
     * being cut down.
     */
    public ArrayList<GridModel> totalTiles;
    /**
     * Obtained in onViewCreated with the fragment as owner. It holds the course selection that
     * onCoursePurchase, onCourseOpened and onCourseShared set before starting a screen.
     */
    public FolderCourseViewModel folderCourseViewModel;
    public SettingViewModel settingViewModel;
    /**
     * Receives the course from setSelectedCourse and is asked for categories in onViewCreated.
     */
    public CourseViewModel courseViewModel;
    /**
     * Built in onViewCreated. It is attached to the recycler and fed by setFeaturedFolderCourses
     * only when isNewCourseUiEnabled is false.
     */
    public CourseListAdapter4 folderCourseAdapter;
    /**
     * Replaced by a new instance on every showFeaturedCourses call that gets a non-empty list.
     */
    public CourseAdapter3 courseAdapter;
    /**
     * Counterpart of folderCourseAdapter, used when isNewCourseUiEnabled is true.
     */
    public CourseListAdapter2 folderNewCourseAdapter;
    /**
     * Cached from the dashboard view model in onViewCreated when the home socials flag is "1",
     * then submitted to the socials adapter's differ.
     */
    public List<SocialLinksModel> socialLinks;
    /**
     * Captured with requireActivity in onViewCreated. It serves as context for adapters, intents
     * and the toast, and is cast to MainActivity for the checkout and purchase callbacks.
     */
    public FragmentActivity activity;
    /**
     * Raw-typed map that the shown code only empties, in onDestroyView.
     */
    public LinkedHashMap pendingItems = new LinkedHashMap<>();

    /**
     * Picks either the card-style pager or the auto-cycling SliderView from
     * AppConfig.isCardSliderEnabled and shows exactly one of them (0 is VISIBLE, 8 is GONE). If
     * the dashboard view model already holds slides, the visible one gets an adapter. With null or
     * empty slide data the chosen container is still shown, but it gets no adapter.
     */
    @Override
    public final void setupSlider() {
        // The data is read once, at call time. Slides that arrive in the view model later are not
        // picked up by this call.
        List<SliderModel> sliderData = this.dashboardViewModel.getSliderData();
        this.binding.slider.setVisibility(AppConfig.isCardSliderEnabled() ? 8 : 0);
        this.binding.cardSliderBinding.getRoot().setVisibility(AppConfig.isCardSliderEnabled() ? 0 : 8);
        if (!AppUtils.isNullOrEmpty(sliderData)) {
            if (AppConfig.isCardSliderEnabled()) {
                // The card pager gets a SliderAdapter over the same slide list. None of the
                // indicator or cycling settings below apply to it.
                SliderAdapter sliderAdapter2 = new SliderAdapter(sliderData);
                ((CardSliderViewPager) this.binding.cardSliderBinding.second).setAdapter(sliderAdapter2);
            } else {
                SliderAdapter2 sliderAdapter = new SliderAdapter2(this.activity, sliderData, false);
                this.binding.slider.setSliderAdapter(sliderAdapter);
                this.binding.slider.setIndicatorAnimation(IndicatorAnimationType.WORM);
                this.binding.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                this.binding.slider.setAutoCycleDirection(2);
                // The selected indicator colour -1 is opaque white (0xFFFFFFFF). The unselected
                // value -7829368 is 0xFF888888, the same int as Color.GRAY.
                this.binding.slider.setIndicatorSelectedColor(-1);
                this.binding.slider.setIndicatorUnselectedColor(-7829368);
                // The interval in seconds comes from AppConfig. Auto-cycling is started last,
                // after the adapter and every display setting are in place.
                this.binding.slider.setScrollTimeInSec(AppConfig.getSliderScrollTime());
                this.binding.slider.startAutoCycle();
            }
        }
    }

    /**
     * Shows the featured folder course section and replaces the data of whichever adapter
     * onViewCreated attached, chosen by the same isNewCourseUiEnabled flag. Null or empty input
     * hides the section without clearing the adapter, so the previous rows stay in the hidden
     * list.
     */
    @Override
    public final void setFeaturedFolderCourses(List<CourseModel> list) {
        if (!AppUtils.isNullOrEmpty(list)) {
            this.binding.container.setVisibility(View.VISIBLE);
            if (AppConfig.isNewCourseUiEnabled()) {
                CourseListAdapter2 courseListAdapter2 = this.folderNewCourseAdapter;
                // The incoming list becomes the adapter's data directly. notifyDataSetChanged then
                // rebinds every row, since no diff is computed.
                courseListAdapter2.courses = TypeIntrinsics.asMutableList(list);
                courseListAdapter2.notifyDataSetChanged();
            } else {
                CourseListAdapter4 courseListAdapter4 = this.folderCourseAdapter;
                courseListAdapter4.courses = TypeIntrinsics.asMutableList(list);
                courseListAdapter4.notifyDataSetChanged();
            }
        } else {
            this.binding.container.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCouponApplied(DiscountModel model) {
        dismissProgressDialog();
        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
    }

    /**
     * Each call with data creates a fresh TestimonialsAdapter2, attaches it to the pager and then
     * gives it the list. Null or empty input only hides the testimonials container.
     */
    @Override
    public final void setTestimonials(List<TestimonialsDataModel> list) {
        if (!AppUtils.isNullOrEmpty(list)) {
            ((RelativeLayout) this.binding.emptyStateBinding.first).setVisibility(View.VISIBLE);
            TestimonialsAdapter2 testimonialsAdapter2 = new TestimonialsAdapter2();
            ((CardSliderViewPager) this.binding.emptyStateBinding.third).setAdapter(testimonialsAdapter2);
            testimonialsAdapter2.setTestimonials(list);
        } else {
            ((RelativeLayout) this.binding.emptyStateBinding.first).setVisibility(View.GONE);
        }
    }

    /**
     * Opens the feed screen only when the fetched list has entries, and otherwise shows a short
     * toast through showNoContentMessage, here "No feed". The list is not passed on in the Intent.
     */
    @Override
    public final void onFeedLoaded(List<FeedDataModel> list) {
        if (AppUtils.isNullOrEmpty(list)) {
            showNoContentMessage("Feed");
        } else {
            startActivity(new Intent(this.context, FeedActivity.class));
        }
    }

    /**
     * Stores the course as the folder view model's selection and then opens the tab contents
     * screen with no extras. The selection is the only course data handed over here.
     */
    @Override
    public final void onCoursePurchase(CourseModel model) {
        this.folderCourseViewModel.setSelectedCourse(model);
        startActivity(new Intent(this.activity, FolderCourseTabContentsActivity.class));
    }

    /**
     * Follows the same pattern as onFeedLoaded: an empty list gives the toast "No counselling",
     * and otherwise the counselling screen opens. It uses getContext, which returns null once the
     * fragment is detached.
     */
    public final void showCounselling(List<CounsellingDataModel> list) {
        if (AppUtils.isNullOrEmpty(list)) {
            showNoContentMessage("Counselling");
        } else {
            startActivity(new Intent(getContext(), CounsellingActivity.class));
        }
    }

    /**
     * Records the selection, then opens the explore screen under the new course UI flag and the
     * detail screen otherwise. This is the same flag that chose the attached adapter in
     * onViewCreated.
     */
    @Override
    public final void onCourseOpened(CourseModel model) {
        this.folderCourseViewModel.setSelectedCourse(model);
        if (AppConfig.isNewCourseUiEnabled()) {
            startActivity(new Intent(this.activity, FolderCourseExploreActivity.class));
        } else {
            startActivity(new Intent(this.activity, FolderCourseDetailActivity.class));
        }
    }

    /**
     * Opens the screen of a home section, chosen by its type name or its tile id.
     */
    public final void openSection(String type, String title, int tileId) {
        // Every branch is a separate if, not else-if, so all matching branches run in order and
        // the last one to assign intent wins, losing the earlier Intent's extras. Example: type
        // "PAID_COURSES" with tileId 16 first builds a course Intent, then the CATEGORIZED_COURSES
        // branch replaces it. Branch side effects, such as the preference writes further down,
        // still happen even when a later branch overwrites the Intent.
        try {
            // Starts as a bare Intent with no component. If nothing matches, it stays that way,
            // Android cannot resolve it on launch, and the resulting exception ends in the catch
            // below.
            Intent intent = new Intent();
            // Tile 1 and the PAID_COURSES type open the plain course list in one of two
            // activities, chosen by an AppConfig layout flag. No title is sent.
            if ("PAID_COURSES".equals(type) || tileId == 1) {
                if (AppConfig.isAlternateCourseLayoutEnabled()) {
                    intent = new Intent(this.context, ExampurStyleCourseActivity.class);
                } else {
                    intent = new Intent(this.context, CourseActivity.class);
                }
            }
            if ("CATEGORIZED_COURSES".equals(type) || tileId == 16) {
                intent = new Intent(this.context, CategorizedCourseActivity.class);
            }
            // Most branches put AppUtils.formatTitle(title) under the "title" extra. The paid and
            // categorized course, discussion, feed, counselling, free-paid course, instant doubts,
            // QR code and previous-year-with-exams branches send no title.
            if ("FEATURED_CLASSES".equals(type) || tileId == 3) {
                intent = new Intent(this.context, NavigationLiveClassActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if ("FREE_COURSES".equals(type) || tileId == 2) {
                intent = new Intent(this.context, FreeClassActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if ("TEST_SERIES".equals(type) || tileId == 4) {
                intent = new Intent(this.context, TestSeriesActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if ("DAILY_QUIZ".equals(type) || tileId == 7) {
                intent = new Intent(this.context, DailyQuizActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            // STUDY_MATERIAL, BOOKS, E_BOOKS, ONLY_BOOKS and CATEGORIZED_BOOKS all open
            // StudyMaterialActivity. They differ only in their boolean extras: none, isEBook, or
            // isBook with categorizedBook and onlyBook set opposite ways.
            if ("STUDY_MATERIAL".equals(type) || tileId == 5) {
                intent = new Intent(this.context, StudyMaterialActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if ("CURRENT_AFFAIRS".equals(type) || tileId == 6) {
                intent = new Intent(this.context, CurrentAffairsActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if ("JOB_ALERTS".equals(type) || tileId == 13) {
                intent = new Intent(this.context, JobAlertActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if ("PREVIOUS_YEAR".equals(type) || tileId == 11) {
                intent = new Intent(this.context, PreviousYearsPaperActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if ("SHORTS".equals(type) || tileId == 60) {
                intent = new Intent(this.context, ShortsActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if ("NOTES".equals(type) || tileId == 15) {
                intent = new Intent(this.context, NoteActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if ("BOOKS".equals(type) || tileId == 12) {
                intent = new Intent(this.context, StudyMaterialActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if ("DISCUSSION".equals(type) || tileId == 14) {
                intent = new Intent(this.context, DoubtActivity.class);
                // The discussion screen gets isMyDoubt set to false and no title.
                intent.putExtra("isMyDoubt", false);
            }
            if ("BLOG".equals(type) || tileId == 10) {
                intent = new Intent(this.context, BlogActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if ("E_BOOKS".equals(type) || tileId == 17) {
                intent = new Intent(this.context, StudyMaterialActivity.class);
                intent.putExtra("isEBook", true);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if ("ZOOM_CLASSES".equals(type) || tileId == 30) {
                intent = new Intent(this.context, ZoomRecordActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if ("ONLY_BOOKS".equals(type) || tileId == 19) {
                intent = new Intent(this.context, StudyMaterialActivity.class);
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", false);
                intent.putExtra("onlyBook", true);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if ("PDF_TIMETABLE".equals(type) || tileId == 28) {
                intent = new Intent(this.context, TableActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if ("SYLLABUS".equals(type) || tileId == 21) {
                intent = new Intent(this.context, SyllabusActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if ("TEACHERS".equals(type) || tileId == 26) {
                intent = new Intent(this.context, TeachersActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if ("TIMETABLE".equals(type) || tileId == 31) {
                intent = new Intent(this.context, TimeTableVideoActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if ("AUDIO".equals(type) || tileId == 33) {
                intent = new Intent(this.context, AudioActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if ("PDF_DYNAMIC".equals(type) || tileId == 35) {
                intent = new Intent(this.context, PDFNotesDynamicActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if ("EXTERNAL_BOOK".equals(type) || tileId == 39) {
                intent = new Intent(this.context, ExternalBookActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if ("QUICK_LINKS".equals(type) || tileId == 40) {
                intent = new Intent(this.context, QuickLinksActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if ("CURRENT_AFFAIRS_BYTES".equals(type) || tileId == 42) {
                intent = new Intent(this.context, CurrentAffairsByteActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if ("NEW_BLOG".equals(type) || tileId == 55) {
                intent = new Intent(this.context, NewBlogActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if ("FOLDER_LEVEL_COURSES".equals(type) || tileId == 58) {
                intent = new Intent(this.context, FolderLevelCoursesActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if ("FEED".equals(type) || tileId == 43) {
                intent = new Intent(this.context, FeedActivity.class);
            }
            if ("COUNSELLING".equals(type) || tileId == 45) {
                intent = new Intent(this.context, CounsellingActivity.class);
            }
            // Reuses CourseActivity with the is_paid_free_course flag rather than opening a
            // separate screen.
            if ("FREE_PAID_COURSE".equals(type) || tileId == 32) {
                intent = new Intent(this.context, CourseActivity.class);
                intent.putExtra("is_paid_free_course", true);
            }
            if ("INSTANT_DOUBTS".equals(type) || tileId == 47) {
                intent = new Intent(this.context, UploadImageActivity.class);
            }
            if ("QUIZ_SERIES".equals(type) || tileId == 8) {
                intent = new Intent(this.context, QuizTestSeriesActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if ("QR_CODE".equals(type) || tileId == 18) {
                intent = new Intent(this.context, QRScannerActivity.class);
            }
            if ("PREVIOUS_YEAR_WITH_EXAMS".equals(type) || tileId == 20) {
                intent = new Intent(this.context, YoutubeClassActivity2.class);
            }
            if ("MOCK_TEST_PDF".equals(type) || tileId == 22) {
                intent = new Intent(this.context, MockTestPDFActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if ("CATEGORIZED_BOOKS".equals(type) || tileId == 37) {
                intent = new Intent(this.context, StudyMaterialActivity.class);
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", true);
                intent.putExtra("onlyBook", false);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if ("OFFLINE_CENTRES".equals(type) || tileId == 44) {
                intent = new Intent(this.context, OfflineCenterActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            // The PAID_COURSES_FILTER_* branches all open CourseActivity. They differ only in the
            // filter extra, which is read from AppConfig at click time.
            if ("PAID_COURSES_FILTER_ONE".equals(type) || tileId == 36) {
                intent = new Intent(this.context, CourseActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
                intent.putExtra("filter", AppConfig.getPaidCourseFilterOne());
            }
            if ("PAID_COURSES_FILTER_ONE".equals(type) || tileId == 36) {
                intent = new Intent(this.context, CourseActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
                intent.putExtra("filter", AppConfig.getPaidCourseFilterOne());
            }
            if ("PAID_COURSES_FILTER_TWO".equals(type) || tileId == 41) {
                intent = new Intent(this.context, CourseActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
                intent.putExtra("filter", AppConfig.getPaidCourseFilterTwo());
            }
            if ("PAID_COURSES_FILTER_THREE".equals(type) || tileId == 49) {
                intent = new Intent(this.context, CourseActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
                intent.putExtra("filter", AppConfig.getPaidCourseFilterThree());
            }
            if ("PAID_COURSES_FILTER_FOUR".equals(type) || tileId == 50) {
                intent = new Intent(this.context, CourseActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
                intent.putExtra("filter", AppConfig.getPaidCourseFilterFour());
            }
            // The FOLDER_COURSES_FILTER_* branches pass their filter through shared preferences
            // under NEW_COURSE_FILTER rather than as an extra. apply updates the in-memory
            // preferences immediately and writes to disk in the background, so the value is
            // readable when the activity starts. onResume removes the key again on return to home.
            if ("FOLDER_COURSES_FILTER_ONE".equals(type) || tileId == 53) {
                this.sharedPreferences.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCourseFilterOne()).apply();
                intent = new Intent(this.context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if ("FOLDER_COURSES_FILTER_TWO".equals(type) || tileId == 54) {
                this.sharedPreferences.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCourseFilterTwo()).apply();
                intent = new Intent(this.context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if ("FOLDER_COURSES_FILTER_THREE".equals(type) || tileId == 56) {
                this.sharedPreferences.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCourseFilterThree()).apply();
                intent = new Intent(this.context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if ("FOLDER_COURSES_FILTER_FOUR".equals(type) || tileId == 57) {
                this.sharedPreferences.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCourseFilterFour()).apply();
                intent = new Intent(this.context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if ("FOLDER_COURSES_FILTER_FIVE".equals(type) || tileId == 59) {
                this.sharedPreferences.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCourseFilterFive()).apply();
                intent = new Intent(this.context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if ("FOLDER_COURSES_FILTER_SIX".equals(type) || tileId == 64) {
                this.sharedPreferences.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCourseFilterSix()).apply();
                intent = new Intent(this.context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if ("FOLDER_COURSES_FILTER_SEVEN".equals(type) || tileId == 65) {
                this.sharedPreferences.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCourseFilterSeven()).apply();
                intent = new Intent(this.context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if ("FOLDER_COURSES_FILTER_EIGHT".equals(type) || tileId == 66) {
                this.sharedPreferences.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCourseFilterEight()).apply();
                intent = new Intent(this.context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            // Tile 52 has no type name, so only an id click reaches it. It opens the folder course
            // list without writing NEW_COURSE_FILTER.
            if (tileId == 52) {
                intent = new Intent(this.context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if ("CURRENT_AFFAIRS_QUIZ".equals(type) || tileId == 61) {
                intent = new Intent(this.context, CurrentAffairsQuizActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if ("FOLDER_FREE_COURSE".equals(type) || tileId == 62) {
                intent = new Intent(this.context, FolderFreeCourseActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if ("LINKED_COURSES".equals(type) || tileId == 63) {
                intent = new Intent(this.context, LinkedCourseActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            // Opens the generic web view with a fixed "url" extra and the formatted title.
            if ("MARKET_NEWS".equals(type) || tileId == 67) {
                intent = new Intent(this.context, WebViewActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
                intent.putExtra("url", "https://stocks.example/");
            }
            if ("STOCK_TRACKER".equals(type) || tileId == 68) {
                intent = new Intent(this.context, StockTrackerActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            // Launched through the context field, unlike the course callbacks above, which use the
            // fragment's own startActivity.
            this.context.startActivity(intent);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Builds the default home tiles and shows the first four of them.
     */
    public final void setupTiles() {
        this.totalTiles = new ArrayList<>();
        this.tileItems = new ArrayList<>();
        // Each entry passes a label, an icon drawable, a background drawable, 0 and a tile id. The
        // catalogue ends up with 64 entries.
        totalTiles.add(new GridModel("Paid Courses", com.tornevo.mahesh_guruji.R.drawable.ic_paid_courses, com.tornevo.mahesh_guruji.R.drawable.paid_courses, 0, 1));
        totalTiles.add(new GridModel("Paid Courses", com.tornevo.mahesh_guruji.R.drawable.ic_paid_courses, com.tornevo.mahesh_guruji.R.drawable.paid_courses, 0, 16));
        totalTiles.add(new GridModel("Featured Classes", com.tornevo.mahesh_guruji.R.drawable.ic_featured_classes, com.tornevo.mahesh_guruji.R.drawable.youtube_class, 0, 3));
        totalTiles.add(new GridModel("Featured Videos", com.tornevo.mahesh_guruji.R.drawable.ic_free_courses, com.tornevo.mahesh_guruji.R.drawable.youtube_class, 0, 2));
        totalTiles.add(new GridModel("Test Series", com.tornevo.mahesh_guruji.R.drawable.ic_test_series, com.tornevo.mahesh_guruji.R.drawable.test_series, 0, 4));
        totalTiles.add(new GridModel("Daily Quiz", com.tornevo.mahesh_guruji.R.drawable.ic_daily_quiz, com.tornevo.mahesh_guruji.R.drawable.daily_quiz, 0, 7));
        totalTiles.add(new GridModel("Study Material", com.tornevo.mahesh_guruji.R.drawable.ic_study_material, com.tornevo.mahesh_guruji.R.drawable.study_material, 0, 5));
        totalTiles.add(new GridModel("Daily dose", com.tornevo.mahesh_guruji.R.drawable.ic_current_affairs, com.tornevo.mahesh_guruji.R.drawable.current_affair, 0, 6));
        totalTiles.add(new GridModel("Job Alerts", com.tornevo.mahesh_guruji.R.drawable.ic_job_alerts, com.tornevo.mahesh_guruji.R.drawable.job_alert, 0, 13));
        totalTiles.add(new GridModel("Previous Year Papers", com.tornevo.mahesh_guruji.R.drawable.ic_previous_year, com.tornevo.mahesh_guruji.R.drawable.previous_year, 0, 11));
        totalTiles.add(new GridModel("PDF Notes", com.tornevo.mahesh_guruji.R.drawable.ic_notes, com.tornevo.mahesh_guruji.R.drawable.notes_gradient, 0, 15));
        totalTiles.add(new GridModel("Books", com.tornevo.mahesh_guruji.R.drawable.ic_books, com.tornevo.mahesh_guruji.R.drawable.test_series, 0, 12));
        totalTiles.add(new GridModel("Discussion", com.tornevo.mahesh_guruji.R.drawable.ic_discussion, com.tornevo.mahesh_guruji.R.drawable.discussion_bg, 0, 14));
        totalTiles.add(new GridModel("Blog", com.tornevo.mahesh_guruji.R.drawable.ic_blog, com.tornevo.mahesh_guruji.R.drawable.current_affair, 0, 10));
        totalTiles.add(new GridModel("E-Books", com.tornevo.mahesh_guruji.R.drawable.ic_e_books, com.tornevo.mahesh_guruji.R.drawable.ebooks_bg, 0, 17));
        totalTiles.add(new GridModel("QR Code", com.tornevo.mahesh_guruji.R.drawable.ic_qr_code, com.tornevo.mahesh_guruji.R.drawable.current_affair, 0, 18));
        totalTiles.add(new GridModel("Books", com.tornevo.mahesh_guruji.R.drawable.ic_qr_code, com.tornevo.mahesh_guruji.R.drawable.current_affair, 0, 19));
        totalTiles.add(new GridModel("Previous Year", com.tornevo.mahesh_guruji.R.drawable.ic_previous_year, com.tornevo.mahesh_guruji.R.drawable.previous_year, 0, 20));
        totalTiles.add(new GridModel("My TimeTable", com.tornevo.mahesh_guruji.R.drawable.ic_timetable, com.tornevo.mahesh_guruji.R.drawable.timetable, 0, 9));
        totalTiles.add(new GridModel("Mock Test PDF", com.tornevo.mahesh_guruji.R.drawable.ic_mock_test_pdf, com.tornevo.mahesh_guruji.R.drawable.previous_year, 0, 22));
        totalTiles.add(new GridModel("Syllabus", com.tornevo.mahesh_guruji.R.drawable.ic_syllabus, com.tornevo.mahesh_guruji.R.drawable.syllabus_bg, 0, 21));
        totalTiles.add(new GridModel("Telegram Group", com.tornevo.mahesh_guruji.R.drawable.ic_telegram_group, com.tornevo.mahesh_guruji.R.drawable.previous_year, 0, 23));
        totalTiles.add(new GridModel("Pen Drive Courses", com.tornevo.mahesh_guruji.R.drawable.ic_pen_drive_courses, com.tornevo.mahesh_guruji.R.drawable.pen_drive, 0, 24));
        totalTiles.add(new GridModel("Google Drive Courses", com.tornevo.mahesh_guruji.R.drawable.ic_google_drive_courses, com.tornevo.mahesh_guruji.R.drawable.google_drive, 0, 25));
        totalTiles.add(new GridModel("Teachers", com.tornevo.mahesh_guruji.R.drawable.ic_teachers, com.tornevo.mahesh_guruji.R.drawable.teachers, 0, 26));
        totalTiles.add(new GridModel("Teachers", com.tornevo.mahesh_guruji.R.drawable.ic_teachers, com.tornevo.mahesh_guruji.R.drawable.teachers, 0, 27));
        totalTiles.add(new GridModel("Timetable", com.tornevo.mahesh_guruji.R.drawable.ic_pdf_timetable, com.tornevo.mahesh_guruji.R.drawable.pdf_timetable_bg, 0, 28));
        totalTiles.add(new GridModel("Zoom Classes", com.tornevo.mahesh_guruji.R.drawable.ic_zoom_classes, com.tornevo.mahesh_guruji.R.drawable.ic_zoom_classes, 0, 30));
        totalTiles.add(new GridModel("Free Weekly Tests", com.tornevo.mahesh_guruji.R.drawable.ic_quiz_series, com.tornevo.mahesh_guruji.R.drawable.daily_quiz, 0, 8));
        totalTiles.add(new GridModel("Audio", com.tornevo.mahesh_guruji.R.drawable.ic_audio_home, com.tornevo.mahesh_guruji.R.drawable.audio_bg, 0, 33));
        totalTiles.add(new GridModel("Telegram", com.tornevo.mahesh_guruji.R.drawable.ic_previous_year, com.tornevo.mahesh_guruji.R.drawable.ic_previous_year, 0, 34));
        totalTiles.add(new GridModel("PDF Notes", com.tornevo.mahesh_guruji.R.drawable.ic_pdf_dynamic, com.tornevo.mahesh_guruji.R.drawable.pdf_notes_dynamic_gradient, 0, 35));
        totalTiles.add(new GridModel("", com.tornevo.mahesh_guruji.R.drawable.ic_live_batch, com.tornevo.mahesh_guruji.R.drawable.live_batch, 0, 36));
        totalTiles.add(new GridModel("", com.tornevo.mahesh_guruji.R.drawable.ic_live_batch_2, com.tornevo.mahesh_guruji.R.drawable.live_batch_2, 0, 41));
        totalTiles.add(new GridModel("", com.tornevo.mahesh_guruji.R.drawable.ic_live_batch_3, com.tornevo.mahesh_guruji.R.drawable.live_batch_3, 0, 49));
        totalTiles.add(new GridModel("", com.tornevo.mahesh_guruji.R.drawable.ic_live_batch_4, com.tornevo.mahesh_guruji.R.drawable.live_batch_4, 0, 50));
        totalTiles.add(new GridModel("Books", com.tornevo.mahesh_guruji.R.drawable.ic_qr_code, com.tornevo.mahesh_guruji.R.drawable.current_affair, 0, 16));
        totalTiles.add(new GridModel("External Books", com.tornevo.mahesh_guruji.R.drawable.ic_e_books, com.tornevo.mahesh_guruji.R.drawable.study_material, 0, 39));
        totalTiles.add(new GridModel("Quick Links", com.tornevo.mahesh_guruji.R.drawable.ic_quick_links, com.tornevo.mahesh_guruji.R.drawable.quick_links_bg, 0, 40));
        totalTiles.add(new GridModel("Bytes", com.tornevo.mahesh_guruji.R.drawable.ic_current_affairs, com.tornevo.mahesh_guruji.R.drawable.bytes_bg, 0, 42));
        totalTiles.add(new GridModel("Feed", com.tornevo.mahesh_guruji.R.drawable.ic_feed, com.tornevo.mahesh_guruji.R.drawable.previous_year, 0, 43));
        totalTiles.add(new GridModel("Offline Centres", com.tornevo.mahesh_guruji.R.drawable.ic_offline_center, com.tornevo.mahesh_guruji.R.drawable.zoom_classes, 0, 44));
        totalTiles.add(new GridModel("Counselling", com.tornevo.mahesh_guruji.R.drawable.ic_counselling, com.tornevo.mahesh_guruji.R.drawable.counselling_bg, 0, 45));
        totalTiles.add(new GridModel("REDIRECT", com.tornevo.mahesh_guruji.R.drawable.ic_redirect, com.tornevo.mahesh_guruji.R.drawable.redirect_bg, 0, 46));
        totalTiles.add(new GridModel("Instant Doubts", com.tornevo.mahesh_guruji.R.drawable.ic_instant_doubts, com.tornevo.mahesh_guruji.R.drawable.instant_doubts_bg, 0, 47));
        totalTiles.add(new GridModel("Special Class", com.tornevo.mahesh_guruji.R.drawable.ic_special_classes, com.tornevo.mahesh_guruji.R.drawable.special_classes_bg, 0, 48));
        totalTiles.add(new GridModel("Courses", com.tornevo.mahesh_guruji.R.drawable.ic_folder_courses, com.tornevo.mahesh_guruji.R.drawable.folder_courses_bg, 0, 52));
        totalTiles.add(new GridModel("Video Doubts", com.tornevo.mahesh_guruji.R.drawable.ic_video_doubts, com.tornevo.mahesh_guruji.R.drawable.video_doubts_bg, 0, 51));
        totalTiles.add(new GridModel("Courses", com.tornevo.mahesh_guruji.R.drawable.ic_live_batch, com.tornevo.mahesh_guruji.R.drawable.live_batch, 0, 53));
        totalTiles.add(new GridModel("Courses", com.tornevo.mahesh_guruji.R.drawable.ic_live_batch_2, com.tornevo.mahesh_guruji.R.drawable.live_batch_2, 0, 54));
        totalTiles.add(new GridModel("Courses", com.tornevo.mahesh_guruji.R.drawable.ic_live_batch_3, com.tornevo.mahesh_guruji.R.drawable.live_batch_3, 0, 56));
        totalTiles.add(new GridModel("Courses", com.tornevo.mahesh_guruji.R.drawable.ic_live_batch_4, com.tornevo.mahesh_guruji.R.drawable.live_batch_4, 0, 57));
        totalTiles.add(new GridModel("Courses", com.tornevo.mahesh_guruji.R.drawable.ic_live_batch_5, com.tornevo.mahesh_guruji.R.drawable.live_batch_5, 0, 59));
        totalTiles.add(new GridModel("Courses", com.tornevo.mahesh_guruji.R.drawable.ic_live_batch_6, com.tornevo.mahesh_guruji.R.drawable.live_batch_6, 0, 64));
        totalTiles.add(new GridModel("Courses", com.tornevo.mahesh_guruji.R.drawable.ic_live_batch_7, com.tornevo.mahesh_guruji.R.drawable.live_batch_7, 0, 65));
        totalTiles.add(new GridModel("Courses", com.tornevo.mahesh_guruji.R.drawable.ic_live_batch_8, com.tornevo.mahesh_guruji.R.drawable.live_batch_8, 0, 66));
        totalTiles.add(new GridModel("Folder Level Courses", com.tornevo.mahesh_guruji.R.drawable.ic_folder_level_courses, com.tornevo.mahesh_guruji.R.drawable.folder_level_courses_bg, 0, 58));
        totalTiles.add(new GridModel("Shorts", com.tornevo.mahesh_guruji.R.drawable.ic_shorts, com.tornevo.mahesh_guruji.R.drawable.shorts_bg, 0, 60));
        totalTiles.add(new GridModel("Current Affairs", com.tornevo.mahesh_guruji.R.drawable.ic_current_affairs_quiz, com.tornevo.mahesh_guruji.R.drawable.current_affairs_quiz_bg, 0, 61));
        totalTiles.add(new GridModel("Blogs", com.tornevo.mahesh_guruji.R.drawable.ic_new_blog, com.tornevo.mahesh_guruji.R.drawable.new_blog_bg, 0, 55));
        totalTiles.add(new GridModel("Folder Free Courses", com.tornevo.mahesh_guruji.R.drawable.ic_folder_free_course, com.tornevo.mahesh_guruji.R.drawable.folder_free_course_bg, 0, 62));
        totalTiles.add(new GridModel("Linked Courses", com.tornevo.mahesh_guruji.R.drawable.ic_linked_courses, com.tornevo.mahesh_guruji.R.drawable.linked_courses_bg, 0, 63));
        totalTiles.add(new GridModel("Market News", com.tornevo.mahesh_guruji.R.drawable.ic_market_news, com.tornevo.mahesh_guruji.R.drawable.market_news_bg, 0, 67));
        totalTiles.add(new GridModel("Stock Tracker", com.tornevo.mahesh_guruji.R.drawable.ic_stock_tracker, com.tornevo.mahesh_guruji.R.drawable.stock_tracker_bg, 0, 68));
        // The copy starts with all 64 entries, so indices 0 to 3 exist for the set calls below.
        // Calling set on a shorter list would throw IndexOutOfBoundsException.
        tileItems.addAll(totalTiles);
        tileItems.set(0, new GridModel("Paid Courses", com.tornevo.mahesh_guruji.R.drawable.ic_paid_courses, com.tornevo.mahesh_guruji.R.drawable.paid_courses, 0, 1));
        tileItems.set(1, new GridModel("Featured Videos", com.tornevo.mahesh_guruji.R.drawable.ic_free_courses, com.tornevo.mahesh_guruji.R.drawable.youtube_class, 0, 2));
        tileItems.set(2, new GridModel("Daily Quiz", com.tornevo.mahesh_guruji.R.drawable.ic_daily_quiz, com.tornevo.mahesh_guruji.R.drawable.daily_quiz, 0, 7));
        tileItems.set(3, new GridModel("PDF Notes", com.tornevo.mahesh_guruji.R.drawable.ic_notes, com.tornevo.mahesh_guruji.R.drawable.notes_gradient, 0, 15));
        // Repeatedly removes index 4 until four entries remain. With 64 entries that is 60
        // removals, each shifting the tail left by one.
        while (tileItems.size() > 4) {
            tileItems.remove(4);
        }
        // Two columns with zero dp spacing, so the four tiles fill two rows.
        this.binding.gridView.setLayoutManager(new GridLayoutManager(this.context, 2));
        // addItemDecoration adds a decoration rather than replacing one. onViewCreated reaches
        // setupTiles at most once per view, which keeps it to a single decoration.
        this.binding.gridView.addItemDecoration(new GridSpacingDecoration(2, DateUtils.dpToPx(this.context, 0)));
        this.binding.gridView.setHasFixedSize(true);
        // Saves the four shown tiles as Gson JSON under HOME_TILES, the key onViewCreated fills
        // with the server tile string instead, so the key holds whichever set the grid displays.
        this.sharedPreferences.edit().putString("HOME_TILES", new Gson().toJson(tileItems)).apply();
        // The fragment implements HomeGridAdapter.OnGridClickListener and passes itself as the
        // click listener.
        HomeGridAdapter tileAdapter = new HomeGridAdapter(this.context, tileItems, this);
        this.binding.gridView.setAdapter(tileAdapter);
    }

    /**
     * Hands the order to the host activity's checkout. The price is parsed with Double.parseDouble
     * and the two selection flags with Integer.parseInt, so the model must hold numeric strings
     * such as "499.0", "1" and "0"; anything else throws NumberFormatException here. The cast
     * requires the host to be MainActivity.
     */
    @Override
    public final void onOrderCreated(CustomOrderModel orderModel) {
        ((MainActivity) this.activity).openRazorpayCheckout(requireActivity(), orderModel.getItemId(),
                orderModel.getItemType(), orderModel.getItemName(), Double.parseDouble(orderModel.getPrice()),
                Integer.parseInt(orderModel.isStudyMaterialSelected()), Integer.parseInt(orderModel.isBookSelected()));
    }

    /**
     * Builds "No " plus the lowercased name, so "Feed" becomes "No feed". Duration 0 is
     * Toast.LENGTH_SHORT. Lowercasing uses the device locale, so output can differ under locales
     * with special case rules, such as the dotted and dotless i in Turkish.
     */
    public final void showNoContentMessage(String name) {
        StringBuilder builder = new StringBuilder("No ");
        String lowerCase = name.toLowerCase(Locale.getDefault());
        Toast.makeText(this.activity, builder.append(lowerCase).toString(), 0).show();
    }

    /**
     * Does nothing when the fragment is not added, since requireActivity and requireContext would
     * throw then. A non-empty list gets a new CourseAdapter3 and a new layout manager on each
     * call. Null or empty input hides the section and leaves the current adapter in place.
     */
    public final void showFeaturedCourses(List<? extends CourseModel> featuredCourses) {
        if (isAdded()) {
            if (!AppUtils.isNullOrEmpty(featuredCourses)) {
                this.binding.actions.setVisibility(View.VISIBLE);
                this.courseAdapter = new CourseAdapter3(requireActivity(), this, (List) featuredCourses, this, false);
                this.binding.listView.setLayoutManager(new LinearLayoutManager(requireContext()));
                this.binding.listView.setAdapter(this.courseAdapter);
            } else {
                this.binding.actions.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Takes the same steps as onCoursePurchase: the shared course becomes the folder selection and
     * the tab contents screen opens.
     */
    @Override
    public final void onCourseShared(CourseModel model) {
        this.folderCourseViewModel.setSelectedCourse(model);
        startActivity(new Intent(this.activity, FolderCourseTabContentsActivity.class));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent and attachToRoot false, inflate does not apply the root's XML layout
        // params. The fragment manager attaches the returned view later.
        View view = inflater.inflate(com.tornevo.mahesh_guruji.R.layout.fragment_main_home_layout, null, false);
        int missingId;
        missing:
        {
            View cardSliderLayout = androidx.viewbinding.ViewBindings.findChildViewById(view, com.tornevo.mahesh_guruji.R.id.card_slider_layout);
            if (cardSliderLayout == null) {
                missingId = com.tornevo.mahesh_guruji.R.id.card_slider_layout;
                break missing;
            }
            SliderBinding sliderBinding = SliderBinding.bind(cardSliderLayout);
            LinearLayout folderFeaturedLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, com.tornevo.mahesh_guruji.R.id.folder_featured_layout);
            if (folderFeaturedLayout == null) {
                missingId = com.tornevo.mahesh_guruji.R.id.folder_featured_layout;
                break missing;
            }
            RecyclerView folderFeaturedRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.tornevo.mahesh_guruji.R.id.folder_featured_recycler);
            if (folderFeaturedRecycler == null) {
                missingId = com.tornevo.mahesh_guruji.R.id.folder_featured_recycler;
                break missing;
            }
            // Some views are only checked for presence and not kept, such as this title, the
            // image, normal_featured_title and title. The layout must still contain them, or the
            // method throws.
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.tornevo.mahesh_guruji.R.id.folder_featured_title) == null) {
                missingId = com.tornevo.mahesh_guruji.R.id.folder_featured_title;
                break missing;
            }
            LinearLayout helplineLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, com.tornevo.mahesh_guruji.R.id.helpline_layout);
            if (helplineLayout == null) {
                missingId = com.tornevo.mahesh_guruji.R.id.helpline_layout;
                break missing;
            }
            TextView helplineNumber = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.tornevo.mahesh_guruji.R.id.helpline_number);
            if (helplineNumber == null) {
                missingId = com.tornevo.mahesh_guruji.R.id.helpline_number;
                break missing;
            }
            if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.image) == null) {
                missingId = com.razorpay.R.id.image;
                break missing;
            }
            View infoLayout = androidx.viewbinding.ViewBindings.findChildViewById(view, com.tornevo.mahesh_guruji.R.id.info_layout);
            if (infoLayout == null) {
                missingId = com.tornevo.mahesh_guruji.R.id.info_layout;
                break missing;
            }
            // Looked up inside info_layout, not the root. A miss throws at once, with the name
            // resolved through that subtree's resources.
            TextView info = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(infoLayout, com.razorpay.R.id.info);
            if (info == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(infoLayout.getResources().getResourceName(com.razorpay.R.id.info)));
            }
            ResponseHandler responseHandler = new ResponseHandler((CardView) infoLayout, info, 0);
            RelativeLayout languageHolder = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, com.tornevo.mahesh_guruji.R.id.language_holder);
            if (languageHolder == null) {
                missingId = com.tornevo.mahesh_guruji.R.id.language_holder;
                break missing;
            }
            CardView mainTileLayout = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.tornevo.mahesh_guruji.R.id.main_tile_layout);
            if (mainTileLayout == null) {
                missingId = com.tornevo.mahesh_guruji.R.id.main_tile_layout;
                break missing;
            }
            LinearLayout normalFeaturedLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, com.tornevo.mahesh_guruji.R.id.normal_featured_layout);
            if (normalFeaturedLayout == null) {
                missingId = com.tornevo.mahesh_guruji.R.id.normal_featured_layout;
                break missing;
            }
            RecyclerView normalFeaturedRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.tornevo.mahesh_guruji.R.id.normal_featured_recycler);
            if (normalFeaturedRecycler == null) {
                missingId = com.tornevo.mahesh_guruji.R.id.normal_featured_recycler;
                break missing;
            }
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.tornevo.mahesh_guruji.R.id.normal_featured_title) == null) {
                missingId = com.tornevo.mahesh_guruji.R.id.normal_featured_title;
                break missing;
            }
            View poweredBy = androidx.viewbinding.ViewBindings.findChildViewById(view, com.tornevo.mahesh_guruji.R.id.powered_by);
            if (poweredBy == null) {
                missingId = com.tornevo.mahesh_guruji.R.id.powered_by;
                break missing;
            }
            PoweredByBinding poweredByBinding = new PoweredByBinding((LinearLayout) poweredBy, 1);
            SliderView sliderView = (SliderView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.tornevo.mahesh_guruji.R.id.slider);
            if (sliderView == null) {
                missingId = com.tornevo.mahesh_guruji.R.id.slider;
                break missing;
            }
            LinearLayout sliderLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, com.tornevo.mahesh_guruji.R.id.slider_layout);
            if (sliderLayout == null) {
                missingId = com.tornevo.mahesh_guruji.R.id.slider_layout;
                break missing;
            }
            View socials = androidx.viewbinding.ViewBindings.findChildViewById(view, com.tornevo.mahesh_guruji.R.id.socials);
            if (socials == null) {
                missingId = com.tornevo.mahesh_guruji.R.id.socials;
                break missing;
            }
            int socialsMissingId;
            socialsMissing:
            {
                ImageView facebook = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(socials, com.tornevo.mahesh_guruji.R.id.facebook);
                if (facebook == null) {
                    socialsMissingId = com.tornevo.mahesh_guruji.R.id.facebook;
                    break socialsMissing;
                }
                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(socials, com.tornevo.mahesh_guruji.R.id.follow_us_text) == null) {
                    socialsMissingId = com.tornevo.mahesh_guruji.R.id.follow_us_text;
                    break socialsMissing;
                }
                ImageView instagram = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(socials, com.tornevo.mahesh_guruji.R.id.instagram);
                if (instagram == null) {
                    socialsMissingId = com.tornevo.mahesh_guruji.R.id.instagram;
                    break socialsMissing;
                }
                ImageView linkedin = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(socials, com.tornevo.mahesh_guruji.R.id.linkedin);
                if (linkedin == null) {
                    socialsMissingId = com.tornevo.mahesh_guruji.R.id.linkedin;
                    break socialsMissing;
                }
                ImageView socialEmail = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(socials, com.tornevo.mahesh_guruji.R.id.socialEmail);
                if (socialEmail == null) {
                    socialsMissingId = com.tornevo.mahesh_guruji.R.id.socialEmail;
                    break socialsMissing;
                }
                LinearLayout socialLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(socials, com.tornevo.mahesh_guruji.R.id.social_layout);
                if (socialLayout == null) {
                    socialsMissingId = com.tornevo.mahesh_guruji.R.id.social_layout;
                    break socialsMissing;
                }
                // The socials root must be a LinearLayout for this cast to succeed.
                LinearLayout socialsRoot = (LinearLayout) socials;
                RecyclerView socialsRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(socials, com.tornevo.mahesh_guruji.R.id.socials_recycler);
                if (socialsRecycler == null) {
                    socialsMissingId = com.tornevo.mahesh_guruji.R.id.socials_recycler;
                    break socialsMissing;
                }
                ImageView telegram = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(socials, com.tornevo.mahesh_guruji.R.id.telegram);
                if (telegram == null) {
                    socialsMissingId = com.tornevo.mahesh_guruji.R.id.telegram;
                    break socialsMissing;
                }
                ImageView telephone = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(socials, com.tornevo.mahesh_guruji.R.id.telephone);
                if (telephone == null) {
                    socialsMissingId = com.tornevo.mahesh_guruji.R.id.telephone;
                    break socialsMissing;
                }
                ImageView twitter = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(socials, com.tornevo.mahesh_guruji.R.id.twitter);
                if (twitter == null) {
                    socialsMissingId = com.tornevo.mahesh_guruji.R.id.twitter;
                    break socialsMissing;
                }
                ImageView web = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(socials, com.tornevo.mahesh_guruji.R.id.web);
                if (web == null) {
                    socialsMissingId = com.tornevo.mahesh_guruji.R.id.web;
                    break socialsMissing;
                }
                ImageView whatsapp = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(socials, com.tornevo.mahesh_guruji.R.id.whatsapp);
                if (whatsapp == null) {
                    socialsMissingId = com.tornevo.mahesh_guruji.R.id.whatsapp;
                    break socialsMissing;
                }
                ImageView youtube = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(socials, com.tornevo.mahesh_guruji.R.id.youtube);
                if (youtube == null) {
                    socialsMissingId = com.tornevo.mahesh_guruji.R.id.youtube;
                    break socialsMissing;
                }
                // Built only after each socials child above, including the unkept follow_us_text,
                // has been found.
                SocialsBinding socialsBinding = new SocialsBinding(socialsRoot, facebook, instagram, linkedin, socialEmail,
                        socialLayout, socialsRecycler, telegram, telephone, twitter, web, whatsapp, youtube);
                // From here on, a missing root child breaks out of the outer label again, which
                // skips the socials throw below.
                View testimonialsLayout = androidx.viewbinding.ViewBindings.findChildViewById(view, com.tornevo.mahesh_guruji.R.id.testimonials_layout);
                if (testimonialsLayout == null) {
                    missingId = com.tornevo.mahesh_guruji.R.id.testimonials_layout;
                    break missing;
                }
                SliderViewBinding testimonialsSlider = SliderViewBinding.bind(testimonialsLayout);
                View testimonialsMainLayout = androidx.viewbinding.ViewBindings.findChildViewById(view, com.tornevo.mahesh_guruji.R.id.testimonials_main_layout);
                if (testimonialsMainLayout == null) {
                    missingId = com.tornevo.mahesh_guruji.R.id.testimonials_main_layout;
                    break missing;
                }
                // Looked up inside testimonials_main_layout, so a miss throws directly rather than
                // breaking out of a label.
                Button write = (Button) androidx.viewbinding.ViewBindings.findChildViewById(testimonialsMainLayout, com.tornevo.mahesh_guruji.R.id.write);
                if (write == null) {
                    throw new NullPointerException("Missing required view with ID: "
                            .concat(testimonialsMainLayout.getResources().getResourceName(com.tornevo.mahesh_guruji.R.id.write)));
                }
                ResponseHandler responseHandler2 = new ResponseHandler((LinearLayout) testimonialsMainLayout, write, 2);
                RecyclerView tilesRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.tornevo.mahesh_guruji.R.id.tiles_recycler);
                if (tilesRecycler == null) {
                    missingId = com.tornevo.mahesh_guruji.R.id.tiles_recycler;
                    break missing;
                }
                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.title) == null) {
                    missingId = com.razorpay.R.id.title;
                    break missing;
                }
                View unpurchasedLayout = androidx.viewbinding.ViewBindings.findChildViewById(view, com.tornevo.mahesh_guruji.R.id.unpurchased_course_layout);
                if (unpurchasedLayout == null) {
                    missingId = com.tornevo.mahesh_guruji.R.id.unpurchased_course_layout;
                    break missing;
                }
                // The indicator and unpurchased_slider are searched within
                // unpurchased_course_layout only.
                CardSliderIndicator indicator = (CardSliderIndicator) androidx.viewbinding.ViewBindings.findChildViewById(unpurchasedLayout, com.tornevo.mahesh_guruji.R.id.indicator);
                if (indicator == null) {
                    throw new NullPointerException("Missing required view with ID: "
                            .concat(unpurchasedLayout.getResources().getResourceName(com.tornevo.mahesh_guruji.R.id.indicator)));
                }
                CardSliderViewPager unpurchasedSlider = (CardSliderViewPager) androidx.viewbinding.ViewBindings.findChildViewById(unpurchasedLayout, com.tornevo.mahesh_guruji.R.id.unpurchased_slider);
                if (unpurchasedSlider == null) {
                    throw new NullPointerException("Missing required view with ID: "
                            .concat(unpurchasedLayout.getResources().getResourceName(com.tornevo.mahesh_guruji.R.id.unpurchased_slider)));
                }
                ContainerHolder containerHolder = new ContainerHolder((LinearLayout) unpurchasedLayout, indicator, unpurchasedSlider, 3);
                TextView welcomeTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.tornevo.mahesh_guruji.R.id.welcome_title);
                if (welcomeTitle == null) {
                    missingId = com.tornevo.mahesh_guruji.R.id.welcome_title;
                    break missing;
                }
                // The inflated root itself must be a LinearLayout.
                LinearLayout root = (LinearLayout) view;
                this.binding = new DetailBinding(root, sliderBinding, folderFeaturedLayout, folderFeaturedRecycler,
                        helplineLayout, helplineNumber, responseHandler, languageHolder, mainTileLayout,
                        normalFeaturedLayout, normalFeaturedRecycler, poweredByBinding, sliderView, sliderLayout,
                        socialsBinding, testimonialsSlider, responseHandler2, tilesRecycler, containerHolder,
                        welcomeTitle);
                // Normal exit. The two throws below are reached only through the labelled breaks.
                return root;
            }
            // Reached only through break socialsMissing, and the name is resolved through the
            // socials view's resources.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(socials.getResources().getResourceName(socialsMissingId)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Removes the folder course filter that openSection writes before launching
        // FolderCoursesActivity, so that filter applies only to that one visit. SELECTED_STUDYPASS
        // is cleared the same way.
        utils.FieldLengthPrefUtils.removePref(this.sharedPreferences, "NEW_COURSE_FILTER");
        utils.FieldLengthPrefUtils.removePref(this.sharedPreferences, "SELECTED_STUDYPASS");
        // With a stored name the greeting comes from the welcome format. A null or empty name
        // falls back to the plain hello_blank string.
        if (!AppUtils.isNullOrEmpty(this.loginManager.getName())) {
            String userName = AppUtils.formatTitle(this.loginManager.getName());
            String greeting = getResources().getString(com.tornevo.mahesh_guruji.R.string.hello_);
            TextView textView = this.binding.subtitle;
            String format = AppUtils.getString(com.tornevo.mahesh_guruji.R.string.welcome_string);
            // The name goes through Html.fromHtml, and %s formats the resulting Spanned via
            // toString. Markup is therefore stripped to plain text rather than styled. Example: "A
            // &amp; B" shows as "A & B". The greeting word fills the first placeholder and the
            // name fills the second.
            String welcomeText = String.format(format, Arrays.copyOf(new Object[]{greeting, Html.fromHtml(userName)}, 2));
            textView.setText(welcomeText);
        } else {
            this.binding.subtitle.setText(getResources().getString(com.tornevo.mahesh_guruji.R.string.hello_blank));
        }
        // Posts a DelayedScreenRunnable that holds this fragment to the main looper, to run one
        // second later. A new one is posted on every resume.
        new Handler(Looper.getMainLooper()).postDelayed(new app.callbacks.DelayedScreenRunnable(this, 6), 1000L);
        // Visibility first follows the marketing flag. The branch below may hide the banner again
        // when no notification qualifies.
        this.binding.bannerBinding.getLayout().setVisibility(AppConfig.isMarketingEnabled() ? 0 : 8);
        if (AppConfig.isMarketingEnabled()) {
            SharedPreferences preferences = AppUtils.getSharedPreferences(this.context);
            Type type = new TypeToken<List<MarketingNotification>>() {}.getType();
            // Notifications are read as Gson JSON from MARKETING_NOTIFICATIONS. A missing key
            // gives null from getString, Gson returns null for null input, and the null check
            // below then hides the banner.
            List list = (List) new Gson().fromJson(preferences.getString("MARKETING_NOTIFICATIONS", null), type);
            if (!AppUtils.isNullOrEmpty(list)) {
                // only unexpired course and folder course notifications are shown
                ArrayList listForMarketing = new ArrayList<>();
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    MarketingNotification notification = (MarketingNotification) item;
                    // Keeps only Course and FolderCourse entries whose expiryOn is set and still
                    // ahead of the clock, in the milliseconds that currentTimeMillis uses.
                    // Example: with the clock at 1,000,000, an expiry of 1,000,001 is kept, while
                    // 1,000,000 or a null expiry is dropped.
                    if ((notification.getType() == PurchaseType.Course || notification.getType() == PurchaseType.FolderCourse)
                            && notification.getExpiryOn() != null
                            && System.currentTimeMillis() < notification.getExpiryOn().longValue()) {
                        listForMarketing.add(item);
                    }
                }
                if (!AppUtils.isNullOrEmpty(listForMarketing)) {
                    this.binding.bannerBinding.getLayout().setVisibility(View.VISIBLE);
                    ExpiryComparator comparator = new ExpiryComparator();
                    List listSorted;
                    // A single entry is copied into a list as is. Larger lists go through an array
                    // sorted with ExpiryComparator and are wrapped back as a list; Arrays.sort on
                    // objects is stable, so equal keys keep their stored order.
                    if (listForMarketing.size() <= 1) {
                        listSorted = CollectionsKt.toList(listForMarketing);
                    } else {
                        Object[] array = listForMarketing.toArray(new Object[0]);
                        if (array.length > 1) {
                            Arrays.sort(array, comparator);
                        }
                        listSorted = ArraysKt.asList(array);
                    }
                    UnpurchasedCourseAdapter unpurchasedCourseAdapter = new UnpurchasedCourseAdapter(listSorted);
                    ((CardSliderViewPager) this.binding.bannerBinding.extra).setAdapter(unpurchasedCourseAdapter);
                    ((CardSliderIndicator) this.binding.bannerBinding.view).setIndicatorsToShow(listForMarketing.size());
                } else {
                    this.binding.bannerBinding.getLayout().setVisibility(View.GONE);
                }
            } else {
                this.binding.bannerBinding.getLayout().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds every home section once the view exists, in this order: view models, socials, slider
     * fetch, categories, featured course adapters, tiles, slider, testimonials, and then the
     * flag-driven helpline, footer, powered-by, main tile and testimonial areas with their click
     * listeners.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Captured first because later steps and other callbacks use this.activity, and
        // onOrderCreated and onPurchaseSuccess cast it to MainActivity.
        this.activity = requireActivity();
        // The counselling and feed view models are created in this fragment's store but are not
        // kept in fields.
        new ViewModelProvider(this).get(CounsellingViewModel.class);
        new ViewModelProvider(this).get(FeedViewModel.class);
        this.folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        this.settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        // Config flags are compared with the string "1". Any other value, or config that is not
        // loaded yet, counts as off and hides the socials root.
        if (AppConfig.isConfigLoaded() && "1".equals(AppConfig.getConfig().getBasic().getSHOW_SOCIALS_IN_HOME())) {
            List<SocialLinksModel> socialLinks = this.dashboardViewModel.getSocialLinks();
            this.socialLinks = socialLinks;
            if (!AppUtils.isNullOrEmpty(socialLinks)) {
                this.binding.toolbarBinding.socialsRecycler.setVisibility(View.VISIBLE);
                this.binding.toolbarBinding.socialLayout.setVisibility(View.GONE);
                this.binding.toolbarBinding.root.setVisibility(View.VISIBLE);
                SocialLinksAdapter socialLinksAdapter = new SocialLinksAdapter(true);
                // Five columns. The links are handed to the adapter's AsyncListDiffer instead of
                // being assigned to the adapter directly.
                this.binding.toolbarBinding.socialsRecycler.setLayoutManager(new GridLayoutManager(requireContext(), 5));
                this.binding.toolbarBinding.socialsRecycler.setAdapter(socialLinksAdapter);
                AsyncListDiffer<SocialLinksModel> differ = socialLinksAdapter.differ;
                differ.submitList(this.socialLinks);
            } else {
                // With the flag on but no links, the socials root and each fixed icon are hidden,
                // and the click listeners below are still attached to those icons.
                this.binding.toolbarBinding.socialsRecycler.setVisibility(View.GONE);
                this.binding.toolbarBinding.root.setVisibility(View.GONE);
                this.binding.toolbarBinding.facebook.setVisibility(View.GONE);
                this.binding.toolbarBinding.instagram.setVisibility(View.GONE);
                this.binding.toolbarBinding.telegram.setVisibility(View.GONE);
                this.binding.toolbarBinding.youtube.setVisibility(View.GONE);
                this.binding.toolbarBinding.twitter.setVisibility(View.GONE);
                this.binding.toolbarBinding.socialEmail.setVisibility(View.GONE);
                this.binding.toolbarBinding.telephone.setVisibility(View.GONE);
                this.binding.toolbarBinding.whatsapp.setVisibility(View.GONE);
                this.binding.toolbarBinding.web.setVisibility(View.GONE);
                this.binding.toolbarBinding.linkedin.setVisibility(View.GONE);
                this.binding.toolbarBinding.facebook.setOnClickListener(new DispatchingClickListener(this, 28));
                this.binding.toolbarBinding.instagram.setOnClickListener(new OnClickDispatcher(this, 2));
                this.binding.toolbarBinding.youtube.setOnClickListener(new ActionClickListener(this, 5));
                this.binding.toolbarBinding.telegram.setOnClickListener(new ClickDispatcher3(this, 19));
                this.binding.toolbarBinding.twitter.setOnClickListener(new PaymentOptionClickListener(this, 1));
                this.binding.toolbarBinding.socialEmail.setOnClickListener(new PurchaseClickListener(this, 0));
                this.binding.toolbarBinding.whatsapp.setOnClickListener(new com.amplifyframework.devmenu.ClickDispatcher(this, 23));
                this.binding.toolbarBinding.web.setOnClickListener(new ClickDispatcher7(this, 24));
                this.binding.toolbarBinding.linkedin.setOnClickListener(new app.listeners.ScreenButtonClickListener(this, 22));
                this.binding.toolbarBinding.telephone.setOnClickListener(new CloseClickListener(this, 25));
            }
        } else {
            this.binding.toolbarBinding.root.setVisibility(View.GONE);
        }
        // HIDE_SLIDER hides the slider area and skips the fetch. setupSlider still runs below
        // with whatever getSliderData returns.
        if (AppConfig.isConfigLoaded() && "1".equals(AppConfig.getConfig().getBasic().getHIDE_SLIDER())) {
            this.binding.bottomBar.setVisibility(View.GONE);
        } else {
            this.dashboardViewModel.fetchSliderData(this, false);
        }
        this.courseViewModel.fetchCategories();
        this.binding.root.setVisibility(View.GONE);
        this.binding.root.setOnClickListener(new ClickDispatcher4(this, 25));
        // Both adapters are built, but only the one matching isNewCourseLayout is attached to the
        // recycler. setFeaturedFolderCourses picks its target with the same flag.
        this.folderNewCourseAdapter = new CourseListAdapter2(this.activity, this, true, this);
        this.folderCourseAdapter = new CourseListAdapter4(this, true);
        if (AppConfig.isNewCourseUiEnabled()) {
            this.binding.recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
            this.binding.recycler.setAdapter(this.folderNewCourseAdapter);
        } else {
            this.binding.recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
            this.binding.recycler.setAdapter(this.folderCourseAdapter);
        }
        // The tile configuration is stored as Gson JSON under TILES_CONFIG. A missing key gives a
        // null string, Gson returns null, and the grid falls back to setupTiles.
        SharedPreferences preferences = this.dashboardViewModel.getTilesSharedPreferences();
        TilesModel tilesModel = new Gson().fromJson(preferences.getString("TILES_CONFIG", null), TilesModel.class);
        // unit is non-null for any parsed model, whether it is used or falls back to setupTiles
        // inside, and null only when parsing gave nothing. This way setupTiles runs at most once.
        Unit unit;
        if (tilesModel != null) {
            // Server tiles are used only when the model is active and its tiles are non-empty.
            // tileSpan and theme are strings parsed with Integer.parseInt, so tileSpan "3" gives a
            // three-column grid, and a non-numeric value throws NumberFormatException out of
            // onViewCreated.
            if (tilesModel.isActive() && !AppUtils.isNullOrEmpty(tilesModel.getTiles())) {
                this.binding.gridView.setLayoutManager(new GridLayoutManager(this.context, Integer.parseInt(tilesModel.getTileSpan())));
                this.binding.gridView.addItemDecoration(new GridSpacingDecoration(Integer.parseInt(tilesModel.getTileSpan()), DateUtils.dpToPx(this.context, 0)));
                this.binding.gridView.setHasFixedSize(true);
                // The raw tiles string is saved under HOME_TILES, the same key that setupTiles
                // fills with its JSON.
                this.sharedPreferences.edit().putString("HOME_TILES", tilesModel.getTiles()).apply();
                int theme = Integer.parseInt(tilesModel.getTheme());
                HomeTileAdapter homeTileAdapter = new HomeTileAdapter(theme, this);
                this.binding.gridView.setAdapter(homeTileAdapter);
                // The tiles are converted by AppUtils.toGridList and submitted to the differ after
                // the adapter is attached.
                homeTileAdapter.differ.submitList(AppUtils.toGridList(tilesModel.getTiles()));
            } else {
                setupTiles();
            }
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            setupTiles();
        }
        setupSlider();
        // The fetch takes this fragment as its callback. With testimonials off, the testimonials
        // container is hidden instead.
        if (AppConfig.isTestimonialsEnabled()) {
            this.dashboardViewModel.getTestimonials(this);
        } else {
            ((RelativeLayout) this.binding.emptyStateBinding.first).setVisibility(View.GONE);
        }
        // Set after the sections are wired, so anything that reads observer finds a fragment whose
        // binding and adapters exist.
        observer = new OuterRef(this);
        // Shown only when HELPLINE_IN_HOME is "1", and the title text is cleared in that case.
        if (AppConfig.isConfigLoaded() && "1".equals(AppConfig.getConfig().getBasic().getHELPLINE_IN_HOME())) {
            this.binding.footer.setVisibility(View.VISIBLE);
            this.binding.title.setText("");
        } else {
            this.binding.footer.setVisibility(View.GONE);
        }
        // The footer area is shown only when AppConfig returns non-empty footer text.
        if (!AppUtils.isNullOrEmpty(AppConfig.getFooterText())) {
            ((View) this.binding.headerBinding.first).setVisibility(View.VISIBLE);
            ((TextView) this.binding.headerBinding.second).setText(AppConfig.getFooterText());
        } else {
            ((View) this.binding.headerBinding.first).setVisibility(View.GONE);
        }
        ((LinearLayout) this.binding.adContainer.first).setVisibility(
                (AppConfig.isConfigLoaded() && "1".equals(AppConfig.getConfig().getBasic().getPOWERED_BY_APPX())) ? 0 : 8);
        // Each of these three areas is shown only when its config flag equals "1", using the raw
        // values 0 and 8 for VISIBLE and GONE.
        this.binding.card.setVisibility(
                (AppConfig.isConfigLoaded() && "1".equals(AppConfig.getConfig().getBasic().getMAIN_TILE_IN_HOME())) ? 0 : 8);
        ((LinearLayout) this.binding.secondaryHeader.first).setVisibility(
                (AppConfig.isConfigLoaded() && "1".equals(AppConfig.getConfig().getBasic().getTESTIMONIAL_DISPLAY())) ? 0 : 8);
        // Listeners are set whether or not these areas are visible.
        this.binding.card.setOnClickListener(new ClickDispatchListener(this, 28));
        ((LinearLayout) this.binding.secondaryHeader.first).setOnClickListener(new ClickActionHandler(this, 29));
        ((Button) this.binding.secondaryHeader.second).setOnClickListener(new MultiClickListener(this, 2));
    }

    /**
     * Tile adapter clicks carry a type name. -1 matches no tile id test in openSection, so only
     * the type selects the screen.
     */
    @Override
    public final void onTileClicked(String type, String title) {
        openSection(type, title, -1);
    }

    /**
     * Stores the selection on courseViewModel, not on the folderCourseViewModel that the folder
     * callbacks use.
     */
    @Override
    public final void setSelectedCourse(CourseModel model) {
        this.courseViewModel.setSelectedCourse(model);
    }

    /**
     * Empty, so feed item clicks are accepted and ignored.
     */
    @Override
    public final void onFeedClicked(FeedDataModel model) {
    }

    @Override
    public final void onCourseSelected(CourseModel model) {
    }

    @Override
    public final void setCourses(List<CourseModel> list) {
    }

    /**
     * Dismisses the dialog handled by the fragment itself, unlike onPurchaseSuccess, which
     * dismisses the host activity's dialog.
     */
    @Override
    public final void hideLoading() {
        dismissProgressDialog();
    }

    /**
     * Empty, so category lists delivered here are dropped.
     */
    @Override
    public final void onCategoriesLoaded(List<CourseCategoryItem> list) {
    }

    public final void onEmpty() {
    }

    /**
     * Grid clicks carry only an id. The empty type matches no type string, so tileId alone chooses
     * the screen, and title extras carry the formatted empty string.
     */
    @Override
    public final void onItemClick(int tileId) {
        openSection("", "", tileId);
    }

    public final void onRetryClick() {
    }

    public final void onFilteredCourses(List<CourseModel> list) {
    }

    public final void onBannerDismissed() {
    }

    public final void onCartUpdated() {
    }

    public final void onCourseShared() {
    }

    public final void onMessage(String error) {
    }

    /**
     * Clears pendingItems and drops the static observer, so the static field stops referring to
     * this fragment once its view is gone.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.pendingItems.clear();
        observer = null;
    }

    /**
     * Only shows the progress dialog; hideLoading closes it again.
     */
    public final void onDataReset() {
        showProgressDialog();
    }

    /**
     * Dismisses the host activity's dialog through a MainActivity cast, which relies on the
     * activity captured in onViewCreated.
     */
    @Override
    public final void onPurchaseSuccess() {
        ((MainActivity) this.activity).dismissProgressDialog();
    }

    /**
     * Has no members. The static Companion and companion fields both refer to its single instance.
     */
    public static final class Companion {
    }
}
