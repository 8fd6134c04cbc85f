/*
 * Hosts course browsing and runs the course purchase flow. onCreate picks the first fragment from
 * the intent extras: a category opens the subcategory list, screenName "SEARCH" opens course
 * detail, and anything else opens the course list. A chosen pricing plan goes through
 * showPurchaseOptions, which shows an upsell, study-material or book step before showPaymentSheet.
 * startPurchase then records itemId, itemType and amount and opens Razorpay checkout, and the
 * Razorpay callbacks either log a lead on error or store the purchase and post it through
 * callPurchaseApi. The plan id is written through the inherited preferences and read back through
 * preferences2, with "-1" meaning no plan.
 */
package com.tornevo.core.activity;

import app.ui.binding.DialogPaymentsBinding;
import app.ui.binding.StudyMaterialBinding;
import app.ui.binding.CourseUpsellDialogBinding;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.auth.PaymentHelper2;
import config.AppConfig;
import api.ApiClient;
import app.adapter.CoursePricingAdapter;
import app.adapter.UpSellCartAdapter;
import app.listeners.ActionClickListener2;
import app.listeners.CategorizedCoursePaymentClickListener;
import app.listeners.ClickDispatchListener;
import app.listeners.ClickDispatcher7;
import app.listeners.ClickHandler;
import app.listeners.CloseClickListener;
import app.listeners.CouponApplyClickListener;
import app.listeners.CourseClickListener2;
import app.listeners.CourseOptionClickListener;
import app.listeners.CoursePaymentClickListener;
import app.listeners.DialogActionClickListener;
import app.listeners.InsertLeadCallback2;
import app.listeners.InstallmentClickListener2;
import app.listeners.PurchaseActivity;
import app.ui.fragments.BookOrderDetailFragment;
import app.ui.fragments.CourseDetailFragment3;
import app.ui.fragments.CourseListFragment2;
import app.ui.fragments.SubCategoryFragment2;
import listeners.CartActionListener;
import listeners.CartResultListener;
import app.ui.listeners.ProgressListener;
import listeners.TestSeriesPaymentListener;
import utils.AppUtils;
import utils.FailedPaymentDialog;

import com.tornevo.core.Appx;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.mahesh_guruji.R;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.razorpay.PaymentResultListener;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Receives callbacks from the pricing and upsell adapters, the payment helper and Razorpay, so
 * purchase state lives in this activity's public fields rather than being passed between those
 * callbacks.
 */
public class CategorizedCourseActivity extends PurchaseActivity implements ProgressListener, PaymentResultListener, TestSeriesPaymentListener, CartResultListener, CoursePricingAdapter.PlanSelectListener, UpSellCartAdapter.UpSellListener, CartActionListener{

    public FragmentManager fragmentManager;
    /**
     * Shared slot for the current transaction; every navigation method begins a fresh one and
     * commits it, so no transaction is kept open between calls.
     */
    public FragmentTransaction fragmentTransaction;
    public CourseListFragment2 courseListFragment;
    public CourseDetailFragment3 courseDetailFragment;
    /**
     * Holds the selected course, the book order details and the locally saved purchase model used
     * across the purchase steps.
     */
    public CourseViewModel courseViewModel2;
    public BottomSheetDialog paymentSheet, pricingPlanSheet;
    public PaymentViewModel paymentViewModel2;
    /**
     * Created in onCreate, shown by showProgress while the purchase is posted, and closed by
     * dismissDialogs or dismissProgressDialog2.
     */
    public ProgressDialog progressDialog2;
    public Bundle extras;
    /**
     * itemId and itemType are set by startPurchase and read back by onPaymentSuccess and
     * callPurchaseApi; the two selection flags are 0 or 1 and are sent to the server as strings.
     */
    public int itemId, itemType, studyMaterialSelected=0, bookSelected=0;
    public SharedPreferences preferences2;
    /**
     * Points to this instance, so lambdas and listeners can use the activity without qualifying
     * this.
     */
    public CategorizedCourseActivity activity;
    public String purchaseTitle;
    /**
     * Already multiplied by 100 in startPurchase, so a price of "599" is stored as 59900.0 and
     * reaches the server as "59900.0".
     */
    public Double amount;
    public PaymentHelper2 paymentHelper2;
    public BottomSheetDialog upSellSheet;
    public CourseUpsellDialogBinding upSellBinding;
    /**
     * Maps upsell item id to its discount price; a new map is made each time the upsell sheet
     * opens, so earlier ticks are forgotten.
     */
    public ArrayMap<String, String> upSellPrices;
    /**
     * Binding of the payment sheet opened most recently; onDiscountApplied writes the coupon
     * result into it.
     */
    public DialogPaymentsBinding paymentBinding;
    public FailedPaymentDialog waitDialog;

    /**
     * In landscape the action bar and system UI come back and the orientation lock is released
     * before navigating, so leaving a full-screen view returns to a normal layout.
     */
    @Override
    public final void onBackPressed() {
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
            if(getSupportActionBar()!=null)
                getSupportActionBar().show();
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        // Only COURSE_DETAIL and BOOK_ORDER_DETAIL are put on the back stack, so back from the
        // first list or category screen finishes the activity.
        if (fragmentManager.getBackStackEntryCount() > 0)
            fragmentManager.popBackStack();
        else
            super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE stops screenshots and screen recording of this window when the app config
        // disables them.
        if (AppConfig.screenshotDisabled) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        }

        setContentView(R.layout.activity_categorized_courses);

        progressDialog2 = new ProgressDialog(this);
        activity = this;

        Toolbar toolbar = activity.findViewById(R.id.maintoolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
            // The navigation click does the same landscape reset and then calls onBackPressed,
            // which runs the reset again; the repeat leaves the same final state.
            toolbar.setNavigationOnClickListener(v -> {
                if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
                    if(getSupportActionBar()!=null)
                        getSupportActionBar().show();
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                }
                onBackPressed();
            });
        }

        preferences2 = AppUtils.getSharedPreferences(this);
        paymentViewModel2 = new ViewModelProvider(this).get(PaymentViewModel.class);
        courseViewModel2 = new ViewModelProvider(this).get(CourseViewModel.class);
        // Starts loading the course list in the view model before any fragment is attached, so
        // fragments that observe it can get data sooner.
        courseViewModel2.fetchAllCourses(null);
        extras = getIntent().getExtras();
        String category = "";
        // With no extras at all the getString call throws NullPointerException, which is caught,
        // and category stays the empty string.
        try {
            category = extras.getString("category");
        } catch(Exception e) {
            e.printStackTrace();
        }

        paymentHelper2 = new PaymentHelper2(this, this);

        fragmentManager = getSupportFragmentManager();
        // Both fragments are built here so that openCourseDetail can reuse the same detail
        // instance later.
        courseListFragment = new CourseListFragment2();
        courseDetailFragment = new CourseDetailFragment3();
        fragmentTransaction = fragmentManager.beginTransaction();
        if(!AppUtils.isBlank(category)) {
            fragmentTransaction.replace(R.id.layout, new SubCategoryFragment2(category), "COURSE_CATEGORY");
            fragmentTransaction.commit();
        } else {
            // extras is checked for null again here because the try above only guarded the
            // category read.
            if(extras!=null && "SEARCH".equals(extras.getString("screenName"))) {
                openCourseDetail();
            } else {
                fragmentTransaction.replace(R.id.layout, courseListFragment, "COURSE");
                fragmentTransaction.commit();
            }
        }
    }

    /**
     * In explore mode a separate activity starts and this one stays underneath; otherwise the
     * detail fragment replaces the list and is put on the back stack, so back returns to the list.
     */
    public final void openCourseDetail() {
        if(AppConfig.isCourseExploreEnabled()) {
            startActivity(new Intent(activity, CourseExploreActivity.class));
        } else {
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.layout, courseDetailFragment, "COURSE_DETAIL");
            fragmentTransaction.addToBackStack("COURSE_DETAIL");
            fragmentTransaction.commit();
        }
    }

    @Override
    public final void showProgressDialogDelayed() {
        // The dialog cannot be dismissed by the user; it is shown 200 ms later on the current
        // thread's looper, after the dismissDialogs call in the failure branch of callPurchaseApi.
        waitDialog = new FailedPaymentDialog(this, this);
        waitDialog.setCancelable(false);
        waitDialog.setCanceledOnTouchOutside(false);

        new Handler().postDelayed(() -> waitDialog.show(), 200L);
    }

    /**
     * Closes only the progress dialog; dismissDialogs also closes the payment sheet.
     */
    public final void dismissProgressDialog2() {
        if(progressDialog2 != null && progressDialog2.isShowing())
            progressDialog2.dismiss();
    }

    /**
     * Not cancelable, so the user cannot back out while the purchase post is in flight; the
     * callbacks in callPurchaseApi close it.
     */
    public final void showProgress() {
        progressDialog2.setMessage(getResources().getString(R.string.please_wait_));
        progressDialog2.setCancelable(false);
        progressDialog2.show();
    }

    @Override
    public final void dismissDialogs() {
        if(progressDialog2 != null && progressDialog2.isShowing())
            progressDialog2.dismiss();

        if(paymentSheet != null && paymentSheet.isShowing())
            paymentSheet.dismiss();
    }

    public final void showShortToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public final void showShortMessage(String s) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }

    /**
     * Prices are read as numbers, decimals too, and a whole sum has no decimals; a blank price
     * throws. Study material takes precedence over a book. With studyMaterialFlag 1 the result is
     * price plus study-material discount price, so "499" and "100" give "599". Otherwise
     * bookSelected 1 adds the book price, and in every other case the course price comes back
     * unchanged. The discount is only logged here and is not subtracted.
     */
    public final String getCourseAmount(CourseModel courseModel, int studyMaterialFlag) {
        // The three log calls only record the course and the discount; they have no effect on the
        // returned amount.
        Timber.d("getCourseAmount :%s", courseModel.toString());
        if(paymentViewModel2.getDiscount() == null) {
            Timber.d("getCourseAmount : ok");
        } else {
            Timber.d("getCourseAmount :%s", paymentViewModel2.getDiscount().toString());
        }

        if(studyMaterialFlag == 1) {
            return AppUtils.formatAmount((Double.parseDouble(courseModel.getPrice()) +
                    Double.parseDouble(courseModel.getStudyMaterial().getDiscountPrice())));
        } else
            if(bookSelected == 1){
                return AppUtils.formatAmount((Double.parseDouble(courseModel.getPrice()) +
                        Double.parseDouble(courseModel.getBookModel().getPrice())));
            }
        // The stored price string comes back as it is and is not passed through formatAmount like
        // the sums above.
        return courseModel.getPrice();
    }

    @Override
    public void onPaymentError(int i, String s) {
        try{
            Timber.d("onPaymentError : "+s+" - i "+i);
            // Drops the selected book order, shows a failure toast and logs a referral lead tagged
            // "Payment Gateway Error" for the current item.
            courseViewModel2.clearBookUserModel();
            Toast.makeText(activity, getResources().getString(R.string.transaction_failed), Toast.LENGTH_LONG).show();
            submitReferralLeads("Payment Gateway Error", itemType, itemId,true);
        } catch (Exception e) {
            // Any exception from these steps is only logged, so the callback itself never throws.
            Timber.d("onPaymentError : "+e.getMessage());
        }
    }

    @Override
    public void onPaymentSuccess(String s) {
        StringBuilder sb = new StringBuilder();
        sb.append(Integer.parseInt(userSession.getUserId()));
        sb.append(" ");
        sb.append(itemId);
        sb.append(" ");
        sb.append(s);
        sb.append(" ");
        sb.append(itemType);
        Timber.d(sb.toString());
        // Saved locally before the API call, so the record still exists if callPurchaseApi fails.
        // A non-numeric user id makes the parseInt calls throw NumberFormatException before
        // anything is saved.
        PurchaseModel purchaseModel = new PurchaseModel(Integer.parseInt(userSession.getUserId()), itemId, s, itemType, String.valueOf(amount));
        Timber.d(purchaseModel.toString());
        courseViewModel2.savePurchaseModel(purchaseModel);
        callPurchaseApi(s);
        updateAvailableCredits();
    }

    @Override
    public final void startPurchase(int itemId, int itemType,
                              String courseName, String courseAmount, int shouldBuyStudyMaterial, int shouldBuyBook) {
        this.itemId = itemId;
        this.itemType = itemType;

        purchaseTitle = "Buying a Course : " + courseName;
        // amount in the smallest currency unit
        amount = Double.parseDouble(courseAmount) * 100;

        // bookId is parsed as an integer, so a non-numeric id throws here; a null id skips the
        // book branch.
        if(courseViewModel2.getSelectedCourse().getBookId() != null && Integer.parseInt(courseViewModel2.getSelectedCourse().getBookId()) > 0 &&
                courseViewModel2.getSelectedBookUserModel() != null && shouldBuyBook == 1) {
            // The shipping notes pack several values into single fields: address and landmark
            // joined by ";;", quantity and the book flag joined by "&&" (quantity 1 gives "1&&1"),
            // and care-of plus coupon code joined by "&&", with the coupon part empty when no
            // discount is set.
            JSONObject jsonObject = new JSONObject();
            StoreOrderModel bookOrderModel = courseViewModel2.getSelectedBookUserModel();

            try {
                jsonObject.put("base_url", "https://courseapi.example/");
                jsonObject.put("user_id", userSession.getUserId());
                jsonObject.put("item_type", itemType);
                jsonObject.put("item_id", itemId);
                jsonObject.put("amount", amount);
                jsonObject.put("email", bookOrderModel.getEmail());
                jsonObject.put("phone", bookOrderModel.getPhone());
                jsonObject.put("city", bookOrderModel.getCity());
                jsonObject.put("state", bookOrderModel.getState());
                jsonObject.put("address", bookOrderModel.getAddress() + ";;" + bookOrderModel.getLandmark());
                jsonObject.put("pincode", bookOrderModel.getPinCode());
                jsonObject.put("quantity", bookOrderModel.getQuantity() + "&&" + shouldBuyBook);
                jsonObject.put("phone_number_2", bookOrderModel.getPhone2());
                jsonObject.put("post_office", bookOrderModel.getPost());
                if(paymentViewModel2.getDiscount() == null)
                    jsonObject.put("care_of", bookOrderModel.getCareOf() + "&&");
                else
                    jsonObject.put("care_of", bookOrderModel.getCareOf() + "&&" + paymentViewModel2.getDiscount().getCouponCode());
            } catch (JSONException e) {
                // A JSONException is only printed; the partly filled object is still logged and
                // sent to checkout.
                e.printStackTrace();
            }
            Timber.d(jsonObject.toString());
            openRazorpayCheckoutWithNotes(activity, purchaseTitle, amount, jsonObject);
        } else
            openRazorpayCheckout(activity, itemId, itemType, purchaseTitle, amount, shouldBuyStudyMaterial, shouldBuyBook);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clears any coupon each time the activity comes back to the foreground, so a discount
        // does not carry over after leaving the screen.
        paymentViewModel2.resetDiscountModel();
    }

    /**
     * The course name is put in under the extra "testid" and the date under "isPurchased";
     * courseid holds the item id string.
     */
    public final void openMyCourse(CourseModel courseModel, String itemId, String courseName, String date) {
        courseViewModel2.setSelectedCourse(courseModel);
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", itemId);
        intent.putExtra("testid", courseName);
        intent.putExtra("isPurchased", date);
        startActivity(intent);
    }

    /**
     * The chosen plan id is stored first, because callPurchaseApi reads it from preferences after
     * checkout. The rest picks one path: upsell list first, then study material, then book, and
     * otherwise straight to the payment sheet.
     */
    public final void showPurchaseOptions(CourseModel courseModel, String priceId) {
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", priceId).apply();
        if(!AppUtils.isNullOrEmpty(courseModel.getUpSellModelList())){
            upSellBinding = CourseUpsellDialogBinding.inflate(getLayoutInflater());
            // The adapter gets its own empty map; the running totals are kept in upSellPrices
            // through onUpSellChecked.
            UpSellCartAdapter upSellCartAdapter = new UpSellCartAdapter(this, courseModel, new ArrayMap<>());
            upSellSheet = new BottomSheetDialog(this, R.style.SheetDialog);
            upSellSheet.setContentView(upSellBinding.getRoot());
            upSellSheet.setCanceledOnTouchOutside(true);
            // Created before the sheet is shown, so onUpSellChecked always finds a map to update.
            upSellPrices = new ArrayMap<>();
            ((RecyclerView) upSellBinding.upSellRecycler).setLayoutManager(new LinearLayoutManager(this));
            ((RecyclerView) upSellBinding.upSellRecycler).setAdapter(upSellCartAdapter);
            upSellCartAdapter.differ.submitList(courseModel.getUpSellModelList());
            ((TextView) upSellBinding.finalPrice).setText("Total Price : ₹ " + courseModel.getPrice());

            // Tapping the header moves to the payment sheet with both flags 0 and then closes the
            // upsell sheet.
            upSellBinding.header.setOnClickListener(v -> {
                showPaymentSheet(Integer.parseInt(courseModel.getId()), PurchaseType.Course.getKey(), courseModel.getCourseName(),
                        courseModel, CategorizedCourseActivity.this, 0, 0, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));
                upSellSheet.dismiss();
            });

            if(!upSellSheet.isShowing())
                upSellSheet.show();
        } else {
            if (AppUtils.hasStudyMaterial(courseModel)) {
                // A compulsory study material skips the choice sheet: the flag becomes 1 and the
                // payment sheet gets i = 1, so getCourseAmount adds the material's discount price.
                if(courseModel.getStudyMaterialCompulsory() != null && courseModel.getStudyMaterialCompulsory().equals("1")) {
                    studyMaterialSelected = 1;
                    showPaymentSheet(Integer.parseInt(courseModel.getId()), PurchaseType.Course.getKey(), courseModel.getCourseName(),
                            courseModel, CategorizedCourseActivity.this, 1, 0, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));
                } else {
                    StudyMaterialBinding dialogStudyMaterialBinding = StudyMaterialBinding.inflate(getLayoutInflater());
                    BottomSheetDialog studyMaterialSheet = new BottomSheetDialog(this, R.style.SheetDialog);
                    app.utils.StudyMaterialSheet.setContent(dialogStudyMaterialBinding, studyMaterialSheet, true);

                    dialogStudyMaterialBinding.title.setText(courseModel.getStudyMaterial().getTitle());
                    dialogStudyMaterialBinding.price.setText(courseModel.getStudyMaterial().getPrice());
                    // The original price is struck through and the discount price is shown next to
                    // it.
                    dialogStudyMaterialBinding.price.setPaintFlags(dialogStudyMaterialBinding.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    dialogStudyMaterialBinding.discountPrice.setText(courseModel.getStudyMaterial().getDiscountPrice());

                    Glide.with(this)
                            .load(courseModel.getStudyMaterial().getImage())
                            .placeholder(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme()))
                            .error(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme()))
                            .into(dialogStudyMaterialBinding.image);

                    // What each button does is decided by these listener objects, which get the
                    // sheet, the course and 0.
                    dialogStudyMaterialBinding.primaryButton.setOnClickListener(new CourseOptionClickListener(this, studyMaterialSheet, courseModel, 0));
                    dialogStudyMaterialBinding.secondaryButton.setOnClickListener(new ClickHandler(this,
                            studyMaterialSheet, courseModel, 0));

                    if (!studyMaterialSheet.isShowing())
                        studyMaterialSheet.show();
                }
            } else if (AppUtils.hasBook(courseModel)) {
                // A compulsory book sets bookSelected to 1 and opens the book order form with the
                // id, type, name, book order amount and the whole course model as arguments.
                if(courseModel.getBookCompulsory() != null && courseModel.getBookCompulsory().equals("1")) {
                    bookSelected = 1;
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", Integer.parseInt(courseModel.getId()));
                    bundle.putInt("itemType", PurchaseType.Course.getKey());
                    bundle.putInt("isBookSelected", 1);
                    bundle.putString("courseName", courseModel.getCourseName());
                    bundle.putString("amount", AppUtils.getBookOrderAmount(courseModel));
                    bundle.putSerializable("courseModel", courseModel);
                    bundle.putString("activity", "CategorizedCourseActivity");
                    BookOrderDetailFragment bookOrderDetailFragment = new BookOrderDetailFragment();
                    bookOrderDetailFragment.setArguments(bundle);
                    showBookOrderDetail(bookOrderDetailFragment);
                } else {
                    // The study-material layout is reused for an optional book.
                    StudyMaterialBinding dialogStudyMaterialBinding = StudyMaterialBinding.inflate(getLayoutInflater());
                    BottomSheetDialog studyMaterialSheet = new BottomSheetDialog(this, R.style.SheetDialog);
                    app.utils.StudyMaterialSheet.setContent(dialogStudyMaterialBinding, studyMaterialSheet, true);

                    dialogStudyMaterialBinding.title.setText(courseModel.getBookModel().getTitle());
                    dialogStudyMaterialBinding.price.setText(courseModel.getBookModel().getPrice());
                    // A book has a single price, so the discount text and icon are hidden and the
                    // price is not struck through.
                    dialogStudyMaterialBinding.discountPrice.setVisibility(View.GONE);
                    dialogStudyMaterialBinding.discountIcon.setVisibility(View.GONE);

                    Glide.with(this)
                            .load(courseModel.getBookModel().getImage())
                            .placeholder(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme()))
                            .error(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme()))
                            .into(dialogStudyMaterialBinding.image);

                    dialogStudyMaterialBinding.primaryButton.setOnClickListener(new DialogActionClickListener(this,
                            studyMaterialSheet, courseModel, 0));
                    dialogStudyMaterialBinding.secondaryButton.setOnClickListener(new ActionClickListener2(this,
                            studyMaterialSheet, courseModel, 0));

                    if (!studyMaterialSheet.isShowing())
                        studyMaterialSheet.show();

                }
            }
                else {
                // A course with no upsells, study material or book goes straight to payment with
                // both flags 0.
                showPaymentSheet(Integer.parseInt(courseModel.getId()), PurchaseType.Course.getKey(), courseModel.getCourseName(),
                        courseModel, CategorizedCourseActivity.this, 0, 0, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));
            }
        }
    }

    /**
     * The fragment is added on top of the current one rather than replacing it, and put on the
     * back stack, so back removes it and shows the screen underneath again.
     */
    public final void showBookOrderDetail(Fragment fragment) {
        dismissProgressDialog();
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.layout, fragment, "BOOK_ORDER_DETAIL");
        fragmentTransaction.addToBackStack("BOOK_ORDER_DETAIL");
        fragmentTransaction.commit();
    }

    @Override
    public final void onDiscountApplied(DiscountModel discountModel) {
        // Closes the wait dialog and shows the coupon result in the payment sheet opened most
        // recently.
        dismissProgressDialog2();
        applyDiscountCoupon(paymentBinding, discountModel);
    }

    public final void showPaymentSheet(int courseId, int itemType, String courseName, CourseModel courseModel, Activity activity,
                                  int i, int shouldBuyBook, PaymentDetailsModel paymentDetailsModel) {
        if (!AppConfig.isPaymentFormEnabled()) {
            // Each new sheet starts with no coupon applied.
            paymentViewModel2.resetDiscountModel();
            // Only the field is set to 1; the itemType parameter is still what the click listeners
            // get, and startPurchase overwrites the field later.
            this.itemType = 1;
            paymentSheet = new BottomSheetDialog(this);
            paymentBinding = DialogPaymentsBinding.inflate(getLayoutInflater());
            paymentSheet.setContentView(paymentBinding.rootScroll);
            paymentSheet.setCanceledOnTouchOutside(true);
            // the installment option is offered only when the course has an installment amount
            paymentBinding.bharatxLayout.setVisibility(AppUtils.isBlank(courseModel.getInstallmentAmount()) || Intrinsics.areEqual(courseModel.getInstallmentAmount(), "-1") || Intrinsics.areEqual(courseModel.getInstallmentAmount(), "0") ? View.GONE : View.VISIBLE);
            paymentBinding.razorpayLayout.setVisibility(View.VISIBLE);
            // The displayed price includes add-ons: price "499" with study material "100" and i =
            // 1 shows 599.
            AppUtils.setPaymentDetails(paymentBinding, paymentDetailsModel, courseName, Double.parseDouble(getCourseAmount(courseModel, i)));

            paymentBinding.razorpayLayout.setOnClickListener(new CoursePaymentClickListener(this,
                    courseId, itemType, courseName, courseModel, i, shouldBuyBook, activity));
            paymentBinding.playBillingLayout.setVisibility(AppUtils.isPlayBillingEnabled() ? View.VISIBLE : View.GONE);
            // This config check decides the final Razorpay visibility and overrides the VISIBLE
            // set a few lines above.
            paymentBinding.razorpayLayout.setVisibility(AppUtils.isRazorpayDisabled() ? View.GONE : View.VISIBLE);
            paymentBinding.playBillingLayout.setOnClickListener(new ClickDispatcher7(this, 0));
            paymentBinding.bharatxLayout.setOnClickListener(new InstallmentClickListener2(this, courseModel, itemType, courseId, 0));

            // The coupon entry is offered only when the view model reports discounts enabled.
            if (paymentViewModel2.isDiscountEnabled()) {
                paymentBinding.applyCouponText.setVisibility(View.VISIBLE);
            } else {
                paymentBinding.applyCouponText.setVisibility(View.GONE);
            }
            paymentBinding.applyCouponText.setOnClickListener(new CloseClickListener(this, 0));
            paymentBinding.submitCouponLayout.setOnClickListener(new CouponApplyClickListener(this, itemType, courseId, 0));

            if (!paymentSheet.isShowing())
                paymentSheet.show();
        } else {
            // The form gets the base course price instead of the getCourseAmount total, and the
            // two flags as the strings "0" or "1".
            customPaymentViewModel.setCurrentOrderModel(new CustomOrderModel(courseId,"0",
                    itemType, courseModel.getPrice(),
                    String.valueOf(i),
                    String.valueOf(shouldBuyBook),
                    courseName));
            customPaymentViewModel.setPaymentDetailsModel(paymentDetailsModel);
            startActivity(new Intent(this, PaymentFormActivity.class));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Starting Razorpay checkout or PaymentFormActivity pauses this activity, so the payment
        // sheet closes at that point as well.
        dismissDialogs();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The isShowing checks in dismissDialogs make this repeated call a no-op when onPause has
        // already closed everything.
        dismissDialogs();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dismissDialogs();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Closes the whole activity instead of popping fragments the way onBackPressed does.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public static final int defaultFlag = 0;

    @Override
    public final void onPlanClicked(CourseModel courseModel, CoursePricingPlansModel coursePricingPlansModel) {
        if(pricingPlanSheet != null && pricingPlanSheet.isShowing()) {
            pricingPlanSheet.dismiss();
        }
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL",
                new Gson().toJson(coursePricingPlansModel)).apply();

        showPurchaseOptions(courseModel, coursePricingPlansModel.getId());
    }

    @Override
    public final void onPaymentOptionChanged(int planId, String courseId, int itemType, int studyFlag, int bookFlag) {
        // Both the itemType field and the itemType argument are passed on, along with the study
        // and book flags of the chosen option.
        paymentViewModel2.generateChecksum(activity, this, courseId,
                planId, this.itemType, itemType, studyFlag, bookFlag);
    }

    /**
     * Called with the Razorpay payment id after a successful checkout; it posts the purchase to
     * the server and then either closes the activity or falls back to logging a lead.
     */
    public final void callPurchaseApi(String razorpayPaymentID) {
        showProgress();

        Timber.d("callPurchaseApi : " +razorpayPaymentID+" "+itemType+" "+amount);

        // Sends the amount in the smallest unit, for example "59900.0", and the plan id, or "-1"
        // when none was stored.
        ApiClient.getInstance(Appx.appInstance).getApi().postPurchase(utils.UserIdUtils.parseUserId(userSession),
                itemId, razorpayPaymentID, itemType, String.valueOf(amount), String.valueOf(studyMaterialSelected),
                String.valueOf(bookSelected), preferences2.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"))
                .enqueue(new Callback<PaymentResponse>() {
                    @Override
                    public void onResponse(Call<PaymentResponse> call1, Response<PaymentResponse> response) {
                        // Runs for every HTTP reply, so progress and payment sheet close whether
                        // or not the server accepted it.
                        dismissDialogs();
                        Timber.d("postPurchase");
                        if (response.isSuccessful()) {
                            // On success the stored plan and upsell choices are reset, the local
                            // purchase and book order are cleared, and the caller gets RESULT_OK
                            // with the navigateToMyCourse extra.
                            preferences2.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").apply();
                            preferences.edit().putString("COURSE_UPSELL_ITEMS", "{}").apply();
                            courseViewModel2.resetPurchaseModel();
                            courseViewModel2.clearBookUserModel();
                            Toast.makeText(CategorizedCourseActivity.this, "Transaction Successful", Toast.LENGTH_LONG).show();
                            showPurchaseNotification(AppUtils.getPurchaseNotification(CategorizedCourseActivity.this));
                            Intent returnIntent = new Intent();
                            returnIntent.putExtra("navigateToMyCourse", "navigateToMyCourse");
                            setResult(Activity.RESULT_OK, returnIntent);
                            finish();
                        } else{
                            // A non-success HTTP status keeps the local purchase model, shows the
                            // wait dialog and logs a "Purchase Table not Updated" lead for the
                            // item.
                            Timber.d("insertLead : " + userSession.getUserId() + " " + itemId + " " + itemType
                                    + " Purchase Table not Updated");
                            showProgressDialogDelayed();
                            ApiClient.getInstance(CategorizedCourseActivity.this).getApi()
                                    .insertLead(userSession.getUserId(), itemId, itemType, "Purchase Table not Updated")
                                    .enqueue(new InsertLeadCallback2(CategorizedCourseActivity.this));
                        }
                    }

                    @Override
                    public void onFailure(Call<PaymentResponse> call2, Throwable t) {
                        Timber.d("onFailure : onPaymentSuccess");
                        // A transport failure closes the dialogs and says so. The stored purchase
                        // model stays, for MainActivity to send at the next start.
                        dismissDialogs();
                        showShortToast(getResources().getString(R.string.no_connection));
                    }
                });
    }

    /**
     * Checked items are keyed by id, so checking the same item twice replaces its price rather
     * than adding it again. The total is rebuilt from the course price each time: price "999" with
     * add-ons "199" and "99" shows 1297. Decimal prices are added as numbers; a whole total shows
     * without decimals.
     */
    @Override
    public final void onUpSellChecked(CourseUpSellModel courseUpSellModel, boolean b, CourseModel courseModel) {
        // Unchecking removes by id; removing an id that is not in the map changes nothing, and the
        // total is still rebuilt.
        if(b){
            upSellPrices.put(courseUpSellModel.getId(),courseUpSellModel.getDiscountPrice());
        }else{
            upSellPrices.remove(courseUpSellModel.getId());
        }
        double totalPrice = Double.parseDouble(courseModel.getPrice());
        for (String price : upSellPrices.values()) {
            totalPrice += Double.parseDouble(price);
        }
        ((TextView)upSellBinding.finalPrice).setText("Total Price : ₹ " + AppUtils.formatAmount(totalPrice));
    }

    public final void showEmiPaymentSheet(int id, int i, String courseName, String amount,
                                    Activity activity, int i2, int shouldBuyBook, PaymentDetailsModel paymentDetailsModel) {
        if (!AppConfig.isPaymentFormEnabled()) {
            // The coupon is reset and the itemType field forced to 1, as in showPaymentSheet.
            paymentViewModel2.resetDiscountModel();
            this.itemType = 1;
            paymentSheet = new BottomSheetDialog(this);
            paymentBinding = DialogPaymentsBinding.inflate(getLayoutInflater());
            paymentSheet.setContentView(paymentBinding.rootScroll);
            paymentSheet.setCanceledOnTouchOutside(true);
            AppUtils.setPaymentDetails(paymentBinding, paymentDetailsModel, courseName, Double.parseDouble(amount));

            // Razorpay is the payment choice wired here; the amount string goes to its click
            // listener unchanged.
            paymentBinding.razorpayLayout.setOnClickListener(new CategorizedCoursePaymentClickListener(this,
                    id, i, courseName, amount, activity, shouldBuyBook));

            if (paymentViewModel2.isDiscountEnabled()) {
                paymentBinding.applyCouponText.setVisibility(View.VISIBLE);
            } else {
                paymentBinding.applyCouponText.setVisibility(View.GONE);
            }
            // The coupon text and submit button use different listener classes from
            // showPaymentSheet, with parameter 2 and the i type respectively.
            paymentBinding.applyCouponText.setOnClickListener(new ClickDispatchListener(this, 2));
            paymentBinding.submitCouponLayout.setOnClickListener(new CourseClickListener2(this, i, id, 0));

            if (!paymentSheet.isShowing())
                paymentSheet.show();
        } else {
            // In form mode the "EMI - " prefix is removed, so "EMI - 2500" is sent as "2500", and
            // the study-material flag is always "0".
            customPaymentViewModel.setCurrentOrderModel(new CustomOrderModel(id,"0",
                    i, amount.replace("EMI - ", ""),
                    String.valueOf(0),
                    String.valueOf(shouldBuyBook),
                    courseName));
            customPaymentViewModel.setPaymentDetailsModel(paymentDetailsModel);
            startActivity(new Intent(this, PaymentFormActivity.class));
        }
    }
}
