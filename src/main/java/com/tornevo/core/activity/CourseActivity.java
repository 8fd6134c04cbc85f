/*
 * Hosts the course catalogue screens and runs course purchases from choosing a plan to recording
 * the payment. onCreate picks one starting fragment from the intent extras and the study-pass
 * state, and a deep link loads a course by the id stored in shared preferences.
 * showPurchaseOptions sends a course through an upsell sheet, a study material or book step, or
 * straight to startPaymentFlow. startPaymentFlow then adds the item to the cart, hands it to a
 * custom payment form, or shows the payment sheet. A Razorpay checkout ends in onPaymentSuccess or
 * onPaymentError, and success saves a purchase record and posts it using itemId, courseId, amount
 * and the material and book flags set earlier on this activity; the selected plan id travels
 * through shared preferences from showPurchaseOptions to callPurchaseApi, which resets it to "-1"
 * after success.
 */
package com.tornevo.core.activity;

import app.ui.binding.CourseUpsellDialogBinding;
import app.ui.binding.DialogPaymentsBinding;
import app.ui.binding.StudyMaterialBinding;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.util.ArrayMap;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.fragments.AllCourseFragment;
import app.ui.fragments.BookOrderDetailFragment;
import app.ui.fragments.CourseClassFragment;
import app.ui.fragments.CourseDetailFragment3;
import app.ui.fragments.CourseListFragment3;
import app.ui.fragments.FreePaidCourseFragment;
import app.ui.fragments.StackCourseFragment;

import app.auth.PaymentHelper2;

import app.listeners.ActionClickListener10;
import app.listeners.ActivityDismissListener;
import app.listeners.ClickDispatcher7;
import app.listeners.ClickHandler;
import app.listeners.CouponApplyClickListener;
import app.listeners.CourseClickListener;
import app.listeners.CourseOptionClickListener;
import app.listeners.CoursePaymentClickListener;
import app.listeners.InstallmentClickListener2;
import app.listeners.MultiClickListener2;
import app.listeners.PurchaseActivity;
import app.listeners.CloseClickListener;

import app.adapter.CoursePricingAdapter;
import app.adapter.UpSellCartAdapter;

import com.tornevo.core.model.BharatXDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.NewOrderModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.mahesh_guruji.R;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.PaymentResultListener;

import com.google.gson.Gson;


import app.api.LazyFactory;

import listeners.CartActionListener;
import listeners.CartResultListener;
import listeners.TestRowClickListener;
import listeners.TestSeriesPaymentListener;

import api.ApiClient;

import utils.AppUtils;
import utils.FailedPaymentDialog;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.PricingPlansDialogBinding;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import config.AppConfig;


import logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements several listener interfaces so adapters, dialogs and the payment SDK call back into
 * it; most purchase state sits in the public fields below and is shared by those callbacks.
 */
public class CourseActivity extends PurchaseActivity implements TestRowClickListener,PaymentResultListener, TestSeriesPaymentListener, CartResultListener, CoursePricingAdapter.PlanSelectListener, UpSellCartAdapter.UpSellListener, CartActionListener {
    public static final int defaultValue = 0;
    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;
    public CourseViewModel courseViewModel;
    /**
     * Created in onCreate; courseDetailFragment is replaced with a new instance each time
     * openCourseDetail runs.
     */
    public CourseDetailFragment3 courseDetailFragment;
    public AllCourseFragment allCoursesFragment;
    public ProgressDialog progressDialog;
    /**
     * Price of the current checkout multiplied by 100, e.g. "499" gives 49900.0; it is set by
     * startPurchase and sent as a string to postPurchase.
     */
    public Double amount;
    /**
     * Holds the item type passed to startPurchase, and 1 after startPaymentFlow builds the payment
     * sheet; it is the fourth argument of PurchaseModel and postPurchase and is also passed to
     * generateChecksum.
     */
    public int courseId;
    /**
     * Id of the item being bought, set by startPurchase and read by onPaymentSuccess,
     * callPurchaseApi and onPaymentError.
     */
    public int itemId;
    public PaymentViewModel paymentViewModel3;
    /**
     * True when the intent carries "isdeeplink"; it changes back navigation to restart from
     * SplashActivity and is forwarded to MyCourseActivity.
     */
    public boolean isDeepLink;
    /**
     * Read only for the deep-linked course id under the key "course".
     */
    public SharedPreferences deepLinkPrefs;
    public CourseCategoryItem categoryItem;
    public String categoryName;
    /**
     * Payment sheet built last by startPaymentFlow; onDiscountApplied draws into this binding, so
     * a coupon result lands on the most recently built sheet.
     */
    public BottomSheetDialog paymentSheetDialog;
    public DialogPaymentsBinding paymentSheetBinding;
    public ComboViewModel comboViewModel;
    /**
     * Sheet listing price plans; onPlanClicked closes it before the purchase options open.
     */
    public BottomSheetDialog upSellSheetDialog;
    /**
     * Upsell sheet built by showPurchaseOptions; its total price text lives in bottomSheetBinding.
     */
    public BottomSheetDialog bottomSheetDialog;
    public int classId;
    public PaymentHelper2 paymentHelper4;
    public CourseUpsellDialogBinding bottomSheetBinding;
    /**
     * Maps upsell id to its discounted price string for the items ticked in the upsell sheet;
     * created fresh each time that sheet opens.
     */
    public ArrayMap<String,String> upSellPrices;
    public FailedPaymentDialog waitingDialog;
    /**
     * Same instance as this, passed where checkout helpers and toasts need the activity.
     */
    public CourseActivity courseActivity;

    /**
     * Set from the "is_paid_free_course" extra; when true and no study pass is active, the
     * free-paid course fragment is shown first.
     */
    public boolean isPaidFreeCourse = false;
    /**
     * 0 or 1 flags sent as strings to postPurchase; studyMaterialCompulsoryFlag is overwritten by
     * every startPurchase call, while bookCompulsoryFlag is only ever set to 1, in
     * showPurchaseOptions.
     */
    public int studyMaterialCompulsoryFlag = 0, bookCompulsoryFlag = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Blocks screenshots and screen recording of this window while AppConfig.screenshotDisabled is set.
        if (AppConfig.screenshotDisabled) getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_course);

        try {
            isDeepLink = getIntent().getBooleanExtra("isdeeplink", false);
            // An absent "class" extra gives -1, which later means no class filter.
            classId = getIntent().getIntExtra("class", -1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        progressDialog = new ProgressDialog(this);
        courseActivity = this;

        deepLinkPrefs = getSharedPreferences("IS_DEEP_LINK", Context.MODE_PRIVATE);
        Toolbar toolbar = findViewById(R.id.maintoolbar);
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null){
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        }
        // The three view models are scoped to this activity, so they survive configuration changes
        // and are cleared when it finishes.
        paymentViewModel3 = new ViewModelProvider(this).get(PaymentViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);

        isPaidFreeCourse = getIntent().getBooleanExtra("is_paid_free_course", false);

        // Gson returns null for a null string, so a missing "categoryItem" extra leaves
        // categoryItem null; malformed JSON is caught and only logged.
        try {
            categoryName = getIntent().getStringExtra("category");
            String categoryItemString = getIntent().getStringExtra("categoryItem");
            categoryItem = (CourseCategoryItem) new Gson().fromJson(categoryItemString,new CourseCategoryItemTypeToken().getType());
        } catch (Exception e) {
            e.printStackTrace();
        }

        paymentHelper4 = new PaymentHelper2(this, this);
        fragmentManager = getSupportFragmentManager();
        allCoursesFragment = new AllCourseFragment();
        courseDetailFragment = new CourseDetailFragment3();
        // The all-courses fragment receives the whole extras bundle, which may be null, as its
        // arguments.
        allCoursesFragment.setArguments(getIntent().getExtras());
        // Exactly one starting fragment is chosen, in this order: active study pass, paid-free
        // course, category name, category item, class id, then the full course list; e.g. a
        // "category" extra is ignored while a study pass is active.
        if (AppUtils.isStudyPassActive()) {
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(
                    R.id.layout,
                    new StackCourseFragment(),
                    StackCourseFragment.class.getSimpleName());
            fragmentTransaction.commit();
        } else if(isPaidFreeCourse){
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.layout, new FreePaidCourseFragment(), "COURSE_FREE_PAID_FRAGMENT");
            fragmentTransaction.commit();
        } else if (categoryName != null) {
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(
                    R.id.layout,
                    new CourseListFragment3(categoryName),
                    "COURSE_CATEGORY");
            fragmentTransaction.commit();
        } else if (categoryItem != null) {
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(
                    R.id.layout,
                    new CourseListFragment3(categoryItem),
                    "COURSE_CATEGORY");
            fragmentTransaction.commit();
        } else if (classId != -1) {
            // For a class, both course lists are fetched filtered by classId before the class
            // fragment is attached.
            courseViewModel.fetchAllCoursesByClass(classId, null);
            courseViewModel.fetchMyCoursesByClass(classId, null);
            Logger.debug("Class %s", classId);
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.layout, new CourseClassFragment(classId), "CLASS_COURSE");
            fragmentTransaction.commit();
        } else {
            // The unfiltered all-courses and my-courses lists load here for the default
            // AllCourseFragment.
            courseViewModel.fetchAllCourses(null);

            courseViewModel.fetchMyCourses(null);

            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.layout, allCoursesFragment, "COURSE");
            fragmentTransaction.commit();
        }

        Bundle b = getIntent().getExtras();
        if (b != null) {
            // Arriving from search opens the course detail on top of whichever list fragment was
            // chosen above.
            if ("SEARCH".equals(b.getString("screenName"))) {
                openCourseDetail();
            }
        }

        // A deep link shows the loading dialog and fetches the course whose id is stored under
        // "course".
        if (isDeepLink) {
            showLoadingDialog();
            String Id = deepLinkPrefs.getString("course", "");
            Log.d("Id", Id);
            courseViewModel.fetchCourseById(null, Id, this);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // Repeats the deep-link lookup for an intent delivered to the running activity;
        // getIntent() is not updated here, so the other extras keep their first values.
        super.onNewIntent(intent);

        try {
            isDeepLink = intent.getBooleanExtra("isdeeplink", false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (isDeepLink) {
            showLoadingDialog();
            String Id = deepLinkPrefs.getString("course", "");
            Log.d("Id", Id);
            courseViewModel.fetchCourseById(null, Id, this);
        }
    }

    /**
     * The detail fragment is always recreated; with course explore enabled a separate activity
     * opens instead, and the transaction is still committed, with no operations in it.
     */
    public final void openCourseDetail() {
        courseDetailFragment = new CourseDetailFragment3();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (AppConfig.isCourseExploreEnabled()) {
            Intent intent = new Intent(this, CourseExploreActivity.class);
            startActivity(intent);
        } else {
            // Added, not replaced, so the list stays beneath and popping "COURSE_DETAIL" returns
            // to it.
            transaction.add(R.id.layout, courseDetailFragment, "COURSE_DETAIL");
            transaction.addToBackStack("COURSE_DETAIL");
        }

        transaction.commit();
    }

    @Override
    public final void onBackPressed() {
        // When leaving landscape, the action bar is shown again, system UI flags are cleared and
        // the orientation is freed before the back action runs.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (this.getSupportActionBar() != null) this.getSupportActionBar().show();
            this.getWindow().getDecorView().setSystemUiVisibility(0);
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        // For a deep link, back finishes every activity in this task affinity and starts
        // SplashActivity, even when fragments are on the back stack; otherwise added fragments pop
        // before the activity closes.
        if (this.isDeepLink) {
            finishAffinity();
            startActivity(new Intent(this, SplashActivity.class));
        } else if (fragmentManager.getBackStackEntryCount() >= 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        dismissAllDialogs();
    }

    @Override
    public final void onPause() {
        super.onPause();
        dismissAllDialogs();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Any coupon applied before the activity left the foreground is dropped on return, so the
        // next payment sheet starts without a discount.
        paymentViewModel3.resetDiscountModel();
    }

    /**
     * Closes only the progress dialog and the payment sheet; it runs on pause, stop and destroy,
     * while the other sheets and waitingDialog are left as they are.
     */
    public final void dismissAllDialogs() {
        if (progressDialog!= null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (paymentSheetDialog != null && paymentSheetDialog.isShowing()) {
            paymentSheetDialog.dismiss();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dismissAllDialogs();
    }

    /**
     * Saves the chosen plan id for callPurchaseApi, then takes the first matching path: upsell
     * sheet when the course lists upsells, then study material, then book, otherwise straight to
     * startPaymentFlow.
     */
    public final void showPurchaseOptions(CourseModel courseModel, String applicablePricePlan) {
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", applicablePricePlan).apply();
        if (!AppUtils.isNullOrEmpty(courseModel.getUpSellModelList())) {
            bottomSheetBinding = CourseUpsellDialogBinding.inflate(getLayoutInflater());
            // The upsell total starts at the course price, and onUpSellChecked recomputes it as
            // rows are ticked; the header button hands the course to ActionClickListener10.
            UpSellCartAdapter upSellCartAdapter = new UpSellCartAdapter(this, courseModel, new ArrayMap<>());
            bottomSheetDialog = new BottomSheetDialog(this, R.style.SheetDialog);
            bottomSheetDialog.setContentView((RelativeLayout) bottomSheetBinding.root);
            bottomSheetDialog.setCanceledOnTouchOutside(true);
            // Reset for each sheet so ticks from an earlier sheet don't add to this total.
            upSellPrices = new ArrayMap<>();
            ((RecyclerView) bottomSheetBinding.upSellRecycler).setLayoutManager(new LinearLayoutManager(this));
            ((RecyclerView) bottomSheetBinding.upSellRecycler).setAdapter(upSellCartAdapter);
            upSellCartAdapter.differ.submitList(courseModel.getUpSellModelList());
            ((TextView) bottomSheetBinding.finalPrice).setText("Total Price : \u20b9 " + courseModel.getPrice());
            ((Button) bottomSheetBinding.header).setOnClickListener(new ActionClickListener10(this, courseModel, 0));
            if (!bottomSheetDialog.isShowing()) bottomSheetDialog.show();
        } else if (AppUtils.hasStudyMaterial(courseModel)) {
            // A compulsory study material is added to the course price, e.g. price "499" and
            // material discount price "100" charge "599"; decimal prices are added as numbers.
            if (courseModel.getStudyMaterialCompulsory() != null && courseModel.getStudyMaterialCompulsory().equals("1")) {
                studyMaterialCompulsoryFlag = 1;
                startPaymentFlow(Integer.parseInt(courseModel.getId()), PurchaseType.Course.getKey(), courseModel.getCourseName(), AppUtils.formatAmount(Double.parseDouble(courseModel.getPrice()) + Double.parseDouble(courseModel.getStudyMaterial().getDiscountPrice())), this, studyMaterialCompulsoryFlag, 0, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));
            } else {
                // The optional material sheet shows the list price struck through next to the
                // discount price; its buy and add-to-cart listeners both get 1 as their last
                // argument.
                StudyMaterialBinding
                        studyMaterialItemBinding = StudyMaterialBinding.inflate(getLayoutInflater());
                BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.SheetDialog);
                dialog.setContentView(studyMaterialItemBinding.getRoot());
                dialog.setCanceledOnTouchOutside(true);
                studyMaterialItemBinding.title.setText(courseModel.getStudyMaterial().getTitle());
                studyMaterialItemBinding.price.setText(courseModel.getStudyMaterial().getPrice());
                // The strike-through flag is OR-ed into the existing paint flags so the other text
                // flags stay set.
                studyMaterialItemBinding.price.setPaintFlags(studyMaterialItemBinding.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                studyMaterialItemBinding.discountPrice.setText(courseModel.getStudyMaterial().getDiscountPrice());

                Glide.with(this)
                        .load(courseModel.getStudyMaterial().getImage())
                        .placeholder(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme()))
                        .error(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme()))
                        .into((ImageView) studyMaterialItemBinding.imageView);
                ((Button) studyMaterialItemBinding.buyButton).setOnClickListener(new CourseOptionClickListener(this, dialog, courseModel, 1));
                ((Button) studyMaterialItemBinding.addToCartButton).setOnClickListener(new ClickHandler(this, dialog, courseModel, 1));
                if (!dialog.isShowing()) dialog.show();
            }
        } else if (AppUtils.hasBook(courseModel)) {
            // A compulsory book skips the sheet and opens the order-detail form with the course,
            // the amount from AppUtils.getCourseAmount and isBookSelected 1.
            if (courseModel.getBookCompulsory() != null && courseModel.getBookCompulsory().equals("1")) {
                bookCompulsoryFlag = 1;

                Bundle bundle = new Bundle();
                bundle.putInt("id", Integer.parseInt(courseModel.getId()));
                bundle.putInt("itemType", PurchaseType.Course.getKey());
                bundle.putString("courseName", courseModel.getCourseName());
                bundle.putString("amount", AppUtils.getCourseAmount(courseModel));
                bundle.putInt("isBookSelected", bookCompulsoryFlag);
                bundle.putSerializable("courseModel", courseModel);
                bundle.putString("activity", "CourseActivity");

                BookOrderDetailFragment bookOrderDetailFragment = new BookOrderDetailFragment();
                bookOrderDetailFragment.setArguments(bundle);
                showBookOrderDetail(bookOrderDetailFragment);
            } else {
                // The optional book sheet shows the book price plain, with the discount price and
                // icon hidden; its listeners get 0 as their last argument.
                StudyMaterialBinding
                        studyMaterialItemBinding = StudyMaterialBinding.inflate(getLayoutInflater());
                BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.SheetDialog);
                dialog.setContentView(studyMaterialItemBinding.getRoot());
                dialog.setCanceledOnTouchOutside(true);
                studyMaterialItemBinding.title.setText(courseModel.getBookModel().getTitle());
                studyMaterialItemBinding.price.setText(courseModel.getBookModel().getPrice());
                studyMaterialItemBinding.discountPrice.setVisibility(View.GONE);
                ((ImageView) studyMaterialItemBinding.discountIcon).setVisibility(View.GONE);

                Glide.with(this)
                        .load(courseModel.getBookModel().getImage())
                        .placeholder(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme()))
                        .error(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme()))
                        .into((ImageView) studyMaterialItemBinding.imageView);
                ((Button) studyMaterialItemBinding.buyButton).setOnClickListener(new CourseClickListener(this, dialog, courseModel, 0));
                ((Button) studyMaterialItemBinding.addToCartButton).setOnClickListener(new MultiClickListener2(this, dialog, courseModel, 0));
                if (!dialog.isShowing()) dialog.show();
            }
        } else {
            // Installments apply unless AppUtils.isNullOrEmpty holds for the amount or it equals
            // "-1" or "0"; e.g. "2500" sends the price "EMI - 2500", which startPaymentFlow reads
            // to show the BharatX option.
            boolean isInstallmentFlow = !(AppUtils.isNullOrEmpty(courseModel.getInstallmentAmount())
                    || Intrinsics.areEqual(courseModel.getInstallmentAmount(), "-1")
                    || Intrinsics.areEqual(courseModel.getInstallmentAmount(), "0"));

            startPaymentFlow(Integer.parseInt(courseModel.getId()), PurchaseType.Course.getKey(), courseModel.getCourseName(),
                    isInstallmentFlow ? "EMI - " + courseModel.getInstallmentAmount() : courseModel.getPrice(),
                    this, 0, 0, new PaymentDetailsModel(
                            courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));
        }
    }

    /**
     * The progress dialog closes first, and the fragment is added over the current one, so back
     * returns to the list beneath.
     */
    public final void showBookOrderDetail(Fragment fragment) {
        dismissProgressDialog();

        fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.add(R.id.layout, fragment, "BOOK_ORDER_DETAIL");

        // Add this fragment to the back stack
        fragmentTransaction.addToBackStack("BOOK_ORDER_DETAIL");

        // Commit the FragmentTransaction
        fragmentTransaction.commit();
    }

    /**
     * Records the purchase for onPaymentSuccess, then opens Razorpay checkout; a book order goes
     * with a notes object carrying the delivery details, and any other purchase goes with the
     * plain parameters.
     */
    @Override
    public final void startPurchase(int id, int itemType, String name, String amt, int isStudyMaterialSelected, int isBookSelected) {
        itemId = id;
        // courseId takes the item type here, and that value later goes to postPurchase and the
        // referral leads.
        courseId = itemType;
        studyMaterialCompulsoryFlag = isStudyMaterialSelected;
        // The checkout title gets a prefix, e.g. "Maths" becomes "Buying a Course : Maths".
        name = "Buying a Course : " + name;
        // Scaled by 100 before storage, e.g. "499.5" gives 49950.0; both checkouts and
        // postPurchase receive this scaled value.
        double d = Double.parseDouble(amt) * 100;
        amount = d;
        // The notes path needs all of these: a book id above 0 on the selected course, a saved
        // delivery form and isBookSelected 1; otherwise the plain checkout runs even for a course
        // with a book.
        if ((courseViewModel.getSelectedCourse().getBookId() != null) && (Integer.parseInt(courseViewModel.getSelectedCourse().getBookId()) > 0) && (courseViewModel.getSelectedBookUserModel() != null) && isBookSelected == 1) {
            JSONObject notes = new JSONObject();
            StoreOrderModel storeOrderModel = courseViewModel.getSelectedBookUserModel();
            try {
                notes.put("base_url", "https://courseapi.example/");
                notes.put("user_id", userSession.getUserId());
                notes.put("item_type", itemType);
                notes.put("item_id", id);
                notes.put("amount", amount);
                notes.put("email", storeOrderModel.getEmail());
                notes.put("phone", storeOrderModel.getPhone());
                notes.put("city", storeOrderModel.getCity());
                notes.put("state", storeOrderModel.getState());
                // Several notes fields pack two values: address and landmark joined by ";;",
                // quantity and the book flag by "&&", and care-of and coupon code by "&&", e.g.
                // "2&&1" for two copies with the book selected.
                notes.put("address", storeOrderModel.getAddress() + ";;" + storeOrderModel.getLandmark());
                notes.put("pincode", storeOrderModel.getPinCode());
                notes.put("quantity", storeOrderModel.getQuantity() + "&&" + isBookSelected);
                notes.put("phone_number_2", storeOrderModel.getPhone2());
                notes.put("post_office", storeOrderModel.getPost());
                // Without a discount the care-of value still ends in "&&", keeping the two-part
                // layout.
                if (paymentViewModel3.getDiscount() == null) {
                    notes.put("care_of", storeOrderModel.getCareOf() + "&&");
                } else {
                    notes.put("care_of", storeOrderModel.getCareOf() + "&&" + paymentViewModel3.getDiscount().getCouponCode());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logger.debug(notes.toString());
            storeOrderModel.getEmail();
            storeOrderModel.getPhone();
            openRazorpayCheckoutWithNotes(courseActivity, name, d, notes);
        } else {
            openRazorpayCheckout(courseActivity, id, itemType, name, amount, isStudyMaterialSelected, isBookSelected);
        }
    }

    /**
     * Folder-wise courses ("1") open the folder activity with the course stored as JSON under
     * "SELECTED_FOLDER_COURSE"; others become the selected course and open MyCourseActivity with
     * the ids as extras.
     */
    public final void openMyCourse(CourseModel course, String courseId, String testSeriesID, String isPurchased) {
        if("1".equals(course.getFolderWiseCourse())){

            preferences.edit().putString("SELECTED_FOLDER_COURSE", new Gson().toJson(course)).apply();
            Intent intent = new Intent(this, FolderCourseTabContentsActivity.class);
            startActivity(intent);
        } else {
            courseViewModel.setSelectedCourse(course);
            Intent intent = new Intent(this, MyCourseActivity.class);
            intent.putExtra("courseid", courseId);
            intent.putExtra("testid", testSeriesID);
            intent.putExtra("isPurchased", isPurchased);
            // The deep-link extra is only added when true, so it is absent otherwise.
            if (isDeepLink) {
                intent.putExtra("isdeeplink", isDeepLink);
            }
            startActivity(intent);
        }
    }

    @Override
    public final void onDiscountApplied(DiscountModel discount) {
        dismissProgress();
        applyDiscountCoupon(paymentSheetBinding, discount);
    }

    public final void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public final void onPlanClicked(CourseModel courseModel, CoursePricingPlansModel pricePlanModel) {
        if (upSellSheetDialog != null && upSellSheetDialog.isShowing()) {
            upSellSheetDialog.dismiss();
        }
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", new Gson().toJson(pricePlanModel)).apply();
        showPurchaseOptions(courseModel, pricePlanModel.getId());
    }

    public final void openBharatXWebView(BharatXDataModel dataModel) {
        // The transaction model is stored as JSON in preferences, while only the redirect URL is
        // passed in the intent.
        preferences.edit().putString("BHARATX_TRANSACTION_MODEL", new Gson().toJson(dataModel)).apply();
        Intent intent = new Intent(this, BharatXWebViewActivity.class);
        intent.putExtra("url", dataModel.getRedirectUrl());
        startActivity(intent);
    }

    /**
     * Rebuilds the total from the base price plus every ticked upsell each time, with any "EMI - "
     * prefix removed; e.g. price "1000" with ticks of "200" and "150" shows 1350, and unticking
     * "150" shows 1200; keying by id keeps a re-ticked item from counting twice.
     */
    @Override
    public final void onUpSellChecked(CourseUpSellModel upSellModel, boolean isChecked, CourseModel courseModel) {
        if (isChecked) {
            upSellPrices.put(upSellModel.getId(), upSellModel.getDiscountPrice());
            double finalPrice = Double.parseDouble(courseModel.getPrice().replace("EMI - ", ""));
            for (String priceValue : upSellPrices.values()) {
                finalPrice += Double.parseDouble(priceValue);
            }
            ((TextView) bottomSheetBinding.finalPrice).setText("Total Price : \u20b9 " + AppUtils.formatAmount(finalPrice));
        } else {
            upSellPrices.remove(upSellModel.getId());
            double finalPrice = Double.parseDouble(courseModel.getPrice().replace("EMI - ", ""));
            for (String priceValue : upSellPrices.values()) {
                finalPrice += Double.parseDouble(priceValue);
            }
            ((TextView) bottomSheetBinding.finalPrice).setText("Total Price : \u20b9 " + AppUtils.formatAmount(finalPrice));
        }
    }

    public final void showProgress() {
        // Not cancellable, so it stays up while the purchase request runs; the request callbacks
        // close it through dismissAllDialogs.
        progressDialog.setMessage(getResources().getString(R.string.please_wait_));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentID) {
        // Logs user, item, payment id and courseId, then saves the purchase model before calling
        // callPurchaseApi, so a record exists even when postPurchase fails.
        StringBuilder builder = new StringBuilder();
        builder.append(Integer.parseInt(userSession.getUserId()));
        builder.append(" ");
        builder.append(itemId);
        builder.append(" ");
        builder.append(razorpayPaymentID);
        builder.append(" ");
        builder.append(courseId);
        Logger.debug(builder.toString());
        // amount goes in as its string form, e.g. 49950.0 becomes "49950.0".
        PurchaseModel model = new PurchaseModel(Integer.parseInt(userSession.getUserId()), itemId, razorpayPaymentID, courseId, String.valueOf(amount));
        Logger.debug(model.toString());
        courseViewModel.savePurchaseModel(model);
        callPurchaseApi(razorpayPaymentID);
        // Credits are refreshed right away, without waiting for postPurchase to answer.
        updateAvailableCredits();
    }

    /**
     * Posts the paid purchase with the plan id saved by showPurchaseOptions (default "-1"); the
     * two branches differ only in which API client sends it.
     */
    public final void callPurchaseApi(final String paymentID) {
        showProgress();
        Logger.debug("callPurchaseApi : " + paymentID + " " + courseId + " " + amount);
        // With an active study pass the request goes to that pass's own API URL; otherwise the
        // shared ApiClient is used.
        if (AppUtils.isStudyPassActive()) {
            new LazyFactory(AppUtils.getStudyPass().getApiUrl()).createApi()
                    .postPurchase(
                            Integer.parseInt(userSession.getUserId()), itemId, paymentID, courseId, String.valueOf(amount), String.valueOf(studyMaterialCompulsoryFlag), String.valueOf(bookCompulsoryFlag), preferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"))
                    .enqueue(new Callback<PaymentResponse>() {
                        @Override
                        public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                            dismissAllDialogs();
                            Logger.debug("postPurchase");
                            if (response.isSuccessful()) {
                                // After a successful reply the plan id returns to "-1" and the
                                // upsell items to "{}", so the next purchase doesn't inherit them;
                                // the view model state is cleared and the activity closes.
                                preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").apply();
                                preferences.edit().putString("COURSE_UPSELL_ITEMS", "{}").apply();
                                courseViewModel.resetPurchaseModel();
                                courseViewModel.clearBookUserModel();
                                Toast.makeText(CourseActivity.this, "Transaction Successful", Toast.LENGTH_LONG).show();
                                showPurchaseNotification(AppUtils.getPurchaseNotification(CourseActivity.this));
                                finish();
                            } else {
                                // A reply outside 2xx is reported as a referral lead with false,
                                // while onPaymentError reports with true; the activity stays open
                                // in this case.
                                submitReferralLeads("Purchase Table not Updated", courseId, itemId, false);
                            }
                        }

                        @Override
                        public void onFailure(Call<PaymentResponse> call, Throwable t) {
                            Logger.debug("onFailure : onPaymentSuccess");
                            // On a network failure the dialogs close and the stored purchase model
                            // stays, to be sent again when the app next starts (MainActivity).
                            dismissAllDialogs();
                            showErrorToast(getResources().getString(R.string.no_connection));
                        }
                    });
        } else {
            ApiClient.getInstance(this).getApi()
                    .postPurchase(
                            Integer.parseInt(userSession.getUserId()), itemId, paymentID, courseId, String.valueOf(amount), String.valueOf(studyMaterialCompulsoryFlag), String.valueOf(bookCompulsoryFlag), preferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"))
                    .enqueue(new Callback<PaymentResponse>() {
                        @Override
                        public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                            dismissAllDialogs();
                            Logger.debug("postPurchase");
                            if (response.isSuccessful()) {
                                preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").apply();
                                preferences.edit().putString("COURSE_UPSELL_ITEMS", "{}").apply();
                                courseViewModel.resetPurchaseModel();
                                courseViewModel.clearBookUserModel();
                                Toast.makeText(CourseActivity.this, "Transaction Successful", Toast.LENGTH_LONG).show();
                                showPurchaseNotification(AppUtils.getPurchaseNotification(CourseActivity.this));
                                finish();
                            } else {
                                submitReferralLeads("Purchase Table not Updated", courseId, itemId, false);
                            }
                        }

                        @Override
                        public void onFailure(Call<PaymentResponse> call, Throwable t) {
                            Logger.debug("onFailure : onPaymentSuccess");
                            dismissAllDialogs();
                            showErrorToast(getResources().getString(R.string.no_connection));
                        }
                    });
        }
    }

    /**
     * Same as the non-folder path of openMyCourse, but built from ids alone, without setting the
     * selected course.
     */
    public final void openMyCourseWithIds(String courseId, String testSeriesId, String isPurchased) {
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("testid", testSeriesId);
        intent.putExtra("isPurchased", isPurchased);
        if (isDeepLink) {
            intent.putExtra("isdeeplink", isDeepLink);
        }
        startActivity(intent);
    }

    public final void showMessage(String errorMessage) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * Coupon edits are ignored here; only onDiscountApplied changes the sheet.
     */
    @Override
    public final void onCouponChanged(String couponValue) {}

    public final void showErrorToast(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Three exclusive routes: with the cart enabled a NewOrderModel is added and a toast shown,
     * with custom payment the order is stored and PaymentFormActivity opens, otherwise the
     * built-in payment sheet is built; the cart and custom routes pass the price without its "EMI
     * - " prefix.
     */
    public final void startPaymentFlow(int itemId, int itemType, String itemName, String itemPrice,
                            Activity activity, int isStudyMaterialOrBook, int selectedBook, PaymentDetailsModel paymentDetailsModel) {
        if (AppConfig.isCartEnabled()) {
            dashboardViewModel.addToCart(new NewOrderModel(String.valueOf(itemId), itemName, paymentDetailsModel.getImage(), "0", itemPrice.replace("EMI - ", ""), paymentDetailsModel.getKicker(), paymentDetailsModel.getPriceWithoutGst(), PurchaseType.Course, isStudyMaterialOrBook, selectedBook));
            Toast.makeText(this, "Added to cart", Toast.LENGTH_LONG).show();
        } else if (AppConfig.isCustomPaymentEnabled()) {
            customPaymentViewModel.setCurrentOrderModel(
                    new CustomOrderModel(itemId, "0", itemType, itemPrice.replace("EMI - ", ""), String.valueOf(isStudyMaterialOrBook), String.valueOf(selectedBook), itemName));
            customPaymentViewModel.setPaymentDetailsModel(paymentDetailsModel);
            startActivity(new Intent(this, PaymentFormActivity.class));
        } else {
            // A coupon from an earlier sheet is cleared, and courseId is set to 1 before the new
            // sheet is built.
            paymentViewModel3.resetDiscountModel();
            courseId = 1;
            paymentSheetBinding = DialogPaymentsBinding.inflate(getLayoutInflater());
            paymentSheetDialog = new BottomSheetDialog(this);
            paymentSheetDialog.setContentView(paymentSheetBinding.rootScroll);
            paymentSheetDialog.setCanceledOnTouchOutside(true);
            // BharatX shows only for an installment price such as "EMI - 2500", whose number is
            // parsed for the displayed amount once the prefix is removed.
            paymentSheetBinding.bharatxLayout.setVisibility(itemPrice.contains("EMI - ") ? View.VISIBLE : View.GONE);
            // Made visible here, then hidden again just below when AppUtils.isRazorpayDisabled
            // holds.
            paymentSheetBinding.razorpayLayout.setVisibility(View.VISIBLE);
            AppUtils.setPaymentDetails(paymentSheetBinding, paymentDetailsModel, itemName, Double.parseDouble(itemPrice.replace("EMI - ", "")));
            paymentSheetDialog.setOnDismissListener(new ActivityDismissListener(this, 0));
            // The Razorpay and BharatX listeners get the price with any "EMI - " prefix kept.
            paymentSheetBinding.razorpayLayout.setOnClickListener(
                    new CoursePaymentClickListener(this, itemId, itemType, itemName, itemPrice, activity, isStudyMaterialOrBook, selectedBook)
            );
            paymentSheetBinding.playBillingLayout.setVisibility(AppUtils.isPlayBillingEnabled() ? View.VISIBLE : View.GONE);
            paymentSheetBinding.razorpayLayout.setVisibility(AppUtils.isRazorpayDisabled() ? View.GONE : View.VISIBLE);
            paymentSheetBinding.playBillingLayout.setOnClickListener(new ClickDispatcher7(this, 3));
            paymentSheetBinding.bharatxLayout.setOnClickListener(new InstallmentClickListener2(this, itemPrice, itemType, itemId, 1));
            // With discounts enabled, the coupon text, input and message are cleared each time the
            // sheet opens.
            if (paymentViewModel3.isDiscountEnabled()) {
                paymentSheetBinding.couponMessageText.setText("");
                paymentSheetBinding.couponInput.setText("");
                paymentSheetBinding.couponMessageLayout.setVisibility(View.GONE);
                paymentSheetBinding.applyCouponText.setVisibility(View.VISIBLE);
            } else {
                paymentSheetBinding.applyCouponText.setVisibility(View.GONE);
            }
            paymentSheetBinding.applyCouponText.setOnClickListener(new CloseClickListener(this, 3));
            paymentSheetBinding.submitCouponLayout.setOnClickListener(new CouponApplyClickListener(this, itemType, itemId, 1));
            if (!paymentSheetDialog.isShowing()) {
                paymentSheetDialog.show();
            }
        }
    }

    /**
     * Clears the saved book form and reports a failed payment as a referral lead with true; the
     * try keeps an exception here from leaving the SDK callback and only logs it.
     */
    @Override
    public void onPaymentError(int i, String errorDetails) {
        try {
            Logger.debug("onPaymentError : " + errorDetails + " - i " + i);
            courseViewModel.clearBookUserModel();
            Toast.makeText(courseActivity, getResources().getString(R.string.transaction_failed), Toast.LENGTH_LONG).show();
            submitReferralLeads("Payment Gateway Error", courseId, itemId, true);
        } catch (Exception e) {
            Logger.debug("onPaymentError : %s", e.getMessage());
        }
    }

    /**
     * Forwards to checksum generation, adding courseId, which holds whatever startPaymentFlow or
     * startPurchase last set.
     */
    @Override
    public final void onPaymentOptionChanged(int totalAmount, String currency, int itemType, int itemId, int paymentOption) {
        paymentViewModel3.generateChecksum(this, this, currency, totalAmount, courseId, itemType, itemId, paymentOption);
    }

    /**
     * Shown after a 200 ms delay on the current thread's looper; back presses and outside taps
     * can't cancel it.
     */
    @Override
    public final void showProgressDialogDelayed() {
        waitingDialog = new FailedPaymentDialog(this, this);
        waitingDialog.setCancelable(false);
        waitingDialog.setCanceledOnTouchOutside(false);
        new Handler().postDelayed(() -> waitingDialog.show(), 200L);
    }

    /**
     * The home arrow runs onBackPressed, so deep links and the back stack behave as they do for
     * the back button; false is returned in every case.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return false;
    }

    /**
     * Lists the course's price plans; the adapter receives this activity, whose PlanSelectListener
     * callback is onPlanClicked.
     */
    public final void showUpSellList(CourseModel courseModel) {
        CoursePricingAdapter adapter = new CoursePricingAdapter(courseModel, this);
        upSellSheetDialog = new BottomSheetDialog(this, R.style.SheetDialog);
        PricingPlansDialogBinding sheetBinding = PricingPlansDialogBinding.inflate(getLayoutInflater());
        upSellSheetDialog.setContentView(sheetBinding.getRoot());
        ((RecyclerView) sheetBinding.plansRecycler).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) sheetBinding.plansRecycler).setAdapter(adapter);
        if (!upSellSheetDialog.isShowing()) {
            upSellSheetDialog.show();
        }
    }
}
