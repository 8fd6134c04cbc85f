/*
 * Watches a live stream's status in Firebase Realtime Database and loads the quality options for
 * that stream. fetchStatus listens on videoStatus/<videoId>. When the value becomes "0" while the
 * player screen is showing, it closes that screen and shows a toast. removeVideoStatusListener
 * detaches the listener given the same id. getVideoQualities picks the study-pass endpoint or the
 * default one and hands the returned items to the player's setupQualities. Both methods cast the
 * listener to ExoLiveActivity, so that activity must be the listener.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.widget.Toast;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.model.QualityResponseDataItem;
import com.tornevo.core.model.QualityResponseModel;
import com.tornevo.mahesh_guruji.R;

import callbacks.LiveStreamingListener;

import utils.AppUtils;

import java.util.List;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class LiveStreamingViewModel extends CustomViewModel {

    private FirebaseDatabase firebaseDatabase;
    private DatabaseReference databaseReference;
    /**
     * Holds the listener from the latest fetchStatus call so that it can be detached later.
     */
    private ValueEventListener valueEventListener;

    public LiveStreamingViewModel(Application application) {
        super(application);
        this.firebaseDatabase = FirebaseDatabase.getInstance();
        this.databaseReference = this.firebaseDatabase.getReference();
    }

    public void fetchStatus(LiveStreamingListener liveStreamingListener, String videoId) {
        Timber.d("VideoId : " + videoId);
        valueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                Timber.d("onDataChange");
                // A missing node is only logged, and the screen stays open.
                if (dataSnapshot.getValue() == null) {
                    Timber.d("No Status Found");
                } else {
                    Timber.d(dataSnapshot.getValue().toString());
                    // The cast that follows runs for every non-null value, so a listener that is
                    // not an ExoLiveActivity fails here even when the status is not "0".
                    String status = dataSnapshot.getValue().toString();

                    // A status of "0" means the stream has ended
                    ExoLiveActivity activity = (ExoLiveActivity) liveStreamingListener;
                    // Only the exact string "0" closes the screen, and only while its window is
                    // shown. Any other value is ignored.
                    if ("0".equals(status) && activity.getWindow().getDecorView().getRootView().isShown()) {
                        activity.finish();
                        Toast.makeText(activity, activity.getResources().getString(R.string.live_stream_has_ended), Toast.LENGTH_SHORT)
                                .show();
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Cancellation is only logged, and nothing is closed.
                Timber.d("onCancelled : " + databaseError.toString());
            }
        };
        databaseReference.child("videoStatus").child(videoId).addValueEventListener(valueEventListener);
    }

    public void removeVideoStatusListener(String videoId) {
        // The listener is detached only when this is given the same videoId used in fetchStatus.
        if (valueEventListener != null)
        databaseReference.child("videoStatus").child(videoId).removeEventListener(valueEventListener);
    }

    public void getVideoQualities(String videoId, LiveStreamingListener listener) {
        // With an active study pass, the URL is the pass's API base with a fixed path appended
        // directly, so getApiUrl must end with a separator. Otherwise the default endpoint takes
        // only the video id.
        if (AppUtils.isStudyPassActive()) {
            getApi().getVideoQualitiesLive(AppUtils.getStudyPass().getApiUrl() + "get/video_qualities_live_video", videoId).enqueue(new Callback<QualityResponseModel>() {
                @Override
                public void onResponse(Call<QualityResponseModel> call, Response<QualityResponseModel> response) {

                    Timber.d("onResponse: " + response.body());

                    if (response.isSuccessful()) {

                        // A successful response is expected to carry a body. Its data list is
                        // passed unchanged to setupQualities.
                        List<QualityResponseDataItem> qualityResponseDataItems = response.body().getData();

                        ((ExoLiveActivity) listener).setupQualities(qualityResponseDataItems);

                    } else {
                        // Non-success statuses go to handleErrorAuth, while transport failures go
                        // to handleError with 500.
                        handleErrorAuth(listener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<QualityResponseModel> call, Throwable t) {
                    handleError(listener, 500);
                }
            });
        } else {
            // Same handling as the study-pass branch; only the request differs.
            getApi().getVideoQualities(videoId).enqueue(new Callback<QualityResponseModel>() {
                @Override
                public void onResponse(Call<QualityResponseModel> call, Response<QualityResponseModel> response) {

                    Timber.d("onResponse: " + response.body());

                    if (response.isSuccessful()) {

                        List<QualityResponseDataItem> qualityResponseDataItems = response.body().getData();

                        ((ExoLiveActivity) listener).setupQualities(qualityResponseDataItems);

                    } else {
                        handleErrorAuth(listener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<QualityResponseModel> call, Throwable t) {
                    handleError(listener, 500);
                }
            });
        }
    }
}
