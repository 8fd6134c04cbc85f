/*
 * Filters the given courses once, at construction, by category and by an optional sub-category,
 * and keeps the matches in a list the adapter owns. Each bind fills an element_course row from one
 * course. String checks on the price and paid flag decide whether the course counts as accessible,
 * free or for sale, and that choice sets which price, discount and button views show. Each
 * clickable view gets a new listener object built from this adapter, the bound course and a
 * number. The adapter's collaborators are public fields, and the adapter itself is what those
 * listeners receive.
 */
package app.adapter;

import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener5;
import app.listeners.ActionClickListener9;
import app.listeners.CourseClickHandler;
import app.listeners.MultiActionClickListener;
import app.listeners.MultiActionClickListener2;
import app.ui.binding.CourseItemBinding4;
import app.ui.fragments.BasePaymentFragment;
import callbacks.CourseListener;
import callbacks.DynamicLinkListener;
import config.AppConfig;
import utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Courses of one category (and sub-category, when one is given) inside CategorizedCourseActivity.
 * Each button hands this adapter and the bound course to a listener class keyed by a kind number.
 */
public final class CourseAdapter4 extends RecyclerView.Adapter<CourseAdapter4.CourseViewHolder> {
    public final CategorizedCourseActivity activity;
    public final CourseListener courseListener;
    public final BasePaymentFragment paymentFragment;
    public final DynamicLinkListener dynamicLinkListener;
    /**
     * Obtained through a provider scoped to the activity, so any code asking the same activity's
     * provider for CourseViewModel gets this same instance.
     */
    public final CourseViewModel viewModel;
    /**
     * A filtered copy of the constructor's list; the caller's list is not kept, so later changes
     * to it never reach this adapter.
     */
    public final List<CourseModel> courses = new ArrayList<>();

    public CourseAdapter4(CategorizedCourseActivity activity, CourseListener courseListener, BasePaymentFragment paymentFragment, List<CourseModel> courses, String category) {
        // Passes an empty sub-category, so only the category test narrows the list.
        this(activity, courseListener, paymentFragment, courses, category, "");
    }

    /**
     * An empty category or sub-category matches every course.
     */
    public CourseAdapter4(CategorizedCourseActivity activity, CourseListener courseListener, BasePaymentFragment paymentFragment, List<CourseModel> courses, String category, String subCategory) {
        this.activity = activity;
        this.courseListener = courseListener;
        this.paymentFragment = paymentFragment;
        // The payment fragment is also stored as the dynamic link listener, so both fields refer
        // to the same object.
        this.dynamicLinkListener = paymentFragment;
        this.viewModel = new ViewModelProvider(activity).get(CourseViewModel.class);
        for (CourseModel course : courses) {
            // A course is kept only when each non-empty filter matches through isSameCategory;
            // with category "SSC" and sub-category "", every course whose exam category matches
            // "SSC" stays.
            if ((AppUtils.isNullOrEmpty(category) || AppUtils.isSameCategory(course.getExamCategory(), category))
                    && (AppUtils.isNullOrEmpty(subCategory) || AppUtils.isSameCategory(course.getSubCategory(), subCategory))) {
                this.courses.add(course);
            }
        }
    }

    @Override
    public CourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(com.tornevo.mahesh_guruji.R.layout.element_course, parent, false);
        return new CourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CourseViewHolder holder, int position) {
        // Positions index the filtered list, not the list passed to the constructor.
        CourseModel course = this.courses.get(position);
        CourseItemBinding4 binding = holder.binding;
        binding.course_name.setText(course.getCourseName());
        binding.course_price.setText(AppUtils.formatPrice(course.getPrice()));
        binding.feature_1.setText(course.getCourseFeature1());
        binding.feature_2.setText(course.getCourseFeature2());
        binding.feature_3.setText(course.getCourseFeature3());
        binding.feature_4.setText(course.getCourseFeature4());
        binding.feature_5.setText(course.getCourseFeature5());
        // The instalment and teacher areas are always hidden in this adapter, whatever the course
        // holds.
        binding.course_installment.setVisibility(View.GONE);
        binding.teacher_layout.setVisibility(View.GONE);
        // Accessible means the paid flag is "1" or the price is one of the strings "0" or "-3"; a
        // price of "-10" hides the price block too, without making the course accessible.
        boolean accessible = "1".equals(course.getIsPaid()) || "0".equals(course.getPrice()) || "-3".equals(course.getPrice());
        binding.price_layout.setVisibility("-10".equals(course.getPrice()) || accessible ? View.GONE : View.VISIBLE);

        // MRP and discount show only when both values are present, MRP is strictly above price and
        // price is positive: MRP "999" with price "499" shows them, while "499" with "499" hides
        // them; both strings must parse as numbers when non-empty.
        if (AppUtils.isNullOrEmpty(course.getMrp()) || AppUtils.isNullOrEmpty(course.getPrice())
                || Double.parseDouble(course.getMrp()) <= Double.parseDouble(course.getPrice()) || Double.parseDouble(course.getPrice()) <= 0) {
            binding.mrp.setVisibility(View.GONE);
            binding.discount_range.setVisibility(View.GONE);
        } else {
            binding.mrp.setVisibility(View.VISIBLE);
            binding.discount_range.setVisibility(View.VISIBLE);
            // SPANNABLE makes getText return a Spannable, which the next line needs for its cast,
            // so the strike-through can cover the whole MRP text.
            binding.mrp.setText(course.getMrp(), TextView.BufferType.SPANNABLE);
            ((Spannable) binding.mrp.getText()).setSpan(new StrikethroughSpan(), 0, course.getMrp().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.discount_range.setText(AppUtils.getDiscountText(course.getMrp(), course.getPrice()));
        }

        AppUtils.loadImage(this.activity, (ImageView) binding.thumbnail, course.getCourseThumbnail());
        AppUtils.loadImage(this.activity, binding.exam_logo, course.getExamLogo());

        // Free needs price "-10" and paid flag "0"; such a course can never be accessible, so it
        // always takes the else branch below, where the buy button is hidden in favour of the free
        // button.
        boolean free = "-10".equals(course.getPrice()) && "0".equals(course.getIsPaid());
        binding.free_button.setVisibility(free ? View.VISIBLE : View.GONE);
        // Accessible courses lose the buy and details buttons and label the view button "view
        // course"; the others keep details and label it "view demo".
        if (accessible) {
            binding.course_button.setVisibility(View.GONE);
            binding.view_details.setVisibility(View.GONE);
            ((TextView) binding.view_course).setText(com.tornevo.mahesh_guruji.R.string.view_course);
        } else {
            binding.course_button.setVisibility(free ? View.GONE : View.VISIBLE);
            binding.course_button.setText(AppConfig.getBuyButtonText());
            binding.view_details.setVisibility(View.VISIBLE);
            ((TextView) binding.view_course).setText(com.tornevo.mahesh_guruji.R.string.view_demo);
        }
        // The view button also shows for non-accessible courses whenever demos are enabled
        // app-wide.
        binding.view_course.setVisibility(AppConfig.isDemoEnabled() || accessible ? View.VISIBLE : View.GONE);
        // The live badge shows only for a count that parses to a positive integer.
        binding.live_course.setVisibility(isPositiveCount(course.getLiveClassCount()) ? View.VISIBLE : View.GONE);
        binding.share_layout.setVisibility(AppConfig.isShareEnabled() ? View.VISIBLE : View.GONE);

        // Listeners are replaced on every bind, so a recycled row acts on the course it now shows
        // and not on the one before.
        binding.course_button.setOnClickListener(new CourseClickHandler(this, course, 2));
        binding.free_button.setOnClickListener(new ActionClickListener9(this, course, 6));
        binding.view_course.setOnClickListener(new MultiActionClickListener(this, course, 4));
        binding.view_details.setOnClickListener(new ActionClickListener(this, course, 2));
        binding.share_layout.setOnClickListener(new MultiActionClickListener2(this, course, 4));
        binding.rootView.setOnClickListener(new ActionClickListener5(this, course, 3));
    }

    @Override
    public int getItemCount() {
        return this.courses.size();
    }

    /**
     * Returns false on null or non-integer text instead of throwing: "3" gives true, while "0" and
     * "abc" both give false.
     */
    static boolean isPositiveCount(String value) {
        try {
            return value != null && Integer.parseInt(value) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final CourseItemBinding4 binding;

        /**
         * The binding is made once per inflated row, so later binds reuse its view references.
         */
        public CourseViewHolder(View itemView) {
            super(itemView);
            this.binding = CourseItemBinding4.bind(itemView);
        }
    }
}
