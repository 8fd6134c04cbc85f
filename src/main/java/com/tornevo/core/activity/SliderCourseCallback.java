/*
 * Handles the course-details response for SliderCourseActivity by storing the first returned
 * course on the activity and filling the activity's views from it. The demo media shown is a
 * YouTube player, the activity's own player, or a thumbnail, chosen from the demo video value.
 * Pricing fields decide which of the buy, free, MRP and discount views appear, and later steps
 * override earlier visibility choices on buyCourseLayout. A 401 signs the user out, and the class
 * also serves as the PlayerHost handed to the playback listener.
 */
package com.tornevo.core.activity;

import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.mahesh_guruji.R;
import com.google.android.youtube.player.YouTubePlayer;

import config.AppConfig;

import listeners.ClickActionListener;
import app.listeners.ClickDispatcher5;

import logging.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.android.youtube.player.YouTubeInitializationResult;

import utils.AppUtils;
import utils.YouTubeConfig;
import app.navigation.FragmentNavigator;

public final class SliderCourseCallback implements Callback<CourseResponseModel>, PlayerHost {
    public final SliderCourseActivity activity;

    public SliderCourseCallback(SliderCourseActivity activity) {
        this.activity = activity;
    }

    /**
     * Lets the PlayerVisibilityListener created in onInitializationSuccess reach the activity
     * through this callback.
     */
    @Override
    public SliderCourseActivity getOuter() {
        return activity;
    }

    @Override
    public void onFailure(Call<CourseResponseModel> call, Throwable throwable) {
        Logger.error("Slider Failure : %s", throwable.toString());
        Toast.makeText(activity, activity.getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
        // Only a 2xx response fills the screen, a 401 signs out, and any other code is ignored
        // without feedback.
        if (response.isSuccessful() && response.code() < 300) {
            // An empty or null data list closes the activity, because every later step reads the
            // first course.
            if (!AppUtils.isNullOrEmpty(response.body().getData())) {
                activity.courseModel = response.body().getData().get(0);
                if (activity.courseModel.getCourseDemoVideo() != null && !activity.courseModel.getCourseDemoVideo().isEmpty()) {
                    if (activity.isYoutubeVideoId(activity.courseModel.getCourseDemoVideo())) {
                        activity.playerLayout.setVisibility(View.GONE);
                        activity.webViewLayout.setVisibility(View.VISIBLE);
                        // Takes the text after the last '=', so 'watch?v=abc123' yields 'abc123'.
                        String videoId = activity.courseModel.getCourseDemoVideo().substring(activity.courseModel.getCourseDemoVideo().lastIndexOf("=") + 1);

                        // TO HANDLE EDGE CASES WE CHECK FOR LENGTH
                        if (videoId.length() == activity.courseModel.getCourseDemoVideo().length() || videoId.isEmpty()) {
                            // Reached when there is no '=' (lastIndexOf gives -1, substring(0)
                            // returns the whole value and the lengths match) or when '=' is the
                            // last character. Then the text after the last '/' is used, so
                            // 'videos/abc123' yields 'abc123'.
                            videoId = activity.courseModel.getCourseDemoVideo().substring(activity.courseModel.getCourseDemoVideo().lastIndexOf("/") + 1);
                        }
                        // The anonymous listener can capture only an effectively final local, and
                        // videoId may have been reassigned above.
                        final String demoVideoId = videoId;
                        Log.e("SliderActivity", new StringBuilder(" ").append(activity.courseModel.toString()).toString());
                        activity.playerListener = new com.google.android.youtube.player.YouTubePlayer.OnInitializedListener() {
                            @Override
                            public void onInitializationFailure(com.google.android.youtube.player.YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
                            }

                            @Override
                            public void onInitializationSuccess(com.google.android.youtube.player.YouTubePlayer.Provider provider, com.google.android.youtube.player.YouTubePlayer youTubePlayer) {
                                YouTubePlayer player = (YouTubePlayer) youTubePlayer;
                                player.loadVideo(demoVideoId);
                                player.play();

                                // The play button is rebound to the newly ready player each time
                                // initialization succeeds.
                                activity.playVideoButton.setOnClickListener(new com.amplifyframework.devmenu.ClickDispatcher(player, 11));

                                // Passes this callback as a PlayerHost, so the listener can reach
                                // the activity through getOuter.
                                PlayerVisibilityListener listener = new PlayerVisibilityListener(SliderCourseCallback.this);
                                player.setPlaybackEventListener(listener);
                            }
                        };

                        // Initialization is asynchronous; the video loads only once the listener
                        // above is told the player is ready.
                        activity.youTubePlayerFragment.initialize(YouTubeConfig.API_KEY, activity.playerListener);

                    } else {
                        activity.webViewLayout.setVisibility(View.GONE);
                        activity.playerLayout.setVisibility(View.VISIBLE);
                        // Values that are not YouTube ids are handed unchanged to the activity's
                        // own player.
                        activity.initializePlayer(activity.courseModel.getCourseDemoVideo());
                    }

                } else {
                    activity.webViewLayout.setVisibility(View.GONE);
                    activity.playerLayout.setVisibility(View.GONE);
                    activity.imageOutline.setVisibility(View.VISIBLE);
                    // If loading with the activity context throws, the load is retried once with
                    // the application context.
                    try {
                        AppUtils.loadImage(activity, activity.thumbnailView, activity.courseModel.getCourseThumbnail());
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppUtils.loadImage(activity.getApplicationContext(), activity.thumbnailView, activity.courseModel.getCourseThumbnail());
                    }
                }

                // Demo leads are posted for a free course (isPaid "0") on every successful load.
                if (activity.courseModel.getIsPaid().equals("0")) {
                    activity.dashboardViewModel.postDemoLeads(activity.courseModel.getId(), "1", "1");
                }
                activity.nameText.setText(activity.courseModel.getCourseName());
                FragmentNavigator.setHtmlText(activity.courseModel.getCourseDescription(), activity.descriptionView);
                activity.videoTextView.setText(String.format("%s %s", activity.courseModel.getVideoCount(), activity.getResources().getString(R.string.video)));
                activity.pdfTextView.setText(String.format("%s %s", activity.courseModel.getPdfCount(), activity.getResources().getString(R.string.course_pdf)));
                activity.testTextView.setText(String.format("%s %s", activity.courseModel.getTestCount(), activity.getResources().getString(R.string.tests)));

                // The displayed price is derived by AppUtils from both price and price without
                // GST, then formatted.
                activity.priceView.setText(AppUtils.formatPrice(AppUtils.getDisplayPrice(activity.courseModel.getPrice(), activity.courseModel.getPriceWithoutGst(), true)));
                activity.priceLayout.setVisibility(activity.isStudyPass ? View.GONE : View.VISIBLE);

                // Price "-10" with isPaid "0" marks a free course, and the free layout replaces
                // the buy layout. The later buy-layout check reads freeLayout, so this choice
                // carries through.
                if ("-10".equals(activity.courseModel.getPrice()) && "0".equals(activity.courseModel.getIsPaid())) {
                    activity.buyCourseLayout.setVisibility(View.GONE);
                    activity.freeLayout.setVisibility(View.VISIBLE);
                } else {
                    activity.buyCourseLayout.setVisibility(View.VISIBLE);
                    activity.freeLayout.setVisibility(View.GONE);
                }

                // mrp and price are compared as numbers, decimals too. The struck-through MRP is
                // shown only when both values are positive and mrp is greater than price.
                if ((activity.courseModel.getMrp() != null && !activity.courseModel.getMrp().isEmpty()) && (!activity.courseModel.getPrice().isEmpty() && (Double.parseDouble(activity.courseModel.getMrp()) > Double.parseDouble(activity.courseModel.getPrice())) && !activity.courseModel.getMrp().isEmpty()) && Double.parseDouble(activity.courseModel.getMrp()) > 0 && Double.parseDouble(activity.courseModel.getPrice()) > 0) {

                    if (activity.courseModel.getPrice().equals("-3")) {
                        activity.buyCourseLayout.setVisibility(View.GONE);
                    } else {
                        activity.buyCourseLayout.setVisibility(View.VISIBLE);
                    }

                    activity.mrpView.setVisibility(View.VISIBLE);
                    activity.rupeeMrpView.setVisibility(View.VISIBLE);
                    activity.discountRangeView.setVisibility(View.VISIBLE);

                    StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                    // The SPANNABLE buffer type makes getText return a Spannable for the cast
                    // below. The span then covers the whole MRP string, for example all four
                    // characters of '1000'.
                    activity.mrpView.setText(activity.courseModel.getMrp(), TextView.BufferType.SPANNABLE);
                    Spannable spannable = (Spannable) activity.mrpView.getText();
                    spannable.setSpan(strikethroughSpan, 0, activity.courseModel.getMrp().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // With mrp '1000' and price '800', the struck-through '1000' appears next to
                    // the discount text AppUtils builds from those two values.
                    activity.discountRangeView.setText(AppUtils.getDiscountText(activity.courseModel.getMrp(), activity.courseModel.getPrice()));
                } else {
                    // A missing, zero or non-greater MRP lands here, and so does the free price
                    // "-10", because price must be positive. A non-numeric mrp or price throws
                    // NumberFormatException before either branch.
                    activity.mrpView.setVisibility(View.GONE);
                    activity.rupeeMrpView.setVisibility(View.GONE);
                    activity.discountRangeView.setVisibility(View.GONE);
                }

                // This shows the buy layout unless the free layout took its place above. Only
                // the paid or price "0" branch below can hide it again, and only for a study pass.
                activity.buyCourseLayout.setVisibility(activity.freeLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

                activity.feature1View.setText(activity.courseModel.getCourseFeature1());
                activity.feature2View.setText(activity.courseModel.getCourseFeature2());
                activity.feature3View.setText(activity.courseModel.getCourseFeature3());
                activity.feature4View.setText(activity.courseModel.getCourseFeature4());
                activity.feature5View.setText(activity.courseModel.getCourseFeature5());

                // Instalment payment shows only when showEmiPay is exactly 1.
                activity.installmentLayout.setVisibility(activity.courseModel.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);
                activity.installmentLayout.setOnClickListener(new ClickDispatcher5(this, 13));

                // These count layouts are hidden even though their text was set above.
                activity.pdfLayout.setVisibility(View.GONE);
                activity.videoLayout.setVisibility(View.GONE);
                activity.testLayout.setVisibility(View.GONE);

                // Only the exact string "1" enables the demo request; null or any other value
                // hides it.
                if ("1".equals(activity.courseModel.getDemoEnabled())) {
                    activity.requestDemoLayout.setVisibility(View.VISIBLE);
                } else {
                    activity.requestDemoLayout.setVisibility(View.GONE);
                }

                // Paid courses and price "0" get a "View Course" label. For a study pass this also
                // hides the buy layout that the freeLayout check may have made visible.
                if ("1".equals(activity.courseModel.getIsPaid()) || "0".equals(activity.courseModel.getPrice())) {
                    activity.buyButtonText.setText("View Course");
                    activity.buyCourseLayout.setVisibility(activity.isStudyPass ? View.GONE : View.VISIBLE);
                } else {
                    // Unpaid, priced courses take their label from AppConfig and re-enable the buy
                    // layout without changing its visibility.
                    activity.buyButtonText.setText(AppConfig.getBuyButtonText());
                    activity.buyCourseLayout.setEnabled(true);
                }

                activity.freeLayout.setOnClickListener(new ClickActionListener(this, 14));

                // The offers list starts hidden while featured discounts for this course are
                // requested through the view model.
                activity.offersRecyclerView.setVisibility(View.GONE);
                activity.dashboardViewModel.getFeaturedDiscountsByCourseId(activity, activity.courseModel.getId(), false);
            } else {
                activity.finish();
            }
        } else if (401 == response.code()) {
            // This toast uses currentActivity, and the user is then signed out.
            Toast.makeText(activity.currentActivity, activity.currentActivity.getResources().getString(R.string.session_timeout), Toast.LENGTH_SHORT).show();
            activity.signOutUser();
        }
    }
}
