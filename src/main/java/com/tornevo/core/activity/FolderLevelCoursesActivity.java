/*
 * Shows a tree of course folders and runs the purchase flow for a chosen course. Folder contents
 * are requested from FolderCourseViewModel and arrive through onCoursesLoaded, which also records
 * the parent folder id that back navigation uses. Buying goes through an Aadhaar gate, then the
 * pricing plans, up-sell, study material and book sheets, and finally either a custom payment form
 * or a payment bottom sheet. The gateway calls onOrderCreated, onPaymentSuccess and
 * onPaymentError, which read the current order kept on customPaymentViewModel. The courseModel
 * field must be set by onCourseBought before the pricing and payment steps read it.
 */
package com.tornevo.core.activity;

import app.listeners.ActionClickListener2;
import app.listeners.ActionClickListener5;
import app.listeners.ActionClickListener7;
import app.listeners.ActionClickListener8;
import app.listeners.ActionClickListener9;
import app.listeners.ClickDispatcher3;
import app.listeners.ClickDispatcher4;
import app.listeners.ClickDispatcher5;
import app.listeners.CloseClickListener;
import app.listeners.CourseActionClickListener;
import app.listeners.DialogActionClickListener;
import app.listeners.DiscountDismissListener;
import app.listeners.PurchaseActivity;

import app.ui.binding.CourseUpsellDialogBinding;
import app.ui.binding.DialogPaymentsBinding;
import app.ui.binding.PlayerBinding;
import app.ui.binding.StudyMaterialBinding;

import app.ui.fragments.BookOrderDetailFragment;

import app.adapter.CourseAdapter;
import app.adapter.CoursePricingAdapter;
import app.adapter.FolderCourseAdapter;
import app.adapter.UpSellCartAdapter;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.mahesh_guruji.R;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.PaymentResultListener;

import app.auth.PaymentHelper2;

import listeners.CartActionListener;
import listeners.CartResultListener;
import callbacks.CourseItemListener;
import listeners.CourseScreenView;

import utils.AppUtils;

import app.ui.binding.PricingPlansDialogBinding;
import config.AppConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import timber.log.Timber;
import com.google.gson.Gson;
import android.widget.TextView;

/**
 * Single screen that receives callbacks from the course adapters, the view models, the cart and
 * up-sell adapters and the Razorpay checkout, so most methods here are entry points called from
 * outside rather than from each other.
 */
public final class FolderLevelCoursesActivity extends PurchaseActivity implements CourseItemListener, CourseAdapter.CourseClickListener, FolderCourseAdapter.FolderCourseListener, PaymentResultListener, CourseScreenView, CartActionListener, CartResultListener, CoursePricingAdapter.PlanSelectListener, UpSellCartAdapter.UpSellListener {
    public static final int NO_FLAG = 0, classMarker = 0;

	public PlayerBinding binding;
	/**
	 * The "-1" value marks the root level, where onBackPressed leaves the screen instead of
	 * loading a parent level. onCoursesLoaded replaces it after each load.
	 */
	public String parentFolderId = "-1";
	public String currentFolderId = "-1";
	/**
	 * Stack of opened folder names: onCourseOpened pushes and setParentFolder pops, so
	 * setParentFolder needs at least one entry, because remove(size - 1) on an empty list throws
	 * IndexOutOfBoundsException.
	 */
	public ArrayList<String> folderDirectory;
	public FolderCourseViewModel folderCourseViewModel;
	public CourseViewModel courseViewModel;
	public FolderCourseAdapter folderLevelCourseAdapter;
	public CourseAdapter newFolderLevelCourseAdapter;
	public PaymentHelper2 folderAdapter;
	/**
	 * Set to 1 only when the course marks its study material or book as compulsory;
	 * startPaymentFlow sends both flags into the order as strings, for example "1" and "0".
	 */
	public int studyMaterialCompulsorySelected;
	public int bookCompulsorySelected;
	public BottomSheetDialog pricingPlansDialog;
	/**
	 * Course being bought, set first by onCourseBought; checkPricingAndPurchase and
	 * proceedWithPricePlan read it and would fail with a NullPointerException if called before.
	 */
	public CourseModel courseModel;
	public BottomSheetDialog upSellDialog;
	/**
	 * Maps up-sell id to its discounted price string; keys are unique, so checking the same item
	 * twice still counts its price once in the total.
	 */
	public ArrayMap<String, String> upSellSelectedItems;
	public CourseUpsellDialogBinding upSellBinding;
	/**
	 * Both are created only in the non-custom branch of startPaymentFlow; showPaymentFailure and
	 * onCouponApplied use paymentsBinding and need that branch to have run.
	 */
	public DialogPaymentsBinding paymentsBinding;
	public BottomSheetDialog paymentDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.binding = PlayerBinding.inflate(getLayoutInflater());
		// The layout must be set before the toolbar view from the binding is registered as the
		// action bar.
		setContentView(binding.getRoot());
		setSupportActionBar((androidx.appcompat.widget.Toolbar) binding.detail.titleView);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setTitle("");
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
			getSupportActionBar().setHomeButtonEnabled(true);
		}

		Bundle extras = getIntent().getExtras();
		String title = extras != null ? extras.getString("title") : null;

		// Falls back to a fixed label when the intent has no extras or the "title" extra is null
		// or empty.
		if (!AppUtils.isNullOrEmpty(title)) {
			this.binding.label.setText(title);
		} else {
			this.binding.label.setText("Folder Level Courses");
		}

		this.folderDirectory = new ArrayList<>();
		this.folderAdapter = new PaymentHelper2(this, this);

		this.binding.relativeRoot.setVisibility(AppConfig.isSearchEnabled() ? View.VISIBLE : View.GONE);
		// The config-loaded check is evaluated first, so getConfig() is reached only when a config
		// exists; the search frame shows only for the exact value "1".
		this.binding.frameOne.setVisibility(AppConfig.isConfigLoaded() && "1".equals(AppConfig.getConfig().getCourse().getFOLDER_CONTENT_SEARCH()) ? View.VISIBLE : View.GONE);
		this.binding.relativeRoot.setOnClickListener(new ClickDispatcher3(this, 4));
		this.binding.frameTwo.setOnClickListener(new ClickDispatcher5(this, 3));
		// Both view models are scoped to this activity, so they survive rotation and keep the
		// selected course and order state.
		this.folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
		this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);

		binding.recycler.setLayoutManager(new LinearLayoutManager(this));

		// Only one of the two adapters is created. onCoursesLoaded checks the same flag, so the
		// flag must not change while the screen is open, or it would write to the null adapter.
		if (AppConfig.isNewFolderUi()) {
			this.newFolderLevelCourseAdapter = new CourseAdapter(this, this);
			binding.recycler.setAdapter(newFolderLevelCourseAdapter);
		} else {
			this.folderLevelCourseAdapter = new FolderCourseAdapter(this, this);
			binding.recycler.setAdapter(folderLevelCourseAdapter);
		}

		// Starts at the root using the "-1" parent id; the result comes back through
		// onCoursesLoaded.
		this.folderCourseViewModel.getFolderLevelCourses(this, parentFolderId);
	}

	@Override
	public void onCoursesLoaded(final List<? extends CourseModel> courseList, final String fId) {
		if (!AppUtils.isNullOrEmpty(courseList)) {
			binding.recycler.setVisibility(View.VISIBLE);
			binding.emptyState.getRoot().setVisibility(View.GONE);
			if (AppConfig.isNewFolderUi()) {
				// toMutableList builds a new list, so the adapter does not hold the caller's list;
				// notifyDataSetChanged then redraws every row.
				this.newFolderLevelCourseAdapter.courses = (ArrayList) CollectionsKt.toMutableList(courseList);
				this.newFolderLevelCourseAdapter.notifyDataSetChanged();
			} else {
				this.folderLevelCourseAdapter.items = (ArrayList) CollectionsKt.toMutableList(courseList);
				this.folderLevelCourseAdapter.notifyDataSetChanged();
			}
			this.parentFolderId = courseList.get(0).getParentId();
		} else {
			this.parentFolderId = fId;
			binding.emptyState.getRoot().setVisibility(View.VISIBLE);
			((TextView) binding.emptyState.messageText).setText("No Courses");
			binding.recycler.setVisibility(View.GONE);
		}
	}

	@Override
	public void onCourseViewed(CourseModel courseModel) {
		folderCourseViewModel.setSelectedCourse(courseModel);
		Intent intent = new Intent(this, FolderCourseTabContentsActivity.class);
		startActivity(intent);
	}

	@Override
	public void onCourseOpened(CourseModel folderModel) {
		this.folderDirectory.add(folderModel.getCourseName());
		this.currentFolderId = folderModel.getId();
		this.folderCourseViewModel.getFolderLevelCourses(this, folderModel.getId());
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toolbar home arrow goes through onBackPressed, so both follow the same folder-level
		// logic; true is returned for every item, even unhandled ones.
		switch (item.getItemId()) {
			case android.R.id.home:
				onBackPressed();
				break;
		}
		return true;
	}

	@Override
	public void onBackPressed() {
		// At the root the activity closes; otherwise the parent level of the current folder is
		// requested and the activity stays open.
		if (parentFolderId.equals("-1")) {
			super.onBackPressed();
		} else {
			this.folderCourseViewModel.getParentFolderLevelCourses(this, parentFolderId);
		}
	}

	@Override
	public void setParentFolder(String fId, String fName) {
		this.folderDirectory.remove(folderDirectory.size() - 1);
		this.currentFolderId = fId;
		this.folderCourseViewModel.getFolderLevelCourses(this, fId);
	}

	@Override
	public void onPaymentSuccess(String paymentId) {
		CustomOrderModel model = customPaymentViewModel.getCurrentOrderModel();
		PurchaseModel purchaseModel = new PurchaseModel(Integer.parseInt(loginManager.getUserId()), model.getItemId(), paymentId, model.getItemType(), model.getPrice());
		Timber.d(purchaseModel.toString());
		customPaymentViewModel.savePurchaseModel(purchaseModel);
		customPaymentViewModel.savePurchaseStatus(this, this, paymentId, model, model.getPrice());
		updateAvailableCredits();
	}

	@Override
	public void onPaymentError(int i, String response) {
		// Any exception here, such as a missing current order, is logged and swallowed so the
		// gateway callback cannot crash the screen; resetting the order makes the next attempt
		// start from a new one.
		try {
			CustomOrderModel model = customPaymentViewModel.getCurrentOrderModel();
			Toast.makeText(this, getResources().getString(R.string.transaction_failed), Toast.LENGTH_LONG).show();
			submitReferralLeads("Payment Gateway Error", model.getItemType(), model.getItemId(), true);
			customPaymentViewModel.resetOrderModel();
		} catch (Exception e) {
			Timber.d("onPaymentError : %s", e.getMessage());
		}
	}

	@Override
	public void onOrderCreated(CustomOrderModel orderModel) {
		// Checkout with delivery notes is used only when a book address exists and the order's
		// book flag parses to 1; every other order, including one with the flag "0", uses the
		// plain checkout with item and flag arguments.
		if (courseViewModel.getSelectedBookUserModel() != null && Integer.parseInt(orderModel.isBookSelected()) == 1) {
			StoreOrderModel model = courseViewModel.getSelectedBookUserModel();
			JSONObject object = new JSONObject();
			try {
				object.put("base_url", "https://api.example/");
				object.put("user_id", loginManager.getUserId());
				object.put("item_type", orderModel.getItemType());
				object.put("item_id", orderModel.getItemId());
				object.put("amount", orderModel.getPrice());
				object.put("email", model.getEmail());
				object.put("phone", model.getPhone());
				object.put("city", model.getCity());
				object.put("state", model.getState());
				// Address and landmark are joined with ";;", for example "12 Main Rd;;Near Park".
				object.put("address", model.getAddress() + ";;" + model.getLandmark());
				object.put("pincode", model.getPinCode());
				// Quantity and book flag are joined with "&&", so 2 copies with the book selected
				// gives "2&&1".
				object.put("quantity", model.getQuantity() + "&&" + orderModel.isBookSelected());
				object.put("phone_number_2", model.getPhone2());
				object.put("post_office", model.getPost());
				// The applied coupon code travels after the "&&" separator of care_of
				if (paymentViewModel.getDiscount() == null) {
					object.put("care_of", model.getCareOf() + "&&");
				} else {
					object.put("care_of", model.getCareOf() + "&&" + paymentViewModel.getDiscount().getCouponCode());
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			int itemId = orderModel.getItemId();
			int itemType = orderModel.getItemType();
			String itemName = orderModel.getItemName();
			// The order price is a string and is parsed here; a value that is not numeric throws
			// NumberFormatException.
			double price = Double.parseDouble(orderModel.getPrice());
			int studyMaterialSelected = Integer.parseInt(orderModel.isStudyMaterialSelected());
			int bookSelected = Integer.parseInt(orderModel.isBookSelected());
			openRazorpayCheckoutWithNotes(this, itemName, price, object);
		} else {
			int itemId = orderModel.getItemId();
			int itemType = orderModel.getItemType();
			String itemName = orderModel.getItemName();
			double price = Double.parseDouble(orderModel.getPrice());
			int studyMaterialSelected = Integer.parseInt(orderModel.isStudyMaterialSelected());
			int bookSelected = Integer.parseInt(orderModel.isBookSelected());
			openRazorpayCheckout(this, itemId, itemType, itemName, price, studyMaterialSelected, bookSelected);
		}
	}

	public void showPaymentFailure() {
		// Shows the loading dialog and the sheet's loading bar and hides the apply-coupon text
		// while a request runs.
		showLoadingDialog();
		paymentsBinding.loadingBar.setVisibility(View.VISIBLE);
		paymentsBinding.applyCouponText.setVisibility(View.GONE);
	}

	@Override
	public void onCouponApplied(DiscountModel discountModel) {
		// The progress dialog is dismissed before the discount is written into the payment sheet
		// opened by startPaymentFlow.
		dismissProgressDialog();
		applyDiscountCoupon(paymentsBinding, discountModel);
	}

	public void onPurchaseDismissed() {
		dismissProgressDialog();
	}

	@Override
	public void showLoading() {
		showLoadingDialog();
	}

	@Override
	public void hideLoading() {
		dismissProgressDialog();
	}

	@Override
	public void onPurchaseSuccess() {
		// Shows the notification saved earlier by checkPricingAndPurchase and
		// proceedWithPricePlan, then closes this screen.
		showPurchaseNotification(AppUtils.getPurchaseNotification(this));
		finish();
	}

	public void showToast(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}

	public void showMessage(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onCourseShared(CourseModel courseModel) {
		// The same flag as in onCreate chooses between the two detail screens;
		// proceedWithPricePlan also calls this for a compulsory book.
		folderCourseViewModel.setSelectedCourse(courseModel);
		Intent intent;
		if (AppConfig.isNewFolderUi()) {
			intent = new Intent(this, FolderCourseExploreActivity.class);
		} else {
			intent = new Intent(this, FolderCourseDetailActivity.class);
		}
		startActivity(intent);
	}

	@Override
	public void onCourseBought(CourseModel courseModel) {
		this.courseModel = courseModel;
		// The Aadhaar gate applies only when the course's flag is exactly "1". The user then
		// proceeds only with an image and status 1. No image opens the verification screen, and
		// image with status 0 shows "in progress". Any other status, such as 2 or null, does
		// nothing.
		if (!AppUtils.isNullOrEmpty(courseModel.getIsAadharMandatory()) && Objects.equals(courseModel.getIsAadharMandatory(), "1")) {
			// User details are read back from the JSON saved under "USER_DETAILS"; when no details
			// parse to a model, the "incomplete" message is shown.
			GeneralModel generalModel = new Gson().fromJson(preferences.getString("USER_DETAILS", ""), GeneralModel.class);
			if (generalModel != null) {
				if ((!AppUtils.isNullOrEmpty(generalModel.getAadharImage())) && generalModel.getAadharStatus() != null && generalModel.getAadharStatus() == 1) {
					checkPricingAndPurchase();
				} else if (AppUtils.isNullOrEmpty(generalModel.getAadharImage())) {
					Toast.makeText(this, "Aadhaar Verification is mandatory to view the course", Toast.LENGTH_LONG).show();
					startActivity(new Intent(this, AadharActivity.class));
				} else if ((!AppUtils.isNullOrEmpty(generalModel.getAadharImage())) && generalModel.getAadharStatus() != null && generalModel.getAadharStatus() == 0) {
					Toast.makeText(this, "Aadhaar Verification is in progress", Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(this, "Aadhaar Verification is incomplete", Toast.LENGTH_SHORT).show();
			}
		} else {
			checkPricingAndPurchase();
		}
	}

	public void checkPricingAndPurchase() {
		// Putting null removes the stored installment model, so no earlier installment choice
		// carries into this purchase.
		AppUtils.getSharedPreferences(this).edit().putString("COURSE_INSTALLMENT_MODEL", null).apply();
		AppUtils.savePurchaseNotification(this, new PurchaseNotificationModel(courseModel.getCourseName(), courseModel.getId(), courseModel.getCourseThumbnail(), courseModel.getPrice(), courseModel.getMrp(), courseModel.getTest_series_id(), PurchaseType.FolderCourse));
		// A course is rejected only when its price is negative and it is also marked unpaid with
		// "0". A decimal price like "99.5" is read as a number; an empty one is not negative.
		Double price = kotlin.text.StringsKt.toDoubleOrNull(courseModel.getPrice());
		if (price != null && price < 0 && "0".equals(courseModel.getIsPaid().toString())) {
			Toast.makeText(this, AppUtils.getString(R.string.price_invalid), Toast.LENGTH_SHORT).show();
			return;
		}
		// A course with no plans goes straight on with the plan id "-1"; otherwise the plans sheet
		// opens and the choice comes back through onPlanClicked.
		if (AppUtils.isNullOrEmpty(courseModel.getPricingPlans())) {
			proceedWithPricePlan("-1");
		} else {
			CoursePricingAdapter pricingAdapter = new CoursePricingAdapter(courseModel, this);
			pricingPlansDialog = new BottomSheetDialog(this, R.style.SheetDialog);
			PricingPlansDialogBinding pricingBinding = PricingPlansDialogBinding.inflate(getLayoutInflater());

			pricingPlansDialog.setContentView(pricingBinding.getRoot());
			pricingBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
			pricingBinding.recycler.setAdapter(pricingAdapter);

			if (!pricingPlansDialog.isShowing()) {
				pricingPlansDialog.show();
			}
		}
	}

	@Override
	public void onPlanClicked(CourseModel courseModel, CoursePricingPlansModel coursePricingPlansModel) {
		// The sheet is dismissed before the plan is stored. pricingPlansDialog is set only when
		// plans exist, which is the only case where this callback can fire.
		if (pricingPlansDialog.isShowing()) {
			pricingPlansDialog.dismiss();
		}
		// The whole plan is stored as JSON under one key and its id under another in
		// proceedWithPricePlan.
		preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", new Gson().toJson(coursePricingPlansModel)).apply();
		proceedWithPricePlan(coursePricingPlansModel.getId());
	}

	public void proceedWithPricePlan(String priceId) {

		preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", priceId).apply();

		AppUtils.savePurchaseNotification(this, new PurchaseNotificationModel(courseModel.getCourseName(), courseModel.getId(), courseModel.getCourseThumbnail(), courseModel.getPrice(), courseModel.getMrp(), courseModel.getTest_series_id(), PurchaseType.FolderCourse));
		// Up-sells take precedence over everything else. Without them the checks run in this
		// order: compulsory study material pays at once, optional study material shows a sheet,
		// compulsory book opens the detail screen, optional book shows a sheet, and otherwise
		// payment starts.
		if (AppUtils.isNullOrEmpty(courseModel.getUpSellModelList())) {
			if (AppUtils.hasStudyMaterial(courseModel) && courseModel.getStudyMaterialCompulsory() != null && Objects.equals(courseModel.getStudyMaterialCompulsory(), "1")) {
				studyMaterialCompulsorySelected = 1;
				startPaymentFlow(courseModel);
			} else if (AppUtils.hasStudyMaterial(courseModel)) {
				StudyMaterialBinding studyMaterialBinding = StudyMaterialBinding.inflate(getLayoutInflater());
				BottomSheetDialog studyMaterialDialog = new BottomSheetDialog(this, R.style.SheetDialog);
				app.utils.StudyMaterialSheet.setContent(studyMaterialBinding, studyMaterialDialog, true);
				studyMaterialBinding.title.setText(courseModel.getStudyMaterial().getTitle());
				studyMaterialBinding.price.setText(courseModel.getStudyMaterial().getPrice());
				// The full price is struck through because the discounted price is shown next to
				// it.
				studyMaterialBinding.price.setPaintFlags(studyMaterialBinding.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				studyMaterialBinding.discountPrice.setText(courseModel.getStudyMaterial().getDiscountPrice());
				// The placeholder image is used both while loading and when loading fails.
				Glide.with(this).load(courseModel.getStudyMaterial().getImage()).placeholder(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme())).error(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme())).into(studyMaterialBinding.imageView);
				studyMaterialBinding.primaryButton.setOnClickListener(new ActionClickListener8(studyMaterialDialog, this, courseModel));
				studyMaterialBinding.secondaryButton.setOnClickListener(new ActionClickListener7(studyMaterialDialog, this, courseModel, 1));
				if (!studyMaterialDialog.isShowing()) {
					studyMaterialDialog.show();
				}
			} else if (AppUtils.hasBook(courseModel) && courseModel.getBookCompulsory() != null && Objects.equals(courseModel.getBookCompulsory(), "1")) {
				bookCompulsorySelected = 1;
				Bundle bundle = new Bundle();
				bundle.putSerializable("courseModel", courseModel);
				bundle.putString("activity", "FolderCourseDetailActivity");
				BookOrderDetailFragment bookOrderDetailFragment = new BookOrderDetailFragment();
				bookOrderDetailFragment.setArguments(bundle);
				onCourseShared(courseModel);
			} else if (AppUtils.hasBook(courseModel)) {

				StudyMaterialBinding studyMaterialBinding = StudyMaterialBinding.inflate(getLayoutInflater());
				BottomSheetDialog bookCourseDialog = new BottomSheetDialog(this, R.style.SheetDialog);
				app.utils.StudyMaterialSheet.setContent(studyMaterialBinding, bookCourseDialog, true);

				studyMaterialBinding.title.setText(courseModel.getBookModel().getTitle());
				studyMaterialBinding.price.setText(courseModel.getBookModel().getPrice());
				// Books have no discounted price, so that text and its icon are hidden.
				studyMaterialBinding.discountPrice.setVisibility(View.GONE);
				studyMaterialBinding.discountIcon.setVisibility(View.GONE);
				Glide.with(this).load(courseModel.getBookModel().getImage()).placeholder(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme())).error(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme())).into(studyMaterialBinding.imageView);
				studyMaterialBinding.primaryButton.setOnClickListener(new DialogActionClickListener(this, bookCourseDialog, courseModel, 2));
				studyMaterialBinding.secondaryButton.setOnClickListener(new ActionClickListener2(this, bookCourseDialog, courseModel, 2));
				if (!bookCourseDialog.isShowing()) {
					bookCourseDialog.show();
				}
			} else {
				startPaymentFlow(courseModel);
			}
		} else {
			// Each opening rebuilds the sheet and clears the selection map, so items checked in an
			// earlier sheet are not counted again.
			upSellBinding = CourseUpsellDialogBinding.inflate(getLayoutInflater());
			UpSellCartAdapter adapter = new UpSellCartAdapter(this, courseModel, new ArrayMap<>());
			upSellDialog = new BottomSheetDialog(this, R.style.SheetDialog);
			upSellDialog.setContentView(upSellBinding.getRoot());
			upSellDialog.setCanceledOnTouchOutside(true);
			upSellSelectedItems = new ArrayMap<>();
			((RecyclerView) upSellBinding.upSellRecycler).setLayoutManager(new LinearLayoutManager(this));
			((RecyclerView) upSellBinding.upSellRecycler).setAdapter(adapter);
			// The list is handed to the adapter's differ, which applies it to the rows.
			adapter.differ.submitList(courseModel.getUpSellModelList());
			((TextView) upSellBinding.finalPrice).setText("Total Price : ₹ " + courseModel.getPrice());
			upSellBinding.header.setOnClickListener(new ActionClickListener5(this, courseModel, 1));
			if (!upSellDialog.isShowing()) {
				upSellDialog.show();
			}
		}

	}

	public void startPaymentFlow(CourseModel courseModel) {
		// The order is stored on the view model before either route, because the payment callbacks
		// read it back later. The course id must be numeric.
		CustomOrderModel orderModel = new CustomOrderModel(Integer.parseInt(courseModel.getId()), "0", PurchaseType.FolderCourse.getKey(), courseModel.getPrice(), String.valueOf(studyMaterialCompulsorySelected), String.valueOf(bookCompulsorySelected), courseModel.getCourseName());
		customPaymentViewModel.setCurrentOrderModel(orderModel);

		if (AppConfig.isCustomPaymentEnabled()) {
			customPaymentViewModel.setPaymentDetailsModel(new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));
			startActivity(new Intent(this, PaymentFormActivity.class));
		} else {
			// Clears any coupon from an earlier sheet so it is not applied to this order.
			paymentViewModel.resetDiscountModel();

			paymentsBinding = DialogPaymentsBinding.inflate(getLayoutInflater());
			paymentDialog = new BottomSheetDialog(this);
			paymentDialog.setContentView(paymentsBinding.rootScroll);
			paymentDialog.setCanceledOnTouchOutside(true);
			// The EMI option shows only when the price text contains "EMI - ", matched
			// case-sensitively.
			paymentsBinding.bharatxLayout.setVisibility(kotlin.text.StringsKt.contains(courseModel.getPrice(), "EMI - ", false) ? View.VISIBLE : View.GONE);
			paymentsBinding.razorpayLayout.setVisibility(View.VISIBLE);

			PaymentDetailsModel details = new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail());
			// The "EMI - " prefix is stripped before parsing, so "EMI - 1200" becomes 1200.0.
			AppUtils.setPaymentDetails(paymentsBinding, details, courseModel.getCourseName(), Double.parseDouble(courseModel.getPrice().replace("EMI - ", "")));

			// A discount picked earlier on the dashboard is requested for this order at once; the
			// result arrives through onCouponApplied.
			if (dashboardViewModel.getSelectedDiscountModel() != null) {
				DiscountModel model = new DiscountModel(dashboardViewModel.getSelectedDiscountModel());
				paymentViewModel.discount(this, new DiscountRequestModel(
						model.getCouponCode(),
						"",
						String.valueOf(orderModel.getItemType()),
						String.valueOf(orderModel.getItemId())
				));
			}
			paymentDialog.setOnDismissListener(new DiscountDismissListener(this, 0));

			paymentsBinding.razorpayLayout.setOnClickListener(new ActionClickListener9(this, orderModel, 1));
			paymentsBinding.playBillingLayout.setVisibility(AppUtils.isPlayBillingEnabled() ? View.VISIBLE : View.GONE);
			// This overrides the visibility set a few lines above, so a disabled Razorpay hides
			// its option.
			paymentsBinding.razorpayLayout.setVisibility(AppUtils.isRazorpayDisabled() ? View.GONE : View.VISIBLE);
			paymentsBinding.playBillingLayout.setOnClickListener(new CloseClickListener(this, 4));
			paymentsBinding.bharatxLayout.setOnClickListener(new CourseActionClickListener(this, courseModel, orderModel, 1));
			if (paymentViewModel.isDiscountEnabled()) {
				paymentsBinding.couponMessageText.setText("");
				paymentsBinding.couponInput.setText("");
				paymentsBinding.couponMessageLayout.setVisibility(View.GONE);
				paymentsBinding.applyCouponText.setVisibility(View.VISIBLE);
			} else {
				paymentsBinding.applyCouponText.setVisibility(View.GONE);
			}

			paymentsBinding.applyCouponText.setOnClickListener(new ClickDispatcher4(this, 6));
			paymentsBinding.submitCouponLayout.setOnClickListener(next -> {
				// The coupon text is read when the button is clicked, not when the sheet is built.
				DiscountRequestModel model = new DiscountRequestModel(paymentsBinding.couponInput.getText().toString(), "", String.valueOf(orderModel.getItemType()), String.valueOf(orderModel.getItemId()));
				paymentViewModel.discount(this, model);
			});

			if (!paymentDialog.isShowing()) {
				paymentDialog.show();
			}

		}

	}

	@Override
	public void onUpSellChecked(CourseUpSellModel courseUpSellModel, boolean isChecked, CourseModel courseModel) {
		// The total is the course price plus every selected up-sell item's discounted price
		if (isChecked) {
			upSellSelectedItems.put(courseUpSellModel.getId(), courseUpSellModel.getDiscountPrice());
			// The total is rebuilt from scratch on every change, so check and uncheck order can't
			// drift it. For example, a course at 500 plus items at 100 and 50 gives 650. Decimal
			// prices are added as numbers; a whole total shows without decimals.
			double price = Double.parseDouble(courseModel.getPrice().replace("EMI - ", ""));
			for (String p : upSellSelectedItems.values()) {
				price += Double.parseDouble(p);
			}
			((TextView) upSellBinding.finalPrice).setText("Total Price : ₹ " + AppUtils.formatAmount(price));
		} else {
			// Removing an id that is not in the map changes nothing; the total is then rebuilt
			// from the remaining items, so unchecking the item at 50 from 650 gives 600.
			upSellSelectedItems.remove(courseUpSellModel.getId());

			double price = Double.parseDouble(courseModel.getPrice().replace("EMI - ", ""));
			for (String p : upSellSelectedItems.values()) {
				price += Double.parseDouble(p);
			}
			((TextView) upSellBinding.finalPrice).setText("Total Price : ₹ " + AppUtils.formatAmount(price));
		}
	}
}
