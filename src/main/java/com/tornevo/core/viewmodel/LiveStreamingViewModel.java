package com.tornevo.core.viewmodel;

import android.app.Application;
import android.widget.Toast;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.model.QualityResponseDataItem;
import com.tornevo.core.model.QualityResponseModel;
import com.tornevo.mahesh_guruji.R;

import g3.PdfPlayClickListener;

import i3.AppUtils;

import java.util.List;

import ne.c_2;
import ne.f_2;
import ne.h_2;
import ne.o_2;

import um.b_2;
import um.d_2;
import um.y_2;

import ym.a_2;

/**
 * Watches "videoStatus/<videoId>" and closes the live player when the status reads "0". It also
 * loads the stream's quality options.
 */
public class LiveStreamingViewModel extends CustomViewModel {

    private h_2 firebaseDatabase;
    private f_2 databaseReference;
    private o_2 valueEventListener;

    public LiveStreamingViewModel(Application application) {
        super(application);
        this.firebaseDatabase = h_2.a();
        this.databaseReference = this.firebaseDatabase.b();
    }

    public void fetchStatus(PdfPlayClickListener liveStreamingListener, String videoId) {
        a_2.b("VideoId : " + videoId);
        // Only the latest listener is kept, so removeVideoStatusListener detaches only the one
        // from the last call, and only for the same videoId.
        valueEventListener = new o_2() {
            @Override
            public void onDataChange(ne.b_2 dataSnapshot) {
                a_2.b("onDataChange");
                if (dataSnapshot.e() == null) {
                    a_2.b("No Status Found");
                } else {
                    a_2.b(dataSnapshot.e().toString());
                    String status = dataSnapshot.e().toString();

                    // A status of "0" means the stream has ended
                    ExoLiveActivity activity = (ExoLiveActivity) liveStreamingListener;
                    // The status is compared by its text. The activity is finished and the toast
                    // shown only while its window is showing.
                    if ("0".equals(status) && activity.getWindow().getDecorView().getRootView().isShown()) {
                        activity.finish();
                        Toast.makeText(activity, activity.getResources().getString(R.string.live_stream_has_ended), Toast.LENGTH_SHORT)
                                .show();
                    }
                }
            }

            @Override
            public void onCancelled(c_2 databaseError) {
                a_2.b("onCancelled : " + databaseError.toString());
            }
        };
        databaseReference.q("videoStatus").q(videoId).c(valueEventListener);
    }

    public void removeVideoStatusListener(String videoId) {
        if (valueEventListener != null)
        databaseReference.q("videoStatus").q(videoId).m(valueEventListener);
    }

    public void getVideoQualities(String videoId, PdfPlayClickListener listener) {
        if (AppUtils.isNewApiEnabled()) {
            // The base URL is joined to the path with no separator, so getApiUrl() must end with
            // "/".
            getApi().getVideoQualitiesLive(AppUtils.getAppConfig().getApiUrl() + "get/video_qualities_live_video", videoId).q0(new d_2<QualityResponseModel>() {
                @Override
                public void onResponse(b_2<QualityResponseModel> call, y_2<QualityResponseModel> response) {

                    a_2.b("onResponse: " + response.b);

                    if (response.a()) {

                        // When response.a() is true the body must be non-null, because getData()
                        // is called on it unchecked.
                        List<QualityResponseDataItem> qualityResponseDataItems = response.b.getData();

                        ((ExoLiveActivity) listener).setupQualities(qualityResponseDataItems);

                    } else {
                        handleErrorAuth(listener, response.a.D);
                    }
                }

                @Override
                public void onFailure(b_2<QualityResponseModel> call, Throwable t) {

                }
            });
        } else {
            // This branch sends only videoId. Its response is handled the same way as the other
            // branch.
            getApi().getVideoQualities(videoId).q0(new d_2<QualityResponseModel>() {
                @Override
                public void onResponse(b_2<QualityResponseModel> call, y_2<QualityResponseModel> response) {

                    a_2.b("onResponse: " + response.b);

                    if (response.a()) {

                        List<QualityResponseDataItem> qualityResponseDataItems = response.b.getData();

                        ((ExoLiveActivity) listener).setupQualities(qualityResponseDataItems);

                    } else {
                        handleErrorAuth(listener, response.a.D);
                    }
                }

                @Override
                public void onFailure(b_2<QualityResponseModel> call, Throwable t) {

                }
            });
        }
    }
}
