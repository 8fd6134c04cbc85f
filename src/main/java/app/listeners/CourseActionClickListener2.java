/*
 * One click handler serves several screens: the branch index fixed at construction picks one of
 * eight actions, and the three stored objects are cast to whatever types that branch expects. Most
 * branches close a bottom sheet, set a selection flag on the host and pass the course id, name,
 * price and a PaymentDetailsModel to the host's payment entry point. Branch 3 opens a book order
 * fragment instead, branch 4 updates a quiz row and branch 5 toggles a stock watchlist bookmark. A
 * branch paired with the wrong objects fails with ClassCastException only when the view is
 * clicked, not when the listener is built.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.adapter.QuizAdapter;
import app.adapter.StockTrackerAdapter;
import app.ui.binding.AnalyticsEventSender;
import app.ui.fragments.BasePaymentFragment;
import app.ui.fragments.BookOrderDetailFragment;
import app.ui.fragments.FolderAllCoursesFragment;
import app.ui.fragments.FolderCourseSubscriptionFragment;
import utils.AppUtils;

import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.StockTrackerDataModel;
import com.tornevo.mahesh_guruji.R;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CourseActionClickListener2 implements View.OnClickListener
{
    /**
     * Values 0 to 6 select their own case and any other value falls through to the default case.
     */
    public final int branch;
    /**
     * Holds the bottom sheet in most branches, the QuizTitleModel in branch 4 and the
     * AnalyticsEventSender in branch 5.
     */
    public final Object target;
    /**
     * Holds the activity, fragment or adapter whose state the chosen branch changes.
     */
    public final Object host;
    /**
     * Holds the course model in most branches and the view holder or stock item in branches 4 and
     * 5.
     */
    public final Object payload;

    /**
     * Takes the dialog first and the host second, which is not the host, target, payload order of
     * the general constructor further down.
     */
    public CourseActionClickListener2(BottomSheetDialog dialog, BasePaymentFragment host, CourseModel model, int index)
    {
        this.branch = index;
        this.target = dialog;
        this.host = host;
        this.payload = model;
    }

    @Override
    public final void onClick(View v) {
        // The branch index selects which screen's action this shared handler runs.
        switch (branch) {
            case 0: {
                    ExampurStyleCourseActivity activity = (ExampurStyleCourseActivity)host;
                    BottomSheetDialog sheet = (BottomSheetDialog)target;
                    CourseModel course = (CourseModel)payload;
                    // The sheet is closed before the purchase flow starts.
                    sheet.dismiss();
                    // The flag must be set before the call below, because its value is passed on
                    // as an argument.
                    activity.studyMaterialSelected = 1;
                    // The parses below throw on a null, empty or non-numeric id or price.
                    int courseId = Integer.parseInt(course.getId());
                    String title = course.getCourseName();
                    // The total adds the course price to the study material's discount price. For
                    // example, "499" and "100" give 599.0, and AppUtils.formatAmount then turns
                    // that into the amount string that is passed on.
                    double total = Double.parseDouble(course.getPrice()) + Double.parseDouble(course.getStudyMaterial().getDiscountPrice());
                    PaymentDetailsModel details = new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail());
                    activity.startPurchaseFlow(courseId, 1, title, AppUtils.formatAmount(total), activity, activity.studyMaterialSelected, 0, details);
                    break;
                }
            case 1: {
                    FitAppSliderCourseActivity activity = (FitAppSliderCourseActivity)host;
                    BottomSheetDialog sheet = (BottomSheetDialog)target;
                    CourseModel course = (CourseModel)payload;
                    sheet.dismiss();
                    activity.studyMaterialSelected = 1;
                    PaymentDetailsModel details = new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail());
                    // The id, name and price come from activity.course, not from the payload; only
                    // the PaymentDetailsModel uses the payload. The price is multiplied by 100 and
                    // rounded, so "499.50" becomes 49950.
                    activity.showPaymentSheet(Integer.parseInt(activity.course.getId()), 1, activity.course.getCourseName(), (int) Math.round(Double.parseDouble(activity.course.getPrice()) * 100), activity.studyMaterialSelected, activity.bookSelected, details);
                    break;
                }
            case 2: {
                    MainActivity activity = (MainActivity)host;
                    BottomSheetDialog sheet = (BottomSheetDialog)target;
                    CourseModel course = (CourseModel)payload;
                    // bookSelected is reset to 0 before it is passed to checkout.
                    activity.bookSelected = 0;
                    sheet.dismiss();
                    PaymentDetailsModel details = new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail());
                    // The price is passed as the raw string, with no parsing or formatting.
                    activity.proceedToCheckout(Integer.parseInt(course.getId()), 1, course.getCourseName(), course.getPrice(), activity, 0, activity.bookSelected, details);
                    break;
                }
            case 3: {
                    OfflineCenterCoursesActivity activity = (OfflineCenterCoursesActivity)host;
                    BottomSheetDialog sheet = (BottomSheetDialog)target;
                    OfflineCenterCourseModel course = (OfflineCenterCourseModel)payload;
                    sheet.dismiss();
                    // quantity is set to 1 and is then stored in the bundle under
                    // "isBookSelected".
                    activity.quantity = 1;
                    Bundle bundle = new Bundle();
                    // The bundle carries the numeric id, item type 1, the course name, the course
                    // and book price strings, and the name of the activity the fragment was opened
                    // from.
                    bundle.putInt("id", Integer.parseInt(course.getId()));
                    bundle.putInt("itemType", 1);
                    bundle.putString("courseName", course.getCourseName());
                    bundle.putString("amount", course.getPrice());
                    bundle.putString("bookAmount", course.getBook().getDiscountPrice());
                    bundle.putInt("isBookSelected", activity.quantity);
                    bundle.putString("activity", "OfflineCenterCoursesActivity");
                    Fragment fragment = new BookOrderDetailFragment();
                    fragment.setArguments(bundle);
                    // The progress dialog is closed before the order fragment appears.
                    activity.dismissProgressDialog();
                    FragmentManager manager = activity.fragmentManager;
                    activity.fragmentTransaction = manager.beginTransaction();
                    // The fragment is added on top of the container rather than replacing it.
                    // Because of the back stack entry, Back removes it again.
                    activity.fragmentTransaction.add(R.id.offlineCenterFragmentLayout, fragment, "BOOK_ORDER_DETAIL");
                    activity.fragmentTransaction.addToBackStack("BOOK_ORDER_DETAIL");
                    activity.fragmentTransaction.commit();
                    break;
                }
            case 4: {
                    QuizAdapter adapter = (QuizAdapter)host;
                    QuizTitleModel model = (QuizTitleModel)target;
                    QuizAdapter.QuizViewHolder holder = (QuizAdapter.QuizViewHolder)payload;
                    // onQuizSelected runs first. The label changes to "reattempt" only when
                    // checkattempt parses to 1; a non-numeric value throws.
                    adapter.onQuizSelected(model);
                    int attempt = Integer.parseInt(model.getCheckattempt());
                    if (attempt == 1) {
                        holder.binding.quizAttempt.setText(AppUtils.getString(R.string.reattempt));
                    }
                    break;
                }
            case 5: {
                    StockTrackerAdapter adapter = (StockTrackerAdapter)host;
                    AnalyticsEventSender item = (AnalyticsEventSender)target;
                    final StockTrackerDataModel model = (StockTrackerDataModel)payload;
                    // These checks throw if the adapter or the item holder is null.
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(item, "$this_apply");

                    // This stays null only when the watchlist itself is null, so it records
                    // whether the contains check below ran.
                    Unit watchlistChanged = null;
                    // In bookmark mode, the third argument passed to onBookmarkToggled is true; in
                    // the other mode it is false.
                    if (adapter.showBookmarks) {
                        List<StockTrackerDataModel> watchlist = adapter.watchlist;
                        if (watchlist != null) {
                            // If the stock is already listed, the icon switches to un-bookmark and
                            // false is reported. Otherwise the icon shows bookmarked and true is
                            // reported.
                            if (watchlist.contains(model)) {
                                Glide.with(((RelativeLayout)item.contextProvider).getContext()).load(R.drawable.ic_un_bookmark).into((ImageView)item.settingsProvider);
                                StockTrackerAdapter.StockTrackerClickListener listener = adapter.listener;
                                Intrinsics.checkNotNullExpressionValue(model, "item");
                                listener.onBookmarkToggled(false, model, true);
                            } else {
                                Glide.with(((RelativeLayout)item.contextProvider).getContext()).load(R.drawable.ic_bookmarked).into((ImageView)item.settingsProvider);
                                StockTrackerAdapter.StockTrackerClickListener listener = adapter.listener;
                                Intrinsics.checkNotNullExpressionValue(model, "item");
                                listener.onBookmarkToggled(true, model, true);
                            }
                            watchlistChanged = Unit.INSTANCE;
                        }

                        // With no watchlist yet, the stock is treated as newly bookmarked.
                        if (watchlistChanged == null) {
                            Glide.with(((RelativeLayout)item.contextProvider).getContext()).load(R.drawable.ic_bookmarked).into((ImageView)item.settingsProvider);
                            StockTrackerAdapter.StockTrackerClickListener listener = adapter.listener;
                            Intrinsics.checkNotNullExpressionValue(model, "item");
                            listener.onBookmarkToggled(true, model, true);
                        }
                    } else if (!AppUtils.isNullOrEmpty(adapter.watchlist)) {
                        List<StockTrackerDataModel> watchlist = adapter.watchlist;
                        Intrinsics.checkNotNull(watchlist);
                        if (watchlist.contains(model)) {
                            Glide.with(((RelativeLayout)item.contextProvider).getContext()).load(R.drawable.ic_un_bookmark).into((ImageView)item.settingsProvider);
                            StockTrackerAdapter.StockTrackerClickListener listener = adapter.listener;
                            Intrinsics.checkNotNullExpressionValue(model, "item");
                            listener.onBookmarkToggled(false, model, false);
                        } else {
                            Glide.with(((RelativeLayout)item.contextProvider).getContext()).load(R.drawable.ic_bookmarked).into((ImageView)item.settingsProvider);
                            StockTrackerAdapter.StockTrackerClickListener listener = adapter.listener;
                            Intrinsics.checkNotNullExpressionValue(model, "item");
                            listener.onBookmarkToggled(true, model, false);
                        }
                    }
                    break;
                }
            case 6: {
                    BottomSheetDialog dialog = (BottomSheetDialog)target;
                    FolderAllCoursesFragment fragment = (FolderAllCoursesFragment)host;
                    CourseModel course = (CourseModel)payload;
                    Intrinsics.checkNotNullParameter(dialog, "$bookSelectionDialog");
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(course, "$courseModel");
                    dialog.dismiss();
                    // The study material flag is cleared before the payment sheet opens for this
                    // course.
                    fragment.studyMaterialSelected = 0;
                    fragment.showPaymentSheet(course);
                    break;
                }
            // Every branch value other than 0 to 6 lands here, including negative ones.
            default: {
                    BottomSheetDialog dialog = (BottomSheetDialog)target;
                    FolderCourseSubscriptionFragment fragment = (FolderCourseSubscriptionFragment)host;
                    CourseModel course = (CourseModel)payload;
                    Intrinsics.checkNotNullParameter(dialog, "$bookSelectionDialog");
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(course, "$courseModel");
                    dialog.dismiss();
                    fragment.selectedStudyMaterialFlag = 0;
                    fragment.showPaymentSheet(course);
                    break;
                }
        }
    }

    /**
     * This general constructor is used by branches whose objects are not the dialog, host and
     * course trio.
     */
    public CourseActionClickListener2(Object host, Object target, Object payload, int index)
    {
        this.branch = index;
        this.host = host;
        this.target = target;
        this.payload = payload;
    }
}
