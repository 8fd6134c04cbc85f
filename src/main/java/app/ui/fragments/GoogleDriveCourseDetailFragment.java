/*
 * Shows the details of a Google Drive course, hosted either by GoogleDriveCourseActivity or by
 * TeacherDetailsActivity depending on isTeacherScreen. onCreateView looks up the views, hides the
 * thumbnail and all five feature rows, gets fragment-scoped course and payment view models, and
 * asks for the selected course with this fragment as the receiver. A demo request opens a dialog
 * from the request_demo row, and coupon results arrive in onCouponApplied. The pause, stop and
 * destroy callbacks dismiss the bottom sheet, and resume resets the payment view model's discount.
 */
package app.ui.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import listeners.CartResultListener;
import app.interfaces.DiscountListener;
import app.listeners.ButtonClickListener;
import app.listeners.ClickDispatcher5;

import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.mahesh_guruji.R;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;

import de.hdodenhof.circleimageview.CircleImageView;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.Objects;

public class GoogleDriveCourseDetailFragment extends BaseFragment implements DiscountListener, CartResultListener {

    public ProgressDialog progressDialog;
    public TextView nameText, description, price, teacherName, feature1, feature2, feature3, feature4, feature5, validityText, statusText, ownerText;
    public LinearLayout buyCourseLayout;
    /**
     * Decides which host type onCreateView casts getActivity() to; if the host is the other type,
     * the cast throws ClassCastException.
     */
    public boolean isTeacherScreen = false;
    public CourseViewModel courseViewModel;
    public GoogleDriveCourseModel courseModel;
    public ImageView thumbnail;
    public CircleImageView teacherImage;
    public RelativeLayout ytViewLayout;
    public YouTubePlayerSupportFragmentX youtubePlayer;
    public ImageButton playVideoButton;
    public com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
    public Dialog demoDialog;
    public Button demoSubmitButton, demoCancelButton;
    public BuyNowClickListener demoRequestHandler;
    public GoogleDriveCourseActivity driveActivity;
    public TeacherDetailsActivity teacherActivity;
    public EditText demoNumberInput, couponInput;
    public Dialog secondaryDialog;
    public PaymentViewModel paymentViewModel;
    public ImageView couponStatusIcon;
    /**
     * Refers to this instance once onCreateView has run, and is the value passed to
     * getSelectedGDCourse.
     */
    public GoogleDriveCourseDetailFragment fragment;
    public TextView couponStatusText;
    public LinearLayout couponLayout, couponProgressLayout, couponResultLayout;
    public OtpTextView otpView;

    public GoogleDriveCourseDetailFragment() {
    }

    public GoogleDriveCourseDetailFragment(boolean isTeacher) {
        this.isTeacherScreen = true;
    }

    /**
     * Does nothing when the dialog is null or not showing.
     */
    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * A null DiscountModel is treated as a rejected coupon: it gets a red clear icon and the
     * invalid-coupon text.
     */
    @Override
    public void onCouponApplied(DiscountModel discountModel) {
        dismissProgress();
        if (discountModel == null) {
            couponProgressLayout.setVisibility(View.GONE);
            couponResultLayout.setVisibility(View.VISIBLE);
            couponStatusIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_clear_red));
            couponStatusText.setTextColor(getActivity().getResources().getColor(R.color.red_900));
            couponStatusText.setText(getActivity().getResources().getString(R.string.invalid_coupon));
            return;
        }
        couponProgressLayout.setVisibility(View.GONE);
        couponResultLayout.setVisibility(View.VISIBLE);
        couponStatusIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_check_green));
        couponStatusText.setTextColor(getActivity().getResources().getColor(R.color.success));
        // The success text reads "<applied message> - <coupon message>".
        couponStatusText.setText(String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), discountModel.getCouponMessage()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_google_drive_course_detail, container, false);
        YouTubePlayerSupportFragmentX youTubePlayerSupportFragmentX = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(R.id.youtube_player_view);
        this.youtubePlayer = youTubePlayerSupportFragmentX;
        this.fragment = this;
        // Created again each time the view is created, and tied to the current host activity.
        this.progressDialog = new ProgressDialog(getActivity());
        // Only one of driveActivity and teacherActivity is set; the other stays null.
        if (!this.isTeacherScreen) {
            this.driveActivity = (GoogleDriveCourseActivity) getActivity();
        } else {
            this.teacherActivity = (TeacherDetailsActivity) getActivity();
        }
        // Both view models are scoped to this fragment, so they are recreated along with it.
        this.courseViewModel = (CourseViewModel) new ViewModelProvider(this).get(CourseViewModel.class);
        this.paymentViewModel = (PaymentViewModel) new ViewModelProvider(this).get(PaymentViewModel.class);
        this.ytViewLayout = (RelativeLayout) view.findViewById(R.id.yt_view);
        ImageView imageView = (ImageView) view.findViewById(R.id.thumbnail);
        this.thumbnail = imageView;
        imageView.setVisibility(View.GONE);
        this.nameText = (TextView) view.findViewById(R.id.name);
        TextView textView = (TextView) view.findViewById(R.id.video);
        TextView textView2 = (TextView) view.findViewById(R.id.pdf);
        TextView textView3 = (TextView) view.findViewById(R.id.test);
        this.price = (TextView) view.findViewById(R.id.price);
        this.teacherImage = (CircleImageView) view.findViewById(R.id.teacher_image);
        this.teacherName = (TextView) view.findViewById(R.id.teacher_name);
        this.feature1 = (TextView) view.findViewById(R.id.feature_1);
        this.feature2 = (TextView) view.findViewById(R.id.feature_2);
        this.feature3 = (TextView) view.findViewById(R.id.feature_3);
        this.feature4 = (TextView) view.findViewById(R.id.feature_4);
        this.feature5 = (TextView) view.findViewById(R.id.feature_5);
        // All five feature rows start hidden.
        this.feature1.setVisibility(View.GONE);
        this.feature2.setVisibility(View.GONE);
        this.feature3.setVisibility(View.GONE);
        this.feature4.setVisibility(View.GONE);
        this.feature5.setVisibility(View.GONE);
        ((LinearLayout) view.findViewById(R.id.request_demo)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                GoogleDriveCourseDetailFragment fragment = GoogleDriveCourseDetailFragment.this;
                Objects.requireNonNull(fragment);
                // Uses the host activity, which is set in both the teacher and drive screens.
                Dialog dialog = new Dialog(fragment.getActivity());
                fragment.demoDialog = dialog;
                dialog.requestWindowFeature(1);
                fragment.demoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                fragment.demoDialog.setContentView(R.layout.dialog_request_demo);
                fragment.demoNumberInput = (EditText) fragment.demoDialog.findViewById(R.id.number);
                fragment.demoSubmitButton = (Button) fragment.demoDialog.findViewById(R.id.submit_request);
                fragment.demoCancelButton = (Button) fragment.demoDialog.findViewById(R.id.cancel_request);
                fragment.demoDialog.show();
                // The button listeners are attached after show(), using the views found in the
                // dialog's content layout.
                fragment.demoCancelButton.setOnClickListener(new ButtonClickListener(fragment, 28));
                fragment.demoSubmitButton.setOnClickListener(new com.amplifyframework.devmenu.ClickDispatcher(fragment, 21));
            }
        });
        this.description = (TextView) view.findViewById(R.id.description);
        this.buyCourseLayout = (LinearLayout) view.findViewById(R.id.buy_course);
        LinearLayout videoLayout = (LinearLayout) view.findViewById(R.id.video_layout);
        LinearLayout pdfLayout = (LinearLayout) view.findViewById(R.id.pdf_layout);
        LinearLayout testLayout = (LinearLayout) view.findViewById(R.id.test_layout);
        // Passes this fragment to the view model as the receiver of the selected course.
        this.courseViewModel.getSelectedGDCourse(this.fragment);
        getContext().getSharedPreferences("login-check", 0).edit();
        this.playVideoButton = (ImageButton) view.findViewById(R.id.playVideo);
        this.buyCourseLayout.setOnClickListener(new ClickDispatcher5(this, 28));
        return view;
    }

    /**
     * Also closes a demo dialog that is still open so it does not outlive the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissBottomSheet();
        if (this.demoDialog != null && this.demoDialog.isShowing()) {
            this.demoDialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissBottomSheet();
    }

    /**
     * Asks the payment view model to reset its discount each time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.paymentViewModel.resetDiscountModel();
    }

    @Override
    public void onStop() {
        super.onStop();
        dismissBottomSheet();
    }

    /**
     * The message and the non-cancelable setting are applied after show() is called.
     */
    public void showProgress() {
        this.progressDialog.show();
        this.progressDialog.setMessage(getResources().getString(R.string.please_wait));
        this.progressDialog.setCancelable(false);
    }

    /**
     * Checks for null first, so it can be called before any bottom sheet has been created.
     */
    public void dismissBottomSheet() {
        Dialog dialog = this.bottomSheet;
        if (dialog != null && dialog.isShowing()) {
            this.bottomSheet.dismiss();
        }
    }
}
