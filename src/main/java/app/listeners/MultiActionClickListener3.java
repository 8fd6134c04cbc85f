/*
 * Routes a click to one of seventeen actions chosen by mode; host and payload are untyped and cast
 * per case. A host or payload of the wrong type throws ClassCastException only when the click
 * arrives. Modes 0 to 16 open screens, start payments or forward to adapter listeners, and any
 * other mode treats host as a Snackbar and payload as the listener behind its action. Several
 * cases launch PdfViewerActivity with title and url extras, plus save_flag where the model has
 * one. Two cases hand a course to CourseInstallmentActivity through shared preferences instead of
 * intent extras.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import app.adapter.CourseAdapter2;
import app.adapter.CourseAdapter3;
import app.adapter.CourseListAdapter2;
import app.adapter.CourseListAdapter3;
import app.adapter.HomeTileAdapter;
import app.adapter.InstructorAdapter;
import app.adapter.LiveVideoAdapter2;
import app.adapter.LiveVideoAdapter3;
import app.adapter.MediaRecordAdapter;
import app.adapter.MyPurchaseAdapter;
import app.adapter.OfferAdapter;
import app.adapter.PdfNotesAdapter;
import app.adapter.StudyAdapter;
import app.adapter.StudyMaterialAdapter;
import config.AppConfig;
import app.runnables.DelayedActionRunnable;
import app.ui.binding.CardLayoutViews;
import app.ui.binding.TabLayoutHolder;
import utils.AppUtils;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StudyPassActivity;
import com.tornevo.core.activity.StudyPassPurchasedCoursesActivity;
import com.tornevo.core.activity.VideoDoubtPlayerActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.model.Tile;
import com.tornevo.core.model.VideoDoubtUserDataModel;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

public final class MultiActionClickListener3 implements View.OnClickListener {
    public final int mode;      /// 選擇要執行的點擊動作

    /**
     * Its type depends on mode: usually an adapter, activity or view holder. In modes 7 and 15 it
     * is the model, while payload holds the adapter.
     */
    public final Object host;
    public final Object payload;

    public MultiActionClickListener3(
            final Object host,
            final Object payload,
            final int mode
    ) {
        this.mode = mode;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public final void onClick(final View v) {
        switch (mode) {
            // Dismisses the payment dialog, then starts payment for the given order with the
            // activity as context.
            case 0: {
                final FolderNewCourseDetailActivity activity = (FolderNewCourseDetailActivity) host;
                final CustomOrderModel orderModel = (CustomOrderModel) payload;
                activity.paymentDialog.dismiss();
                activity.paymentViewModel.initiatePayment(activity, orderModel);
                break;
            }
            case 1: {
                final StudyAdapter adapter = (StudyAdapter) host;
                final StudyModel pdf = (StudyModel) payload;
                final Intent intent = new Intent(adapter.activity, PdfViewerActivity.class);
                intent.putExtra("title", pdf.getTitle());
                // Uses the demo PDF link rather than the full one, and passes no save_flag.
                intent.putExtra("url", pdf.getDemoPdf());
                adapter.activity.startActivity(intent);
                break;
            }
            case 2: {
                final CourseAdapter3 adapter = (CourseAdapter3) host;
                final CourseModel courseModel = (CourseModel) payload;
                // equals is called on getIsPaid, so it must be non-null. Only "0" records a "View
                // Demo" referral lead; the course id must then parse as an int, and
                // adapter.activity must implement PurchaseActivity.
                if (courseModel.getIsPaid().equals("0")) {
                    ((PurchaseActivity) adapter.activity).submitReferralLeads(
                            "View Demo", 1, Integer.parseInt(courseModel.getId()),
                            false
                    );
                }
                final Activity act = adapter.activity;
                // The course opens only inside CourseActivity or MainActivity. Any other host
                // activity gets no navigation, though the lead above may already have been sent.
                if (act instanceof CourseActivity) {
                    ((CourseActivity) act).openMyCourse(
                            courseModel, courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid()
                    );
                } else if (act instanceof MainActivity) {
                    ((MainActivity) act).openMyCourseActivity(
                            courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid()
                    );
                }
                break;
            }
            case 3: {
                final LiveVideoAdapter3 adapter = (LiveVideoAdapter3) host;
                final LiveVideoModel model = (LiveVideoModel) payload;
                // The PDF opens when the config flag is off, or when it is on and isFreeCourse is
                // false. Only the flag being on with isFreeCourse true blocks it with the toast.
                if (!AppConfig.isEnabled()) {
                    adapter.openSecondPdf(model);
                } else if (adapter.isFreeCourse(model)) {
                    Toast.makeText(adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    adapter.openSecondPdf(model);
                }
                break;
            }
            case 4: {
                final CourseListAdapter3 adapter = (CourseListAdapter3) host;
                final CourseModel courseModel = (CourseModel) payload;
                // The whole course is stored as Gson JSON under COURSE_INSTALLMENT_MODEL before
                // the installment screen starts, so that screen is launched without extras.
                AppUtils.getSharedPreferences(adapter.activity).edit().putString(
                        "COURSE_INSTALLMENT_MODEL", new Gson().toJson(courseModel)
                ).apply();
                adapter.activity.startActivity(new Intent(adapter.activity, CourseInstallmentActivity.class));
                break;
            }
            case 5: {
                final OfferAdapter adapter = (OfferAdapter) host;
                final FeaturedDiscountDataModel discountData = (FeaturedDiscountDataModel) payload;
                // Only forwards the discount data to the adapter's listener.
                adapter.listener.onFeaturedDiscountClick(discountData);
                break;
            }
            case 6: {
                final TabLayoutHolder holder = (TabLayoutHolder) host;
                final AllRecordModel model = (AllRecordModel) payload;
                // The context comes from the holder's root view, and the thumbnail is passed as
                // the image extra.
                final Intent intent = new Intent(holder.getRootLayout().getContext(), FullImageViewActivity.class);
                intent.putExtra("image", model.getThumbnail());
                holder.getRootLayout().getContext().startActivity(intent);
                break;
            }
            // Roles are swapped here: host is the course model and payload is the adapter.
            case 7: {
                final CourseModel courseModel = (CourseModel) host;
                final CourseListAdapter2 courseListAdapter2 = (CourseListAdapter2) payload;
                // Only exactly 1 opens the course's installments; any other value opens the course.
                if (courseModel.getShowEmiPay() == 1) {
                    /// 和EMI有關的功能
                    AppUtils.getSharedPreferences(courseListAdapter2.activity).edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(courseModel)).apply();
                    courseListAdapter2.activity.startActivity(new Intent(courseListAdapter2.activity, CourseInstallmentActivity.class));
                } else {
                    courseListAdapter2.listener.onCourseOpened(courseModel);
                }
                break;
            }
            case 8: {
                final AllRecordYoutubeClassModel youtubeClassModel = (AllRecordYoutubeClassModel) payload;
                final MediaRecordAdapter.VideoViewHolder holder = (MediaRecordAdapter.VideoViewHolder) host;
                // Delegates to the adapter's static opener with the holder's adapter and the class
                // model; here host is the view holder.
                MediaRecordAdapter.openPdfLink2(holder.adapter, youtubeClassModel);
                break;
            }
            case 9: {
                final CourseAdapter2 courseAdapter2 = (CourseAdapter2) host;
                final CourseModel courseModel = (CourseModel) payload;
                // With the config flag on, every course is selected. With it off, only a getIsPaid
                // of "1" is selected, and any other value, null included, makes the tap do
                // nothing.
                if (AppConfig.isEnabled()) {
                    courseAdapter2.listener.onCourseSelected(courseModel);
                } else if ("1".equals(courseModel.getIsPaid())) {
                    courseAdapter2.listener.onCourseSelected(courseModel);
                }
                break;
            }
            case 10: {
                final MyPurchaseAdapter adapter = (MyPurchaseAdapter) host;
                final MyPurchaseModel model = (MyPurchaseModel) payload;
                final Intent intent = new Intent(adapter.context, PdfViewerActivity.class);
                // Only the first study-material entry is used, so the list must hold at least one.
                // It is fetched three times, once per extra.
                intent.putExtra("url", model.getStudymaterial().get(0).getPdfLink());
                intent.putExtra("title", model.getStudymaterial().get(0).getTitle());
                intent.putExtra("save_flag", model.getStudymaterial().get(0).getSaveFlag());
                adapter.context.startActivity(intent);
                break;
            }
            case 11: {
                final HomeTileAdapter adapter = (HomeTileAdapter) host;
                final Tile item = (Tile) payload;
                // Passes the tile's type and title to the adapter's click listener.
                adapter.clickListener.onTileClicked(item.getType(),
                        item.getTitle());
                break;
            }
            case 12: {
                final PdfNotesAdapter adapter = (PdfNotesAdapter) host;
                final PDFNotesDynamicListDataModel model = (PDFNotesDynamicListDataModel) payload;
                // Opens the note in the viewer together with its save flag.
                final Intent intent = new Intent(adapter.context, PdfViewerActivity.class);
                intent.putExtra("title", model.getTitle());
                intent.putExtra("url", model.getPdfLink());
                intent.putExtra("save_flag", model.getSaveFlag());
                adapter.context.startActivity(intent);
                break;
            }
            case 13: {
                final StudyMaterialAdapter.StudyMaterialViewHolder holder = (StudyMaterialAdapter.StudyMaterialViewHolder) host;
                final StudyModel models = (StudyModel) payload;
                // The button is disabled before the viewer starts, so further taps on it do
                // nothing until it is enabled again. The runnable with mode 9 is posted to the
                // current thread's looper to run 2500 ms later.
                holder.binding.pdfButton.setEnabled(false);
                (new Handler()).postDelayed(new DelayedActionRunnable(
                        holder,
                        9
                ), 2500L);
                final Intent intent = new Intent(holder.adapter.context, PdfViewerActivity.class);
                intent.putExtra("title", models.getTitle());
                intent.putExtra("url", models.getPdfLink());
                intent.putExtra("save_flag", models.getSaveFlag());
                holder.adapter.context.startActivity(intent);
                break;
            }
            case 14: {
                final LiveVideoAdapter2.LiveViewHolder holder = (LiveVideoAdapter2.LiveViewHolder) host;
                final LiveVideoModel model = (LiveVideoModel) payload;
                final int DEFAULT_OFFSET = LiveVideoAdapter2.LiveViewHolder.DEFAULT_OFFSET;
                // Same viewer launch as mode 12, but with the holder's adapter activity as the
                // context.
                final Intent intent = new Intent(holder.adapter.activity, PdfViewerActivity.class);
                intent.putExtra("url", model.getPdfLink());
                intent.putExtra("title", model.getTitle());
                intent.putExtra("save_flag", model.getSaveFlag());
                holder.adapter.activity.startActivity(intent);
                break;
            }
            case 15: {
                final StudyPassDataModel model = (StudyPassDataModel) host;
                final InstructorAdapter adapter = (InstructorAdapter) payload;
                // Roles are swapped again: host is the study pass and payload is the adapter. When
                // the isNullOrEmpty check holds for the API url, the toast is shown and nothing
                // opens.
                if (!AppUtils.isNullOrEmpty(model.getApiUrl())) {
                    /// i.e. got some model.getApiUrl()
                    final MainActivity activity = adapter.activity;
                    final boolean showLoading = adapter.showLoading;
                    // A missing trailing slash is added on the model itself before it is stored,
                    // so a url ending in "v1" ends in "v1/". A second click adds nothing more.
                    if (!model.getApiUrl().endsWith("/")) {
                        model.setApiUrl(model.getApiUrl() + "/");
                    }
                    // The chosen pass travels as Gson JSON under SELECTED_STUDYPASS rather than as
                    // an intent extra.
                    activity.sharedpreferences.edit().putString("SELECTED_STUDYPASS", new Gson().toJson(model)).apply();
                    // The adapter's showLoading flag picks the purchased-courses screen when true
                    // and the study pass screen otherwise.
                    if (showLoading) {
                        activity.startActivity(new Intent(activity, StudyPassPurchasedCoursesActivity.class));
                    } else {
                        activity.startActivity(new Intent(activity, StudyPassActivity.class));
                    }
                } else {
                    Toast.makeText(adapter.activity, "Base Url is Empty", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 16: {
                final CardLayoutViews holder = (CardLayoutViews) host;
                final VideoDoubtUserDataModel model = (VideoDoubtUserDataModel) payload;
                final Intent intent = new Intent(
                        (holder.root).getContext(),
                        VideoDoubtPlayerActivity.class
                );
                // putExtra with the model compiles only because its type is Serializable or
                // Parcelable.
                intent.putExtra("userDoubt", model);
                (holder.root).getContext().startActivity(intent);
                break;
            }
            default: {
                /// Snackbar 動作按鈕
                final Snackbar snackbar = (Snackbar) host;
                final View.OnClickListener listener = (View.OnClickListener) payload;
                // The wrapped listener runs first; then the snackbar is dismissed.
                listener.onClick(v);
                snackbar.dismiss();
            }
        }
    }
}
