/*
 * Displays one paid teacher course: its demo video or thumbnail, its video, PDF and test counts,
 * price, up to five features and description. onCreateView finds the views, casts the host
 * activity according to fromTeacherDetails and asks CourseViewModel for the selected course, and
 * onTeacherCourseLoaded fills the screen. The buy button opens a bottom-sheet payment dialog with
 * optional coupon entry. Results return through onCouponApplied, onRazorPayOrderCreated and
 * startChecksumPayment. The demo-request and OTP dialogs lead to onOtpVerified. The payment sheet
 * closes on pause, stop and destroy.
 */
package app.ui.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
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

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.mahesh_guruji.R;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.google.android.youtube.player.YouTubePlayer;

import listeners.CartResultListener;
import listeners.TeacherCourseDetailListener;
import listeners.TestSeriesPaymentListener;
import app.listeners.ClickDispatcher3;
import app.listeners.ClickDispatcher7;
import logging.Logger;
import utils.YouTubeConfig;

import in.aabhasjindal.otptextview.OtpTextView;

import app.navigation.FragmentNavigator;

public class CourseDetailFragment extends BaseFragment implements TeacherCourseDetailListener, CartResultListener {

    public YouTubePlayerSupportFragmentX youTubePlayerFragment;
    public RelativeLayout ytViewLayout;
    public ImageButton playVideoButton;

    public TextView nameView, videosView, pdfView, testsView, descriptionView, priceView;
    public TextView feature1View, feature2View, feature3View, feature4View, feature5View;
    public LinearLayout buyCourseLayout, videoLayout, pdfLayout, testLayout, requestDemoLayout;
    public ImageView thumbnailView;

    public TeacherPaidCourseModel teacherPaidCourseModel;
    public YouTubePlayer.OnInitializedListener playerListener;
    public ProgressDialog progressDialog;
    public Dialog demoDialog, otpDialog;

    public CourseViewModel courseViewModel;
    public PaymentViewModel paymentViewModel;

    public EditText demoNumberInput;
    public OtpTextView otpView;
    public Button cancelRequestButton, submitRequestButton;
    public TextView otpCancelButton, otpSubmitButton;
    /**
     * Decides which host activity type onCreateView casts to. Only the one-argument constructor
     * sets it, so the no-argument constructor leaves it false.
     */
    public boolean fromTeacherDetails = false;
    /**
     * Only one of these two is assigned per instance, and onRazorPayOrderCreated relies on
     * teacherDetailsActivity being the assigned one.
     */
    public TeacherDetailsActivity teacherDetailsActivity;
    public CourseActivity courseActivity;

    public BottomSheetDialog paymentDialog;
    public EditText couponEditText;
    public TextView applyCouponView, couponMessageView;
    public LinearLayout couponLayout, submitCouponLayout, couponMessageLayout;
    public ImageView couponIconView;

    /**
     * Self-reference passed to view model calls as their listener, including from inside anonymous
     * click listeners.
     */
    public CourseDetailFragment fragment;

    public CourseDetailFragment() {
    }

    public CourseDetailFragment(boolean fromTeacherDetails) {
        this.fromTeacherDetails = fromTeacherDetails;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_course_detail, container, false);

        // The player is a child fragment declared in the layout, so it is found through the child
        // fragment manager, not the activity's.
        youTubePlayerFragment = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(R.id.youtube_player_view);

        fragment = this;

        progressDialog = new ProgressDialog(getActivity());
        // The cast must match the real host: a CourseActivity host needs fromTeacherDetails false
        // and a TeacherDetailsActivity host needs it true, otherwise ClassCastException is thrown.
        if(!fromTeacherDetails) {
            courseActivity = (CourseActivity) getActivity();
        } else {
            teacherDetailsActivity = (TeacherDetailsActivity) getActivity();
        }

        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);

        ytViewLayout = (RelativeLayout) view.findViewById(R.id.yt_view);
        thumbnailView = (ImageView) view.findViewById(R.id.thumbnail);
        // Stays hidden unless onTeacherCourseLoaded finds no video id to play.
        thumbnailView.setVisibility(View.GONE);
        nameView = (TextView) view.findViewById(R.id.name);
        videosView = (TextView) view.findViewById(R.id.video);
        pdfView = (TextView) view.findViewById(R.id.pdf);
        testsView = (TextView) view.findViewById(R.id.test);
        priceView = (TextView) view.findViewById(R.id.price);
        feature1View = (TextView) view.findViewById(R.id.feature_1);
        feature2View = (TextView) view.findViewById(R.id.feature_2);
        feature3View = (TextView) view.findViewById(R.id.feature_3);
        feature4View = (TextView) view.findViewById(R.id.feature_4);
        feature5View = (TextView) view.findViewById(R.id.feature_5);

        // All five rows start hidden, and onTeacherCourseLoaded reveals only those with non-empty
        // text.
        feature1View.setVisibility(View.GONE);
        feature2View.setVisibility(View.GONE);
        feature3View.setVisibility(View.GONE);
        feature4View.setVisibility(View.GONE);
        feature5View.setVisibility(View.GONE);

        requestDemoLayout = (LinearLayout) view.findViewById(R.id.request_demo);
        requestDemoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // A new dialog is built on each tap. Feature 1 is Window.FEATURE_NO_TITLE, and the
                // ColorDrawable of colour 0 is fully transparent, so the layout supplies its own
                // background.
                demoDialog = new Dialog(getActivity());
                demoDialog.requestWindowFeature(1);
                demoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                demoDialog.setContentView(R.layout.dialog_request_demo);

                demoNumberInput = demoDialog.findViewById(R.id.number);
                submitRequestButton = demoDialog.findViewById(R.id.submit_request);
                cancelRequestButton = demoDialog.findViewById(R.id.cancel_request);

                demoDialog.show();
                // Each dispatcher receives this fragment and a numeric code; what the code selects
                // is decided inside the dispatcher class.
                cancelRequestButton.setOnClickListener(new com.amplifyframework.devmenu.ClickDispatcher(CourseDetailFragment.this, 27));
                submitRequestButton.setOnClickListener(new ClickDispatcher7(CourseDetailFragment.this, 26));
            }
        });
        descriptionView = (TextView) view.findViewById(R.id.description);
        buyCourseLayout = (LinearLayout) view.findViewById(R.id.buy_course);

        videoLayout = (LinearLayout) view.findViewById(R.id.video_layout);
        pdfLayout = (LinearLayout) view.findViewById(R.id.pdf_layout);
        testLayout = (LinearLayout) view.findViewById(R.id.test_layout);

        // Asks for the selected course with this fragment as listener, and the loaded model is
        // delivered to onTeacherCourseLoaded.
        courseViewModel.getSelectedTeacherCourse(fragment);

        getContext().getSharedPreferences("login-check", Context.MODE_PRIVATE).edit();
        playVideoButton = (ImageButton) view.findViewById(R.id.playVideo);

        buyCourseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {

                paymentViewModel.resetDiscountModel();

                // A new sheet replaces any earlier one in paymentDialog, so the coupon fields
                // found below always point into the latest sheet, which onCouponApplied later
                // updates.
                paymentDialog = new BottomSheetDialog(CourseDetailFragment.this.getActivity());
                paymentDialog.setContentView(R.layout.dialog_payments);
                paymentDialog.setCanceledOnTouchOutside(true);

                applyCouponView = paymentDialog.findViewById(R.id.apply_coupon);
                couponLayout = paymentDialog.findViewById(R.id.coupon_layout);
                couponEditText = paymentDialog.findViewById(R.id.coupon_text);
                submitCouponLayout = paymentDialog.findViewById(R.id.submit_coupon);
                couponMessageLayout = paymentDialog.findViewById(R.id.coupon_message_layout);
                couponIconView = paymentDialog.findViewById(R.id.coupon_icon);
                couponMessageView = paymentDialog.findViewById(R.id.coupon_message);

                // Coupon entry is offered only when the view model reports discounts as enabled.
                if(paymentViewModel.isDiscountEnabled()) {
                    applyCouponView.setVisibility(View.VISIBLE);
                } else {
                    applyCouponView.setVisibility(View.GONE);
                }

                applyCouponView.setOnClickListener(new ClickDispatcher3(CourseDetailFragment.this, 24));
                submitCouponLayout.setOnClickListener(new PaymentOptionClickListener(CourseDetailFragment.this, 5));


                LinearLayout razorpayLayout = (LinearLayout) paymentDialog.findViewById(R.id.razorpay_layout);
                // Purchase, coupon-apply and coupon-submit clicks are all delegated to listener
                // classes given this fragment and a code.
                razorpayLayout.setOnClickListener(new PurchaseClickListener(CourseDetailFragment.this, 5));
                
                if (!paymentDialog.isShowing()) {
                    paymentDialog.show();
                }
            }
        });

        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The payment sheet is closed at every exit stage, pause, stop and destroy, so it never
        // stays open over a fragment that is no longer in front.
        dismissPaymentDialog();
    }

    @Override
    public final void onPause() {
        super.onPause();
        dismissPaymentDialog();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Discount state is reset whenever the fragment resumes, as it is on each tap of the buy
        // button.
        paymentViewModel.resetDiscountModel();
    }

    @Override
    public final void onStop() {
        super.onStop();
        dismissPaymentDialog();
    }

    public final void showProgress() {
        // The message is set after show(); cancel is disabled, so only dismissProgress closes it,
        // as onCouponApplied does.
        progressDialog.show();
        progressDialog.setMessage(getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
    }

    public final void dismissProgress() {
        // Does nothing when the dialog is missing or already closed, so callers may invoke it
        // without checking.
        if ((progressDialog != null) && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public final void dismissPaymentDialog() {
        // Same no-op rule as dismissProgress: no sheet yet, or one already hidden, leaves nothing
        // to do.
        if(paymentDialog != null && paymentDialog.isShowing())
            paymentDialog.dismiss();
    }

    @Override
    public final void onCouponApplied(DiscountModel discountModel) {
        dismissProgress();

        // The coupon views used here exist only once the buy sheet has been opened. A null model
        // means the coupon was rejected: a red cross and the invalid-coupon text appear. Otherwise
        // a green check shows '<success text> - <coupon message>'.
        if (discountModel == null) {
            couponLayout.setVisibility(View.GONE);
            couponMessageLayout.setVisibility(View.VISIBLE);
            couponIconView.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_clear_red));
            couponMessageView.setTextColor(getActivity().getResources().getColor(R.color.red_900));
            couponMessageView.setText(getActivity().getResources().getString(R.string.invalid_coupon));
        } else {
            couponLayout.setVisibility(View.GONE);
            couponMessageLayout.setVisibility(View.VISIBLE);
            couponIconView.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_check_green));
            couponMessageView.setTextColor(getActivity().getResources().getColor(R.color.success));
            couponMessageView.setText(String.format("%s - %s",
                    getResources().getString(R.string.coupon_applied_successfully),
                    discountModel.getCouponMessage())
            );
        }

    }

    @Override
    public final void onTeacherCourseLoaded(TeacherPaidCourseModel teacherPaidCourseModel) {
        this.teacherPaidCourseModel = teacherPaidCourseModel;

        // The video id follows the last '=', or else the last '/' of the demo video link
        String videoId = teacherPaidCourseModel.getCourseDemoVideo().substring(teacherPaidCourseModel.getCourseDemoVideo().lastIndexOf("=")+1);

        // When there is no '=', lastIndexOf gives -1 and substring(0) returns the whole string,
        // whose equal length triggers the '/' fallback. A trailing '=' gives an empty id and falls
        // back too. For example 'videos/abc123' has no '=' and becomes 'abc123'.
        if(videoId.length() == teacherPaidCourseModel.getCourseDemoVideo().length() || videoId.isEmpty()) {
            videoId = teacherPaidCourseModel.getCourseDemoVideo().substring(teacherPaidCourseModel.getCourseDemoVideo().lastIndexOf("/")+1);
        }

        // substring never yields null, so only an empty id arrives here, as when the link ends in
        // '/'. The thumbnail is then shown instead, while the player below is still initialised
        // with that empty id.
        if(videoId == null || videoId.isEmpty()) {
            ytViewLayout.setVisibility(View.GONE);
            thumbnailView.setVisibility(View.VISIBLE);
            Glide.with(this.getContext()).load(teacherPaidCourseModel.getCourseThumbnail()).into(thumbnailView);
        }

        // Copied into a final local so the anonymous listener can capture it.
        final String finalVideoId = videoId;
        playerListener = new YouTubePlayer.OnInitializedListener() {
            @Override
            public final void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player) {
                YouTubePlayer youTubePlayer = (YouTubePlayer) player;
                // The play button and playback listener are wired only once initialisation
                // succeeds, using the live player instance.
                youTubePlayer.loadVideo(finalVideoId);
                youTubePlayer.play();

                playVideoButton.setOnClickListener(new PlayerControlClickListener((YouTubePlayer)player, 1));

                ((YouTubePlayer) player).setPlaybackEventListener(new PlayerOverlayListener(CourseDetailFragment.this));
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, com.google.android.youtube.player.YouTubeInitializationResult youTubeInitializationResult) {

            }
        };

        // Initialisation completes through playerListener's callbacks; every course load calls
        // initialize again with a new listener.
        youTubePlayerFragment.initialize(YouTubeConfig.API_KEY, playerListener);

        Logger.log("Hi  "+ teacherPaidCourseModel.getCourseDemoVideo());

        nameView.setText(teacherPaidCourseModel.getCourseName());

        // The description goes through FragmentNavigator.setHtmlText instead of setText.
        FragmentNavigator.setHtmlText(teacherPaidCourseModel.getCourseDescription(), descriptionView);
        // Counts are strings from the model inserted unchanged, so a count of '12' reads '12
        // Videos'.
        videosView.setText(String.format("%s Videos", teacherPaidCourseModel.getVideoCount()));
        pdfView.setText(String.format("%s Course PDF", teacherPaidCourseModel.getPdfCount()));
        testsView.setText(String.format("%s Tests", teacherPaidCourseModel.getTestCount()));
        priceView.setText(String.format("%s %s", getActivity().getResources().getString(R.string.rs), teacherPaidCourseModel.getPrice()));

        // Each feature row is revealed only for non-null, non-empty text; otherwise it keeps the
        // hidden state set in onCreateView.
        if(teacherPaidCourseModel.getCourseFeature1() != null && !teacherPaidCourseModel.getCourseFeature1().isEmpty()) {
            feature1View.setVisibility(View.VISIBLE);
            feature1View.setText(teacherPaidCourseModel.getCourseFeature1());
        }

        if(teacherPaidCourseModel.getCourseFeature2() != null && !teacherPaidCourseModel.getCourseFeature2().isEmpty()) {
            feature2View.setVisibility(View.VISIBLE);
            feature2View.setText(teacherPaidCourseModel.getCourseFeature2());
        }

        if(teacherPaidCourseModel.getCourseFeature3() != null && !teacherPaidCourseModel.getCourseFeature3().isEmpty()) {
            feature3View.setVisibility(View.VISIBLE);
            feature3View.setText(teacherPaidCourseModel.getCourseFeature3());
        }

        if(teacherPaidCourseModel.getCourseFeature4() != null && !teacherPaidCourseModel.getCourseFeature4().isEmpty()) {
            feature4View.setVisibility(View.VISIBLE);
            feature4View.setText(teacherPaidCourseModel.getCourseFeature4());
        }

        if(teacherPaidCourseModel.getCourseFeature5() != null && !teacherPaidCourseModel.getCourseFeature5().isEmpty()) {
            feature5View.setVisibility(View.VISIBLE);
            feature5View.setText(teacherPaidCourseModel.getCourseFeature5());
        }

        // Counts must hold digits: '0' hides the layout and '3' shows it, while a null or
        // non-numeric count makes parseInt throw NumberFormatException.
        if(Integer.parseInt(teacherPaidCourseModel.getPdfCount()) > 0) {
            pdfLayout.setVisibility(View.VISIBLE);
        } else {
            pdfLayout.setVisibility(View.GONE);
        }

        if(Integer.parseInt(teacherPaidCourseModel.getVideoCount()) > 0) {
            videoLayout.setVisibility(View.VISIBLE);
        } else {
            videoLayout.setVisibility(View.GONE);
        }

        if(Integer.parseInt(teacherPaidCourseModel.getTestCount()) > 0) {
            testLayout.setVisibility(View.VISIBLE);
        } else {
            testLayout.setVisibility(View.GONE);
        }

        // Hidden once any course has loaded, whatever its content.
        requestDemoLayout.setVisibility(View.GONE);
    }

    @Override
    public final void showOtpDialog() {
        otpDialog = new Dialog(getActivity());
        otpDialog.requestWindowFeature(1);
        otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        otpDialog.setContentView(R.layout.dialog_otp_check);
        // Not cancelable, so only the cancel button or onOtpVerified closes it.
        otpDialog.setCancelable(false);

        otpSubmitButton = otpDialog.findViewById(R.id.otp_submit);
        otpView = otpDialog.findViewById(R.id.otp_view);
        otpCancelButton = otpDialog.findViewById(R.id.cancel);

        TextView infoTextView = otpDialog.findViewById(R.id.txt_otp_number);
        infoTextView.setText(getResources().getString(R.string.otp_message));

        otpDialog.show();
        otpSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Sends the course id and the entered OTP, with this fragment as listener.
                courseViewModel.requestDemoVerification(fragment, teacherPaidCourseModel.getId(), otpView.getOTP());
            }
        });

        otpCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                otpDialog.dismiss();
            }
        });
    }

    @Override
    public final void onOtpVerified() {
        // showOtpDialog must have run first for otpDialog to exist. The whole host activity is
        // finished, not just this fragment.
        otpDialog.dismiss();
        getActivity().finish();
    }

    @Override
    public final void onRazorPayOrderCreated() {
        // Uses teacherDetailsActivity, which is assigned only when fromTeacherDetails is true. The
        // course id must parse as an integer, and the charged amount is the view model's
        // transaction price for the course price.
        teacherDetailsActivity.startPurchase(Integer.parseInt(teacherPaidCourseModel.getId()), 1, teacherPaidCourseModel.getCourseName(), paymentViewModel.getTransactionPrice(teacherPaidCourseModel.getPrice()), 0, 0);
    }

    @Override
    public final void startChecksumPayment() {
        // The host activity is cast to TestSeriesPaymentListener, so it must implement that
        // interface. Price and id follow the same rules as in onRazorPayOrderCreated.
        paymentViewModel.generateChecksum(getActivity(), (TestSeriesPaymentListener)getActivity(),
                paymentViewModel.getTransactionPrice(teacherPaidCourseModel.getPrice()),
                Integer.parseInt(teacherPaidCourseModel.getId()), 1, 0, 0, 0);
    }
}
