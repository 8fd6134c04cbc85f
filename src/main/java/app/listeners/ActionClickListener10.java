/*
 * Routes a tap to one of many unrelated screen actions, chosen by an integer code fixed when the
 * listener is built, so one class can serve as the click handler for adapters, activities,
 * fragments and dialogs. Each case casts the stored target and payload to the types that branch
 * expects, then opens a screen, saves preferences, calls back into its host or starts a payment.
 * Nothing is shared between cases except the three final fields. A code must be paired with
 * matching target and payload types, or the first cast throws ClassCastException. Codes without
 * their own case, 8 among them, fall to the default branch.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.adapter.AudioAdapter;
import app.adapter.CourseAdapter6;
import app.adapter.CourseListAdapter3;
import app.adapter.CourseTestSeriesAdapter;
import app.adapter.DownloadListAdapter;
import app.adapter.ExamCategoryAdapter;
import app.adapter.LiveVideoAdapter2;
import app.adapter.OfflineCenterCourseAdapter;
import app.adapter.QualityAdapter2;
import app.adapter.TestSeriesAdapter;
import app.adapter.DoubtCommentAdapter;
import app.adapter.StudyMaterialAdapter;
import app.adapter.QualityListAdapter;
import app.ui.binding.AnalyticsEventSender;
import app.ui.binding.NotificationRowBinding;
import app.ui.fragments.BasePaymentFragment;
import app.ui.fragments.CourseDetailFragment2;
import app.ui.fragments.CourseHomeFragment;
import app.ui.fragments.CourseTabsFragment2;
import app.ui.fragments.CustomDoubtExpandedFragment;
import app.ui.fragments.FolderCourseSubscriptionFragment;
import app.ui.fragments.SearchFragment;
import app.ui.fragments.TestSubjectiveUploadFragment;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.CounsellingWebViewActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseExploreActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AudioModel;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.mahesh_guruji.R;

import com.google.gson.Gson;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import utils.AppUtils;
import com.facebook.appevents.AppEventsLogger;
import kotlin.jvm.internal.Intrinsics;
import config.AppConfig;
import logging.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One instance is attached per view; the fields are final, so the branch and its objects stay
 * fixed for that view's life.
 */
public class ActionClickListener10 implements View.OnClickListener {
    /**
     * Case selector in onClick; values 0 to 7 and 9 to 19 have dedicated branches, and every other
     * value runs the default branch.
     */
    public final int actionId;
    /**
     * Usually the host that owns the action, such as an adapter, activity or fragment. In cases 13
     * and 15 it holds the data model instead, and the payload holds the host.
     */
    public final Object target;
    /**
     * Per-click data that goes with the target, usually the row model. In some cases it is a view
     * or binding, such as the phone EditText in case 1 or the search anchor view in case 17.
     */
    public final Object payload;

    /**
     * The parameter order is target, payload, then actionId, which differs from the field order.
     * Callers must pass the pair of types the chosen case casts to.
     */
    public ActionClickListener10(Object target, Object payload, int actionId) {
        this.actionId = actionId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // actionId selects which click handler runs
        switch (actionId) {
            // Closes the course sheet if it is open and stores the activity's upsell prices as
            // JSON under COURSE_UPSELL_ITEMS. Only then does it start payment, so the saved upsell
            // state is in place before the flow begins.
            case 0: {
                CourseActivity activity = (CourseActivity) target;
                CourseModel model = (CourseModel) payload;
                if (activity.bottomSheetDialog.isShowing()) {
                    activity.bottomSheetDialog.dismiss();
                }
                activity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upSellPrices)).apply();
                // The course id is parsed with Integer.parseInt, so an id that is not numeric
                // throws NumberFormatException before payment starts. The amount comes from
                // AppUtils.getPriceWithUpsell, combining the model with the same upsell prices
                // just saved.
                activity.startPaymentFlow(Integer.parseInt(model.getId()),
                    PurchaseType.Course.getKey(),
                    model.getCourseName(),
                    AppUtils.getPriceWithUpsell(model, activity.upSellPrices),
                    activity,
                    0,
                    0,
                    new PaymentDetailsModel(
                        model.getPriceKicker(),
                        model.getPriceWithoutGst(),
                        model.getCourseThumbnail()));
                return;
            }
            // Checks the phone number in the demo dialog. An empty field shows one message, and a
            // field whose trimmed length is exactly 10 shows success and closes the dialog. Any
            // other length asks for 10 digits, so "98765" (5 characters) keeps the dialog open.
            case 1: {
                UpTeacherDetailsActivity activity = (UpTeacherDetailsActivity) target;
                EditText text = (EditText) payload;
                int paymentNone = UpTeacherDetailsActivity.PAYMENT_NONE;
                Objects.requireNonNull(activity);
                if (text.getText().toString().isEmpty()) {
                    // The third argument 1 is Toast.LENGTH_LONG; all three messages in this case
                    // use the long duration.
                    Toast.makeText(activity.getApplicationContext(), "Please Enter your phone number to continue", 1).show();
                } else if (utils.FieldLengthPrefUtils.trimmedLength(text) == 10) {
                    // the entered phone number must have 10 digits
                    Toast.makeText(activity.getApplicationContext(), "Your Request is successfully Submitted", 1).show();
                    activity.demoDialog.dismiss();
                } else {
                    Toast.makeText(activity.getApplicationContext(), "Please Enter 10 digit number", 1).show();
                }
                return;
            }
            // Turns the tapped audio row into an AllRecordModel with its id, title and decrypted
            // download link. It hands this to the adapter's listener before starting
            // StreamingActivity. The intent carries no extras, so the record reaches the listener
            // only through setSelectedRecord, and that call has to come first.
            case 2: {
                AudioAdapter adapter = (AudioAdapter) target;
                AudioModel model = (AudioModel) payload;
                Objects.requireNonNull(adapter);
                // String.valueOf turns a null title into the text "null" rather than passing null
                // on.
                AllRecordModel model1 = new AllRecordModel(model.getId(),
                    String.valueOf(model.getTitle()),
                    model.getDecryptedDownloadLink());
                adapter.listener.setSelectedRecord(model1);
                Logger.log("Hi : " + model1.toString());
                adapter.activity.startActivity(new Intent(adapter.activity, StreamingActivity.class));
                return;
            }
            // Opens the counselling link in CounsellingWebViewActivity. The sender's
            // contextProvider must be a CardView, because its context is used both to build and to
            // start the intent. The Intrinsics checks throw if either captured object is null.
            case 3: {
                AnalyticsEventSender sender = (AnalyticsEventSender) target;
                CounsellingDataModel model = (CounsellingDataModel) payload;
                Intrinsics.checkNotNullParameter(sender, "$this_apply");
                Intrinsics.checkNotNullParameter(model, "$model");
                Context context = ((CardView) sender.contextProvider).getContext();
                Intent intent = new Intent(context, CounsellingWebViewActivity.class);
                intent.putExtra("url", model.getCLink());
                ((CardView) sender.contextProvider).getContext().startActivity(intent);
                return;
            }
            // Moves the course tabs pager to the page whose title matches the tapped exam
            // category. The adapter's listener must be a CourseHomeFragment whose own listener is
            // a CourseTabsFragment2, or the casts throw.
            case 4: {
                ExamCategoryAdapter adapter = (ExamCategoryAdapter) target;
                CourseCategoryItem item = (CourseCategoryItem) payload;
                ExamCategoryAdapter.ExamCategoryListener listener = adapter.listener;
                String examCategory = item.getExamCategory();
                CourseTabsFragment2 tabsFragment = (CourseTabsFragment2) ((CourseHomeFragment) listener).listener;
                ((ViewPager) tabsFragment.binding.viewPager).setCurrentItem(tabsFragment.titles.indexOf(examCategory));
                return;
            }
            // Forwards the tapped test series item to the adapter's listener. The Intrinsics
            // checks make a null adapter or item fail here.
            case 5: {
                CourseTestSeriesAdapter adapter = (CourseTestSeriesAdapter) target;
                CourseTestSeriesDataModel model = (CourseTestSeriesDataModel) payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(model, "$singleItem");
                adapter.adapterListener.onCourseClick(model);
                return;
            }
            // Passes only the comment id to the listener's onUrlClicked. The listener receives no
            // URL text.
            case 6: {
                DoubtCommentAdapter adapter = (DoubtCommentAdapter) target;
                DoubtCommentDataModel model = (DoubtCommentDataModel) payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(model, "$item");
                adapter.listener.onUrlClicked(model.getId());
                return;
            }
            // Records a "view details" analytics event for the course, then selects it through the
            // callback and opens the course screen. Selection and navigation happen whether or not
            // analytics is available.
            case 7: {
                AppEventsLogger analytics = null;
                CourseListAdapter3 adapter = (CourseListAdapter3) target;
                CourseModel model = (CourseModel) payload;
                Objects.requireNonNull(adapter);
                // A Facebook event logger is created only when the app id, login protocol scheme
                // and client token strings are all non-blank. If any is blank, analytics stays
                // null and the event is skipped.
                if (!AppUtils.isBlank(AppUtils.getString(R.string.facebook_app_id))
                    && !AppUtils.isBlank(AppUtils.getString(R.string.fb_login_protocol_scheme))
                    && !AppUtils.isBlank(AppUtils.getString(R.string.facebook_client_token))) {
                    Appx appx = Appx.appInstance;
                    analytics = AppEventsLogger.newLogger(appx);
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", model.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", model.getCourseName());
                if (analytics != null) {
                    analytics.logEvent("VIEW_DETAILS_CLICKED_COURSE", bundle);
                }
                Logger.log(model.toString());
                adapter.callback.onCourseSelected(model);
                adapter.activity.openCourseScreen();
                return;
            }
            // Picks a course action from paid state and pricing plans. isPaid "1" opens the owned
            // course with its test series id. Otherwise, empty or missing pricing plans lead to
            // the purchase options with plan "-1", and a course with plans gets the plan bottom
            // sheet.
            case 9: {
                CourseAdapter6 adapter = (CourseAdapter6) target;
                CourseModel model = (CourseModel) payload;
                Objects.requireNonNull(adapter);
                if ("1".equals(model.getIsPaid())) {
                    adapter.activity.openMyCourseActivity(model.getId(), model.getTest_series_id(), model.getIsPaid());
                } else if (AppUtils.isNullOrEmpty(model.getPricingPlans())) {
                    adapter.activity.showPurchaseOptions(model, "-1");
                } else {
                    adapter.activity.showCourseBottomSheet(model);
                }
                return;
            }
            // Asks the listener to retry this row's download, identified by the download's id.
            case 10: {
                DownloadListAdapter adapter = (DownloadListAdapter) target;
                DownloadListAdapter.DownloadItem item = (DownloadListAdapter.DownloadItem) payload;
                adapter.listener.retryDownload(item.download.getId());
                return;
            }
            // Stores the tapped offline-centre course in the click callbacks and prepares the
            // detail view. It then opens the detail either as a separate explore activity or as a
            // fragment in the current activity, depending on configuration.
            case 11: {
                OfflineCenterCourseAdapter adapter = (OfflineCenterCourseAdapter) target;
                OfflineCenterCourseModel model = (OfflineCenterCourseModel) payload;
                Objects.requireNonNull(adapter);
                Logger.log(model.toString());
                adapter.clickCallbacks.setSelectedCourse(model);
                OfflineCenterCoursesActivity activity = adapter.activity;
                activity.prepareCourseDetail();
                if (AppConfig.isCourseExploreEnabled()) {
                    OfflineCenterCoursesActivity activityRef = activity.activityRef;
                    Intent intent = new Intent(activityRef, CourseExploreActivity.class);
                    activity.activityRef.startActivity(intent);
                } else {
                    // The detail fragment is added over offlineCenterFragmentLayout rather than
                    // replacing it. It is pushed on the back stack under "COURSE_DETAIL", so Back
                    // removes it and shows the list again.
                    androidx.fragment.app.FragmentManager fragmentManager = activity.fragmentManager;
                    activity.fragmentTransaction = fragmentManager.beginTransaction();
                    activity.fragmentTransaction.add(R.id.offlineCenterFragmentLayout, activity.courseFragment, "COURSE_DETAIL");
                    activity.fragmentTransaction.addToBackStack("COURSE_DETAIL");
                    activity.fragmentTransaction.commit();
                }
                return;
            }
            // Chooses how to play a live class. Status "3" uses recorded download links; otherwise
            // live stream links show a quality picker. With neither, a meeting id opens as a URI
            // or the live activity starts with the file link.
            case 12: {
                LiveVideoAdapter2.LiveViewHolder holder = (LiveVideoAdapter2.LiveViewHolder) target;
                LiveVideoModel model = (LiveVideoModel) payload;
                int defaultOffset = LiveVideoAdapter2.LiveViewHolder.DEFAULT_OFFSET;
                Objects.requireNonNull(holder);
                if ("3".equals(model.getLiveStatus())) {
                    LiveVideoAdapter2 adapter = holder.adapter;
                    Objects.requireNonNull(adapter);
                    List<QualityModel> downloadLinks = model.getDownloadLinks();
                    // Two or more qualities, or even one, open the picker dialog. A null or empty
                    // list goes straight to StreamingActivity with the single download link.
                    if (downloadLinks != null && !downloadLinks.isEmpty()) {
                        // The adapter keeps one dialog and replaces its content on every tap.
                        // playButton is looked up again each time, because the old view goes away
                        // when the layout is reset.
                        adapter.dialog.setContentView(R.layout.select_quality_layout);
                        RecyclerView qualityRecycler = (RecyclerView) adapter.dialog.findViewById(R.id.qualityButtonRecycler);
                        adapter.playButton = (ImageView) adapter.dialog.findViewById(R.id.close);
                        adapter.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        QualityListAdapter qualityAdapter = new QualityListAdapter(downloadLinks, model, adapter);
                        Context context = adapter.context;
                        qualityRecycler.setLayoutManager(new LinearLayoutManager(context));
                        qualityRecycler.setAdapter(qualityAdapter);
                        // The close button is wired to a separate listener with code 25 on the
                        // adapter.
                        adapter.playButton.setOnClickListener(new ClickDispatcher6(adapter, 25));
                        adapter.dialog.show();
                    } else {
                        Logger.log(model.toString());
                        Context context = adapter.context;
                        Intent intent = new Intent(context, StreamingActivity.class);
                        // The same download link is sent under both "url" and "video", and the
                        // thumbnail is sent under the "youtube" key. The receiving activity reads
                        // these keys as written.
                        intent.putExtra("url", model.getDownloadLink());
                        intent.putExtra("id", model.getId());
                        intent.putExtra("url2", model.getDownloadLink2());
                        intent.putExtra("quizTitleId", model.getQuizTitleId());
                        intent.putExtra("video", model.getDownloadLink());
                        intent.putExtra("title", model.getTitle());
                        intent.putExtra("youtube", model.getThumbnail());
                        intent.putExtra("chat_status", model.getChatStatus());
                        intent.putExtra("specialClass", true);
                        intent.putExtra("specialCourseModel", model.getSpecialCourse());
                        adapter.context.startActivity(intent);
                    }
                } else if (!AppUtils.isNullOrEmpty(model.getLiveStreamLinks()) && model.getLiveStreamLinks().size() > 0) {
                    LiveVideoAdapter2 adapter = holder.adapter;
                    adapter.dialog.setContentView(R.layout.select_quality_layout);
                    RecyclerView qualityRecycler = (RecyclerView) adapter.dialog.findViewById(R.id.qualityButtonRecycler);
                    adapter.playButton = (ImageView) adapter.dialog.findViewById(R.id.close);
                    adapter.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    ArrayList<LiveStreamModel> liveStreamLinks = model.getLiveStreamLinks();
                    QualityAdapter2 streamAdapter = new QualityAdapter2(liveStreamLinks, model, adapter);
                    Context context = adapter.context;
                    qualityRecycler.setLayoutManager(new LinearLayoutManager(context));
                    qualityRecycler.setAdapter(streamAdapter);
                    // Here the close button gets a ClickActionHandler with code 22, unlike the
                    // code 25 listener used for recorded links.
                    adapter.playButton.setOnClickListener(new ClickActionHandler(adapter, 22));
                    adapter.dialog.show();
                } else {
                    LiveVideoAdapter2 adapter = holder.adapter;
                    Objects.requireNonNull(adapter);
                    // A non-blank meeting id is opened with a VIEW intent, so whichever app
                    // handles that URI takes over. A blank id starts the in-app live activity with
                    // the file link and an empty third argument.
                    if (!AppUtils.isBlank(model.getMeetingId())) {
                        Uri uri = Uri.parse(model.getMeetingId());
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        adapter.activity.startActivity(intent);
                    } else {
                        adapter.startLiveActivity(model, model.getFileLink(), "", true);
                    }
                }
                return;
            }
            // Target and payload are reversed here: the target is the study item and the payload
            // is the adapter. Only items whose free status parses to something other than 1 lead
            // to payment; free items do nothing on this tap. A non-numeric status throws
            // NumberFormatException.
            case 13: {
                StudyModel model = (StudyModel) target;
                StudyMaterialAdapter adapter = (StudyMaterialAdapter) payload;
                Intrinsics.checkNotNullParameter(model, "$uploadCurrent");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                String freeStatus = model.getFreeStatus();
                Intrinsics.checkNotNullExpressionValue(freeStatus, "uploadCurrent.freeStatus");
                if (Integer.parseInt(freeStatus) != 1) {
                    Context context = adapter.context;
                    // The payment prompt appears only when the adapter's context is one of the two
                    // PDF note activities. With any other context, a paid item also does nothing.
                    if (context instanceof PDFDynamicCategoryActivity) {
                        PDFDynamicCategoryActivity activity = (PDFDynamicCategoryActivity) context;
                        String id = model.getId();
                        Intrinsics.checkNotNullExpressionValue(id, "uploadCurrent.id");
                        int parseInt = Integer.parseInt(id);
                        int key = PurchaseType.DynamicNotes.getKey();
                        String title = model.getTitle();
                        String installmentAmount = model.getInstallmentAmount();
                        // The price label shows instalments when the instalment amount is present
                        // and is neither "-1" nor "0". An amount of "499" gives "EMI - 499", while
                        // "0" or blank falls back to the full price.
                        activity.showPaymentOptions(parseInt,
                            key,
                            title,
                            ((AppUtils.isBlank(installmentAmount) || Intrinsics.areEqual(installmentAmount, "-1") || Intrinsics.areEqual(installmentAmount, "0")) ? false : true) ?
                                new StringBuilder("EMI - ").append(model.getInstallmentAmount()).toString() : model.getPrice());
                    } else if (context instanceof PDFNotesDynamicActivity) {
                        PDFNotesDynamicActivity activity = (PDFNotesDynamicActivity) context;
                        String id = model.getId();
                        Intrinsics.checkNotNullExpressionValue(id, "uploadCurrent.id");
                        int parseInt = Integer.parseInt(id);
                        int key = PurchaseType.DynamicNotes.getKey();
                        String title = model.getTitle();
                        String installmentAmount = model.getInstallmentAmount();
                        activity.showPaymentOptions(parseInt,
                            key,
                            title,
                            ((AppUtils.isBlank(installmentAmount) || Intrinsics.areEqual(installmentAmount, "-1") || Intrinsics.areEqual(installmentAmount, "0")) ? false : true) ?
                                new StringBuilder("EMI - ").append(model.getInstallmentAmount()).toString() : model.getPrice());
                    }
                }
                return;
            }
            // Opens a test's PDF after a purchase check. Only items with free flag "0" are
            // checked. If the adapter's purchased flag is null or "0", a short toast appears and
            // nothing opens. Any other free flag, or a purchased flag such as "1", opens the
            // viewer.
            case 14: {
                TestSeriesAdapter adapter = (TestSeriesAdapter) target;
                TestTitleModel model = (TestTitleModel) payload;
                Objects.requireNonNull(adapter);
                // AppConfig.load() runs on every tap, before the free-flag check.
                AppConfig.load();
                if ("0".equals(model.getFreeFlag())) {
                    String purchasedFlag = adapter.purchasedFlag;
                    // The ternary makes this true when purchasedFlag is null, so a missing flag
                    // counts as not purchased.
                    if ((purchasedFlag == null ? 1 : 0) != 0 || "0".equals(purchasedFlag)) {
                        Toast.makeText(adapter.context, "You have to purchase the course to view this PDF", 0).show();
                        return;
                    }
                }
                Logger.log(model.toString());
                Context context = adapter.context;
                Intent intent = new Intent(context, PdfViewerActivity.class);
                intent.putExtra("title", model.getTitle());
                intent.putExtra("save_flag", model.getSaveFlag());
                intent.putExtra("url", model.getPdfUrl());
                adapter.context.startActivity(intent);
                return;
            }
            // Target holds the notification and the payload its row binding. Course notifications
            // open SliderCourseActivity, and folder-course notifications open the explore or
            // detail screen depending on configuration. Either way the notification id goes as
            // "id". Other purchase types do nothing.
            case 15: {
                MarketingNotification notification = (MarketingNotification) target;
                NotificationRowBinding binding = (NotificationRowBinding) payload;
                Intrinsics.checkNotNullParameter(notification, "$item");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                if (notification.getType() == PurchaseType.Course) {
                    Context context = binding.rootView.getContext();
                    Intent intent = new Intent(context, SliderCourseActivity.class);
                    intent.putExtra("id", notification.getId());
                    binding.rootView.getContext().startActivity(intent);
                } else if (notification.getType() == PurchaseType.FolderCourse) {
                    Intent intent;
                    if (AppConfig.isFolderCourseExploreEnabled()) {
                        Context context = binding.rootView.getContext();
                        intent = new Intent(context, FolderCourseExploreActivity.class);
                    } else {
                        Context context = binding.rootView.getContext();
                        intent = new Intent(context, FolderNewCourseDetailActivity.class);
                    }
                    intent.putExtra("id", notification.getId());
                    binding.rootView.getContext().startActivity(intent);
                }
                return;
            }
            // Closes the picker dialog first so it is gone whichever path follows. Without storage
            // permission, this tap only requests it, and the user has to tap again after granting
            // it. With permission, a chooser opens for picking audio.
            case 16: {
                Dialog dialog = (Dialog) target;
                CustomDoubtExpandedFragment fragment = (CustomDoubtExpandedFragment) payload;
                int defaultFlag = CustomDoubtExpandedFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                dialog.dismiss();
                if (!AppUtils.hasStoragePermission(fragment.requireActivity())) {
                    androidx.activity.result.ActivityResultLauncher<String> storagePermissionLauncher = fragment.storagePermission;
                    // A launcher that has not been set yet throws
                    // UninitializedPropertyAccessException instead of failing later with a plain
                    // null dereference.
                    if (storagePermissionLauncher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("storagePermission");
                        throw null;
                    }
                    AppUtils.requestStoragePermission(storagePermissionLauncher);
                } else {
                    Intent intent = new Intent();
                    intent.setType("audio/*");
                    intent.setAction("android.intent.action.PICK");
                    androidx.activity.result.ActivityResultLauncher<Intent> launcher = fragment.audioLauncher;
                    if (launcher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("audioLauncher");
                        throw null;
                    }
                    launcher.launch(Intent.createChooser(intent, AppUtils.getString(R.string.select_audio)));
                }
                return;
            }
            // Searches only when the query is non-empty; an empty query leaves the view and
            // keyboard as they are. After starting the search, the keyboard is hidden using the
            // anchor view's window token.
            case 17: {
                SearchFragment fragment = (SearchFragment) target;
                View anchorView = (View) payload;
                if (!fragment.searchQuery.isEmpty()) {
                    fragment.viewModel.search(fragment.searchQuery);
                    ((InputMethodManager) fragment.context.getSystemService("input_method"))
                        .hideSoftInputFromWindow(anchorView.getWindowToken(), 0);
                }
                return;
            }
            // Mirrors case 0 for folder courses. It closes the upsell sheet if open and saves the
            // selected upsell items as JSON under the same COURSE_UPSELL_ITEMS key, then shows the
            // payment sheet. Each unset lateinit-style field throws
            // UninitializedPropertyAccessException, which stops the payment.
            case 18: {
                FolderCourseSubscriptionFragment fragment = (FolderCourseSubscriptionFragment) target;
                CourseModel model = (CourseModel) payload;
                int defaultValue = FolderCourseSubscriptionFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(model, "$courseModel");
                Dialog dialog = fragment.upSellDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                    throw null;
                }
                if (dialog.isShowing()) {
                    BottomSheetDialog paymentDialog = fragment.upSellDialog;
                    if (paymentDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                        throw null;
                    }
                    paymentDialog.dismiss();
                }
                SharedPreferences.Editor editor = fragment.sharedPreferences.edit();
                Gson jsonParser = new Gson();
                ArrayMap selectedItems = fragment.upSellSelectedItems;
                if (selectedItems == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("upSellSelectedItems");
                    throw null;
                }
                // The upsell map is saved before showPaymentSheet runs, so the choices are already
                // in preferences when that step begins.
                editor.putString("COURSE_UPSELL_ITEMS", jsonParser.toJson(selectedItems)).apply();
                fragment.showPaymentSheet(model);
                return;
            }
            // Opens the student's graded response PDF, titled with the currently selected
            // subjective test. save_flag is fixed at "1" here, whereas case 14 takes it from the
            // model.
            case 19: {
                TestSubjectiveUploadFragment fragment = (TestSubjectiveUploadFragment) target;
                TestSubjectiveResultModel model = (TestSubjectiveResultModel) payload;
                int defaultValue = TestSubjectiveUploadFragment.DEFAULT_VALUE;
                Objects.requireNonNull(fragment);
                TestSubjectiveActivity activity = fragment.activity;
                Intent intent = new Intent(activity, PdfViewerActivity.class);
                intent.putExtra("url", model.getResponsePdfLink());
                intent.putExtra("title", fragment.viewModel.getSelectedTestSubjective().getTitle());
                intent.putExtra("save_flag", "1");
                fragment.activity.startActivity(intent);
                return;
            }
            // Also handles code 8 and any other code without a case, so the target must be a
            // CourseDetailFragment2. It saves a purchase notification for the course, then enrols
            // the user through buyFreeCourse with the course id.
            default: {
                BasePaymentFragment fragment = (CourseDetailFragment2) target;
                CourseModel model = (CourseModel) payload;
                int defaultValue = CourseDetailFragment2.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(model, "$courseModel");
                Context context = fragment.context;
                String courseName = model.getCourseName();
                // Name, id, thumbnail and test series id are checked and throw
                // NullPointerException if null. Price and mrp are passed without checks and may be
                // null in the saved notification.
                Intrinsics.checkNotNullExpressionValue(courseName, "courseModel.courseName");
                String id = model.getId();
                Intrinsics.checkNotNullExpressionValue(id, "courseModel.id");
                String courseThumbnail = model.getCourseThumbnail();
                Intrinsics.checkNotNullExpressionValue(courseThumbnail, "courseModel.courseThumbnail");
                String price = model.getPrice();
                String mrp = model.getMrp();
                String test_series_id = model.getTest_series_id();
                Intrinsics.checkNotNullExpressionValue(test_series_id, "courseModel.test_series_id");
                PurchaseType type = PurchaseType.Course;
                AppUtils.savePurchaseNotification(context, new PurchaseNotificationModel(courseName, id, courseThumbnail, price, mrp, test_series_id, type));
                fragment.buyFreeCourse(model.getId());
            }
        }
    }
}
