/*
 * Fills the slider course screen from the course details response. On success it takes the first
 * course in the data and stores it on the activity. It then sets the demo video or thumbnail, the
 * name, the buy or view button, a single-instructor list, the price with an optional
 * struck-through MRP and discount, and up to five feature lines. A 401 response shows a session
 * timeout message and signs the user out. A network failure logs the message and shows a server
 * error toast.
 */
package app.listeners;

import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.InstructorListAdapter;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.SliderCourseResponse;
import com.tornevo.mahesh_guruji.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import utils.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import config.AppConfig;
import logging.Logger;

public final class SliderCourseCallback implements Callback<SliderCourseResponse> {

    public final FitAppSliderCourseActivity activity;

    @Override
    public final void onFailure(Call<SliderCourseResponse> call, Throwable throwable) {

        Logger.debug("Slider Failure : " + throwable.getMessage());

        Toast.makeText(this.activity, this.activity.getResources().getString(R.string.server_error), 0).show();

    }

    @Override
    public final void onResponse(Call<SliderCourseResponse> call, Response<SliderCourseResponse> response) {

        // Any unsuccessful response or code of 300 and above lands here; only 401 has a visible
        // effect, and other error codes leave the screen unchanged.
        if (!response.isSuccessful() || response.code() >= 300) {

            if (401 == response.code()) {

                // The session timeout message uses the activity's self reference as context before
                // sign-out.
                Toast.makeText(this.activity.self, this.activity.self.getResources().getString(R.string.session_timeout), 0).show();

                this.activity.signOutUser();

            }

        } else {

            SliderCourseResponse body = response.body();

            // A null or empty data list leaves the screen unchanged; otherwise its first item is the
            // course.
            if (body.getData() != null && !body.getData().isEmpty()) {

                // The cast assumes the first data item is a CourseModel; later items are ignored.
                this.activity.course = (CourseModel) body.getData().get(0);

                // An empty demo video hides the player and shows the course thumbnail in its
                // place; otherwise the player is shown and started with that video.
                if (AppUtils.isNullOrEmpty(this.activity.course.getCourseDemoVideo())) {

                    this.activity.playerView.setVisibility(View.GONE);
                    this.activity.courseLogo.setVisibility(View.VISIBLE);

                    // Glide loads the thumbnail into the logo view asynchronously.
                    Glide.with(this.activity).load(this.activity.course.getCourseThumbnail()).into(this.activity.courseLogo);

                } else {

                    this.activity.playerView.setVisibility(View.VISIBLE);
                    this.activity.courseLogo.setVisibility(View.GONE);

                    this.activity.initializePlayer(this.activity.course.getCourseDemoVideo());

                }

                // The course name is set on every successful response that has data.
                this.activity.nameText.setText(this.activity.course.getCourseName());

                // The duration line is hidden whenever a course is shown.
                this.activity.durationText.setVisibility(View.GONE);

                // A course counts as paid only when isPaid is exactly "1"; in both branches below,
                // paid courses get the view course label and others get the buy now label.
                if (AppConfig.isViewCourseEnabled()) {

                    this.activity.viewCourseLayout.setVisibility(View.VISIBLE);

                    if (this.activity.course.getIsPaid() == null || !"1".equals(this.activity.course.getIsPaid())) {

                        this.activity.buyNowText.setText(this.activity.getResources().getString(R.string.buy_now));

                    } else {

                        // With the view course setting on, the view course layout is shown for
                        // unpaid courses and hidden for paid ones.
                        this.activity.viewCourseLayout.setVisibility(View.GONE);

                        this.activity.buyNowText.setText(this.activity.getResources().getString(R.string.view_course));

                    }

                } else if (this.activity.course.getIsPaid() == null || !"1".equals(this.activity.course.getIsPaid())) {

                    this.activity.buyNowText.setText(this.activity.getResources().getString(R.string.buy_now));

                } else {

                    this.activity.buyNowText.setText(this.activity.getResources().getString(R.string.view_course));

                }

                // With the setting off, the layout is hidden regardless of payment, so it shows
                // only for an unpaid course with the setting on.
                if (!AppConfig.isViewCourseEnabled()) {
                    this.activity.viewCourseLayout.setVisibility(View.GONE);
                }

                // The instructor list holds just one entry, built from the course's teacher name,
                // id and image.
                ArrayList<InstructorDataItem> arrayList = new ArrayList<>();
                arrayList.add(new InstructorDataItem(this.activity.course.getTeacherName(), this.activity.course.getTeacherId(), this.activity.course.getTeacherImage()));

                // A new adapter replaces any earlier one on each response and is attached with a
                // vertical linear layout.
                this.activity.instructorAdapter = new InstructorListAdapter(this.activity.self, true);
                this.activity.instructorAdapter.addInstructors(arrayList);
                this.activity.instructorRecycler.setHasFixedSize(true);

                this.activity.instructorRecycler.setLayoutManager(new LinearLayoutManager(this.activity.self));
                this.activity.instructorRecycler.setAdapter(this.activity.instructorAdapter);
                this.activity.instructorRecycler.setVisibility(View.VISIBLE);
                this.activity.instructorText.setVisibility(View.VISIBLE);

                // The price text is the raw string from the course, with no formatting.
                this.activity.priceText.setText(this.activity.course.getPrice());

                // The MRP and discount are shown only when both values are non-empty, positive and
                // MRP is greater than price, e.g. MRP 1000 and price 800. Double.parseDouble throws
                // if either value is not a number.
                if (this.activity.course.getMrp().isEmpty() || this.activity.course.getPrice().isEmpty() || Double.parseDouble(this.activity.course.getMrp()) <= Double.parseDouble(this.activity.course.getPrice()) || Double.parseDouble(this.activity.course.getMrp()) <= 0 || Double.parseDouble(this.activity.course.getPrice()) <= 0) {

                    this.activity.mrpText.setVisibility(View.GONE);
                    this.activity.rupeeMrpText.setVisibility(View.GONE);
                    this.activity.discountRangeText.setVisibility(View.GONE);

                } else {

                    this.activity.mrpText.setVisibility(View.VISIBLE);
                    this.activity.rupeeMrpText.setVisibility(View.VISIBLE);
                    this.activity.discountRangeText.setVisibility(View.VISIBLE);

                    // The strike covers the whole MRP text, from index 0 to its length.
                    StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                    this.activity.mrpText.setText(this.activity.course.getMrp(), TextView.BufferType.SPANNABLE);

                    ((Spannable) this.activity.mrpText.getText()).setSpan(strikethroughSpan, 0, this.activity.course.getMrp().length(), 33);

                    // The discount text is derived from the MRP and price strings by a shared
                    // helper.
                    this.activity.discountRangeText.setText(AppUtils.getDiscountText(this.activity.course.getMrp(), this.activity.course.getPrice()));

                }

                // Each feature line is shown only when its text is non-null and non-empty; an
                // empty feature leaves that view's visibility untouched, so it keeps whatever
                // state it had before.
                if (this.activity.course.getCourseFeature1() != null && !this.activity.course.getCourseFeature1().isEmpty()) {

                    this.activity.feature1Text.setVisibility(View.VISIBLE);
                    this.activity.feature1Text.setText(this.activity.course.getCourseFeature1());

                }

                if (this.activity.course.getCourseFeature2() != null && !this.activity.course.getCourseFeature2().isEmpty()) {

                    this.activity.feature2Text.setVisibility(View.VISIBLE);
                    this.activity.feature2Text.setText(this.activity.course.getCourseFeature2());

                }

                if (this.activity.course.getCourseFeature3() != null && !this.activity.course.getCourseFeature3().isEmpty()) {

                    this.activity.feature3Text.setVisibility(View.VISIBLE);
                    this.activity.feature3Text.setText(this.activity.course.getCourseFeature3());

                }

                if (this.activity.course.getCourseFeature4() != null && !this.activity.course.getCourseFeature4().isEmpty()) {

                    this.activity.feature4Text.setVisibility(View.VISIBLE);
                    this.activity.feature4Text.setText(this.activity.course.getCourseFeature4());

                }

                if (this.activity.course.getCourseFeature5() != null && !this.activity.course.getCourseFeature5().isEmpty()) {

                    this.activity.feature5Text.setVisibility(View.VISIBLE);
                    this.activity.feature5Text.setText(this.activity.course.getCourseFeature5());

                }

            }

        }

    }

    public SliderCourseCallback(FitAppSliderCourseActivity fitAppSliderCourseActivity) {

        this.activity = fitAppSliderCourseActivity;

    }

}
