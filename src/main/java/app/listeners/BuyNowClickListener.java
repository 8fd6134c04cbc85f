/*
 * Routes a view click to one of twenty-one numbered handlers, or a default, chosen by an integer
 * kind. Each handler acts on a target object (an activity, adapter, view holder or fragment) with
 * a payload item. The listener keeps no state beyond its three final fields, which are set once at
 * construction. onClick casts target and payload to the types its case expects, so the creator
 * must pair each kind with matching objects or the click throws ClassCastException. Handlers
 * forward to a callback on the target, launch another screen by intent, open a payment or checkout
 * flow, or show a toast when access rules refuse content.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.adapter.CourseAdapter2;
import app.adapter.CourseAdapter3;
import app.adapter.CourseListAdapter2;
import app.adapter.CourseListAdapter3;
import app.adapter.FeaturedVideoAdapter;
import app.adapter.FolderCourseAdapter;
import app.adapter.HomeTileAdapter;
import app.adapter.InstructorAdapter2;
import app.adapter.LiveClassAdapter3;
import app.adapter.LiveVideoAdapter3;
import app.adapter.MyPurchaseAdapter;
import app.adapter.PdfNotesAdapter;
import app.adapter.QuickLinkAdapter;
import app.adapter.RecordAdapter;
import app.adapter.StudyAdapter;
import app.adapter.StudyMaterialAdapter;
import app.adapter.YoutubeClassStudyAdapter;
import app.ui.fragments.CertificateViewer;
import app.ui.fragments.CourseDetailFragment3;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.EmiActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.FreeCourseTopicActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewCartActivity;
import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuickLinkDataModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.Tile;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.mahesh_guruji.R;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import com.stfalcon.chatkit.commons.models.IMessage;
import config.AppConfig;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import logging.Logger;
import kotlin.jvm.internal.Intrinsics;
import utils.AppUtils;

public class BuyNowClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: values 0 to 20 each have their own case, and any other value,
     * including a negative one, falls to default.
     */
    public final int kind;
    /**
     * Must have the runtime type that the chosen case casts to, such as FitAppSliderCourseActivity
     * for kind 0 or CourseDetailFragment3 for kinds 19 and 20.
     */
    public final Object target;
    /**
     * The item the click is about. Its type also depends on kind: in case 20 it is a
     * BottomSheetDialog, not a model.
     */
    public final Object payload;

    /**
     * The argument order differs from the field order, because kind comes last.
     */
    public BuyNowClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        // kind selects which click handler runs on target with payload
        switch (kind) {
            // Buy-now on the slider course screen. It closes the upsell dialog if it is open,
            // saves the upsell map, then opens the payment sheet for the course plus every upsell
            // price.
            case 0: {
                FitAppSliderCourseActivity activity = (FitAppSliderCourseActivity) target;
                CourseModel course = (CourseModel) payload;
                if (activity.upSellDialog.isShowing()) {
                    activity.upSellDialog.dismiss();
                }
                // Stores the current upsell map as JSON under COURSE_UPSELL_ITEMS in the
                // activity's preferences before the payment sheet opens.
                activity.preferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upSellPrices)).apply();
                // The id, title and base price come from activity.course, while the payment
                // details below come from the clicked payload course. A non-numeric id throws
                // NumberFormatException.
                int itemId = Integer.parseInt(activity.course.getId());
                int purchaseType = PurchaseType.Course.getKey();
                String title = activity.course.getCourseName();
                double total = 0;
                // Prices are read as numbers, so a value like "49.5" adds 49.5. An empty map leaves
                // total at 0, so only the course price is charged.
                for (String price : (java.util.Collection<String>) activity.upSellPrices.values()) {
                    total += Double.parseDouble(price);
                }
                total = Double.parseDouble(activity.course.getPrice()) + total;
                // Scales the sum by 100 and rounds it. A base price of "199" with upsells "49.5"
                // and "20" gives 268.5, then 26850. Math.round returns a long, which is narrowed
                // to int here.
                int price = (int) Math.round(total * 100);
                PaymentDetailsModel paymentDetailsModel = new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail());
                activity.showPaymentSheet(itemId, purchaseType, title, price, 0, 0, paymentDetailsModel);
                return;
            }
            // Cart payment. It requires bottomSheetDialog to be set, dismisses it, then starts
            // payment for the given order through the activity's payment view model.
            case 1: {
                NewCartActivity activity = (NewCartActivity) target;
                CustomOrderModel orderModel = (CustomOrderModel) payload;
                int i = NewCartActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(orderModel, "$orderModel");
                BottomSheetDialog paymentDialog = activity.bottomSheetDialog;
                // A null dialog makes the Kotlin runtime helper throw
                // UninitializedPropertyAccessException, so the throw null after it is never
                // reached.
                if (paymentDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                    throw null;
                }
                paymentDialog.dismiss();
                activity.paymentViewModel.initiatePayment(activity, orderModel);
                return;
            }
            // A free status of 1 does nothing. Any other number starts the purchase, but only when
            // the adapter's activity is a StudyMaterialActivity. A non-numeric status throws
            // NumberFormatException.
            case 2: {
                StudyAdapter adapter = (StudyAdapter) target;
                StudyModel mModel = (StudyModel) payload;
                if (Integer.parseInt(mModel.getFreeStatus()) != 1) {
                    if (adapter.activity instanceof StudyMaterialActivity) {
                        ((StudyMaterialActivity) adapter.activity).buyStudyMaterial(Integer.parseInt(mModel.getId()), mModel.getTitle(), mModel);
                    }
                }
                return;
            }
            // Logged-in users trigger a share-link request for the course with link type
            // "courses". Everyone else gets a login prompt that names the course.
            case 3: {
                final CourseAdapter3 adapter = (CourseAdapter3) target;
                CourseModel c = (CourseModel) payload;
                if(AppConfig.isLoggedIn()) {
                    adapter.callback.requestDynamicLink(new DynamicLinkModel(c.getId(), c.getCourseName(), "courses", c.getCourseThumbnail()));
                }
                else {
                    adapter.callback.showLoginPrompt(c.getCourseName());
                }
                return;
            }
            // When isPaidUser is false, the PDF always opens. Otherwise it opens unless
            // isFreeCourse reports true for the model, in which case a purchase toast shows
            // instead.
            case 4: {
                LiveVideoAdapter3 adapter = (LiveVideoAdapter3) target;
                LiveVideoModel model = (LiveVideoModel) payload;
                if (!AppConfig.isPaidUser()) {
                    adapter.openPdf(model);
                }
                else if(adapter.isFreeCourse(model)){
                    Toast.makeText(adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                }else {
                    adapter.openPdf(model);
                }
                return;
            }
            // When isPaidUser is true, the demo view is recorded as a referral lead for this
            // course id and the course details open. Otherwise EmiActivity starts with the course
            // id as its itemId string extra.
            case 5: {
                CourseListAdapter3 adapter = (CourseListAdapter3) target;
                CourseModel model = (CourseModel) payload;
                if(AppConfig.isPaidUser()) {
                    adapter.activity.submitReferralLeads("View Demo", 1, Integer.parseInt(model.getId()), false);
                    adapter.activity.openCourseDetails(model, model.getId(), model.getTest_series_id(), model.getIsPaid());
                }
                else {
                    ExampurStyleCourseActivity target1 = adapter.activity;
                    Intent intent = new Intent(target1, EmiActivity.class);
                    intent.putExtra("itemId", model.getId());
                    adapter.activity.startActivity(intent);
                }
                return;
            }
            // Reuses the adapter's single player intent, so each click overwrites the same two
            // extras before starting it again.
            case 6: {
                LiveClassAdapter3 adapter = (LiveClassAdapter3) target;
                NavigationLiveClassDataModel model = (NavigationLiveClassDataModel) payload;
                Logger.log(model.toString());
                adapter.playerIntent.putExtra("model.getVideoId()", model.getVideoId());
                adapter.playerIntent.putExtra("title", model.getTitle());
                adapter.activity.startActivity(adapter.playerIntent);
                return;
            }
            // The null checks throw before the listener is reached if either the adapter or the
            // course is null.
            case 7: {
                final FolderCourseAdapter adapter = (FolderCourseAdapter) target;
                CourseModel course = (CourseModel) payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(course, "$course");
                adapter.listener.onCourseViewed(course);
                return;
            }
            // Works like case 3, but the callback is the adapter's dynamicLinkListener and the
            // link type is "folder-courses".
            case 8: {
                final CourseListAdapter2 adapter = (CourseListAdapter2) target;
                CourseModel course = (CourseModel) payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(course, "$course");
                if(AppConfig.isLoggedIn()) {
                    adapter.dynamicLinkListener.requestDynamicLink(new DynamicLinkModel(course.getId(), course.getCourseName(), "folder-courses", course.getCourseThumbnail()));
                }
                else {
                    adapter.dynamicLinkListener.showLoginPrompt(course.getCourseName());
                }
                return;
            }
            // Opens the free course topic screen, passing the adapter's label as examid and the
            // model's subject id as subjectid.
            case 9: {
                YoutubeClassStudyAdapter adapter = (YoutubeClassStudyAdapter) target;
                YoutubeClassStudyModel mModel = (YoutubeClassStudyModel) payload;
                Intent intent = new Intent(adapter.context, FreeCourseTopicActivity.class);
                intent.putExtra("examid", adapter.label);
                intent.putExtra("subjectid", mModel.getSubjectid());
                adapter.context.startActivity(intent);
                return;
            }
            case 10: {
                final FeaturedVideoAdapter adapter = (FeaturedVideoAdapter) target;
                NavigationLiveClassDataModel navigationLiveClassDataModel = (NavigationLiveClassDataModel) payload;
                adapter.openVideo(navigationLiveClassDataModel);
                return;
            }
            case 11: {
                final CourseAdapter2 adapter = (CourseAdapter2) target;
                CourseModel course = (CourseModel) payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(course, "$course");
                adapter.listener.onCourseSelected(course);
                return;
            }
            // The adapter's listener must be a CertificateViewer, or the cast throws
            // ClassCastException.
            case 12: {
                final MyPurchaseAdapter adapter = (MyPurchaseAdapter) target;
                MyPurchaseModel purchaseModel = (MyPurchaseModel) payload;
                ((CertificateViewer) adapter.listener).openCertificate(purchaseModel.getCertificateUrl());
                return;
            }
            // Hands the tile's type and title, rather than the tile itself, to the adapter's click
            // listener.
            case 13: {
                final HomeTileAdapter adapter = (HomeTileAdapter) target;
                Tile item = (Tile) payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                adapter.clickListener.onTileClicked(item.getType(), item.getTitle());
                return;
            }
            case 14: {
                final PdfNotesAdapter adapter = (PdfNotesAdapter) target;
                final PDFNotesDynamicListDataModel model = (PDFNotesDynamicListDataModel) payload;
                // Only notes whose free status is not 1 show payment options, and only under the
                // two host activity types, which get identical calls. The label uses the
                // installment amount when one is set: "500" becomes "EMI - 500", while null,
                // empty, "-1" or "0" fall back to the plain price.
                if (Integer.parseInt(model.getFreeStatus()) != 1) {
                    if (adapter.context instanceof PDFDynamicCategoryActivity) {
                        ((PDFDynamicCategoryActivity) adapter.context).showPaymentOptions(Integer.parseInt(model.getId()), PurchaseType.DynamicNotes.getKey(), model.getTitle(), (!AppUtils.isNullOrEmpty(model.getInstallmentAmount()) && !Intrinsics.areEqual(model.getInstallmentAmount(), "-1") && !Intrinsics.areEqual(model.getInstallmentAmount(), "0")) ? ("EMI - " + model.getInstallmentAmount()) : model.getPrice());
                    }
                    else if (adapter.context instanceof PDFNotesDynamicActivity) {
                        ((PDFNotesDynamicActivity) adapter.context).showPaymentOptions(Integer.parseInt(model.getId()), PurchaseType.DynamicNotes.getKey(), model.getTitle(), (!AppUtils.isNullOrEmpty(model.getInstallmentAmount()) && !Intrinsics.areEqual(model.getInstallmentAmount(), "-1") && !Intrinsics.areEqual(model.getInstallmentAmount(), "0")) ? ("EMI - " + model.getInstallmentAmount()) : model.getPrice());
                    }
                }
                return;
            }
            case 15: {
                final RecordAdapter.RecordRowHolder holder = (RecordAdapter.RecordRowHolder) target;
                AllRecordModel model = (AllRecordModel) payload;
                Logger.log("onClick: %s", model.toString());
                // Case where isPaidUser is false. With a subscription, the video links are always
                // requested. Without one, a live status of "0" shows the processing message
                // instead.
                if (!AppConfig.isPaidUser()){
                    if (AppConfig.hasSubscription()) {
                        RecordAdapter.requestVideoLinks(holder.adapter, model);
                    }
                    else {
                        if ("0".equals(model.getLiveStatus())) {
                            Toast.makeText(holder.adapter.activity, holder.adapter.activity.getResources().getString(R.string.processing_video_message), Toast.LENGTH_SHORT).show();
                        }
                        else{
                            RecordAdapter.requestVideoLinks(holder.adapter, model);
                        }
                    }
                }
                else {
                    // Case where isPaidUser is true. With a subscription only the free-access
                    // check applies. Without one, the live-status check runs first and is then
                    // followed by the same free-access check.
                    if (AppConfig.hasSubscription()){
                        // Free-access check. When the adapter's freeAccessFlag is null or "0", a
                        // video whose freeFlag is "0" gets a purchase toast and any other video is
                        // requested. Any other adapter flag lets every video through.
                        if(holder.adapter.freeAccessFlag == null || holder.adapter.freeAccessFlag.equals("0")){
                            if(model.getFreeFlag().equals("0")){
                                Toast.makeText(holder.adapter.activity, "You have to purchase the course to view this video", Toast.LENGTH_SHORT).show();
                            } else{
                                RecordAdapter.requestVideoLinks(holder.adapter, model);
                            }
                        } else{
                            RecordAdapter.requestVideoLinks(holder.adapter, model);
                        }
                    }
                    else {
                        if ("0".equals(model.getLiveStatus())) {
                            Toast.makeText(holder.adapter.activity, holder.adapter.activity.getResources().getString(R.string.processing_video_message), Toast.LENGTH_SHORT).show();
                        }
                        else{
                            if(holder.adapter.freeAccessFlag == null || holder.adapter.freeAccessFlag.equals("0")){
                                if(model.getFreeFlag().equals("0")){
                                    Toast.makeText(holder.adapter.activity, "You have to purchase the course to view this video", Toast.LENGTH_SHORT).show();
                                } else{
                                    RecordAdapter.requestVideoLinks(holder.adapter, model);
                                }
                            } else{
                                RecordAdapter.requestVideoLinks(holder.adapter, model);
                            }
                        }
                    }
                }
                return;
            }
            // Routes the study-material purchase by the type of the holder's adapter context.
            // Nothing happens when the free status is 1 or the context is none of the three types
            // checked.
            case 16: {
                final StudyMaterialAdapter.StudyMaterialViewHolder holder = (StudyMaterialAdapter.StudyMaterialViewHolder) target;
                StudyModel item = (StudyModel) payload;
                if (Integer.parseInt(item.getFreeStatus()) != 1) {
                    // Under MainActivity, checkout is called directly with purchase type 2, two
                    // zero integers, and payment details that carry only the item image.
                    if (holder.adapter.context instanceof StudyMaterialActivity) {
                        ((StudyMaterialActivity) holder.adapter.context).buyStudyMaterial(Integer.parseInt(item.getId()), item.getTitle(), item);
                    } else if (holder.adapter.context instanceof MainActivity) {
                        ((MainActivity) holder.adapter.context).proceedToCheckout(Integer.parseInt(item.getId()), 2, item.getTitle(), item.getPrice(), (MainActivity) holder.adapter.context, 0, 0,new PaymentDetailsModel(null, null, item.getImage()));
                    } else if (holder.adapter.context instanceof PurchaseActivity) {
                        // The notes screen (NoteActivity) and any other seller of study material.
                        ((PurchaseActivity) holder.adapter.context).buyStudyMaterial(Integer.parseInt(item.getId()), item.getTitle(), item);
                    }
                }
                return;
            }
            // The adapter's listener must be a QuickLinksActivity, or the cast throws
            // ClassCastException.
            case 17: {
                final QuickLinkAdapter adapter = (QuickLinkAdapter) target;
                QuickLinkDataModel dataModel = (QuickLinkDataModel) payload;
                ((QuickLinksActivity) adapter.listener).openLink(dataModel);
                return;
            }
            case 18: {
                final InstructorAdapter2 adapter = (InstructorAdapter2) target;
                InstructorDataItem item = (InstructorDataItem) payload;
                // The adapter's context must be a TeachersActivity for the cast to pass. After
                // that it is used only as a plain Context to open the teacher detail screen with
                // the teacher id, the type "teacher" and the name.
                Context context = (TeachersActivity) adapter.context;
                String id = item.getId();
                Intent intent = new Intent(context, com.tornevo.core.activity.UpTeacherDetailsActivity.class);
                intent.putExtra("teacher_id", id);
                intent.putExtra("type", "teacher");
                intent.putExtra("name", item.getName());
                context.startActivity(intent);
                return;
            }
            case 19: {
                final CourseDetailFragment3 fragment = (CourseDetailFragment3) target;
                CourseModel courseModel = (CourseModel) payload;
                // The course reaches the installment screen only through preferences under
                // COURSE_INSTALLMENT_MODEL, because the intent below carries no extras. apply
                // updates the in-memory preferences at once, so the write must stay before the
                // start.
                fragment.preferences3.edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(courseModel)).apply();
                fragment.startActivity(new Intent(fragment.hostActivity, CourseInstallmentActivity.class));
                return;
            }
            case 20: {
                final CourseDetailFragment3 fragment = (CourseDetailFragment3) target;
                // The payload here is the payment dialog itself, which is closed before checkout.
                BottomSheetDialog paymentDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) payload;
                paymentDialog.dismiss();
                // Set before checkoutCourse so that call sees the study-material choice.
                fragment.studyMaterialSelected = 1;
                fragment.checkoutCourse();
                return;
            }
            // Any kind not matched above lands here. The casts require a MessagesListAdapter
            // target and a MessagesListAdapter.Wrapper payload, and the case takes no further
            // action after reading the wrapped item.
            default: {
                final MessagesListAdapter adapter = (MessagesListAdapter) target;
                MessagesListAdapter.Wrapper holder = (MessagesListAdapter.Wrapper) payload;
                IMessage lastMessage = (IMessage) holder.item;
                return;
            }
        }
    }
}
