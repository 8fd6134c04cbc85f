/*
 * Shows the unpaid view of a live class with a time counter, course details and a buy button.
 * onCreateView reads the time, class ID and two serialized models from the arguments, then fills
 * the progress bar, counter text and feature texts. It also attaches a RazorpayBuyClickListener,
 * and as a PaymentResultListener the fragment receives the payment outcome. onPause and onStop
 * each send the stored time for the class through postTimeRemaining. elapsedTime and liveClassId
 * are static, so all instances share them and they hold whatever the last created view stored.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;


import com.tornevo.core.Appx;
import com.tornevo.core.model.ModelAllCourseData;
import com.tornevo.core.model.ModelLiveClassesData;
import com.tornevo.mahesh_guruji.R;
import com.razorpay.PaymentResultListener;

import app.ui.fragments.RazorpayBuyClickListener;
import app.ui.fragments.BaseFragment;

import timber.log.Timber;

import api.ApiClient;
import utils.LoginManager;

public class FragmentLiveClassYoutubeUnpaid extends BaseFragment implements PaymentResultListener {
    public ModelAllCourseData courseData;
    /**
     * Seconds from the time argument; written in onCreateView and sent by postTimeRemaining.
     */
    public static int elapsedTime;
    public static int liveClassId;
    /**
     * Created in onCreateView; postTimeRemaining needs it, so the pause and stop posts depend on
     * view creation having run.
     */
    public LoginManager loginManager;
    public View rootView;
    public TextView timeLeftView;

    @Override
    public void onPaymentError(int code, String message) {
    }

    /**
     * Sends the user ID, class ID and elapsedTime asynchronously; TimeRemainingCallback receives
     * the result.
     */
    public final void postTimeRemaining() {
        ApiClient.getInstance(Appx.appInstance).getApi().postTimeRemainingLiveClass(this.loginManager.getUserId(), liveClassId, elapsedTime).enqueue(new TimeRemainingCallback());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_class_youtube_unpaid, container, false);
        this.rootView = view;
        ImageView coverImage = (ImageView) view.findViewById(R.id.cover_image);
        this.loginManager = new LoginManager(getContext());
        getArguments().getString("link");
        // getArguments() must be non-null here; a fragment created without arguments throws on
        // these reads.
        elapsedTime = getArguments().getInt("time");
        liveClassId = getArguments().getInt("classId");
        Timber.d("Time :" + elapsedTime);
        ModelAllCourseData modelAllCourseData = (ModelAllCourseData) getArguments().getSerializable("modelAllCourseData");
        ModelLiveClassesData modelLiveClassesData = (ModelLiveClassesData) getArguments().getSerializable("modelLiveClassesData");
        // Without both models the views keep their layout contents and timeLeftView stays null.
        if (!(modelAllCourseData == null || modelLiveClassesData == null)) {
            ((ProgressBar) this.rootView.findViewById(R.id.progressbar_live_video_play_unpaid)).setProgress((elapsedTime * 100) / 300);
            // The progress bar above shows elapsedTime as a share of 300 using integer division:
            // 150 gives 50 and 299 gives 99.
            this.timeLeftView = (TextView) this.rootView.findViewById(R.id.text_view_live_video_unpaid_time_left);
            TextView titleView = (TextView) this.rootView.findViewById(R.id.text_view_live_video_unpaid_video_title);
            TextView courseNameView = (TextView) this.rootView.findViewById(R.id.text_view_live_video_unpaid_course_name);
            TextView feature1View = (TextView) this.rootView.findViewById(R.id.text_view_live_video_unpaid_course_feature_1);
            TextView feature2View = (TextView) this.rootView.findViewById(R.id.text_view_live_video_unpaid_course_feature_2);
            TextView feature3View = (TextView) this.rootView.findViewById(R.id.text_view_live_video_unpaid_course_feature_3);
            TextView feature4View = (TextView) this.rootView.findViewById(R.id.text_view_live_video_unpaid_course_feature_4);
            TextView feature5View = (TextView) this.rootView.findViewById(R.id.text_view_live_video_unpaid_course_feature_5);
            int time = elapsedTime;
            // Splits the seconds into minutes and remaining seconds: 125 gives 2 and 5.
            int minutes = time / 60;
            int seconds = time % 60;
            StringBuilder sb = new StringBuilder();
            sb.append("");
            sb.append(seconds);
            String secondsText = sb.toString();
            // Pads single digits, so 125 renders as 2:05 rather than 2:5.
            if (seconds < 10) {
                secondsText = "0" + seconds;
            }
            TextView timeLeft = this.timeLeftView;
            if (timeLeft != null) {
                // The text is the free_ string, the m:ss value and the min_left string, joined by
                // spaces.
                timeLeft.setText(getActivity().getResources().getString(R.string.free_) + " " + minutes + ":" + secondsText + " " + getActivity().getResources().getString(R.string.min_left));
            }
            titleView.setText(modelLiveClassesData.getTitle() + " | " + modelLiveClassesData.getExam());
            courseNameView.setText(modelAllCourseData.getCourse_name());
            feature1View.setText(modelAllCourseData.getCourse_feature_1());
            feature2View.setText(modelAllCourseData.getCourse_feature_2());
            feature3View.setText(modelAllCourseData.getCourse_feature_3());
            feature4View.setText(modelAllCourseData.getCourse_feature_4());
            feature5View.setText(modelAllCourseData.getCourse_feature_5());
        }
        // Stored even when null; the buy layout's listener is then built with this fragment.
        this.courseData = modelAllCourseData;
        ((LinearLayout) this.rootView.findViewById(R.id.buy_course_youtube_unpaid)).setOnClickListener(new RazorpayBuyClickListener(this));
        return this.rootView;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Because both pause and stop post, a normal exit sends the same value twice.
        postTimeRemaining();
    }

    @Override
    public final void onStop() {
        super.onStop();
        postTimeRemaining();
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        // On success the only action is a short toast.
        Toast.makeText(getContext(), getActivity().getResources().getString(R.string.payment_successful), 0).show();
    }
}
