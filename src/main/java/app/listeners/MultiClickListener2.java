/*
 * Click handler whose action is chosen by mode. Modes 0 to 3 finish a book or study-material
 * choice in a bottom sheet and move on to ordering or payment for a course; any other mode handles
 * a tap on a navigation drawer row. The three Object fields are cast per mode, so activity, dialog
 * and model must be of the types that mode expects. The second constructor takes the dialog first
 * but fills the same fields as the first.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.adapter.NavDrawerAdapter;
import app.navigation.FragmentNavigator;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.TickValueRowBinding;
import app.ui.fragments.BookOrderDetailFragment;
import app.ui.fragments.WebViewFragment;
import utils.AppUtils;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.LinkedCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.NavDrawerModel;
import com.tornevo.core.model.NavDrawerType;
import com.tornevo.core.model.PaymentDetailsModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.R;

public final class MultiClickListener2 implements View.OnClickListener {
    /**
     * Mode 0 expects a CourseActivity, 1 a FolderCourseDetailActivity, 2 a LinkedCourseActivity
     * and 3 a MainActivity. Any other value uses the drawer path with a NavDrawerAdapter, a row
     * binding and a NavDrawerModel.
     */
    public final int mode;
    public final Object activity;
    public final Object dialog;
    public final Object model;

    public MultiClickListener2(Object activity, Object dialog, Object model, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
        this.model = model;
    }

    public MultiClickListener2(BottomSheetDialog dialog, PurchaseActivity purchaseActivity, CourseModel courseModel, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.activity = purchaseActivity;
        this.model = courseModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                onCourseBookSelected((CourseActivity) this.activity, (BottomSheetDialog) this.dialog, (CourseModel) this.model);
                return;
            case 1:
                onFolderCourseBookChoice((BottomSheetDialog) this.dialog, (FolderCourseDetailActivity) this.activity, (CourseModel) this.model);
                return;
            case 2:
                onLinkedCourseBookChoice((BottomSheetDialog) this.dialog, (LinkedCourseActivity) this.activity, (CourseModel) this.model);
                return;
            case 3:
                onMainCourseCheckout((MainActivity) this.activity, (BottomSheetDialog) this.dialog, (CourseModel) this.model);
                return;
            default:
                // In the drawer path, activity holds the adapter, dialog holds the tapped row's
                // binding, and model holds the row's item.
                NavDrawerAdapter navDrawerAdapter = (NavDrawerAdapter) this.activity;
                TickValueRowBinding tickValueRowBinding = (TickValueRowBinding) this.dialog;
                NavDrawerModel navDrawerModel = (NavDrawerModel) this.model;
                Intrinsics.checkNotNullParameter(navDrawerAdapter, "this$0");
                // The adapter, binding and item are null-checked before use; a null one throws
                // with the captured variable's name.
                Intrinsics.checkNotNullParameter(tickValueRowBinding, "$this_apply");
                NavDrawerAdapter.NavDrawerListener navDrawerListener = navDrawerAdapter.listener;
                LinearLayout linearLayout = tickValueRowBinding.getLayout();
                Intrinsics.checkNotNullExpressionValue(linearLayout, "root");
                Intrinsics.checkNotNullExpressionValue(navDrawerModel, "item");
                // The adapter's listener must be the MainActivity or this cast fails, and
                // getClass() below throws if the listener is null.
                MainActivity mainActivity = (MainActivity) navDrawerListener;
                mainActivity.getClass();
                // Types are compared in order and the first match wins. A type that matches none
                // does nothing and leaves the drawer as it is, and a null type makes this first
                // equals call throw NullPointerException.
                if (navDrawerModel.getType().equals(NavDrawerType.HOME.getType())) {
                    mainActivity.openHome(linearLayout);
                    return;
                }
                if (navDrawerModel.getType().equals(NavDrawerType.APP_TUTORIAL.getType())) {
                    mainActivity.openAppTutorial(linearLayout);
                    return;
                }
                if (navDrawerModel.getType().equals(NavDrawerType.APP_CATEGORY.getType())) {
                    mainActivity.openPreference(linearLayout);
                    return;
                }
                if (navDrawerModel.getType().equals(NavDrawerType.DOWNLOADS.getType())) {
                    mainActivity.openDownloads(linearLayout);
                    return;
                }
                if (navDrawerModel.getType().equals(NavDrawerType.MY_PURCHASES.getType())) {
                    mainActivity.openMyPurchase(linearLayout);
                    return;
                }
                if (navDrawerModel.getType().equals(NavDrawerType.MY_DOUBTS.getType())) {
                    mainActivity.openMyDoubts(linearLayout);
                    return;
                }
                if (navDrawerModel.getType().equals(NavDrawerType.TIMETABLE.getType())) {
                    mainActivity.openMytimetable(linearLayout);
                    return;
                }
                if (navDrawerModel.getType().equals(NavDrawerType.STUDENT_PROGRESS_REPORT.getType())) {
                    mainActivity.openStudentProgressReport(linearLayout);
                    return;
                }
                if (navDrawerModel.getType().equals(NavDrawerType.TESTIMONIAL.getType())) {
                    mainActivity.openTestimonials(linearLayout);
                    return;
                }
                if (navDrawerModel.getType().equals(NavDrawerType.ELIGIBILITY_CALCULATOR.getType())) {
                    mainActivity.openEligibilityCalculator(linearLayout);
                    return;
                }
                if (navDrawerModel.getType().equals(NavDrawerType.HELP.getType())) {
                    mainActivity.openHelp(linearLayout);
                    return;
                }
                if (navDrawerModel.getType().equals(NavDrawerType.SETTINGS.getType())) {
                    mainActivity.openSettings(linearLayout);
                    return;
                }
                if (navDrawerModel.getType().equals(NavDrawerType.MY_BOOKS.getType())) {
                    mainActivity.openMyBooks(linearLayout);
                    return;
                }
                if (navDrawerModel.getType().equals(NavDrawerType.RATE.getType())) {
                    mainActivity.rateApp(linearLayout);
                    return;
                }
                if (navDrawerModel.getType().equals(NavDrawerType.SHARE.getType())) {
                    mainActivity.shareApp(linearLayout);
                    return;
                }
                // The three policy entries share one rule. A null or empty url shows a toast and
                // keeps the drawer open. Otherwise the drawer closes and a WebViewFragment for
                // that url replaces the content container under the tag "WebViewFragment".
                if (navDrawerModel.getType().equals(NavDrawerType.TERMS_CONDITIONS.getType())) {
                    if (AppUtils.isNullOrEmpty(navDrawerModel.getUrl())) {
                        Toast.makeText(mainActivity, "Url is empty", 0).show();
                        return;
                    } else {
                        mainActivity.drawerLayout.closeDrawers();
                        FragmentNavigator.replaceFragment(mainActivity, R.id.content, WebViewFragment.newInstance(navDrawerModel.getUrl()), "WebViewFragment");
                        return;
                    }
                }
                if (navDrawerModel.getType().equals(NavDrawerType.PRIVACY_POLICY.getType())) {
                    if (AppUtils.isNullOrEmpty(navDrawerModel.getUrl())) {
                        Toast.makeText(mainActivity, "Url is empty", 0).show();
                        return;
                    } else {
                        mainActivity.drawerLayout.closeDrawers();
                        FragmentNavigator.replaceFragment(mainActivity, R.id.content, WebViewFragment.newInstance(navDrawerModel.getUrl()), "WebViewFragment");
                        return;
                    }
                }
                if (navDrawerModel.getType().equals(NavDrawerType.REFUND_POLICY.getType())) {
                    if (AppUtils.isNullOrEmpty(navDrawerModel.getUrl())) {
                        Toast.makeText(mainActivity, "Url is empty", 0).show();
                        return;
                    } else {
                        mainActivity.drawerLayout.closeDrawers();
                        FragmentNavigator.replaceFragment(mainActivity, R.id.content, WebViewFragment.newInstance(navDrawerModel.getUrl()), "WebViewFragment");
                        return;
                    }
                }
                if (navDrawerModel.getType().equals(NavDrawerType.REFER_AND_EARN.getType())) {
                    mainActivity.openReferAndEarn(linearLayout);
                    return;
                }
                if (navDrawerModel.getType().equals(NavDrawerType.FEED.getType())) {
                    mainActivity.openFeed(linearLayout);
                    return;
                }
                if (navDrawerModel.getType().equals(NavDrawerType.SYLLABUS.getType())) {
                    mainActivity.openSyllabus(linearLayout);
                    return;
                }
                if (navDrawerModel.getType().equals(NavDrawerType.HELP_CHAT.getType())) {
                    mainActivity.openHelpChat(linearLayout);
                    return;
                } else {
                    if (navDrawerModel.getType().equals(NavDrawerType.LOGOUT.getType())) {
                        mainActivity.LogOut(linearLayout);
                        return;
                    }
                    return;
                }
        }
    }

    /**
     * bookCompulsoryFlag is set to 1 first because the bundle reads it back as isBookSelected. The
     * dialog is dismissed before parseInt, so a non-numeric course id throws after the sheet has
     * closed. For example, id "42" gives id 42, itemType 1, isBookSelected 1 and activity
     * "CourseActivity".
     */
    public static void onCourseBookSelected(CourseActivity courseActivity, BottomSheetDialog dialog, CourseModel courseModel) {
        courseActivity.bookCompulsoryFlag = 1;
        dialog.dismiss();
        Bundle bundle = new Bundle();
        bundle.putInt("id", Integer.parseInt(courseModel.getId()));
        bundle.putInt("itemType", 1);
        bundle.putInt("isBookSelected", courseActivity.bookCompulsoryFlag);
        bundle.putString("courseName", courseModel.getCourseName());
        bundle.putString("amount", AppUtils.getCourseAmount(courseModel));
        bundle.putString("activity", "CourseActivity");
        bundle.putSerializable("courseModel", courseModel);
        BookOrderDetailFragment bookOrderDetailFragment = new BookOrderDetailFragment();
        bookOrderDetailFragment.setArguments(bundle);
        courseActivity.showBookOrderDetail(bookOrderDetailFragment);
    }

    /**
     * Stores studyMaterialSelected 0 before showing the payment sheet, so the flag is already set
     * when the sheet opens.
     */
    public static void onFolderCourseBookChoice(BottomSheetDialog dialog, FolderCourseDetailActivity folderCourseDetailActivity, CourseModel courseModel) {
        Intrinsics.checkNotNullParameter(dialog, "$bookSelectionDialog");
        Intrinsics.checkNotNullParameter(folderCourseDetailActivity, "this$0");
        Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
        dialog.dismiss();
        folderCourseDetailActivity.studyMaterialSelected = 0;
        folderCourseDetailActivity.showPaymentSheet(courseModel);
    }

    /**
     * Same sequence as the folder variant, except that it stores studyMaterialSelected 1.
     */
    public static void onLinkedCourseBookChoice(BottomSheetDialog dialog, LinkedCourseActivity linkedCourseActivity, CourseModel courseModel) {
        Intrinsics.checkNotNullParameter(dialog, "$bookSelectionDialog");
        Intrinsics.checkNotNullParameter(linkedCourseActivity, "this$0");
        Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
        dialog.dismiss();
        linkedCourseActivity.studyMaterialSelected = 1;
        linkedCourseActivity.showPaymentSheet(courseModel);
    }

    /**
     * Skips the payment sheet and goes straight to checkout. studyMaterialSelected is reset to 0
     * and that same field is then passed as an argument, so the call always receives 0 there. The
     * price kicker, price without GST and thumbnail travel together in a PaymentDetailsModel, and
     * the course id must parse as an int.
     */
    public static void onMainCourseCheckout(MainActivity mainActivity, BottomSheetDialog dialog, CourseModel courseModel) {
        mainActivity.getClass();
        dialog.dismiss();
        mainActivity.studyMaterialSelected = 0;
        mainActivity.proceedToCheckout(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), courseModel.getPrice(), mainActivity, mainActivity.studyMaterialSelected, 0, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));
    }
}
