/*
 * Routes a click to one of twenty-one behaviours, picked by the action number fixed at
 * construction. Actions 0 to 19 each have their own branch, and any other value runs the default
 * branch. Each branch casts the untyped target and payload to the owner (adapter, view holder,
 * fragment or dialog) and the row item it expects, so a mismatched pair fails with
 * ClassCastException only on tap. Branches start activities, swap fragments, build payment bottom
 * sheets or pass the item to a listener. Some write the host activity's bottom sheet, payment
 * binding and selected model, which the listeners they install receive through the activity.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.InstructorDetailActivity;
import com.tornevo.core.activity.InstructorSearchActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.MyPurchaseActivity;
import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.FolderCourseChatRoomModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.PurchasedCourseModel;
import com.tornevo.core.model.PurchasedTestSeriesModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.mahesh_guruji.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.listeners.ActionClickListener4;
import app.listeners.ClickActionHandler;
import app.listeners.ClickDispatcher4;
import app.listeners.ClickDispatcher7;
import app.listeners.ClickListener;
import app.listeners.CourseClickHandler;
import app.listeners.MultiActionClickListener2;
import app.listeners.PurchaseRenewClickListener;
import app.listeners.SwitchClickListener;
import app.listeners.CloseClickListener;
import app.ui.binding.DialogPaymentsBinding;
import app.ui.fragments.CertificateViewer;
import app.ui.fragments.CourseCategoryFragment;
import app.ui.fragments.CustomDoubtExpandedFragment;
import app.ui.fragments.FolderCourseSubscriptionFragment;
import app.ui.fragments.InstructorCoursesFragment;
import app.ui.fragments.QuizResultFragment;
import app.ui.fragments.TeacherCoursesFragment2;
import app.ui.fragments.TestSubjectiveResultFragment;
import config.AppConfig;
import utils.AppUtils;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import com.google.gson.Gson;

/**
 * Click listener that runs one of several item actions, chosen by the action id given at construction.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick. It also fixes which types target and payload must
     * hold; for example, action 3 expects a CourseListAdapter3 and a CourseModel.
     */
    public final int action;
    /**
     * Usually the item bound to the clicked row, but the roles are swapped for two actions. For
     * action 2 the payload is the DoubtListAdapter and the target is the doubt item. For action 17
     * the payload is the fragment and the target is the dialog to dismiss.
     */
    public final Object payload;
    /**
     * The object that carries out the action, cast anew on each click. Being a final field, it
     * keeps the referenced adapter, fragment or dialog reachable for as long as the view holds
     * this listener.
     */
    public final Object target;

    /**
     * The clicked view argument is never read, so the behaviour depends only on the three fields.
     * Every branch ends in a return or a throw, so no case falls through into the next.
     */
    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object target = this.target;
        Object payload = this.payload;
        switch (action) {
            case 0:
                // Counselling purchase: the clicked model becomes the activity's selectedModel and
                // its id is parsed into itemId. An id of "12" gives 12, while a non-numeric id
                // such as "c12" throws NumberFormatException before any dialog is built.
                CounsellingAdapter counsellingAdapter = (CounsellingAdapter) target;
                CounsellingDataModel counsellingDataModel = (CounsellingDataModel) payload;
                Intrinsics.checkNotNullParameter(counsellingAdapter, "this$0");
                Intrinsics.checkNotNullParameter(counsellingDataModel, "$model");
                CounsellingActivity counsellingActivity = counsellingAdapter.activity;
                // Fails with NullPointerException when the adapter holds no activity, before any
                // of the activity's payment state is touched.
                Objects.requireNonNull(counsellingActivity);
                // The discount state is reset on the payment view model held by the activity,
                // which is the same instance for every counselling item opened from that screen.
                counsellingActivity.paymentViewModel.resetDiscountModel();
                counsellingActivity.selectedModel = counsellingDataModel;
                counsellingActivity.itemId = Integer.parseInt(counsellingDataModel.getCId());
                // A new BottomSheetDialog and a new DialogPaymentsBinding are created on every
                // click and stored on the activity, replacing any earlier pair. The coupon,
                // payment and installment listeners installed below are given the activity rather
                // than the binding.
                counsellingActivity.bottomSheetDialog = new BottomSheetDialog(counsellingActivity);
                counsellingActivity.paymentsBinding = DialogPaymentsBinding.inflate(counsellingActivity.getLayoutInflater());
                BottomSheetDialog bottomSheetDialog = counsellingActivity.bottomSheetDialog;
                Intrinsics.checkNotNull(bottomSheetDialog);
                DialogPaymentsBinding dialogPaymentsBinding = counsellingActivity.paymentsBinding;
                // Every later read of paymentsBinding re-checks it and, if it is null, throws
                // UninitializedPropertyAccessException naming the property. The same pattern
                // guards the reads of selectedModel.
                if (dialogPaymentsBinding != null) {
                    bottomSheetDialog.setContentView(dialogPaymentsBinding.rootScroll);
                    BottomSheetDialog bottomSheetDialog2 = counsellingActivity.bottomSheetDialog;
                    Intrinsics.checkNotNull(bottomSheetDialog2);
                    bottomSheetDialog2.setCanceledOnTouchOutside(true);
                    // With discounts enabled, the sheet opens in coupon-entry state: the discount
                    // text and coupon input are emptied, the discount row is hidden and the coupon
                    // row is shown. With discounts disabled, only the coupon row is hidden, and
                    // the discount row keeps whatever visibility the inflated layout gives it.
                    if (counsellingActivity.paymentViewModel.isDiscountEnabled()) {
                        DialogPaymentsBinding dialogPaymentsBinding2 = counsellingActivity.paymentsBinding;
                        if (dialogPaymentsBinding2 != null) {
                            dialogPaymentsBinding2.discountText.setText("");
                            DialogPaymentsBinding dialogPaymentsBinding3 = counsellingActivity.paymentsBinding;
                            if (dialogPaymentsBinding3 != null) {
                                dialogPaymentsBinding3.couponInput.setText("");
                                DialogPaymentsBinding dialogPaymentsBinding4 = counsellingActivity.paymentsBinding;
                                if (dialogPaymentsBinding4 != null) {
                                    dialogPaymentsBinding4.discountLayout.setVisibility(View.GONE);
                                    DialogPaymentsBinding dialogPaymentsBinding5 = counsellingActivity.paymentsBinding;
                                    if (dialogPaymentsBinding5 != null) {
                                        dialogPaymentsBinding5.couponLayout.setVisibility(View.VISIBLE);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                            throw null;
                        }
                    } else {
                        DialogPaymentsBinding dialogPaymentsBinding6 = counsellingActivity.paymentsBinding;
                        if (dialogPaymentsBinding6 != null) {
                            dialogPaymentsBinding6.couponLayout.setVisibility(View.GONE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                            throw null;
                        }
                    }
                    DialogPaymentsBinding dialogPaymentsBinding7 = counsellingActivity.paymentsBinding;
                    if (dialogPaymentsBinding7 != null) {
                        // Each installed listener takes the activity plus a small integer that
                        // selects its own behaviour, the same dispatch-by-number scheme this class
                        // uses. The coupon row and the apply text get separate listener types.
                        dialogPaymentsBinding7.couponLayout.setOnClickListener(new ClickDispatcher7(counsellingActivity, 2));
                        DialogPaymentsBinding dialogPaymentsBinding8 = counsellingActivity.paymentsBinding;
                        if (dialogPaymentsBinding8 != null) {
                            dialogPaymentsBinding8.applyCouponText.setOnClickListener(new app.listeners.ScreenButtonClickListener(counsellingActivity, 2));
                            DialogPaymentsBinding dialogPaymentsBinding9 = counsellingActivity.paymentsBinding;
                            if (dialogPaymentsBinding9 != null) {
                                // The details start as empty strings with a null middle field, and
                                // the title and price come from selectedModel. getCPrice is parsed
                                // with Double.parseDouble, so "499" becomes 499.0, while a blank
                                // or non-numeric price throws NumberFormatException.
                                PaymentDetailsModel paymentDetailsModel = new PaymentDetailsModel("", null, "");
                                CounsellingDataModel counsellingDataModel2 = counsellingActivity.selectedModel;
                                if (counsellingDataModel2 != null) {
                                    String cTitle = counsellingDataModel2.getCTitle();
                                    CounsellingDataModel counsellingDataModel3 = counsellingActivity.selectedModel;
                                    if (counsellingDataModel3 != null) {
                                        AppUtils.setPaymentDetails(dialogPaymentsBinding9, paymentDetailsModel, cTitle, Double.parseDouble(counsellingDataModel3.getCPrice()));
                                        DialogPaymentsBinding dialogPaymentsBinding10 = counsellingActivity.paymentsBinding;
                                        if (dialogPaymentsBinding10 != null) {
                                            dialogPaymentsBinding10.razorpayLayout.setOnClickListener(new CloseClickListener(counsellingActivity, 2));
                                            DialogPaymentsBinding dialogPaymentsBinding11 = counsellingActivity.paymentsBinding;
                                            if (dialogPaymentsBinding11 != null) {
                                                // The raw values 0 and 8 are View.VISIBLE and
                                                // View.GONE. The alternate billing row appears only
                                                // when AppUtils.isAlternatePaymentEnabled() is true,
                                                // and the razorpayLayout row is hidden whenever
                                                // AppUtils.isPaymentButtonHidden() is true.
                                                dialogPaymentsBinding11.playBillingLayout.setVisibility(AppUtils.isAlternatePaymentEnabled() ? 0 : 8);
                                                DialogPaymentsBinding dialogPaymentsBinding12 = counsellingActivity.paymentsBinding;
                                                if (dialogPaymentsBinding12 != null) {
                                                    dialogPaymentsBinding12.razorpayLayout.setVisibility(AppUtils.isPaymentButtonHidden() ? 8 : 0);
                                                    DialogPaymentsBinding dialogPaymentsBinding13 = counsellingActivity.paymentsBinding;
                                                    if (dialogPaymentsBinding13 != null) {
                                                        dialogPaymentsBinding13.playBillingLayout.setOnClickListener(new ClickListener(counsellingActivity, 2));
                                                        DialogPaymentsBinding dialogPaymentsBinding14 = counsellingActivity.paymentsBinding;
                                                        if (dialogPaymentsBinding14 != null) {
                                                            dialogPaymentsBinding14.razorpayLayout.setVisibility(AppUtils.isPaymentButtonHidden() ? 8 : 0);
                                                            DialogPaymentsBinding dialogPaymentsBinding15 = counsellingActivity.paymentsBinding;
                                                            if (dialogPaymentsBinding15 != null) {
                                                                View view2 = dialogPaymentsBinding15.installmentButton;
                                                                CounsellingDataModel counsellingDataModel4 = counsellingActivity.selectedModel;
                                                                if (counsellingDataModel4 != null) {
                                                                    // The installment button is shown only for an amount
                                                                    // that is non-empty and neither "-1" nor "0". For
                                                                    // example, "1500" shows it, while "", "0" or "-1"
                                                                    // hide it. The test is first turned into 1 or 0 and
                                                                    // then compared with 0 to choose between VISIBLE and
                                                                    // GONE.
                                                                    String installmentAmount = counsellingDataModel4.getInstallmentAmount();
                                                                    view2.setVisibility((!AppUtils.isNullOrEmpty(installmentAmount) && !Intrinsics.areEqual(installmentAmount, "-1") && !Intrinsics.areEqual(installmentAmount, "0") ? 1 : 0) != 0 ? 0 : 8);
                                                                    DialogPaymentsBinding dialogPaymentsBinding16 = counsellingActivity.paymentsBinding;
                                                                    if (dialogPaymentsBinding16 != null) {
                                                                        // The installment listener uses selector 1, while
                                                                        // the coupon, online-payment and billing listeners
                                                                        // above all use selector 2.
                                                                        dialogPaymentsBinding16.installmentButton.setOnClickListener(new ClickDispatcher4(counsellingActivity, 1));
                                                                        Dialog dialog = counsellingActivity.bottomSheetDialog;
                                                                        Intrinsics.checkNotNull(dialog);
                                                                        // A dialog created on this click is not yet showing,
                                                                        // so show() runs here; both paths end the click.
                                                                        if (!dialog.isShowing()) {
                                                                            Dialog dialog2 = counsellingActivity.bottomSheetDialog;
                                                                            Intrinsics.checkNotNull(dialog2);
                                                                            dialog2.show();
                                                                            return;
                                                                        }
                                                                        return;
                                                                    }
                                                                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                                                    throw null;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("selectedModel");
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("selectedModel");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("selectedModel");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                throw null;
            case 1:
                // Category click: the exam category string decides the next screen. When the
                // adapter's listener is a CourseListFragment2, the category goes to a new activity
                // as the "category" extra; any other listener is treated as a
                // CourseCategoryFragment.
                CourseCategoryAdapter courseCategoryAdapter = (CourseCategoryAdapter) target;
                CourseCategoryItem courseCategoryItem = (CourseCategoryItem) payload;
                CourseCategoryAdapter.OnCategoryClickListener onCategoryClickListener = courseCategoryAdapter.listener;
                String examCategory = courseCategoryItem.getExamCategory();
                if (onCategoryClickListener instanceof app.ui.fragments.CourseListFragment2) {
                    // A course category opens its courses (as ItemClickListener does).
                    Intent categoryIntent = new Intent(courseCategoryAdapter.context, com.tornevo.core.activity.CategorizedCourseActivity.class);
                    categoryIntent.putExtra("category", examCategory);
                    courseCategoryAdapter.context.startActivity(categoryIntent);
                    return;
                }
                // A listener of any other type throws ClassCastException on this cast. A null
                // listener passes the cast but fails the requireNonNull check.
                CourseCategoryFragment courseCategoryFragment = (CourseCategoryFragment) onCategoryClickListener;
                Objects.requireNonNull(courseCategoryFragment);
                // TeacherCoursesFragment2 is built with the category and replaces the contents of
                // R.id.layout. The transaction goes on the back stack under the same name used as
                // its tag, so Back returns to the category list. commitAllowingStateLoss lets it
                // run even after the host's state was saved, in which case the change can be lost
                // on restore.
                TeacherCoursesFragment2 teacherCoursesFragment2 = new TeacherCoursesFragment2(examCategory);
                FragmentManager requireFragmentManager = courseCategoryFragment.requireFragmentManager();
                androidx.fragment.app.FragmentTransaction fragmentTransaction = requireFragmentManager.beginTransaction();
                fragmentTransaction.addToBackStack("GOOGLE_DRIVE_COURSE_CATEGORY");
                fragmentTransaction.replace(R.id.layout, teacherCoursesFragment2, "GOOGLE_DRIVE_COURSE_CATEGORY");
                fragmentTransaction.commitAllowingStateLoss();
                return;
            case 2:
                // Doubt click, with target and payload reversed compared with most actions. The
                // doubt's id, text and audio are copied into a new AllRecordModel, so the
                // adapter's onRecordSelected listener receives a fresh object rather than the list
                // item.
                DoubtListDataModel doubtListDataModel = (DoubtListDataModel) target;
                DoubtListAdapter doubtListAdapter = (DoubtListAdapter) payload;
                Intrinsics.checkNotNullParameter(doubtListDataModel, "$item");
                Intrinsics.checkNotNullParameter(doubtListAdapter, "this$0");
                String id = doubtListDataModel.getId();
                String doubt = doubtListDataModel.getDoubt();
                AllRecordModel allRecordModel = new AllRecordModel(id, doubt, doubtListDataModel.getAudio());
                doubtListAdapter.listener.onRecordSelected(allRecordModel);
                return;
            case 3:
                // Course card click. Before anything is decided, every click saves a purchase
                // notification built from the course (name, id, thumbnail, price, MRP, test series
                // id and the Course type) and reports the course to the adapter's callback. Both
                // steps run whichever of the three outcomes below follows.
                CourseListAdapter3 courseListAdapter = (CourseListAdapter3) target;
                CourseModel courseModel = (CourseModel) payload;
                ExampurStyleCourseActivity exampurStyleCourseActivity = courseListAdapter.activity;
                String courseName = courseModel.getCourseName();
                String id2 = courseModel.getId();
                String courseThumbnail = courseModel.getCourseThumbnail();
                String price = courseModel.getPrice();
                String mrp = courseModel.getMrp();
                String test_series_id = courseModel.getTest_series_id();
                PurchaseType purchaseType = PurchaseType.Course;
                PurchaseNotificationModel purchaseNotificationModel = new PurchaseNotificationModel(courseName, id2, courseThumbnail, price, mrp, test_series_id, purchaseType);
                AppUtils.savePurchaseNotification(exampurStyleCourseActivity, purchaseNotificationModel);
                courseListAdapter.callback.onCourseSelected(courseModel);
                // "1".equals(...) is null-safe: a null isPaid, or any other value such as "0",
                // takes the later path that logs a buy-now event and shows buy options. A course
                // marked "1" whose id is in purchasedCourseIds starts the purchase flow; otherwise
                // its details screen opens.
                if ("1".equals(courseModel.getIsPaid())) {
                    if (courseListAdapter.purchasedCourseIds.contains(courseModel.getId())) {
                        ExampurStyleCourseActivity exampurStyleCourseActivity2 = courseListAdapter.activity;
                        // The id is parsed with Integer.parseInt, so "42" gives 42 and a
                        // non-numeric id throws. The activity is passed both as the receiver and
                        // as an argument, together with two zeros and payment details built from
                        // the price kicker, the price without GST and the thumbnail.
                        int parseInt = Integer.parseInt(courseModel.getId());
                        int key = purchaseType.getKey();
                        String courseName2 = courseModel.getCourseName();
                        String price2 = courseModel.getPrice();
                        ExampurStyleCourseActivity exampurStyleCourseActivity3 = courseListAdapter.activity;
                        String priceKicker = courseModel.getPriceKicker();
                        String priceWithoutGst = courseModel.getPriceWithoutGst();
                        exampurStyleCourseActivity2.startPurchaseFlow(parseInt, key, courseName2, price2, exampurStyleCourseActivity3, 0, 0, new PaymentDetailsModel(priceKicker, priceWithoutGst, courseModel.getCourseThumbnail()));
                        return;
                    }
                    courseListAdapter.activity.openCourseDetails(courseModel, courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
                    return;
                }
                // The analytics logger is created only when the app id, login protocol scheme and
                // client token string resources are all non-empty. Otherwise it stays null and the
                // event is skipped, while the buy options are still shown.
                com.facebook.appevents.AppEventsLogger analyticsLogger = (AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_app_id)) || AppUtils.isNullOrEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme)) || AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_client_token))) ? null : com.facebook.appevents.AppEventsLogger.newLogger(Appx.appInstance);
                // The event bundle carries the course id, the fixed type "Course" and the course
                // name as the title.
                Bundle bundle = new Bundle();
                bundle.putString("id", courseModel.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", courseModel.getCourseName());
                if (analyticsLogger != null) {
                    analyticsLogger.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                }
                courseListAdapter.showBuyOptions(courseModel);
                return;
            case 4:
                // Chat room click: the room model is forwarded unchanged to the adapter's
                // listener. A null model fails the Intrinsics expression check before the listener
                // is called.
                FolderChatRoomAdapter folderChatRoomAdapter = (FolderChatRoomAdapter) target;
                FolderCourseChatRoomModel folderCourseChatRoomModel = (FolderCourseChatRoomModel) payload;
                Intrinsics.checkNotNullParameter(folderChatRoomAdapter, "this$0");
                FolderChatRoomAdapter.OnRoomClickListener onRoomClickListener = folderChatRoomAdapter.listener;
                Intrinsics.checkNotNullExpressionValue(folderCourseChatRoomModel, "roomModel");
                onRoomClickListener.onRoomClick(folderCourseChatRoomModel);
                return;
            case 5:
                // Video record click, tried in a fixed order: the YouTube redirect setting, then
                // Vimeo links, then a non-empty download link, and finally a player chooser
                // dialog. The first match wins, so with the redirect enabled even Vimeo links open
                // as YouTube watch URLs.
                MediaRecordAdapter.VideoViewHolder videoViewHolder = (MediaRecordAdapter.VideoViewHolder) target;
                AllRecordYoutubeClassModel allRecordYoutubeClassModel = (AllRecordYoutubeClassModel) payload;
                int defaultState = MediaRecordAdapter.VideoViewHolder.DEFAULT_STATE;
                Objects.requireNonNull(videoViewHolder);
                // The redirect needs the config to be loaded and REDIRECT_FREE_VIDEOS_TO_YOUTUBE
                // to equal "1". AppUtils.getYoutubeVideoId reduces the file link to a video id,
                // which is appended to the watch prefix, so an id of "abc123" ends the URL with
                // v=abc123. The URL is opened with ACTION_VIEW, so the system picks the handling
                // app.
                if (AppConfig.isConfigLoaded() && Intrinsics.areEqual("1", AppConfig.getConfig().getCourse().getREDIRECT_FREE_VIDEOS_TO_YOUTUBE())) {
                    StringBuilder youtubeUrl = new StringBuilder("https://www.youtube.com/watch?v=");
                    youtubeUrl.append(AppUtils.getYoutubeVideoId(allRecordYoutubeClassModel.getFile_link()));
                    String sb2 = youtubeUrl.toString();
                    Timber.d(sb2);
                    videoViewHolder.adapter.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(sb2)));
                    return;
                }
                // Vimeo handling needs a non-null adapter listener and a link containing
                // "vimeo.com". A link that also contains "event" opens in WebViewActivity with
                // rotate set to true and is_notification set to false. Any other Vimeo link goes
                // to the listener's playVimeoVideo.
                if (videoViewHolder.adapter.listener != null && allRecordYoutubeClassModel.getFile_link() != null && allRecordYoutubeClassModel.getFile_link().contains("vimeo.com")) {
                    MediaRecordAdapter mediaRecordAdapter3 = videoViewHolder.adapter;
                    Objects.requireNonNull(mediaRecordAdapter3);
                    if (allRecordYoutubeClassModel.getFile_link().contains("event")) {
                        Intent intent = new Intent(mediaRecordAdapter3.activity, WebViewActivity.class);
                        intent.putExtra("url", allRecordYoutubeClassModel.getFile_link());
                        intent.putExtra("is_notification", false);
                        intent.putExtra("rotate", true);
                        mediaRecordAdapter3.activity.startActivity(intent);
                        return;
                    }
                    mediaRecordAdapter3.listener.playVimeoVideo(allRecordYoutubeClassModel);
                    return;
                }
                // A download link that is null or empty counts as absent. Only a non-empty link,
                // when the adapter has a listener, sends the record to the streaming screen.
                if (videoViewHolder.adapter.listener != null && ((allRecordYoutubeClassModel.getDownload_link() == null || allRecordYoutubeClassModel.getDownload_link().isEmpty()) ? false : true)) {
                    // The record is rebuilt around the download link and thumbnail and handed to
                    // setSelectedRecord before StreamingActivity starts. The intent itself carries
                    // no extras.
                    MediaRecordAdapter mediaRecordAdapter = videoViewHolder.adapter;
                    Objects.requireNonNull(mediaRecordAdapter);
                    mediaRecordAdapter.listener.setSelectedRecord(new AllRecordModel(allRecordYoutubeClassModel, allRecordYoutubeClassModel.getDownload_link(), "", allRecordYoutubeClassModel.getThumbnail()));
                    mediaRecordAdapter.activity.startActivity(new Intent(mediaRecordAdapter.activity, StreamingActivity.class));
                    return;
                }
                // Fallback: the adapter's single dialog is reused and its content view replaced on
                // each click. Only the first two player buttons are offered and the third is
                // hidden. Each of those two buttons gets a handler holding the adapter and this
                // record with its own selector, and the close icon gets selector 20.
                MediaRecordAdapter mediaRecordAdapter2 = videoViewHolder.adapter;
                mediaRecordAdapter2.dialog.setContentView(R.layout.select_player_layout);
                mediaRecordAdapter2.dialog.getWindow().setBackgroundDrawableResource(17170445);
                Button button = (Button) mediaRecordAdapter2.dialog.findViewById(R.id.player1);
                Button button2 = (Button) mediaRecordAdapter2.dialog.findViewById(R.id.player2);
                Button button3 = (Button) mediaRecordAdapter2.dialog.findViewById(R.id.player3);
                ImageView imageView = (ImageView) mediaRecordAdapter2.dialog.findViewById(R.id.close);
                button3.setVisibility(View.GONE);
                button.setOnClickListener(new CourseClickHandler(mediaRecordAdapter2, allRecordYoutubeClassModel, 6));
                button2.setOnClickListener(new MultiActionClickListener2(mediaRecordAdapter2, allRecordYoutubeClassModel, 9));
                imageView.setOnClickListener(new ClickActionHandler(mediaRecordAdapter2, 20));
                mediaRecordAdapter2.dialog.show();
                return;
            case 6:
                ((CourseAdapter6) target).openCourse((CourseModel) payload);
                return;
            case 7:
                // Instructor click. The instructor saved as JSON under SELECTED_INSTRUCTOR is
                // compared by id with the clicked one, and a match ends the click with no effect.
                // An empty string, the default when nothing is saved, skips the comparison.
                InstructorListAdapter instructorListAdapter = (InstructorListAdapter) target;
                InstructorDataItem instructorDataItem = (InstructorDataItem) payload;
                String savedInstructorData = AppUtils.getSharedPreferences(instructorListAdapter.context).getString("SELECTED_INSTRUCTOR", "");
                if (!savedInstructorData.equals("")) {
                    InstructorDataItem instructorDataItem2 = (InstructorDataItem) new Gson().fromJson(savedInstructorData, InstructorDataItem.class);
                    Timber.d("Selected: %s , current %s", instructorDataItem.getId(), savedInstructorData);
                    if (instructorDataItem2.getId().equals(instructorDataItem.getId())) {
                        return;
                    }
                }
                // What follows depends on the adapter's context: MainActivity, CourseActivity,
                // FitAppSliderCourseActivity and InstructorSearchActivity each get their own
                // handling, and any other context ignores the click. Each handled branch writes
                // the id under CURRENT_INSTRUCTOR and then sets the instructor on the host's
                // course view model. The search screen instead throws if its view model is null.
                Context context = instructorListAdapter.context;
                if (context instanceof MainActivity) {
                    // MainActivity stores the id through String.valueOf. InstructorCoursesFragment
                    // is added, not replaced, into the content container with the id as the
                    // Teacher_ID argument, so the previous screen stays beneath it. commit()
                    // throws IllegalStateException if the activity's state was already saved,
                    // unlike the commitAllowingStateLoss used in the other branches.
                    MainActivity mainActivity = (MainActivity) context;
                    mainActivity.sharedPreferences.edit().putString("CURRENT_INSTRUCTOR", String.valueOf(instructorDataItem.getId())).apply();
                    mainActivity.courseViewModel.setSelectedInstructor(instructorDataItem);
                    MainActivity mainActivity2 = (MainActivity) instructorListAdapter.context;
                    String id3 = instructorDataItem.getId();
                    Objects.requireNonNull(mainActivity2);
                    InstructorCoursesFragment instructorCoursesFragment = new InstructorCoursesFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("Teacher_ID", id3);
                    instructorCoursesFragment.setArguments(bundle2);
                    FragmentManager supportFragmentManager = mainActivity2.getSupportFragmentManager();
                    mainActivity2.fragmentTransaction = supportFragmentManager.beginTransaction();
                    mainActivity2.fragmentTransaction.add(com.razorpay.R.id.content, instructorCoursesFragment, "INSTRUCTOR_DETAIL");
                    mainActivity2.fragmentTransaction.addToBackStack("INSTRUCTOR_DETAIL");
                    mainActivity2.fragmentTransaction.commit();
                    return;
                } else if (context instanceof CourseActivity) {
                    // CourseActivity writes through AppUtils' shared preferences rather than an
                    // activity field. It then adds the fragment into R.id.layout, using
                    // INSTRUCTOR_DETAIL as both the tag and the back-stack name.
                    CourseActivity courseActivity = (CourseActivity) context;
                    Objects.requireNonNull(courseActivity);
                    AppUtils.getSharedPreferences(courseActivity).edit().putString("CURRENT_INSTRUCTOR", instructorDataItem.getId()).apply();
                    courseActivity.courseViewModel.setSelectedInstructor(instructorDataItem);
                    FragmentActivity courseActivity2 = (CourseActivity) instructorListAdapter.context;
                    String id4 = instructorDataItem.getId();
                    Objects.requireNonNull(courseActivity2);
                    InstructorCoursesFragment instructorCoursesFragment2 = new InstructorCoursesFragment();
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("Teacher_ID", id4);
                    instructorCoursesFragment2.setArguments(bundle3);
                    FragmentManager supportFragmentManager2 = courseActivity2.getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction fragmentTransaction2 = supportFragmentManager2.beginTransaction();
                    fragmentTransaction2.add(R.id.layout, instructorCoursesFragment2, "INSTRUCTOR_DETAIL");
                    fragmentTransaction2.addToBackStack("INSTRUCTOR_DETAIL");
                    fragmentTransaction2.commitAllowingStateLoss();
                    return;
                } else if (context instanceof FitAppSliderCourseActivity) {
                    // The slider activity hides its main layout, pauses its player and shows the
                    // container before the fragment replaces the contents of R.id.layout.
                    FitAppSliderCourseActivity fitAppSliderCourseActivity = (FitAppSliderCourseActivity) context;
                    Objects.requireNonNull(fitAppSliderCourseActivity);
                    AppUtils.getSharedPreferences(fitAppSliderCourseActivity).edit().putString("CURRENT_INSTRUCTOR", instructorDataItem.getId()).apply();
                    fitAppSliderCourseActivity.courseViewModel.setSelectedInstructor(instructorDataItem);
                    FitAppSliderCourseActivity fitAppSliderCourseActivity2 = (FitAppSliderCourseActivity) instructorListAdapter.context;
                    String id5 = instructorDataItem.getId();
                    fitAppSliderCourseActivity2.mainLayout.setVisibility(View.GONE);
                    fitAppSliderCourseActivity2.exoPlayer.pause();
                    fitAppSliderCourseActivity2.container.setVisibility(View.VISIBLE);
                    InstructorCoursesFragment instructorCoursesFragment3 = new InstructorCoursesFragment();
                    Bundle bundle4 = new Bundle();
                    bundle4.putString("Teacher_ID", id5);
                    instructorCoursesFragment3.setArguments(bundle4);
                    FragmentManager supportFragmentManager3 = fitAppSliderCourseActivity2.getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction fragmentTransaction3 = supportFragmentManager3.beginTransaction();
                    fragmentTransaction3.replace(R.id.layout, instructorCoursesFragment3, "INSTRUCTOR_DETAIL");
                    fragmentTransaction3.addToBackStack("INSTRUCTOR_DETAIL");
                    fragmentTransaction3.commitAllowingStateLoss();
                    return;
                } else if (context instanceof InstructorSearchActivity) {
                    // The search screen opens InstructorDetailActivity instead of a fragment and
                    // passes no extras. The instructor is set on the view model before the
                    // activity starts, and a null courseViewModel throws only after the id has
                    // been written to preferences.
                    InstructorSearchActivity instructorSearchActivity = (InstructorSearchActivity) context;
                    Objects.requireNonNull(instructorSearchActivity);
                    Intrinsics.checkNotNullParameter(instructorDataItem, "instructor");
                    instructorSearchActivity.sharedPreferences.edit().putString("CURRENT_INSTRUCTOR", instructorDataItem.getId().toString()).apply();
                    CourseViewModel courseViewModel = instructorSearchActivity.courseViewModel;
                    if (courseViewModel != null) {
                        courseViewModel.setSelectedInstructor(instructorDataItem);
                        instructorSearchActivity.startActivity(new Intent(instructorSearchActivity, InstructorDetailActivity.class));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                    throw null;
                } else {
                    return;
                }
            case 8:
                // Purchased course click. The extended validity is parsed as an int: when it is
                // zero or less, or the extension price is "-1" in any letter case, the course
                // simply opens; otherwise renewal starts. For example, validity "30" with price
                // "199" renews, while validity "0" opens MyCourseActivity. A non-numeric validity
                // throws NumberFormatException.
                MyPurchaseAdapter myPurchaseAdapter = (MyPurchaseAdapter) target;
                PurchasedCourseModel purchasedCourseModel = (PurchasedCourseModel) payload;
                Objects.requireNonNull(myPurchaseAdapter);
                if (Integer.parseInt(purchasedCourseModel.getExtendedValidity()) <= 0 || purchasedCourseModel.getExtendedValidityPrice().equalsIgnoreCase("-1")) {
                    // The adapter's listener must be a CertificateViewer. Its course view model
                    // receives a course rebuilt from the purchase, and the intent carries the
                    // course id, the test id and isPurchased set to "1".
                    CourseModel courseModel2 = new CourseModel(purchasedCourseModel);
                    ((CertificateViewer) myPurchaseAdapter.listener).courseViewModel.setSelectedCourse(courseModel2);
                    Context context2 = myPurchaseAdapter.context;
                    Intent intent2 = new Intent(context2, MyCourseActivity.class);
                    intent2.putExtra("courseid", purchasedCourseModel.getId());
                    intent2.putExtra("testid", purchasedCourseModel.getTestid());
                    intent2.putExtra("isPurchased", "1");
                    myPurchaseAdapter.context.startActivity(intent2);
                    return;
                }
                // The renewal path requires the listener's host activity to be a
                // MyPurchaseActivity. The course id is parsed to an int, and the payment details
                // carry "0", a null field and the thumbnail.
                MyPurchaseActivity myPurchaseActivity = (MyPurchaseActivity) ((CertificateViewer) myPurchaseAdapter.listener).getActivity();
                int parseInt2 = Integer.parseInt(purchasedCourseModel.getId());
                String courseName3 = purchasedCourseModel.getCourseName();
                String courseThumbnail2 = purchasedCourseModel.getCourseThumbnail();
                PaymentDetailsModel paymentDetailsModel = new PaymentDetailsModel("0", null, courseThumbnail2);
                Objects.requireNonNull(myPurchaseActivity);
                // With custom payment enabled, no bottom sheet is built. An order is stored on the
                // custom payment view model, with the price run through getTransactionPrice, and
                // the details model is stored as well. PaymentFormActivity then opens with no
                // extras.
                if (AppConfig.isCustomPaymentEnabled()) {
                    CustomPaymentViewModel customPaymentViewModel = myPurchaseActivity.customPaymentViewModel;
                    String transactionPrice = myPurchaseActivity.paymentViewModel.getTransactionPrice(purchasedCourseModel.getExtendedValidityPrice());
                    customPaymentViewModel.setCurrentOrderModel(new CustomOrderModel(parseInt2, "0", 1, transactionPrice, "0", "0", courseName3));
                    myPurchaseActivity.customPaymentViewModel.setPaymentDetailsModel(paymentDetailsModel);
                    myPurchaseActivity.startActivity(new Intent(myPurchaseActivity, PaymentFormActivity.class));
                    return;
                }
                // Otherwise the bottom-sheet setup used for counselling is repeated: the discount
                // state is reset and a new sheet and binding replace the activity's fields. The
                // extension price is parsed as a double, so "199" becomes 199.0, while a blank
                // price throws.
                myPurchaseActivity.paymentViewModel.resetDiscountModel();
                myPurchaseActivity.bottomSheetDialog = new BottomSheetDialog(myPurchaseActivity);
                DialogPaymentsBinding inflate = DialogPaymentsBinding.inflate(myPurchaseActivity.getLayoutInflater());
                myPurchaseActivity.paymentsBinding = inflate;
                myPurchaseActivity.bottomSheetDialog.setContentView(inflate.rootScroll);
                myPurchaseActivity.bottomSheetDialog.setCanceledOnTouchOutside(true);
                AppUtils.setPaymentDetails(myPurchaseActivity.paymentsBinding, paymentDetailsModel, courseName3, Double.parseDouble(purchasedCourseModel.getExtendedValidityPrice()));
                // The razorpayLayout row gets a renewal listener carrying the course id, name and
                // purchased model. The apply-coupon text later receives the same id together with
                // the fixed values 1 and 1.
                myPurchaseActivity.paymentsBinding.razorpayLayout.setOnClickListener(new PurchaseRenewClickListener(myPurchaseActivity, parseInt2, courseName3, purchasedCourseModel));
                if (myPurchaseActivity.paymentViewModel.isDiscountEnabled()) {
                    myPurchaseActivity.paymentsBinding.discountText.setText("");
                    myPurchaseActivity.paymentsBinding.couponInput.setText("");
                    myPurchaseActivity.paymentsBinding.discountLayout.setVisibility(View.GONE);
                    myPurchaseActivity.paymentsBinding.couponLayout.setVisibility(View.VISIBLE);
                } else {
                    myPurchaseActivity.paymentsBinding.couponLayout.setVisibility(View.GONE);
                }
                myPurchaseActivity.paymentsBinding.couponLayout.setOnClickListener(new SwitchClickListener(myPurchaseActivity, 7));
                myPurchaseActivity.paymentsBinding.applyCouponText.setOnClickListener(new ActionClickListener4(myPurchaseActivity, 1, parseInt2, 1));
                if (myPurchaseActivity.bottomSheetDialog.isShowing()) {
                    return;
                }
                myPurchaseActivity.bottomSheetDialog.show();
                return;
            case 9:
                // Purchased test series click: only the first entry of getTestseries() is used, so
                // an empty list throws IndexOutOfBoundsException. The test id is sent as an int
                // parsed from the string id, the course id as the exam value, and isPurchased as
                // "1".
                MyPurchaseAdapter myPurchaseAdapter2 = (MyPurchaseAdapter) target;
                MyPurchaseModel myPurchaseModel = (MyPurchaseModel) payload;
                Objects.requireNonNull(myPurchaseAdapter2);
                Context context3 = myPurchaseAdapter2.context;
                Intent intent3 = new Intent(context3, NewTestTitleActivity.class);
                intent3.putExtra("courseid", ((PurchasedTestSeriesModel) myPurchaseModel.getTestseries().get(0)).getExam());
                intent3.putExtra("testid", Integer.parseInt(((PurchasedTestSeriesModel) myPurchaseModel.getTestseries().get(0)).getId()));
                intent3.putExtra("isPurchased", "1");
                myPurchaseAdapter2.context.startActivity(intent3);
                return;
            case 10:
                // Offline centre course click: the adapter's click callback runs first on every
                // path. The paid check compares getIsPaid() with the int 1.
                OfflineCenterCourseAdapter offlineCenterCourseAdapter = (OfflineCenterCourseAdapter) target;
                OfflineCenterCourseModel offlineCenterCourseModel = (OfflineCenterCourseModel) payload;
                offlineCenterCourseAdapter.clickCallbacks.onCourseClicked(offlineCenterCourseModel);
                if (offlineCenterCourseModel.getIsPaid() == 1) {
                    if (offlineCenterCourseAdapter.purchasedCourseIds.contains(offlineCenterCourseModel.getId())) {
                        offlineCenterCourseAdapter.activity.showPaymentOptions(Integer.parseInt(offlineCenterCourseModel.getId()), offlineCenterCourseModel.getCourseName(), offlineCenterCourseModel, offlineCenterCourseAdapter.activity, 0);
                        return;
                    } else {
                        offlineCenterCourseAdapter.activity.openMyCourse(offlineCenterCourseModel.getId(), offlineCenterCourseModel.getTestSeriesId());
                        return;
                    }
                } else if (offlineCenterCourseModel.getBookId() != null && Integer.parseInt(offlineCenterCourseModel.getBookId()) > 0 && offlineCenterCourseModel.getBook() != null) {
                    offlineCenterCourseAdapter.activity.showComboBookDialog(offlineCenterCourseModel);
                    return;
                } else {
                    offlineCenterCourseAdapter.activity.showPaymentOptions(Integer.parseInt(offlineCenterCourseModel.getId()), offlineCenterCourseModel.getCourseName(), offlineCenterCourseModel, offlineCenterCourseAdapter.activity, 0);
                    return;
                }
            case 11:
                // The row holder reaches the quiz callbacks through its adapter, and the payload
                // must be the AllRecordModel bound to this row.
                RecordAdapter.TestRowHolder testRowHolder = (RecordAdapter.TestRowHolder) target;
                // The test is fetched again as a retake (flag true), and the title id comes from the
                // record bound to this row.
                testRowHolder.adapter.quizCallbacks.setQuizCompleted(((AllRecordModel) payload).getQuizTitleId(), true);
                return;
            case 12:
                SettingsOptionAdapter settingsOptionAdapter = (SettingsOptionAdapter) target;
                String option = (String) payload;
                Intrinsics.checkNotNullParameter(settingsOptionAdapter, "this$0");
                Intrinsics.checkNotNullParameter(option, "$item");
                Objects.requireNonNull(settingsOptionAdapter.listener);
                return;
            case 13:
                ((TestSeriesAdapter3) target).openTest((QuizTestSeriesDataModel) payload);
                return;
            case 14:
                // Study material click: PdfViewerActivity receives the item's title, PDF link and
                // save flag as extras and is started from the adapter's activity.
                StudyAdapter studyAdapter = (StudyAdapter) target;
                StudyModel studyModel = (StudyModel) payload;
                Intrinsics.checkNotNullParameter(studyAdapter, "this$0");
                Intrinsics.checkNotNullParameter(studyModel, "$uploadCurrent");
                Context studyActivity = studyAdapter.activity;
                Intent intent4 = new Intent(studyActivity, PdfViewerActivity.class);
                intent4.putExtra("title", studyModel.getTitle());
                intent4.putExtra("url", studyModel.getPdfLink());
                intent4.putExtra("save_flag", studyModel.getSaveFlag());
                studyAdapter.activity.startActivity(intent4);
                return;
            case 15:
                ((TestSeriesAdapter2) target).onItemSelected((TestSeriesModel) payload);
                return;
            case 16:
                TestSeriesAdapter testTitleAdapter = (TestSeriesAdapter) target;
                // The attempts are always checked as a reattempt here.
                testTitleAdapter.helper.checkTestAttempts((TestTitleModel) payload, true);
                return;
            case 17:
                Dialog dialog3 = (Dialog) target;
                CustomDoubtExpandedFragment customDoubtExpandedFragment = (CustomDoubtExpandedFragment) payload;
                int defaultFlag = CustomDoubtExpandedFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dialog3, "$dialog");
                Intrinsics.checkNotNullParameter(customDoubtExpandedFragment, "this$0");
                dialog3.dismiss();
                if (!AppUtils.hasStoragePermission(customDoubtExpandedFragment.requireActivity())) {
                    ActivityResultLauncher<String> activityResultLauncher = customDoubtExpandedFragment.storagePermission;
                    if (activityResultLauncher != null) {
                        AppUtils.requestStoragePermission(activityResultLauncher);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("storagePermission");
                        throw null;
                    }
                } else {
                    Intent intent5 = new Intent();
                    intent5.setType("image/*");
                    intent5.setAction("android.intent.action.PICK");
                    ActivityResultLauncher<Intent> activityResultLauncher2 = customDoubtExpandedFragment.galleryLauncher;
                    if (activityResultLauncher2 != null) {
                        activityResultLauncher2.launch(Intent.createChooser(intent5, AppUtils.getString(R.string.select_image)));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("galleryLauncher");
                        throw null;
                    }
                }
            case 18:
                // Popup action after a quiz result: the popup is dismissed first, then typeFlag is
                // parsed as an int. 1 opens the slider course screen with id and url, 2 opens the
                // slider test series screen with the id only, 3 opens the YouTube player with
                // title, url and is_slider set to true, and 4 opens CourseActivity with no extras.
                // Any other number only dismisses, and a non-numeric flag throws after the
                // dismiss.
                QuizResultFragment quizResultFragment = (QuizResultFragment) target;
                PopUpModel popUpModel = (PopUpModel) payload;
                quizResultFragment.popupDialog.dismiss();
                int parseInt3 = Integer.parseInt(popUpModel.getTypeFlag());
                if (parseInt3 == 1) {
                    FragmentActivity fragmentActivity = quizResultFragment.activity;
                    Intent intent6 = new Intent(fragmentActivity, SliderCourseActivity.class);
                    // The "type" extra carries the original string, not the parsed int.
                    intent6.putExtra("type", popUpModel.getTypeFlag());
                    intent6.putExtra("id", popUpModel.getId());
                    intent6.putExtra("url", popUpModel.getUrl());
                    intent6.putExtra("is_notification", false);
                    quizResultFragment.startActivity(intent6);
                } else if (parseInt3 == 2) {
                    FragmentActivity fragmentActivity2 = quizResultFragment.activity;
                    Intent intent7 = new Intent(fragmentActivity2, SliderTestSeriesActivity.class);
                    intent7.putExtra("type", popUpModel.getTypeFlag());
                    intent7.putExtra("id", popUpModel.getId());
                    intent7.putExtra("is_notification", false);
                    quizResultFragment.startActivity(intent7);
                } else if (parseInt3 == 3) {
                    FragmentActivity fragmentActivity3 = quizResultFragment.activity;
                    Intent intent8 = new Intent(fragmentActivity3, YoutubePlayer2Activity.class);
                    intent8.putExtra("title", popUpModel.getTitle());
                    intent8.putExtra("url", popUpModel.getUrl());
                    intent8.putExtra("is_notification", false);
                    intent8.putExtra("is_slider", true);
                    quizResultFragment.startActivity(intent8);
                } else if (parseInt3 == 4) {
                    FragmentActivity fragmentActivity4 = quizResultFragment.activity;
                    quizResultFragment.startActivity(new Intent(fragmentActivity4, CourseActivity.class));
                }
                return;
            case 19:
                // Apply-coupon click in the folder subscription sheet. An input for which
                // trimmedLength reports 0 shows the coupon_alert toast and sends nothing.
                // Otherwise a DiscountRequestModel is built from the coupon text as typed, an
                // empty second field, and the order's item type and item id as strings; type 1 and
                // id 57 become "1" and "57". The fragment is passed as the first argument of
                // discount.
                FolderCourseSubscriptionFragment folderCourseSubscriptionFragment = (FolderCourseSubscriptionFragment) target;
                CustomOrderModel customOrderModel = (CustomOrderModel) payload;
                int defaultValue = FolderCourseSubscriptionFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(folderCourseSubscriptionFragment, "this$0");
                Intrinsics.checkNotNullParameter(customOrderModel, "$orderModel");
                DialogPaymentsBinding dialogPaymentsBinding17 = folderCourseSubscriptionFragment.paymentsBinding;
                if (dialogPaymentsBinding17 != null) {
                    if (utils.FieldLengthPrefUtils.trimmedLength(dialogPaymentsBinding17.couponInput) == 0) {
                        Toast.makeText(folderCourseSubscriptionFragment.requireContext(), folderCourseSubscriptionFragment.getResources().getString(R.string.coupon_alert), 0).show();
                        return;
                    }
                    PaymentViewModel paymentViewModel = folderCourseSubscriptionFragment.paymentViewModel;
                    DialogPaymentsBinding dialogPaymentsBinding18 = folderCourseSubscriptionFragment.paymentsBinding;
                    if (dialogPaymentsBinding18 != null) {
                        paymentViewModel.discount(folderCourseSubscriptionFragment, new DiscountRequestModel(dialogPaymentsBinding18.couponInput.getText().toString(), "", String.valueOf(customOrderModel.getItemType()), String.valueOf(customOrderModel.getItemId())));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
            default:
                // Any action outside 0 to 19 opens the result PDF of a subjective test. The title
                // comes from the view model's selected test rather than from the result model,
                // save_flag is always "1", and the viewer is started from the fragment's activity.
                TestSubjectiveResultFragment testSubjectiveResultFragment = (TestSubjectiveResultFragment) target;
                TestSubjectiveResultModel testSubjectiveResultModel = (TestSubjectiveResultModel) payload;
                int defaultScore = TestSubjectiveResultFragment.DEFAULT_SCORE;
                Objects.requireNonNull(testSubjectiveResultFragment);
                TestSubjectiveActivity testSubjectiveActivity = testSubjectiveResultFragment.activity;
                Intent intent9 = new Intent(testSubjectiveActivity, PdfViewerActivity.class);
                intent9.putExtra("url", testSubjectiveResultModel.getResultPdfLink());
                intent9.putExtra("title", testSubjectiveResultFragment.viewModel.getSelectedTestSubjective().getTitle());
                intent9.putExtra("save_flag", "1");
                testSubjectiveResultFragment.activity.startActivity(intent9);
                return;
        }
    }

    /**
     * The parameter order is target, payload, action, which differs from the field order. Nothing
     * is checked here, so a target or payload of the wrong type for the action fails only when the
     * view is clicked.
     */
    public ClickDispatcher(Object target, Object payload, int action) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }
}
