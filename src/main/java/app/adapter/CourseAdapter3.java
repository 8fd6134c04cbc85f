/*
 * Lists courses in a RecyclerView. Each CourseModel is bound to one card layout, and the price,
 * paid flag, demo mode, hideBuyButton and config decide which prices, badges and buttons appear.
 * Every control gets a small listener object built from this adapter, the course and a kind
 * number. ClickActionListener kind 0, for example, calls back into startPurchase here.
 * startPurchase and openCourse choose their path by the concrete type of the host activity:
 * CourseActivity, MainActivity or UpTeacherDetailsActivity. In any other activity they only run
 * their shared first steps.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseExploreActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.R;

import config.AppConfig;
import callbacks.CourseListener;
import callbacks.DynamicLinkListener;
import app.listeners.ActionClickListener3;
import app.listeners.ActivityClickListener;
import app.listeners.ClickDispatcher;
import app.listeners.ItemClickListener;
import app.listeners.MultiActionClickListener3;
import app.listeners.InstallmentClickListener;
import app.listeners.StartPaymentClickListener;
import logging.Logger;
import app.ui.binding.CourseItemBinding4;
import app.ui.fragments.CourseDetailFragment3;
import utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class CourseAdapter3 extends RecyclerView.Adapter {

    /**
     * Not final, because the category constructor replaces it with a filtered copy. In that case
     * later changes to the caller's list are not seen. The other constructors keep the caller's
     * list object itself.
     */
    public List<CourseModel> courses;
    public final Activity activity;
    public final CourseListener listener;
    /**
     * Read only by getItemViewType: true gives type 0, false gives type 1.
     */
    public final boolean isSimpleList;
    public DynamicLinkListener callback;
    /**
     * Read in the CourseViewHolder constructor, so it must hold its final value before the first
     * holder is created.
     */
    public boolean isTablet;
    public String examCategory;
    public boolean hideBuyButton;

    /**
     * Builds a simple list (view type 0) with an empty category. isSimpleList is true whatever
     * isIndiansSimpleList holds.
     */
    public CourseAdapter3(Activity mActivity, CourseListener mListener, List<CourseModel> mContents, boolean isIndiansSimpleList, DynamicLinkListener callback, boolean hideBuyButton) {
        this.courses = mContents;
        this.activity = mActivity;
        this.listener = mListener;
        this.isTablet = false;
        this.examCategory = "";
        this.callback = callback;
        this.hideBuyButton = hideBuyButton;
        this.isSimpleList = true;
    }

    /**
     * Builds the full list (view type 1). isIndian is not stored, and examCategory stays null.
     */
    public CourseAdapter3(Activity mActivity, CourseListener mListener, List<CourseModel> mContents, DynamicLinkListener callback, boolean hideBuyButton, boolean isIndian) {
        this.courses = mContents;
        this.activity = mActivity;
        this.listener = mListener;
        this.isSimpleList = false;
        this.callback = callback;
        this.isTablet = false;
        this.hideBuyButton = hideBuyButton;
    }

    /**
     * Keeps only courses whose exam category matches examCategory by AppUtils.isSameCategory. For
     * example, three courses of which one matches give a one-item list. The caller's list is left
     * unchanged, and a null list throws NullPointerException in the loop.
     */
    public CourseAdapter3(Activity mActivity, CourseListener mListener, List<CourseModel> mContents, String examCategory, DynamicLinkListener callback, boolean hideBuyButton) {
        this.courses = mContents;
        this.activity = mActivity;
        this.listener = mListener;
        this.examCategory = examCategory;
        this.isSimpleList = false;
        this.isTablet = false;
        this.callback = callback;
        this.hideBuyButton = hideBuyButton;
        List<CourseModel> filteredList = new ArrayList<>();
        for (CourseModel course : this.courses) {
            if (AppUtils.isSameCategory(course.getExamCategory(), this.examCategory)) {
                filteredList.add(course);
            }
        }
        this.courses = filteredList;
    }

    /**
     * Takes a raw List, so element types are unchecked. An element that is not a CourseModel fails
     * with ClassCastException only when its row is bound. callback is left null here.
     */
    public CourseAdapter3(Activity mActivity, CourseListener mListener, List mContents, boolean isSimpleList) {
        this.hideBuyButton = false;
        this.courses = mContents;
        this.activity = mActivity;
        this.listener = mListener;
        this.isTablet = false;
        this.examCategory = "";
        this.isSimpleList = isSimpleList;
    }

    /**
     * The only constructor that takes isTablet from an argument. examCategory stays null.
     */
    public CourseAdapter3(Activity mActivity, CourseListener mListener, List<CourseModel> mContents, DynamicLinkListener callback, boolean isTablet) {
        this.hideBuyButton = false;
        this.courses = mContents;
        this.activity = mActivity;
        this.listener = mListener;
        this.isSimpleList = false;
        this.callback = callback;
        this.isTablet = isTablet;
    }

    @Override
    public int getItemViewType(int position) {
        if (isSimpleList) {
            return 0;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(com.tornevo.mahesh_guruji.R.layout.element_course, parent, false);
        return new CourseViewHolder(view);
    }

    /**
     * Stores the course on the listener before any screen opens, and then the host activity's type
     * decides the route.
     */
    public void openCourse(CourseModel course) {
        listener.setSelectedCourse(course);
        if (activity instanceof CourseActivity) {
            ((CourseActivity) activity).openCourseDetail();
        } else if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            CourseDetailFragment3 fragment = new CourseDetailFragment3();
            FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
            // A transaction is begun and committed on both paths. When course explore is enabled
            // it stays empty, and CourseExploreActivity starts instead of CourseDetailFragment3
            // being added.
            mainActivity.fragmentTransaction = supportFragmentManager.beginTransaction();
            if (AppConfig.isCourseExploreEnabled()) {
                mainActivity.startActivity(new Intent(mainActivity, CourseExploreActivity.class));
            } else {
                // The fragment is added under the tag COURSE_DETAIL and pushed onto the back stack
                // under the same name, so Back pops it.
                mainActivity.fragmentTransaction.add(R.id.content, fragment, "COURSE_DETAIL");
                mainActivity.fragmentTransaction.addToBackStack("COURSE_DETAIL");
            }
            mainActivity.fragmentTransaction.commit();
        } else if (activity instanceof UpTeacherDetailsActivity) {
            ((UpTeacherDetailsActivity) activity).showCourseDetail();
        }
    }

    /**
     * Only the course id is passed to SliderCourseActivity, under "id".
     */
    public void openSliderCourse(CourseModel course) {
        Intent intent = new Intent(activity, SliderCourseActivity.class);
        intent.putExtra("id", course.getId());
        activity.startActivity(intent);
    }

    public void startPurchase(CourseModel course) {
        // Putting null for a SharedPreferences key removes it. This clears any saved installment
        // model before the purchase notification is saved and the purchase flow starts.
        AppUtils.getSharedPreferences(activity).edit().putString("COURSE_INSTALLMENT_MODEL", null).apply();
        AppUtils.savePurchaseNotification(activity, new PurchaseNotificationModel(course.getCourseName(), course.getId(), course.getCourseThumbnail(), course.getPrice(), course.getMrp(), course.getTest_series_id(), PurchaseType.Course));
        // The purchase notification has already been saved by this point. A decimal price is read
        // as a number; an empty or unreadable one is not negative. Any negative price on an unpaid
        // course ("0") stops here, and that includes "-3" and "-10".
        Double amount = kotlin.text.StringsKt.toDoubleOrNull(course.getPrice());
        if (amount != null && amount < 0 && "0".equals(course.getIsPaid())) {
            Toast.makeText(activity, activity.getResources().getString(com.tornevo.mahesh_guruji.R.string.price_invalid), Toast.LENGTH_SHORT).show();
            return;
        }
        // With no pricing plans, CourseActivity and MainActivity both show purchase options with
        // "-1" as the second argument. With plans, CourseActivity shows its up-sell list and
        // MainActivity shows its course bottom sheet.
        if(activity instanceof CourseActivity) {
            if (AppUtils.isNullOrEmpty(course.getPricingPlans())) {
                ((CourseActivity) activity).showPurchaseOptions(course, "-1");
            } else {
                ((CourseActivity) activity).showUpSellList(course);
            }
        } else if(activity instanceof MainActivity) {
            if (AppUtils.isNullOrEmpty(course.getPricingPlans())) {
                ((MainActivity) activity).showPurchaseOptions(course, "-1");
            } else {
                ((MainActivity) activity).showCourseBottomSheet(course);
            }
        } else if(activity instanceof UpTeacherDetailsActivity) {
            UpTeacherDetailsActivity teacherActivity = (UpTeacherDetailsActivity) activity;
            // The course id must be a decimal integer string. Anything else throws
            // NumberFormatException before the dialog is built.
            int courseId = Integer.parseInt(course.getId());
            int itemType = PurchaseType.Course.getKey();
            String courseName = course.getCourseName();
            String price = course.getPrice();
            // Clears the discount state in the payment view model before a new sheet is built, so
            // a coupon from an earlier sheet does not carry over.
            teacherActivity.paymentViewModel.resetDiscountModel();
            (teacherActivity.bottomSheetDialog = new BottomSheetDialog(teacherActivity))
                    .setContentView(com.tornevo.mahesh_guruji.R.layout.dialog_payments);
            // Each call builds a new dialog and stores it on the activity in place of the previous
            // one. Tapping outside the sheet dismisses it.
            teacherActivity.bottomSheetDialog.setCanceledOnTouchOutside(true);
            Logger.debug("ItemType: %s", itemType);
            teacherActivity.paymentMode = 1;
            ((LinearLayout) teacherActivity.bottomSheetDialog.findViewById(com.tornevo.mahesh_guruji.R.id.razorpay_layout))
                    .setOnClickListener(new InstallmentClickListener(teacherActivity, courseId, itemType, courseName, price, activity, 1));
            // The coupon views are stored in the activity's fields, so code holding the activity,
            // such as the two listeners attached below, can reach this sheet's views.
            teacherActivity.applyCouponText = (TextView) teacherActivity.bottomSheetDialog.findViewById(com.tornevo.mahesh_guruji.R.id.apply_coupon);
            teacherActivity.couponInputLayout = (LinearLayout) teacherActivity.bottomSheetDialog.findViewById(com.tornevo.mahesh_guruji.R.id.coupon_layout);
            teacherActivity.couponEditText = (EditText) teacherActivity.bottomSheetDialog.findViewById(com.tornevo.mahesh_guruji.R.id.coupon_text);
            teacherActivity.submitCoupon = (LinearLayout) teacherActivity.bottomSheetDialog.findViewById(com.tornevo.mahesh_guruji.R.id.submit_coupon);
            teacherActivity.couponStatusLayout = (LinearLayout) teacherActivity.bottomSheetDialog.findViewById(com.tornevo.mahesh_guruji.R.id.coupon_message_layout);
            teacherActivity.couponStatusIcon = (ImageView) teacherActivity.bottomSheetDialog.findViewById(com.tornevo.mahesh_guruji.R.id.coupon_icon);
            teacherActivity.couponMessageText = (TextView) teacherActivity.bottomSheetDialog.findViewById(com.tornevo.mahesh_guruji.R.id.coupon_message);
            // The apply-coupon link is visible only when the view model reports discounts as
            // enabled.
            if (teacherActivity.paymentViewModel.isDiscountEnabled()) {
                teacherActivity.applyCouponText.setVisibility(View.VISIBLE);
            } else {
                teacherActivity.applyCouponText.setVisibility(View.GONE);
            }
            teacherActivity.applyCouponText.setOnClickListener(new ActivityClickListener(teacherActivity, 19));
            teacherActivity.submitCoupon.setOnClickListener(new StartPaymentClickListener(teacherActivity, itemType, courseId, 3));
            if (!teacherActivity.bottomSheetDialog.isShowing()) {
                teacherActivity.bottomSheetDialog.show();
            }
        }
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binds by position into courses. The cast holds because onCreateViewHolder only ever
        // creates CourseViewHolder.
        CourseViewHolder holder2 = (CourseViewHolder) holder;
        CourseModel course = courses.get(position);
        holder2.binding.course_name.setText(course.getCourseName());
        holder2.binding.course_name.setSelected(true);
        // The shown price comes from getDisplayPrice(price, price without GST, false), formatted
        // by formatPrice.
        holder2.binding.course_price.setText(AppUtils.formatPrice(AppUtils.getDisplayPrice(course.getPrice(), course.getPriceWithoutGst(), false)));
        holder2.binding.feature_1.setText(course.getCourseFeature1());
        holder2.binding.feature_2.setText(course.getCourseFeature2());
        holder2.binding.feature_3.setText(course.getCourseFeature3());
        holder2.binding.feature_4.setText(course.getCourseFeature4());
        holder2.binding.feature_5.setText(course.getCourseFeature5());
        // The installment button is visible only when showEmiPay is exactly 1. Its listener
        // (ItemClickListener2 kind 0) is attached either way. Its label is "Show Installment" for
        // an owned course and "Buy with Installment" otherwise.
        if (course.getShowEmiPay() ==1 ){
            holder2.binding.course_installment.setVisibility(View.VISIBLE);
        }else{
            holder2.binding.course_installment.setVisibility(View.GONE);
        }
        holder2.binding.course_installment.setOnClickListener(new app.adapter.ItemClickListener2(this,course,0));
        if ("1".equals(course.getIsPaid())){
            holder2.binding.course_installment.setText("Show Installment");
        }else{
            holder2.binding.course_installment.setText("Buy with Installment");
        }
        // A price of "-3" or "-10", or an owned course, hides the whole price block. Any other
        // course shows it.
        if ("-3".equals(course.getPrice()) || "-10".equals(course.getPrice()) || "1".equals(course.getIsPaid()))
            holder2.binding.price_layout.setVisibility(View.GONE);
        else
            holder2.binding.price_layout.setVisibility(View.VISIBLE);

        // The null and empty checks come first so that parseDouble never sees an empty string. The
        // MRP and discount are shown only when both values are positive and MRP > price. For
        // example, MRP "500" with price "400" shows them, while "400"/"400" hides them.
        if (course.getMrp() == null || course.getMrp().isEmpty() || course.getPrice().isEmpty() || Double.parseDouble(course.getMrp()) <= Double.parseDouble(course.getPrice()) || Double.parseDouble(course.getMrp()) <= 0 || Double.parseDouble(course.getPrice()) <= 0) {
            holder2.binding.mrp.setVisibility(View.GONE);
            holder2.binding.discount_range.setVisibility(View.GONE);
        } else {
            holder2.binding.mrp.setVisibility(View.VISIBLE);
            holder2.binding.discount_range.setVisibility(View.VISIBLE);
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            holder2.binding.mrp.setText(course.getMrp(), TextView.BufferType.SPANNABLE);
            Spannable spannable = (Spannable) holder2.binding.mrp.getText();
            // The strikethrough covers the full MRP text, from 0 to its length. The discount label
            // is computed from the MRP and price strings.
            spannable.setSpan(strikethroughSpan, 0, course.getMrp().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder2.binding.discount_range.setText(AppUtils.getDiscountText(course.getMrp(), course.getPrice()));
        }

        // The teacher row is hidden on every bind.
        holder2.binding.teacher_layout.setVisibility(View.GONE);
        AppUtils.loadImage(activity, (ImageView) holder2.binding.thumbnail, course.getCourseThumbnail());
        AppUtils.loadImage(activity, holder2.binding.exam_logo, course.getExamLogo());

        // Both GIFs load on every bind, and their visibility is set further down.
        Glide.with(activity).asGif().load(com.tornevo.mahesh_guruji.R.drawable.live_gif).into(holder2.binding.live_course);
        Glide.with(activity).asGif().load(com.tornevo.mahesh_guruji.R.drawable.newbatch).into(holder2.binding.livetag);
        // In demo mode, a "-10" unpaid course swaps the view-course button for the free button.
        // Owned, "0" or "-3" courses get view_course text and no buy or details buttons. All
        // others get view_demo text, a details button, and the buy button unless hideBuyButton is
        // set.
        if (AppConfig.isDemoEnabled()) {
            if ("-10".equals(course.getPrice()) && "0".equals(course.getIsPaid())) {
                holder2.binding.free_button.setVisibility(View.VISIBLE);
                ((Button)holder2.binding.view_course).setVisibility(View.GONE);
            } else {
                holder2.binding.free_button.setVisibility(View.GONE);
                ((Button)holder2.binding.view_course).setVisibility(View.VISIBLE);
            }
            if ("1".equals(course.getIsPaid()) || "0".equals(course.getPrice()) || course.getPrice().equals("-3")) {
                holder2.binding.course_button.setVisibility(View.GONE);
                ((Button)holder2.binding.view_course).setText(activity.getResources().getString(com.tornevo.mahesh_guruji.R.string.view_course));
                ((Button)holder2.binding.view_details).setVisibility(View.GONE);
            } else {
                ((Button)holder2.binding.view_course).setText(activity.getResources().getString(com.tornevo.mahesh_guruji.R.string.view_demo));
                holder2.binding.course_button.setVisibility((hideBuyButton) ? View.GONE : View.VISIBLE);
                ((Button)holder2.binding.view_details).setVisibility(View.VISIBLE);
                holder2.binding.rootView.getContext();
                holder2.binding.course_button.setText(AppConfig.getBuyButtonText());
                holder2.binding.course_button.setEnabled(true);
            }
        } else {
            ((Button)holder2.binding.view_course).setVisibility(View.GONE);
            if ("-10".equals(course.getPrice()) && "0".equals(course.getIsPaid())) {
                holder2.binding.free_button.setVisibility(View.VISIBLE);
            } else {
                holder2.binding.free_button.setVisibility(View.GONE);
            }
            if ("1".equals(course.getIsPaid()) || "0".equals(course.getPrice()) || course.getPrice().equals("-3")) {
                holder2.binding.course_button.setVisibility((hideBuyButton) ? View.GONE : View.VISIBLE);
                holder2.binding.course_button.setText(activity.getResources().getString(com.tornevo.mahesh_guruji.R.string.view_course));
                ((Button)holder2.binding.view_details).setVisibility(View.GONE);
            } else {
                holder2.binding.course_button.setVisibility((hideBuyButton) ? View.GONE : View.VISIBLE);
                holder2.binding.rootView.getContext();
                holder2.binding.course_button.setText(AppConfig.getBuyButtonText());
                holder2.binding.course_button.setEnabled(true);
                ((Button)holder2.binding.view_details).setVisibility(View.VISIBLE);
            }
        }
        // Each control gets its own listener built from this adapter, the course and a kind.
        // ClickActionListener kind 0 logs a buy-now event and calls startPurchase, or, outside
        // demo mode, opens an owned course through the host activity.
        holder2.binding.course_button.setOnClickListener(new app.adapter.ClickActionListener(this,course,0));
        holder2.binding.free_button.setOnClickListener(new ItemClickListener(this,course,1));
        ((Button)holder2.binding.view_course).setOnClickListener(new MultiActionClickListener3(this,course,2));
        ((Button)holder2.binding.view_details).setOnClickListener(new ClickDispatcher(this,course,4));
        // The share listener is attached on every bind, even when the share row is hidden below.
        holder2.binding.share_layout.setOnClickListener(new ActionClickListener3(this,course,3));
        ((CardView)holder2.binding.root).setOnClickListener(new com.amplifyframework.devmenu.ClickDispatcher2(this,course,2));

        // The live badge needs a count that parses to a value above zero; an empty or non-numeric
        // count hides it.
        if (CourseAdapter4.isPositiveCount(course.getLiveClassCount())) {
            ((ImageView)holder2.binding.live_course).setVisibility(View.VISIBLE);
        } else {
            ((ImageView)holder2.binding.live_course).setVisibility(View.GONE);
        }
        // "0" hides the tag and any other value, empty included, shows it.
        if (course.getGifdisplay()!=null && !course.getGifdisplay().isEmpty()){
            // Only a non-empty value is compared with "0". Null or empty skips to the outer else
            // and shows the tag.
            if ("0".equals(course.getGifdisplay())){
                ((ImageView)holder2.binding.livetag).setVisibility(View.GONE);
            }else{
                ((ImageView)holder2.binding.livetag).setVisibility(View.VISIBLE);
            }
        }else{
            ((ImageView)holder2.binding.livetag).setVisibility(View.VISIBLE);
        }
        // The share row is shown only when sharing is enabled in config.
        if (AppConfig.isShareEnabled())
            holder2.binding.share_layout.setVisibility(View.VISIBLE);
        else
            holder2.binding.share_layout.setVisibility(View.GONE);
    }



    @Override
    public int getItemCount() {
        // A null list passed to a constructor other than the filtering one throws
        // NullPointerException here.
        return courses.size();
    }

    /**
     * Inner rather than static, because it reads isTablet and activity from the enclosing adapter.
     */
    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final CourseItemBinding4 binding;

        public CourseViewHolder(View itemView) {
            super(itemView);
            binding = CourseItemBinding4.bind(itemView);
            if (isTablet) {
                DisplayMetrics mertrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(mertrics);
                // On tablets each card is sized to the screen width divided by 1.45, which is
                // about 69% of the width. For example, 1450 px gives 1000 px, and the int cast
                // truncates any fraction.
                double widthx = mertrics.widthPixels / 1.45;
                // The cast relies on the root's layout params being RecyclerView.LayoutParams,
                // which is what inflating with the RecyclerView as parent produces.
                ViewGroup.MarginLayoutParams mlp = (RecyclerView.LayoutParams)binding.root.getLayoutParams();
                mlp.width = (int) widthx;
                binding.root.setLayoutParams(mlp);
            }
        }
    }

}
