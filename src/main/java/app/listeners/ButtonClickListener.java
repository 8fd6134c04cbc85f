package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.tornevo.core.activity.AadharActivity;
import com.tornevo.core.activity.CourseLiveDoubtsActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.PreferenceCategoryActivity;
import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.activity.SignUpWithExtraFieldsActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.model.AskCourseLiveDoubtModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.mahesh_guruji.R;

import java.util.ArrayList;

import app.adapter.CurrentAffairsAdapter;
import app.adapter.LiveScheduleAdapter;
import app.ui.fragments.CourseDetailFragment3;
import app.ui.fragments.CustomDoubtsFragment;
import app.ui.fragments.GoogleDriveCourseDetailFragment;
import utils.AppUtils;

/**
 * One click listener shared by many screens. kind picks the branch, and target must be of the
 * type that branch casts to, or the click throws ClassCastException. The form with a dialog and
 * a model is the study-material sheet of MainActivity, which MultiClickListener2 handles.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final View.OnClickListener sheetListener;

    public ButtonClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.sheetListener = null;
    }

    public ButtonClickListener(Object target, Object dialog, Object model, int kind) {
        this.kind = kind;
        this.target = target;
        this.sheetListener = new MultiClickListener2(target, dialog, model, kind);
    }

    @Override
    public final void onClick(View view) {
        if (sheetListener != null) {
            sheetListener.onClick(view);
            return;
        }
        switch (kind) {
            case 0: {
                // Uploads the cropped picture; nothing is sent when it cannot be encoded.
                AadharActivity activity = (AadharActivity) target;
                String encodedImage;
                try {
                    encodedImage = AppUtils.bitmapToBase64(MediaStore.Images.Media.getBitmap(activity.getContentResolver(), activity.imageUri));
                } catch (Exception e) {
                    e.printStackTrace();
                    encodedImage = null;
                }
                if (encodedImage != null) {
                    activity.userProfileViewModel.uploadAadharImage(encodedImage, activity);
                }
                return;
            }
            case 1: {
                // Posts the doubt for the chosen exam, subject and topic; the answer comes back to
                // onLiveDoubtPosted.
                CourseLiveDoubtsActivity activity = (CourseLiveDoubtsActivity) target;
                if (activity.selectedExamName.isEmpty() || activity.selectedSubjectName.isEmpty() || activity.selectedTopicName.isEmpty()) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.all_fields_are_mandatory), Toast.LENGTH_SHORT).show();
                    return;
                }
                activity.viewModel.postLiveDoubt(activity, new AskCourseLiveDoubtModel(activity.selectedExamName,
                        activity.selectedSubjectName, activity.selectedTopicName, activity.savedImageBase64));
                return;
            }
            case 2:
                ((ExoLiveActivity) target).seekToLive();
                return;
            case 3: {
                // Play Billing; the payment sheet closes once it has started.
                FolderNewCourseDetailActivity activity = (FolderNewCourseDetailActivity) target;
                activity.paymentHelper.startPurchase();
                activity.paymentDialog.dismiss();
                return;
            }
            case 6: {
                // Shows the coupon input in place of the apply-coupon entry.
                OfflineCenterCoursesActivity activity = (OfflineCenterCoursesActivity) target;
                activity.applyCouponView.setVisibility(View.GONE);
                activity.couponLayout.setVisibility(View.VISIBLE);
                return;
            }
            case 7: {
                // Applies the typed coupon to the order of the payment form.
                PaymentFormActivity activity = (PaymentFormActivity) target;
                if (utils.EditTextUtils.isBlank(activity.paymentsBinding.couponInput)) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                }
                activity.paymentViewModel.discount(activity, new DiscountRequestModel(activity.paymentsBinding.couponInput.getText().toString(), "",
                        String.valueOf(activity.customOrder.getItemType()), String.valueOf(activity.customOrder.getItemId())));
                return;
            }
            case 8:
                // The download button of the PDF screen queues the PDF, as ClickDispatcher5 does
                // for this screen.
                new ClickDispatcher5(target, 9).onClick(view);
                return;
            case 9: {
                // Clears the search, which brings back the whole category list.
                PreferenceCategoryActivity activity = (PreferenceCategoryActivity) target;
                activity.binding.searchBox.setText("");
                return;
            }
            case 10:
                ((Dialog) target).dismiss();
                return;
            case 11:
                AppUtils.openUrl((SignInActivity) target, "");
                return;
            case 12: {
                if (target instanceof LivePlayer2Activity) {
                    // The poll question opens or closes the options, as the arrow beside it does.
                    ((LivePlayer2Activity) target).binding.chat.livePollBinding.pollArrow.callOnClick();
                    return;
                }
                // Already registered: sign-in replaces this screen.
                SignUpWithExtraFieldsActivity activity = (SignUpWithExtraFieldsActivity) target;
                activity.finish();
                activity.startActivity(new Intent(activity, SignInActivity.class));
                return;
            }
            case 13:
                ((SliderCourseActivity) target).dialog.dismiss();
                return;
            case 16: {
                // Sends the typed comment on the video's comment node, lists it first at once (as the other players' Send
                // does) and clears the input.
                VideoDownloadActivity activity = (VideoDownloadActivity) target;
                TextView input = (TextView) activity.findViewById(R.id.comment_input);
                String comment = input.getText().toString().trim();
                if (activity.videoRecordViewModel.isUserBlocked()) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
                } else if (comment.isEmpty()) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                } else {
                    RecordedCommentModel sent = new RecordedCommentModel(activity.loginManager.getUserId(), activity.loginManager.getUserName(),
                            comment, com.google.firebase.database.ServerValue.TIMESTAMP, new ArrayList());
                    activity.firebaseViewModel.sendRecordedComment(sent, activity.chatKey);
                    // The shown copy carries the device time; the server keeps its own.
                    sent.setPostedAt(System.currentTimeMillis());
                    ArrayMap<String, RecordedCommentModel> entry = new ArrayMap<>();
                    entry.put("", sent);
                    // A copy: the list that the comments arrived in may not take additions (one comment comes as a fixed list).
                    activity.recordedComments = new ArrayList<>(activity.recordedComments);
                    activity.recordedComments.add(0, entry);
                    activity.commentsAdapter.setComments(activity.recordedComments);
                    input.setText("");
                }
                return;
            }
            case 18: {
                // Shares the title of the current-affairs row.
                CurrentAffairsAdapter.CaViewHolder holder = (CurrentAffairsAdapter.CaViewHolder) target;
                AppUtils.shareText(holder.itemView.getContext(), holder.titleView.getText().toString());
                return;
            }
            case 19:
                // Sending a comment of the web player is the same action in ClickDispatcher5.
                new ClickDispatcher5(target, 19).onClick(view);
                return;
            case 24: {
                if (target instanceof CourseDetailFragment3) {
                    // Opens the course's demo PDF.
                    CourseDetailFragment3 fragment = (CourseDetailFragment3) target;
                    Intent intent = new Intent(fragment.hostActivity, PdfViewerActivity.class);
                    intent.putExtra("title", fragment.courseModel.getCourseName());
                    intent.putExtra("url", fragment.courseModel.getCourseDemoPdf());
                    fragment.startActivity(intent);
                    return;
                }
                // Checking the pincode of the book order is the same action in ClickDispatcher5.
                new ClickDispatcher5(target, 24).onClick(view);
                return;
            }
            case 22:
                ((LiveScheduleAdapter) target).dialog.dismiss();
                return;
            case 26: {
                // Lets the user pick a picture from the camera or the gallery, or an audio file.
                CustomDoubtsFragment fragment = (CustomDoubtsFragment) target;
                Dialog dialog = new Dialog(fragment.requireContext());
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setContentView(R.layout.image_dialog);
                dialog.findViewById(R.id.camera).setOnClickListener(new com.amplifyframework.devmenu.ClickDispatcher2(dialog, fragment, 22));
                dialog.findViewById(R.id.gallery).setOnClickListener(new ActionClickListener9(dialog, fragment, 22));
                dialog.findViewById(R.id.choose_audio).setOnClickListener(new MultiActionClickListener(dialog, fragment, 16));
                dialog.findViewById(R.id.close).setOnClickListener(new ButtonClickListener(dialog, 10));
                dialog.show();
                return;
            }
            default:
                // Kind 28: cancels the request-demo dialog.
                ((GoogleDriveCourseDetailFragment) target).demoDialog.dismiss();
                return;
        }
    }
}
