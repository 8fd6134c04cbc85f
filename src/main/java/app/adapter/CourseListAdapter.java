/*
 * Shows a list of courses in a RecyclerView, drawing null entries as progress rows, and opens a
 * tapped course on the screen that suits the hosting activity. getItemViewType picks the row kind,
 * onCreateViewHolder inflates the course row and checks its views, and onBindViewHolder fills the
 * name, button label, expiry text and thumbnail and attaches the click listeners. openCourse
 * records the click and then dispatches on the host's type. Some hosts get the course id, test
 * series id and isPaid to handle themselves. Others start MyCourseActivity with those as extras,
 * or store a folder course in preferences and open the folder screen. addCourses appends entries
 * and refreshes the whole list.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.CoursePositionClickListener;
import app.ui.binding.ProgressItemBinding;
import app.ui.binding.QualityDialogBinding;

import com.tornevo.core.activity.BottomMyCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.MyPurchaseActivity;
import com.tornevo.core.activity.QRScannerActivity;
import com.tornevo.core.activity.SearchActivity;
import com.tornevo.core.activity.StudyPassPurchasedCoursesActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FolderCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.mahesh_guruji.R;

import config.AppConfig;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import utils.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CourseListAdapter
  extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * The host screen. openCourse branches on its concrete type, and binding uses it for
     * resources, image loading and the tablet check.
     */
    public final Activity activity;
    /**
     * Entries may be null, and getItemViewType renders a null entry as a progress row. Every other
     * entry is read as a CourseModel.
     */
    public final List<CourseModel> courses;
    
    public CourseListAdapter(final Activity activity) {
        this.activity = activity;
        this.courses = new ArrayList<CourseModel>();
    }
    
    /**
     * The given list is kept as is, not copied, so addCourses appends into the caller's list.
     */
    public CourseListAdapter(final Activity activity, final List<CourseModel> courses) {
        this.activity = activity;
        this.courses = courses;
    }
    
    /**
     * notifyDataSetChanged rebinds every row, which also refreshes the positions captured by the
     * click listeners attached in onBindViewHolder.
     */
    public final void addCourses(final List<CourseModel> list) {
        this.courses.addAll(list);
        this.notifyDataSetChanged();
    }
    
    /**
     * Tracks the click first, for every host, then opens the course according to the host activity
     * type. The checks run in the order written and the first match wins. A host of none of these
     * types gets only the tracking call.
     */
    public final void openCourse(final CourseModel courseModel) {
        AppUtils.trackCourseClick(this.activity, courseModel);
        final Activity activity = this.activity;
        // These hosts, and MainActivity below, receive the id, test series id and isPaid and
        // decide navigation themselves.
        if (activity instanceof CourseActivity) {
            ((CourseActivity)activity).openMyCourse(courseModel, courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
            return;
        }
        if (activity instanceof ExampurStyleCourseActivity) {
            ((ExampurStyleCourseActivity)activity).openCourseDetails(courseModel, courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
            return;
        }
        // Starts MyCourseActivity with only courseid and testid. It sets no isPurchased extra and
        // no selected course.
        if (activity instanceof QRScannerActivity) {
            final QRScannerActivity qrScannerActivity = (QRScannerActivity)activity;
            final String id = courseModel.getId();
            final String testSeriesId = courseModel.getTest_series_id();
            Objects.requireNonNull(qrScannerActivity);
            final Intent intent = new Intent(qrScannerActivity, MyCourseActivity.class);
            intent.putExtra("courseid", id);
            intent.putExtra("testid", testSeriesId);
            qrScannerActivity.startActivity(intent);
            return;
        }
        if (activity instanceof SearchActivity) {
            final SearchActivity searchActivity = (SearchActivity)activity;
            Objects.requireNonNull(searchActivity);
            // Folder-wise courses ("1") go to the folder contents screen. Here the value stored
            // under SELECTED_FOLDER_COURSE is the JSON of a FolderCourseModel built from the
            // course, whereas the two purchased-course hosts below store the CourseModel itself
            // under the same key.
            if ("1".equals(courseModel.getFolderWiseCourse())) {
                searchActivity.preferences.edit().putString("SELECTED_FOLDER_COURSE", new Gson().toJson(new FolderCourseModel(courseModel))).apply();
                searchActivity.startActivity(new Intent((Context)searchActivity, (Class)FolderCourseTabContentsActivity.class));
                return;
            }
            // The selected course is set before any branch on isPaid. It is therefore set even
            // when isPaid is neither "1" nor "0", a case in which nothing opens.
            searchActivity.courseViewModel.setSelectedCourse(courseModel);
            if ("1".equals(courseModel.getIsPaid())) {
                final Intent intent = new Intent((Context)searchActivity, (Class)MyCourseActivity.class);
                intent.putExtra("courseid", courseModel.getId());
                intent.putExtra("testid", courseModel.getTest_series_id());
                intent.putExtra("isPurchased", courseModel.getIsPaid());
                searchActivity.startActivity(intent);
                return;
            }
            // An unpurchased course opens either the alternate layout or the standard course
            // screen, as AppConfig selects. The intent carries only screenName "SEARCH"; the
            // course was set on the view model above.
            if ("0".equals(courseModel.getIsPaid())) {
                searchActivity.startActivity(new Intent(searchActivity, (Class)(AppConfig.isAlternateCourseLayoutEnabled() ? ExampurStyleCourseActivity.class : CourseActivity.class)).putExtra("screenName", "SEARCH"));
                return;
            }
        }
        else if (activity instanceof MainActivity) {
            ((MainActivity)activity).openCourseDetail(courseModel, courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
            return;
        }
        else {
            // The three purchased-course hosts share one pattern for non-folder courses: set the
            // selected course, then start MyCourseActivity with courseid, testid and isPurchased.
            if (activity instanceof MyPurchaseActivity) {
                final MyPurchaseActivity myPurchaseActivity = (MyPurchaseActivity)activity;
                final String id2 = courseModel.getId();
                final String testSeriesId2 = courseModel.getTest_series_id();
                final String isPaid = courseModel.getIsPaid();
                myPurchaseActivity.courseViewModel.setSelectedCourse(courseModel);
                final Intent intent2 = new Intent((Context)myPurchaseActivity, (Class)MyCourseActivity.class);
                intent2.putExtra("courseid", id2);
                intent2.putExtra("testid", testSeriesId2);
                intent2.putExtra("isPurchased", isPaid);
                myPurchaseActivity.startActivity(intent2);
                return;
            }
            if (activity instanceof StudyPassPurchasedCoursesActivity) {
                final StudyPassPurchasedCoursesActivity studyPassPurchasedCoursesActivity = (StudyPassPurchasedCoursesActivity)activity;
                final String id3 = courseModel.getId();
                final String testSeriesId3 = courseModel.getTest_series_id();
                final String isPaid2 = courseModel.getIsPaid();
                Objects.requireNonNull(studyPassPurchasedCoursesActivity);
                if (Intrinsics.areEqual("1", courseModel.getFolderWiseCourse())) {
                    studyPassPurchasedCoursesActivity.preferences.edit().putString("SELECTED_FOLDER_COURSE", new Gson().toJson(courseModel)).apply();
                    studyPassPurchasedCoursesActivity.startActivity(new Intent((Context)studyPassPurchasedCoursesActivity, (Class)FolderCourseTabContentsActivity.class));
                    return;
                }
                final CourseViewModel courseViewModel = studyPassPurchasedCoursesActivity.courseViewModel;
                // courseViewModel is a Kotlin lateinit property here. Reading it before it is set
                // raises Kotlin's UninitializedPropertyAccessException, and the throw that follows
                // is never reached.
                if (courseViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                    throw null;
                }
                courseViewModel.setSelectedCourse(courseModel);
                final Intent intent3 = new Intent((Context)studyPassPurchasedCoursesActivity, (Class)MyCourseActivity.class);
                intent3.putExtra("courseid", id3);
                intent3.putExtra("testid", testSeriesId3);
                intent3.putExtra("isPurchased", isPaid2);
                studyPassPurchasedCoursesActivity.startActivity(intent3);
                return;
            }
            if (activity instanceof BottomMyCourseActivity) {
                final BottomMyCourseActivity bottomMyCourseActivity = (BottomMyCourseActivity)activity;
                final String id4 = courseModel.getId();
                final String testSeriesId4 = courseModel.getTest_series_id();
                final String isPaid3 = courseModel.getIsPaid();
                Objects.requireNonNull(bottomMyCourseActivity);
                if ("1".equals(courseModel.getFolderWiseCourse())) {
                    bottomMyCourseActivity.preferences.edit().putString("SELECTED_FOLDER_COURSE", new Gson().toJson(courseModel)).apply();
                    bottomMyCourseActivity.startActivity(new Intent((Context)bottomMyCourseActivity, (Class)FolderCourseTabContentsActivity.class));
                    return;
                }
                bottomMyCourseActivity.courseViewModel.setSelectedCourse(courseModel);
                final Intent intent4 = new Intent((Context)bottomMyCourseActivity, (Class)MyCourseActivity.class);
                intent4.putExtra("courseid", id4);
                intent4.putExtra("testid", testSeriesId4);
                intent4.putExtra("isPurchased", isPaid3);
                bottomMyCourseActivity.startActivity(intent4);
            }
        }
    }
    
    @Override
    public int getItemCount() {
        return this.courses.size();
    }
    
    // A null entry is shown as a progress row.
    @Override
    public int getItemViewType(final int position) {
        int viewType;
        if (this.courses.get(position) == null) {
            viewType = 1;
        }
        else {
            viewType = 0;
        }
        return viewType;
    }
    
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Only course rows are bound, since progress rows have nothing to fill. Checking the type
        // here keeps a null entry from being dereferenced.
        if (this.getItemViewType(position) == 0) {
            final CourseViewHolder courseViewHolder = (CourseViewHolder)holder;
            ((TextView)courseViewHolder.binding.rootLayout).setText((CharSequence)this.courses.get(position).getCourseName());
            ((TextView)courseViewHolder.binding.rootLayout).setSelected(true);
            // isPaid "1" gets the localized view_course string. Every other value, including null,
            // gets the fixed text "View Details".
            if ("1".equals(this.courses.get(position).getIsPaid())) {
                ((Button)courseViewHolder.binding.list).setText((CharSequence)this.activity.getResources().getString(R.string.view_course));
            }
            else {
                ((Button)courseViewHolder.binding.list).setText((CharSequence)"View Details");
            }
            // hideExpiry is true only when the config is loaded and EXPIRY_DATE_ENABLED is not
            // "1". For example, a loaded config with "0" hides the date, while a config not loaded
            // yet leaves the decision to the date check below.
            boolean hideExpiry = false;
            expiryCheck: {
                if (AppConfig.isConfigLoaded()) {
                    if (!Intrinsics.areEqual("1", AppConfig.getConfig().getCourse().getEXPIRY_DATE_ENABLED())) {
                        hideExpiry = true;
                        break expiryCheck;
                    }
                }
                hideExpiry = false;
            }
            if (hideExpiry) {
                ((TextView)courseViewHolder.binding.titleView).setVisibility(View.GONE);
            }
            else {
                // A date that AppUtils.isValidTillExam accepts shows "Validity till exam". Any
                // other non-empty date shows "Expiry Date: " followed by the formatted date, and
                // an empty or null date hides the view.
                final String expiryDate = this.courses.get(position).getExpiryDate();
                if (AppUtils.isNullOrEmpty(expiryDate)) {
                    ((TextView)courseViewHolder.binding.titleView).setVisibility(View.GONE);
                }
                else {
                    ((TextView)courseViewHolder.binding.titleView).setVisibility(View.VISIBLE);
                    ((TextView)courseViewHolder.binding.titleView).setText((CharSequence)(AppUtils.isValidTillExam(expiryDate) ? "Validity till exam" : String.format("Expiry Date: %s", new Object[] { AppUtils.formatDate(expiryDate) })));
                }
            }
            AppUtils.loadImage(this.activity, courseViewHolder.binding.closeButton, this.courses.get(position).getCourseThumbnail());
            // Tablets keep the thumbnail's aspect ratio with CENTER_INSIDE. Phones stretch the
            // image to fill the view with FIT_XY, which can distort it.
            if (AppUtils.isTablet(this.activity)) {
                courseViewHolder.binding.closeButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }
            else {
                courseViewHolder.binding.closeButton.setScaleType(ImageView.ScaleType.FIT_XY);
            }
            ((CardView)courseViewHolder.binding.header).setOnClickListener(new CoursePositionClickListener(this, position, 2));
            ((Button)courseViewHolder.binding.list).setOnClickListener(new com.amplifyframework.devmenu.ClickDispatcher(courseViewHolder, 16));
        }
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // View type 0 builds a course row. Any other type, which means the progress type 1, builds
        // a progress row.
        if (viewType == 0) {
            final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.element_search_course_item, viewGroup, false);
            // missingId always holds the ID of the lookup about to run, so when a lookup fails the
            // exception names the first missing view. The lookups run in the order date, image,
            // title, view_details.
            int missingId = R.id.date;
            final TextView textView = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.date);
            if (textView != null) {
                missingId = com.razorpay.R.id.image;
                final ImageView imageView = (ImageView)androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.razorpay.R.id.image);
                if (imageView != null) {
                    missingId = com.razorpay.R.id.title;
                    final TextView textView2 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.razorpay.R.id.title);
                    if (textView2 != null) {
                        missingId = R.id.view_details;
                        final Button button = (Button)androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.view_details);
                        if (button != null) {
                            return new CourseViewHolder(new QualityDialogBinding((CardView)inflate, (CardView)inflate, textView, imageView, textView2, button, 1));
                        }
                    }
                }
            }
            final String s = "Missing required view with ID: ";
            final StringBuilder sb = new StringBuilder();
            sb.append(s);
            sb.append(inflate.getResources().getResourceName(missingId));
            throw new NullPointerException(sb.toString());
        }
        return new ProgressViewHolder(ProgressItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }
    
    /**
     * Holds the binding whose views onBindViewHolder fills. Its item view is the binding's root
     * card.
     */
    public static final class CourseViewHolder extends RecyclerView.ViewHolder
    {
        public final QualityDialogBinding binding;
        
        public CourseViewHolder(final QualityDialogBinding binding) {
            super((View)binding.getRootCard());
            this.binding = binding;
        }
    }
    
    /**
     * Keeps no view references, because progress rows are never bound.
     */
    public static final class ProgressViewHolder extends RecyclerView.ViewHolder
    {
        public ProgressViewHolder(final ProgressItemBinding progressItemBinding) {
            super((LinearLayout)progressItemBinding.root);
        }
    }
}
