/*
 * Builds the home screen. onCreateView inflates a layout and binds its views into
 * FragmentHomeBinding. onViewCreated then creates view models, adapters, the tile grid and the
 * slider, and starts the data requests. Results come back through the listener interfaces the
 * fragment implements; setFeaturedFolderCourses, setRecentClasses and setTestimonials write them
 * into the binding and adapters, so both creation steps must have run first. Tile taps arrive in
 * onItemClick, which maps a numeric tile id to the activity to start, sometimes with extras or a
 * stored course filter. Loading and checkout calls go to the host cast to MainActivity, while
 * preferences, dashboardViewModel, paymentHelper and context are inherited fields.
 */
package app.ui.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.AudioActivity;
import com.tornevo.core.activity.BlogActivity;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CurrentAffairsActivity;
import com.tornevo.core.activity.CurrentAffairsByteActivity;
import com.tornevo.core.activity.DailyQuizActivity;
import com.tornevo.core.activity.DoubtActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExternalBookActivity;
import com.tornevo.core.activity.FeedActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.HomeStoreActivity;
import com.tornevo.core.activity.JobAlertActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MockTestPDFActivity;
import com.tornevo.core.activity.NavigationLiveClassActivity;
import com.tornevo.core.activity.NoteActivity;
import com.tornevo.core.activity.OfflineCenterActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PreviousYearsPaperActivity;
import com.tornevo.core.activity.QRScannerActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.QuizTestSeriesActivity;
import com.tornevo.core.activity.ShortsActivity;
import com.tornevo.core.activity.SpecialClassActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.SyllabusActivity;
import com.tornevo.core.activity.TableActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.activity.UploadImageActivity;
import com.tornevo.core.activity.VideoDoubtActivity;
import com.tornevo.core.activity.YoutubeClassActivity2;
import com.tornevo.core.activity.ZoomRecordActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.viewmodel.CounsellingViewModel;
import com.tornevo.core.viewmodel.FeedViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.mahesh_guruji.R;
import com.github.islamkhsh.CardSliderViewPager;
import com.smarteist.autoimageslider.SliderView;

import app.adapter.ClassListAdapter;
import app.adapter.CourseListAdapter2;
import app.adapter.CourseListAdapter4;
import app.adapter.HomeGridAdapter;
import app.adapter.SliderAdapter;
import app.adapter.SliderAdapter2;
import app.adapter.SocialLinksAdapter;
import app.adapter.TestimonialsAdapter2;
import config.AppConfig;
import listeners.CartResultListener;
import listeners.CategoryCallback;
import app.callback.HomeDataListener;
import listeners.CourseScreenView;
import app.interfaces.FeaturedCoursesListener;
import listeners.FeedListener;
import app.callbacks.HlsLinksCallback;
import app.interfaces.HomeView;
import callbacks.ProgressTracker;
import app.callbacks.QualitySelectionListener;
import app.interfaces.RecentClassesListener;
import listeners.TestimonialListener;
import app.listeners.ClickDispatcher4;
import app.listeners.ClickDispatcher7;
import app.listeners.CloseClickListener;
import app.ui.binding.FragmentHomeBinding;
import app.ui.binding.SliderBinding;
import app.ui.binding.SliderViewBinding;
import app.ui.binding.SocialsBinding;
import utils.AppUtils;
import utils.DateUtils;
import app.utils.GridSpacingDecoration;

import kotlin.UninitializedPropertyAccessException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.collections.CollectionsKt;
import com.google.gson.Gson;

/**
 * The fragment passes itself as the listener to its view models and adapters, which is why it
 * implements so many callback interfaces. Several of those callbacks have empty bodies and ignore
 * the event they receive.
 */
public final class HomeFragment2 extends BaseFragment implements HomeView, CategoryCallback, HomeDataListener, FeedListener, CourseListAdapter2.CourseActionListener, CourseListAdapter4.CourseClickListener, FeaturedCoursesListener, CartResultListener, CourseScreenView, RecentClassesListener, ClassListAdapter.ClassListListener, ProgressTracker, HomeGridAdapter.OnGridClickListener, TestimonialListener {

    /**
     * Passed as the fourth GridModel argument for every tile that onViewCreated builds.
     */
    public static final int ZERO_VALUE = 0;

    /**
     * Assigned only at the end of a successful onCreateView. Every method that touches views reads
     * through it, so none of them may run before the view exists.
     */
    public FragmentHomeBinding binding;
    /**
     * Created in onViewCreated only when the new course UI flag is off; otherwise it stays null.
     */
    public CourseListAdapter4 courseAdapter;
    /**
     * Created in onViewCreated only when the new course UI flag is on. setFeaturedFolderCourses
     * replaces its courses field wholesale.
     */
    public CourseListAdapter2 newUICourseAdapter;
    public FolderCourseViewModel folderCourseViewModel;
    public RecordedViewModel recordedViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    /**
     * The tiles actually shown in the grid. After onViewCreated it holds exactly four entries,
     * with ids 1, 2, 7 and 15.
     */
    public ArrayList<GridModel> items;
    /**
     * The full tile catalogue built in onViewCreated. items is copied from it and then cut down to
     * four entries.
     */
    public ArrayList<GridModel> totalTiles;
    /**
     * Replaced by a new adapter on every non-empty setRecentClasses call.
     */
    public ClassListAdapter recentVideosAdapter;
    /**
     * Emptied in onDestroyView each time the view is torn down.
     */
    public LinkedHashMap cache = new LinkedHashMap();
    /**
     * Refreshed from dashboardViewModel each time setupSlider runs. It is handed to whichever
     * slider adapter the card slider flag selects.
     */
    public List<? extends SliderModel> sliderList;

    /**
     * Set to requireActivity() at the start of onViewCreated, so it is null until then.
     * hideLoading and onOrderCreated cast it to MainActivity, so the host must be that activity or
     * those casts throw ClassCastException.
     */
    public FragmentActivity activity;

    public HomeFragment2() {
        super();
    }

    public void reloadPayments() {
        // Paired with onPurchaseSuccess, which dismisses this dialog.
        showProgressDialog();
    }

    /**
     * Converts the order's string fields before calling the checkout method on MainActivity. The
     * price goes through Double.parseDouble and both selection flags go through Integer.parseInt.
     * For example "499.00" becomes 499.0 and "1" becomes 1. A blank or non-numeric string throws
     * NumberFormatException, and then no checkout opens.
     */
    @Override
    public void onOrderCreated(CustomOrderModel orderModel) {
        ((MainActivity) activity).openRazorpayCheckout(requireActivity(), orderModel.getItemId(), orderModel.getItemType(), orderModel.getItemName(), Double.parseDouble(orderModel.getPrice()), Integer.parseInt(orderModel.isStudyMaterialSelected()), Integer.parseInt(orderModel.isBookSelected()));
    }

    // True when screenshots are not activated in the settings and the window is not marked secure.
    @Override
    public boolean isLoggedIn() {
        // FLAG_SECURE is a single bit among the window flags, so it is tested with a bitwise AND
        // against zero rather than by equality.
        int flags = requireActivity().getWindow().getAttributes().flags;
        // Worked cases: with the preference false and no FLAG_SECURE bit, the result is true. With
        // the preference true, or with FLAG_SECURE set alongside any other flags, the result is
        // false. A preference that was never stored counts as false.
        return !preferences.getBoolean("ACTIVATE_SCREENSHOT", false) && (flags & WindowManager.LayoutParams.FLAG_SECURE) == 0;
    }

    @Override
    public void onCouponApplied(DiscountModel discountModel) {
        showProgressDialog();
        // The payments binding is never set up in this fragment.
        throw new UninitializedPropertyAccessException("lateinit property paymentsBinding has not been initialized");
    }

    @Override
    public void setFeaturedFolderCourses(final List<CourseModel> list) {
        // Null and empty lists take the same branch: the whole course section is hidden and
        // neither adapter is touched.
        if (!AppUtils.isNullOrEmpty(list)) {
            binding.courseLayout.setVisibility(View.VISIBLE);
            // Must read the same flag that onViewCreated used when it created the adapter, because
            // only that adapter is non-null.
            if (AppConfig.isNewCourseUiEnabled()) {
                // The adapter's list is replaced rather than merged. notifyDataSetChanged then
                // redraws every row, because no finer change is reported.
                newUICourseAdapter.courses = TypeIntrinsics.asMutableList(list);
                newUICourseAdapter.notifyDataSetChanged();
            } else {
                // The old layout hands the list to addCourses instead of assigning a field, and no
                // notify call is made from here.
                courseAdapter.addCourses((List<CourseModel>) list);
            }
        } else {
            binding.courseLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setTestimonials(final List<TestimonialsDataModel> list) {
        // Null or empty input hides the testimonials section and leaves any earlier adapter in
        // place.
        if (!AppUtils.isNullOrEmpty(list)) {
            ((RelativeLayout) binding.testimonialsLayout.rootLayout).setVisibility(View.VISIBLE);
            // A fresh TestimonialsAdapter2 is created on every non-empty call and replaces
            // whatever adapter the card slider pager held before.
            final TestimonialsAdapter2 testimonialsAdapter2 = new TestimonialsAdapter2();
            ((CardSliderViewPager) binding.testimonialsLayout.third).setAdapter(testimonialsAdapter2);
            // The data is set after the adapter is attached, so the pager already holds the
            // adapter when it is filled.
            testimonialsAdapter2.setTestimonials(list);
        } else {
            ((RelativeLayout) binding.testimonialsLayout.rootLayout).setVisibility(View.GONE);
        }
    }

    // Opens the screen that belongs to the tapped home tile id.
    @Override
    public void onItemClick(final int tileId) {
        // Ids without a case, such as 29, 38 or 55, match nothing and nothing opens. The grid
        // built in onViewCreated holds only tiles with ids 1, 2, 7 and 15.
        switch (tileId) {
            case 1: {
                // Id 1 opens one of two course screens, chosen by the alternate layout flag, and
                // passes no extras.
                if (AppConfig.isAlternateCourseLayoutEnabled()) {
                    startActivity(new Intent(getContext(), ExampurStyleCourseActivity.class));
                    break;
                } else {
                    startActivity(new Intent(getContext(), CourseActivity.class));
                    break;
                }
            }
            case 2: {
                startActivity(new Intent(getContext(), FreeClassActivity.class));
                break;
            }
            case 3: {
                startActivity(new Intent(getContext(), NavigationLiveClassActivity.class));
                break;
            }
            case 4: {
                startActivity(new Intent(getContext(), TestSeriesActivity.class));
                break;
            }
            // Ids 5 and 12 share the plain study material screen. Ids 17, 19 and 37 open the same
            // activity but add extras.
            case 5:
            case 12: {
                startActivity(new Intent(getContext(), StudyMaterialActivity.class));
                break;
            }
            case 6: {
                startActivity(new Intent(getContext(), CurrentAffairsActivity.class));
                break;
            }
            case 7: {
                startActivity(new Intent(getContext(), DailyQuizActivity.class));
                break;
            }
            case 8: {
                startActivity(new Intent(getContext(), QuizTestSeriesActivity.class));
                break;
            }
            // Ids 9 and 31 both open the timetable video screen with no extras.
            case 9:
            case 31: {
                startActivity(new Intent(getContext(), TimeTableVideoActivity.class));
                break;
            }
            case 10: {
                startActivity(new Intent(getContext(), BlogActivity.class));
                break;
            }
            case 11: {
                startActivity(new Intent(getContext(), PreviousYearsPaperActivity.class));
                break;
            }
            case 13: {
                startActivity(new Intent(getContext(), JobAlertActivity.class));
                break;
            }
            case 14: {
                // isMyDoubt is put into the intent as false; no other extras are added for this
                // tile.
                final Intent intent = new Intent(getContext(), DoubtActivity.class);
                intent.putExtra("isMyDoubt", false);
                startActivity(intent);
                break;
            }
            case 15: {
                startActivity(new Intent(getContext(), NoteActivity.class));
                break;
            }
            case 16: {
                startActivity(new Intent(getContext(), CategorizedCourseActivity.class));
                break;
            }
            case 17: {
                // Same activity as ids 5 and 12, with isEBook set to true.
                final Intent intent = new Intent(getContext(), StudyMaterialActivity.class);
                intent.putExtra("isEBook", true);
                startActivity(intent);
                break;
            }
            case 18: {
                startActivity(new Intent(getContext(), QRScannerActivity.class));
                break;
            }
            case 19: {
                // Ids 19 and 37 open the same activity with isBook true. Here categorizedBook is
                // false and onlyBook is true, while id 37 sends the opposite pair.
                final Intent intent = new Intent(getContext(), StudyMaterialActivity.class);
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", false);
                intent.putExtra("onlyBook", true);
                startActivity(intent);
                break;
            }
            case 20: {
                startActivity(new Intent(getContext(), YoutubeClassActivity2.class));
                break;
            }
            case 21: {
                startActivity(new Intent(getContext(), SyllabusActivity.class));
                break;
            }
            case 22: {
                startActivity(new Intent(getContext(), MockTestPDFActivity.class));
                break;
            }
            case 23: {
                AppUtils.openUrl("", context);
                break;
            }
            case 24: {
                startActivity(new Intent(getContext(), HomeStoreActivity.class));
                break;
            }
            case 25: {
                startActivity(new Intent(getContext(), GoogleDriveCourseActivity.class));
                break;
            }
            case 26: {
                startActivity(new Intent(getContext(), TeachersActivity.class));
                break;
            }
            case 27: {
                // Same test series screen as id 4, with the CTET extra set to true.
                Intent intent = new Intent(getContext(), TestSeriesActivity.class);
                intent.putExtra("CTET", true);
                startActivity(intent);
                break;
            }
            case 28: {
                startActivity(new Intent(getContext(), TableActivity.class));
                break;
            }
            case 30: {
                startActivity(new Intent(getContext(), ZoomRecordActivity.class));
                break;
            }
            case 32: {
                // Same CourseActivity as the non-alternate branch of id 1, plus the
                // is_paid_free_course extra.
                Intent intent = new Intent(getContext(), CourseActivity.class);
                intent.putExtra("is_paid_free_course", true);
                startActivity(intent);
                break;
            }
            case 33: {
                startActivity(new Intent(getContext(), AudioActivity.class));
                break;
            }
            case 34: {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("")));
                break;
            }
            case 35: {
                startActivity(new Intent(getContext(), PDFNotesDynamicActivity.class));
                break;
            }
            case 36: {
                // Ids 36, 41, 49 and 50 all open CourseActivity. They differ only in the filter
                // value, which each reads from its own AppConfig getter.
                Intent intent = new Intent(getContext(), CourseActivity.class);
                intent.putExtra("filter", AppConfig.getPaidCourseFilterOne());
                startActivity(intent);
                break;
            }
            case 37: {
                final Intent intent = new Intent(getContext(), StudyMaterialActivity.class);
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", true);
                intent.putExtra("onlyBook", false);
                startActivity(intent);
                break;
            }
            case 39:
                startActivity(new Intent(getContext(), ExternalBookActivity.class));
                break;
            case 40:
                startActivity(new Intent(getContext(), QuickLinksActivity.class));
                break;
            case 41: {
                Intent intent = new Intent(getContext(), CourseActivity.class);
                intent.putExtra("filter", AppConfig.getPaidCourseFilterTwo());
                startActivity(intent);
                break;
            }
            case 42: {
                startActivity(new Intent(getContext(), CurrentAffairsByteActivity.class));
                break;
            }
            case 43: {
                startActivity(new Intent(getContext(), FeedActivity.class));
                break;
            }
            case 44: {
                startActivity(new Intent(getContext(), OfflineCenterActivity.class));
                break;
            }
            case 45: {
                startActivity(new Intent(getContext(), CounsellingActivity.class));
                break;
            }
            case 46: {
                final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(""));
                intent.putExtra("url", "");
                startActivity(intent);
                break;
            }
            case 47: {
                startActivity(new Intent(getContext(), UploadImageActivity.class));
                break;
            }
            case 48: {
                startActivity(new Intent(getContext(), SpecialClassActivity.class));
                break;
            }
            case 49: {
                Intent intent = new Intent(getContext(), CourseActivity.class);
                intent.putExtra("filter", AppConfig.getPaidCourseFilterThree());
                startActivity(intent);
                break;
            }
            case 50: {
                Intent intent = new Intent(getContext(), CourseActivity.class);
                intent.putExtra("filter", AppConfig.getPaidCourseFilterFour());
                startActivity(intent);
                break;
            }
            case 51: {
                final Intent intent = new Intent(getContext(), VideoDoubtActivity.class);
                startActivity(intent);
                break;
            }
            case 52: {
                // Id 52 starts FolderCoursesActivity without writing NEW_COURSE_FILTER, so any
                // value stored by an earlier tap on ids 53 to 59 stays in the preferences.
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;
            }
            case 53: {
                // Ids 53, 54, 56, 57 and 59 each store a different folder course filter under
                // NEW_COURSE_FILTER and then start the same activity. apply() updates the
                // in-memory preferences at once and writes to disk later, so the new value is
                // already readable when the activity starts.
                preferences.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCourseFilterOne()).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;
            }
            case 54: {
                preferences.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCourseFilterTwo()).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;
            }
            case 56: {
                preferences.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCourseFilterThree()).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;
            }
            case 57: {
                preferences.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCourseFilterFour()).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;
            }
            case 58: {
                // Id 58 opens the folder level screen directly and writes no filter.
                startActivity(new Intent(getContext(), FolderLevelCoursesActivity.class));
                break;
            }
            case 59: {
                preferences.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCourseFilterFive()).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;
            }
            case 60: {
                startActivity(new Intent(getContext(), ShortsActivity.class));
                break;
            }
        }
    }

    @Override
    public void setupSlider() {
        // Reads the current slider data on every call, so a later call picks up newer data from
        // dashboardViewModel.
        sliderList = dashboardViewModel.getSliderData();
        // The two slider views are toggled as a pair from one flag, so exactly one of them is
        // visible. With the card slider flag on, the auto-cycling SliderView is hidden.
        binding.slider.setVisibility(AppConfig.isCardSliderEnabled() ? View.GONE : View.VISIBLE);
        binding.cardSliderLayout.getRoot().setVisibility(AppConfig.isCardSliderEnabled() ? View.VISIBLE : View.GONE);
        if (AppConfig.isCardSliderEnabled()) {
            List<? extends SliderModel> list = sliderList;
            // The card slider path only sets an adapter; no indicator, animation or auto-cycle
            // settings apply to it.
            SliderAdapter sliderAdapter = new SliderAdapter(list);
            ((CardSliderViewPager) binding.cardSliderLayout.second).setAdapter(sliderAdapter);
        } else {
            FragmentActivity fragmentActivity = this.activity;
            List<? extends SliderModel> sliders = this.sliderList;
            // The wildcard list is passed through a raw List cast to fit the adapter's
            // constructor.
            SliderAdapter2 sliderAdapter2 = new SliderAdapter2(fragmentActivity, (List) sliders, false);
            binding.slider.setSliderAdapter(sliderAdapter2);
            binding.slider.setIndicatorAnimation(com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType.WORM);
            binding.slider.setSliderTransformAnimation(com.smarteist.autoimageslider.SliderAnimations.SIMPLETRANSFORMATION);
            binding.slider.setAutoCycleDirection(2);
            // -1 is the ARGB int of Color.WHITE, so the selected indicator dot is white and the
            // others are gray.
            binding.slider.setIndicatorSelectedColor(-1);
            binding.slider.setIndicatorUnselectedColor(Color.GRAY);
            // Each slide stays for ten seconds before the slider moves on.
            binding.slider.setScrollTimeInSec(10);
            // Cycling starts only after the adapter and all animation settings are in place.
            binding.slider.startAutoCycle();
        }
    }

    @Override
    public void hideLoading() {
        ((MainActivity) activity).dismissProgressDialog();
    }

    @Override
    public void onFeedLoaded(List<FeedDataModel> feedList) {
        // The list itself is never passed on. A non-empty result only opens FeedActivity, while
        // null or empty shows the toast "No feed".
        if (AppUtils.isNullOrEmpty(feedList)) {
            showNoItemsToast("Feed");
        } else {
            startActivity(new Intent(context, FeedActivity.class));
        }
    }

    /**
     * Empty body, so taps on feed items have no effect in this fragment.
     */
    @Override
    public void onFeedClicked(FeedDataModel model) {
    }

    /**
     * Empty body; selecting a course does nothing here. Opening happens in onCourseOpened.
     */
    @Override
    public void onCourseSelected(CourseModel model) {
    }

    @Override
    public void onCoursePurchase(CourseModel model) {
        // The course is stored in the fragment-scoped folder course view model before the tab
        // contents screen starts. onCourseShared does exactly the same.
        folderCourseViewModel.setSelectedCourse(model);
        startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
    }

    /**
     * Not an override. It follows the same pattern as onFeedLoaded: null or empty shows "No
     * counselling", otherwise CounsellingActivity starts without the list.
     */
    public void showCounselling(List<CounsellingDataModel> models) {
        if (AppUtils.isNullOrEmpty(models)) {
            showNoItemsToast("Counselling");
        } else {
            startActivity(new Intent(getContext(), CounsellingActivity.class));
        }
    }

    /**
     * Loaded categories are ignored by this screen.
     */
    @Override
    public void onCategoriesLoaded(List<CourseCategoryItem> list) {

    }

    @Override
    public void onCourseOpened(CourseModel model) {
        // The new course UI flag that picks the course adapter also picks the screen:
        // FolderCourseExploreActivity when it is on, FolderCourseDetailActivity when it is off.
        folderCourseViewModel.setSelectedCourse(model);
        if (AppConfig.isNewCourseUiEnabled()) {
            startActivity(new Intent(activity, FolderCourseExploreActivity.class));
        } else {
            startActivity(new Intent(activity, FolderCourseDetailActivity.class));
        }
    }

    public void showNoItemsToast(String noItems) {
        // Lower-cases the label with the default locale and prefixes "No ", so "Feed" becomes "No
        // feed". It uses the activity field as context, so it must run after onViewCreated.
        Toast.makeText(activity, "No " + ((CharSequence) noItems.toLowerCase(Locale.getDefault())), Toast.LENGTH_SHORT).show();
    }

    /**
     * Empty callback; completion needs no handling on this screen.
     */
    public void onCompleted() {
    }

    /**
     * Empty callback; cleared data leaves the views unchanged.
     */
    public void onDataCleared() {

    }

    @Override
    public void updateVideoViews(String videoId, int position) {
        // The fragment itself is passed as the listener that receives the result of the view
        // update.
        videoRecordViewModel.updateVideoViews(this, videoId, position);
    }

    @Override
    public void showStreamOptions(String mediaId, HlsLinksCallback hlsLinksCallback) {
        // The caller's HlsLinksCallback is forwarded as it is, together with this fragment.
        videoRecordViewModel.getHlsLinks(mediaId, hlsLinksCallback, this);
    }

    @Override
    public void onRecentClassesFailed() {

    }

    @Override
    public void fetchVideoLinks(QualitySelectionListener qualitySelectionListener, String courseId, String ytFlag, String videoId) {
        // Whether the course was opened from a folder is read from secondaryPreferences on every call.
        videoRecordViewModel.getVideoDetailsById(qualitySelectionListener, courseId, ytFlag, videoId, AppUtils.isFolderCourse(secondaryPreferences));
    }

    /**
     * Empty callback.
     */
    public void onReset() {

    }

    /**
     * Empty callback.
     */
    public void onDismissed() {

    }

    /**
     * Empty callback; the error text is dropped.
     */
    public void onError(String error) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the view is torn down. The binding field keeps its last value until the next
        // onCreateView replaces it.
        cache.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout_ attributes are not resolved
        // against any container. The fragment framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_third_home_layout, null, false);
        // id always holds the top-level view currently being looked up, so when a lookup fails it
        // names the missing view.
        int id = R.id.card_slider_layout;
        View cardSliderView = ViewBindings.findChildViewById(view, R.id.card_slider_layout);
        // Preset to testimonials_layout because a missing testimonials view reaches break lookup
        // without any other assignment.
        int missingId = R.id.testimonials_layout;
        // Labelled block: both break lookup and a normal fall-through land on the exception after
        // it. Only a full match returns from inside.
        lookup:
        {
            // Views are checked in a fixed order, and the first missing one decides the error.
            // Example: if course_recycler is absent, id is course_recycler, control falls to the
            // end of the block, missingId takes that id, and the message names that resource.
            if (cardSliderView != null) {
                // The card slider include gets its own binding from SliderBinding.bind, which does
                // its own child lookups.
                SliderBinding cardSliderBinding = SliderBinding.bind(cardSliderView);
                id = R.id.course_layout;
                LinearLayout courseLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.course_layout);
                if (courseLayout != null) {
                    id = R.id.course_recycler;
                    RecyclerView courseRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.course_recycler);
                    if (courseRecycler != null) {
                        id = R.id.get_help;
                        Button getHelp = (Button) ViewBindings.findChildViewById(view, R.id.get_help);
                        if (getHelp != null) {
                            id = R.id.language_holder;
                            RelativeLayout languageHolder = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.language_holder);
                            if (languageHolder != null) {
                                id = R.id.recent_videos_layout;
                                LinearLayout recentVideosLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.recent_videos_layout);
                                if (recentVideosLayout != null) {
                                    id = R.id.recent_videos_reycler;
                                    RecyclerView recentVideosRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recent_videos_reycler);
                                    if (recentVideosRecycler != null) {
                                        id = R.id.slider;
                                        SliderView slider = (SliderView) ViewBindings.findChildViewById(view, R.id.slider);
                                        if (slider != null) {
                                            id = R.id.socials;
                                            View socialsView = ViewBindings.findChildViewById(view, R.id.socials);
                                            if (socialsView != null) {
                                                // Children of the socials include use a separate
                                                // tracker, socialId. A failure among them throws
                                                // from the socials view's resources, before the
                                                // outer check is reached.
                                                int socialId = R.id.facebook;
                                                ImageView facebook = (ImageView) ViewBindings.findChildViewById(socialsView, R.id.facebook);
                                                if (facebook != null) {
                                                    socialId = R.id.follow_us_text;
                                                    // follow_us_text must exist, but it is not kept in
                                                    // the binding.
                                                    if (ViewBindings.findChildViewById(socialsView, R.id.follow_us_text) != null) {
                                                        socialId = R.id.instagram;
                                                        ImageView instagram = (ImageView) ViewBindings.findChildViewById(socialsView, R.id.instagram);
                                                        if (instagram != null) {
                                                            socialId = R.id.linkedin;
                                                            ImageView linkedin = (ImageView) ViewBindings.findChildViewById(socialsView, R.id.linkedin);
                                                            if (linkedin != null) {
                                                                socialId = R.id.socialEmail;
                                                                ImageView socialEmail = (ImageView) ViewBindings.findChildViewById(socialsView, R.id.socialEmail);
                                                                if (socialEmail != null) {
                                                                    socialId = R.id.social_layout;
                                                                    LinearLayout socialLayout = (LinearLayout) ViewBindings.findChildViewById(socialsView, R.id.social_layout);
                                                                    if (socialLayout != null) {
                                                                        // The socials root must be a LinearLayout, or this
                                                                        // cast throws ClassCastException.
                                                                        LinearLayout socialsRoot = (LinearLayout) socialsView;
                                                                        socialId = R.id.socials_recycler;
                                                                        RecyclerView socialsRecycler = (RecyclerView) ViewBindings.findChildViewById(socialsView, R.id.socials_recycler);
                                                                        if (socialsRecycler != null) {
                                                                            socialId = R.id.telegram;
                                                                            ImageView telegram = (ImageView) ViewBindings.findChildViewById(socialsView, R.id.telegram);
                                                                            if (telegram != null) {
                                                                                socialId = R.id.telephone;
                                                                                ImageView telephone = (ImageView) ViewBindings.findChildViewById(socialsView, R.id.telephone);
                                                                                if (telephone != null) {
                                                                                    socialId = R.id.twitter;
                                                                                    ImageView twitter = (ImageView) ViewBindings.findChildViewById(socialsView, R.id.twitter);
                                                                                    if (twitter != null) {
                                                                                        socialId = R.id.web;
                                                                                        ImageView web = (ImageView) ViewBindings.findChildViewById(socialsView, R.id.web);
                                                                                        if (web != null) {
                                                                                            socialId = R.id.whatsapp;
                                                                                            ImageView whatsapp = (ImageView) ViewBindings.findChildViewById(socialsView, R.id.whatsapp);
                                                                                            if (whatsapp != null) {
                                                                                                socialId = R.id.youtube;
                                                                                                ImageView youtube = (ImageView) ViewBindings.findChildViewById(socialsView, R.id.youtube);
                                                                                                if (youtube != null) {
                                                                                                    // Built only after all twelve social children have
                                                                                                    // been found. The binding holds the root plus each
                                                                                                    // of them.
                                                                                                    SocialsBinding socialsBinding = new SocialsBinding(socialsRoot, facebook, instagram, linkedin, socialEmail, socialLayout, socialsRecycler, telegram, telephone, twitter, web, whatsapp, youtube);
                                                                                                    // From here on, a failure sets missingId directly
                                                                                                    // and leaves through break lookup, instead of going
                                                                                                    // through id.
                                                                                                    View testimonialsView = ViewBindings.findChildViewById(view, R.id.testimonials_layout);
                                                                                                    if (testimonialsView != null) {
                                                                                                        // The testimonials include is bound through
                                                                                                        // SliderViewBinding.bind. Its rootLayout and third
                                                                                                        // views are the ones setTestimonials casts.
                                                                                                        SliderViewBinding testimonialsBinding = SliderViewBinding.bind(testimonialsView);
                                                                                                        RecyclerView tilesRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.tiles_recycler);
                                                                                                        if (tilesRecycler != null) {
                                                                                                            TextView usernameMain = (TextView) ViewBindings.findChildViewById(view, R.id.usernamemain);
                                                                                                            if (usernameMain != null) {
                                                                                                                // watermark_layout must be present, but it is only
                                                                                                                // checked and not stored.
                                                                                                                if (ViewBindings.findChildViewById(view, R.id.watermark_layout) != null) {
                                                                                                                    // The inflated root must be a LinearLayout, because
                                                                                                                    // the binding takes that type.
                                                                                                                    LinearLayout root = (LinearLayout) view;
                                                                                                                    binding = new FragmentHomeBinding(root, cardSliderBinding, courseLayout, courseRecycler, getHelp, languageHolder, recentVideosLayout, recentVideosRecycler, slider, socialsBinding, testimonialsBinding, tilesRecycler, usernameMain);
                                                                                                                    return root;
                                                                                                                }
                                                                                                                missingId = R.id.watermark_layout;
                                                                                                            } else {
                                                                                                                missingId = R.id.usernamemain;
                                                                                                            }
                                                                                                        } else {
                                                                                                            missingId = R.id.tiles_recycler;
                                                                                                        }
                                                                                                    }
                                                                                                    // Reached only when the testimonials, tiles,
                                                                                                    // username or watermark lookup failed. In each of
                                                                                                    // those cases missingId is already set.
                                                                                                    break lookup;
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
                                                }
                                                // getResourceName returns the full package:type/name
                                                // form of the missing child id for the message.
                                                String resourceName = socialsView.getResources().getResourceName(socialId);
                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Copies the last tracked top-level id. This covers failures before the socials
            // include and the case where the socials view itself is missing.
            missingId = id;
        }
        // A NullPointerException is thrown instead of returning null, so a layout that lacks any
        // required view fails as soon as it is inflated.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
        // SELECTED_STUDYPASS is removed on every resume, so a value stored elsewhere lasts only
        // until the user returns to this screen.
        utils.FieldLengthPrefUtils.removePref(preferences, "SELECTED_STUDYPASS");
        // A blank user name selects the plain greeting. Otherwise welcome_string is filled with
        // hello_ as the first argument and the formatted name as the second.
        if (!AppUtils.isBlank(paymentHelper.getUserName())) {
            String tvNickNameBinding =
                    String.format(AppUtils.getString(R.string.welcome_string), getResources().getString(R.string.hello_), AppUtils.formatTitle(paymentHelper.getUserName()));
            // onResume follows onViewCreated in the lifecycle, so binding is already set here.
            binding.usernameMain.setText(tvNickNameBinding);
        } else {
            binding.usernameMain.setText(getResources().getString(R.string.hello_blank));
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // activity is assigned first, because the adapters, the slider and showNoItemsToast below
        // read it.
        final FragmentActivity requireActivity = requireActivity();
        activity = requireActivity;
        // Each view model is obtained with the fragment as owner. It lives as long as the fragment
        // and is kept across configuration changes while the fragment exists.
        SettingViewModel model = new ViewModelProvider(this).get(SettingViewModel.class);
        final CounsellingViewModel counsellingViewModel = new ViewModelProvider(this).get(CounsellingViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        recordedViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        final FeedViewModel feedViewModel =
                new ViewModelProvider(this).get(FeedViewModel.class);

        // Kept in a field because the course callbacks store the selected course through it.
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);

        // Social links: a list when links exist, otherwise the whole section is hidden
        if (!AppUtils.isNullOrEmpty(dashboardViewModel.getSocialLinks())) {
            // With links present, the fixed row of icons is hidden and the links are shown in the
            // recycler instead.
            binding.socials.socialLayout.setVisibility(View.GONE);
            binding.socials.socialsRecycler.setVisibility(View.VISIBLE);
            binding.socials.root.setVisibility(View.VISIBLE);

            SocialLinksAdapter adapter = new SocialLinksAdapter(false);
            utils.TextParamsLayoutUtils.setLinearLayout(0, false, binding.socials.socialsRecycler);
            binding.socials.socialsRecycler.setAdapter(adapter);
            // AsyncListDiffer compares the new list with the previous one on a background thread,
            // then dispatches the row updates on the main thread.
            adapter.differ.submitList(dashboardViewModel.getSocialLinks());
        } else {
            // With no links, the socials root and each fixed icon are hidden.
            binding.socials.socialsRecycler.setVisibility(View.GONE);
            binding.socials.root.setVisibility(View.GONE);
            binding.socials.facebook.setVisibility(View.GONE);
            binding.socials.instagram.setVisibility(View.GONE);
            binding.socials.telegram.setVisibility(View.GONE);
            binding.socials.youtube.setVisibility(View.GONE);
            binding.socials.twitter.setVisibility(View.GONE);
            binding.socials.socialEmail.setVisibility(View.GONE);
            binding.socials.telephone.setVisibility(View.GONE);
            binding.socials.whatsapp.setVisibility(View.GONE);
            binding.socials.web.setVisibility(View.GONE);
            binding.socials.linkedin.setVisibility(View.GONE);

            // Click listeners are still attached to the icons. Each listener takes this fragment
            // and an int code.
            binding.socials.facebook.setOnClickListener(new ClickDispatcher7(this, 27));

            binding.socials.instagram.setOnClickListener(new app.listeners.ScreenButtonClickListener(this, 26));
            binding.socials.youtube.setOnClickListener(new CloseClickListener(this, 29));
            binding.socials.telegram.setOnClickListener(new app.listeners.ScreenButtonClickListener(this, 26));

            binding.socials.twitter.setOnClickListener(new ClickDispatcher4(this, 29));
            binding.socials.socialEmail.setOnClickListener(new HomeClickAction(this, 3));
            binding.socials.whatsapp.setOnClickListener(new MultiClickListener(this, 5));
            binding.socials.web.setOnClickListener(new ActionClickListener2(this, 5));
            binding.socials.linkedin.setOnClickListener(new ClickListener3(this, 2));
            binding.socials.telephone.setOnClickListener(new OnClickDispatcher(this, 7));
        }

        // Passes the fragment so the slider results return through its HomeView callbacks.
        // setupSlider is also called directly near the end of this method.
        dashboardViewModel.fetchSliderData(this, false);

        // Requests the featured courses right away. The check below can request them again when
        // the view model holds none yet.
        folderCourseViewModel.getFeaturedFolderCourses(this);

        // The result arrives in setRecentClasses on success, or in onRecentClassesFailed on
        // failure.
        recordedViewModel.getRecentClasses(this, -1);


        // The language selector is always hidden on this layout.
        binding.languageHolder.setVisibility(View.GONE);

        // Exactly one of the two course adapters is created, chosen by the new-course-UI flag; the
        // other stays null. setFeaturedFolderCourses picks its adapter with the same flag, so the flag must not
        // change between the two calls.
        if (AppConfig.isNewCourseUiEnabled()) {
            newUICourseAdapter = new CourseListAdapter2(activity, this, true, this);
            // Both branches use a vertical LinearLayoutManager; only the adapter type differs.
            binding.courseRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.courseRecycler.setAdapter(newUICourseAdapter);
        } else {
            // The old adapter receives the fragment as its click listener, which routes taps to
            // onCourseOpened and the related callbacks.
            courseAdapter = new CourseListAdapter4(this, true);

            binding.courseRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.courseRecycler.setAdapter(courseAdapter);
        }

        // Has to come after the adapter setup above, because setFeaturedFolderCourses writes into that adapter.
        // Courses the view model already holds are shown at once; otherwise they are requested
        // through this fragment as the listener.
        if (AppUtils.isNullOrEmpty(folderCourseViewModel.getFeaturedFolderCourses())) {
            folderCourseViewModel.getFeaturedFolderCourses(this);
        } else {
            setFeaturedFolderCourses(folderCourseViewModel.getFeaturedFolderCourses());
        }
        totalTiles = new ArrayList<>();
        items = new ArrayList<>();
        // Each GridModel gets a title, an icon, a background drawable, ZERO_VALUE and the tile id
        // that onItemClick switches on. The id decides the screen, not the title or the list
        // position.
        totalTiles.add(new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, ZERO_VALUE, 1));
        totalTiles.add(new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, ZERO_VALUE, 16));
        totalTiles.add(new GridModel("Featured Classes", R.drawable.ic_featured_classes, R.drawable.youtube_class, ZERO_VALUE, 3));
        totalTiles.add(new GridModel("Featured Videos", R.drawable.ic_free_courses, R.drawable.youtube_class, ZERO_VALUE, 2));

        totalTiles.add(new GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, ZERO_VALUE, 4));
        totalTiles.add(new GridModel("Daily Quiz", R.drawable.ic_daily_quiz, R.drawable.daily_quiz, ZERO_VALUE, 7));
        totalTiles.add(new GridModel("Study Material", R.drawable.ic_study_material, R.drawable.study_material, ZERO_VALUE, 5));
        totalTiles.add(new GridModel("Daily dose", R.drawable.ic_current_affairs, R.drawable.current_affair, ZERO_VALUE, 6));

        totalTiles.add(new GridModel("Job Alerts", R.drawable.ic_job_alerts, R.drawable.job_alert, ZERO_VALUE, 13));
        totalTiles.add(new GridModel("Previous Year Papers", R.drawable.ic_previous_year, R.drawable.previous_year, ZERO_VALUE, 11));
        totalTiles.add(new GridModel("PDF Notes", R.drawable.ic_notes, R.drawable.notes_gradient, ZERO_VALUE, 15));

        totalTiles.add(new GridModel("Books", R.drawable.ic_books, R.drawable.test_series, ZERO_VALUE, 12));
        totalTiles.add(new GridModel("Discussion", R.drawable.ic_discussion, R.drawable.discussion_bg, ZERO_VALUE, 14));
        totalTiles.add(new GridModel("Blog", R.drawable.ic_blog, R.drawable.current_affair, ZERO_VALUE, 10));
        totalTiles.add(new GridModel("E-Books", R.drawable.ic_e_books, R.drawable.ebooks_bg, ZERO_VALUE, 17));
        totalTiles.add(new GridModel("QR Code", R.drawable.ic_qr_code, R.drawable.current_affair, ZERO_VALUE, 18));
        // Titles are not unique: "Books" appears with ids 12, 19 and 16, and id 16 is also used
        // for the second "Paid Courses" entry.
        totalTiles.add(new GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, ZERO_VALUE, 19));
        totalTiles.add(new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, ZERO_VALUE, 20));
        totalTiles.add(new GridModel("My TimeTable", R.drawable.ic_timetable, R.drawable.timetable, ZERO_VALUE, 9));
        totalTiles.add(new GridModel("Mock Test PDF", R.drawable.ic_mock_test_pdf, R.drawable.previous_year, ZERO_VALUE, 22));
        totalTiles.add(new GridModel("Syllabus", R.drawable.ic_syllabus, R.drawable.syllabus_bg, ZERO_VALUE, 21));
        totalTiles.add(new GridModel("Telegram Group", R.drawable.ic_telegram_group, R.drawable.previous_year, ZERO_VALUE, 23));
        totalTiles.add(new GridModel("Pen Drive Courses", R.drawable.ic_pen_drive_courses, R.drawable.pen_drive, ZERO_VALUE, 24));
        totalTiles.add(new GridModel("Google Drive Courses", R.drawable.ic_google_drive_courses, R.drawable.google_drive, ZERO_VALUE, 25));
        totalTiles.add(new GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, ZERO_VALUE, 26));
        totalTiles.add(new GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, ZERO_VALUE, 27));
        totalTiles.add(new GridModel("Timetable", R.drawable.ic_pdf_timetable, R.drawable.pdf_timetable_bg, ZERO_VALUE, 28));
        totalTiles.add(new GridModel("Zoom Classes", R.drawable.ic_zoom_classes, R.drawable.ic_zoom_classes, ZERO_VALUE, 30));
        totalTiles.add(new GridModel("Free Weekly Tests", R.drawable.ic_quiz_series, R.drawable.daily_quiz, ZERO_VALUE, 8));
        totalTiles.add(new GridModel("Audio", R.drawable.ic_audio_home, R.drawable.audio_bg, ZERO_VALUE, 33));
        totalTiles.add(new GridModel("Telegram", R.drawable.ic_previous_year, R.drawable.ic_previous_year, ZERO_VALUE, 34));
        totalTiles.add(new GridModel("PDF Notes", R.drawable.ic_pdf_dynamic, R.drawable.pdf_notes_dynamic_gradient, ZERO_VALUE, 35));
        // These four tiles carry empty titles and are told apart only by their drawables and ids.
        totalTiles.add(new GridModel("", R.drawable.ic_live_batch, R.drawable.live_batch, ZERO_VALUE, 36));
        totalTiles.add(new GridModel("", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, ZERO_VALUE, 41));
        totalTiles.add(new GridModel("", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, ZERO_VALUE, 49));
        totalTiles.add(new GridModel("", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, ZERO_VALUE, 50));
        totalTiles.add(new GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, ZERO_VALUE, 16));
        totalTiles.add(new GridModel("External Books", R.drawable.ic_e_books, R.drawable.study_material, ZERO_VALUE, 39));
        totalTiles.add(new GridModel("Quick Links", R.drawable.ic_quick_links, R.drawable.quick_links_bg, ZERO_VALUE, 40));
        totalTiles.add(new GridModel("Bytes", R.drawable.ic_current_affairs, R.drawable.bytes_bg, ZERO_VALUE, 42));
        totalTiles.add(new GridModel("Feed", R.drawable.ic_feed, R.drawable.previous_year, ZERO_VALUE, 43));
        totalTiles.add(new GridModel("Offline Centres", R.drawable.ic_offline_center, R.drawable.zoom_classes, ZERO_VALUE, 44));
        totalTiles.add(new GridModel("Counselling", R.drawable.ic_counselling, R.drawable.counselling_bg, ZERO_VALUE, 45));
        totalTiles.add(new GridModel("REDIRECT", R.drawable.ic_redirect, R.drawable.redirect_bg, ZERO_VALUE, 46));
        totalTiles.add(new GridModel("Instant Doubts", R.drawable.ic_instant_doubts, R.drawable.instant_doubts_bg, ZERO_VALUE, 47));
        totalTiles.add(new GridModel("Special Class", R.drawable.ic_special_classes, R.drawable.special_classes_bg, ZERO_VALUE, 48));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_folder_courses, R.drawable.folder_courses_bg, ZERO_VALUE, 52));
        totalTiles.add(new GridModel("Video Doubts", R.drawable.ic_video_doubts, R.drawable.video_doubts_bg, ZERO_VALUE, 51));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch, R.drawable.live_batch, ZERO_VALUE, 53));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, ZERO_VALUE, 54));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, ZERO_VALUE, 56));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, ZERO_VALUE, 57));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_5, R.drawable.live_batch_5, ZERO_VALUE, 59));
        totalTiles.add(new GridModel("Folder Level Courses", R.drawable.ic_folder_level_courses, R.drawable.folder_level_courses_bg, ZERO_VALUE, 58));
        totalTiles.add(new GridModel("Shorts", R.drawable.ic_shorts, R.drawable.shorts_bg, ZERO_VALUE, 60));


        // Worked trace: totalTiles holds 55 entries, and items starts as a copy of all of them.
        // Positions 0 to 3 are overwritten with ids 1, 2, 7 and 15. The loop below then removes
        // index 4 fifty-one times, which leaves exactly those four tiles.
        items.addAll(totalTiles);
        items.set(0, new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, ZERO_VALUE, 1));
        items.set(1, new GridModel("Featured Videos", R.drawable.ic_free_courses, R.drawable.youtube_class, ZERO_VALUE, 2));
        items.set(2, new GridModel("Daily Quiz", R.drawable.ic_daily_quiz, R.drawable.daily_quiz, ZERO_VALUE, 7));
        items.set(3, new GridModel("PDF Notes", R.drawable.ic_notes, R.drawable.notes_gradient, ZERO_VALUE, 15));
        // Only the first four tiles are shown on this layout
        while (items.size() > 4) {
            items.remove(4);
        }

        // Two columns, so the four tiles form a two-by-two grid.
        binding.tilesRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The decoration spaces a two-column grid, with a spacing of zero converted from dp to
        // pixels.
        binding.tilesRecycler.addItemDecoration(new GridSpacingDecoration(2, DateUtils.dpToPx(context, 0)));
        // Tells RecyclerView that adapter changes do not alter its own size, so item updates need
        // not trigger a layout of its parent.
        binding.tilesRecycler.setHasFixedSize(true);
        // The four shown tiles are stored as JSON under HOME_TILES each time the view is created.
        // Gson serialises GridModel fields by reflection, so renaming those fields changes the
        // stored form.
        preferences.edit().putString("HOME_TILES", new Gson().toJson(items)).apply();
        // Passing this routes tile taps to onItemClick.
        final HomeGridAdapter homeGridAdapter = new HomeGridAdapter(getContext(), items, this);
        binding.tilesRecycler.setAdapter(homeGridAdapter);

        // Shows whatever slider data dashboardViewModel holds at this moment, separately from the
        // fetch started above.
        setupSlider();
        // With testimonials disabled, no request is made and the section is hidden here. Otherwise
        // setTestimonials decides the section's visibility.
        if (AppConfig.isTestimonialsEnabled()) {
            dashboardViewModel.getTestimonials(this);
        } else {
            ((RelativeLayout) binding.testimonialsLayout.rootLayout).setVisibility(View.GONE);
        }

        // The help button's click listener receives this fragment and an int code.
        binding.getHelp.setOnClickListener(new com.amplifyframework.devmenu.ClickDispatcher(this, 28));

    }

    @Override
    public void onCourseShared(CourseModel model) {
        // Same steps as onCoursePurchase: store the course, then open the tab contents screen.
        folderCourseViewModel.setSelectedCourse(model);
        startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
    }

    @Override
    public void setRecentClasses(final List<? extends AllRecordModel> list) {
        // Null or empty input hides the recent videos section and leaves any earlier adapter in
        // place.
        if (!AppUtils.isNullOrEmpty(list)) {
            binding.recentVideosLayout.setVisibility(View.VISIBLE);

            // A new adapter, with a new Dialog built on the fragment's context, is created on each
            // non-empty call.
            recentVideosAdapter = new ClassListAdapter(this, new Dialog(this.context), this.context, this, requireActivity());
            // With HORIZONTAL orientation the span count of 3 gives three rows that scroll
            // sideways. Seven items would fill columns of 3, 3 and 1.
            binding.recentVideosRecycler.setLayoutManager(new GridLayoutManager(this.context, 3, RecyclerView.HORIZONTAL, false));
            binding.recentVideosRecycler.setAdapter(recentVideosAdapter);
            // toMutableList copies the list into a new ArrayList, so later changes to the caller's
            // list do not reach the adapter. The adapter then redraws all rows.
            recentVideosAdapter.items = (ArrayList) CollectionsKt.toMutableList(list);
            recentVideosAdapter.notifyDataSetChanged();
        } else {
            binding.recentVideosLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRecordSelected(AllRecordModel allRecordModel) {
        // The tapped record is only stored in the video record view model; nothing opens from
        // here.
        videoRecordViewModel.setSelectedRecordVideo(allRecordModel);
    }

    @Override
    public void onPurchaseSuccess() {
        // Uses the fragment's own dismissProgressDialog, which closes the dialog shown by
        // reloadPayments or onCouponApplied.
        dismissProgressDialog();
    }

}
