/*
 * Retrofit callback for the pop-up fetch started by the current-affairs screen. A failed call or
 * an unsuccessful HTTP status shows a server-error toast, and a 401 status also signs the user
 * out. On success it marks the pop-up API version as synced, stores the returned list on the
 * activity and copies each pop-up's title, image link, type flag, URL and item id into five maps.
 * All five maps use the same running index as their key. It then schedules a delayed follow-up
 * task.
 */
package app.listeners;

import android.os.Handler;
import android.widget.Toast;

import com.tornevo.core.activity.CurrentAffairsActivity;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.PopUpResponseModel;
import com.tornevo.mahesh_guruji.R;

import java.util.ArrayList;

import app.auth.ApiVersionPrefs;
import timber.log.Timber;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PopUpFetchCallback implements Callback<PopUpResponseModel> {
    public final CurrentAffairsActivity activity;
    public final ApiVersionPrefs service;

    /**
     * The prefs object records that the pop-up API version is synced once a response succeeds.
     */
    public PopUpFetchCallback(CurrentAffairsActivity currentAffairsActivity, ApiVersionPrefs apiVersionPrefs) {
        this.activity = currentAffairsActivity;
        this.service = apiVersionPrefs;
    }

    @Override
    public final void onFailure(Call<PopUpResponseModel> call, Throwable throwable) {
        // Logs the throwable's localized message with a fixed prefix before showing the error
        // toast.
        Timber.d(utils.ToastLogUtils.appendLocalizedMessage(throwable, new StringBuilder("fetchPopUps Failure : ")));
        Toast.makeText(this.activity.getApplication(), this.activity.getApplication().getResources().getString(R.string.server_error), 0).show();
    }

    @Override
    public final void onResponse(Call<PopUpResponseModel> call, Response<PopUpResponseModel> response) {
        if (!response.isSuccessful()) {
            Toast.makeText(this.activity.getApplication(), this.activity.getApplication().getResources().getString(R.string.server_error), 0).show();
            // Only a 401 status signs the user out. Other error codes just show the toast.
            if (401 == response.code()) {
                this.activity.signOutUser();
            }
            return;
        }
        // The version is marked synced before the body is read.
        this.service.markVersionSynced("POPUP_API_VERSION");
        PopUpResponseModel popUpResponseModel = response.body();
        this.activity.items = popUpResponseModel.getPopUpModelArrayList();
        // The index is not reset here, so keys continue from the activity's current value. For
        // example, starting at 0 with three pop-ups gives keys 0, 1 and 2 in every map, and
        // selectedIndex ends at 3.
        for (PopUpModel next : (ArrayList<PopUpModel>) this.activity.items) {
            CurrentAffairsActivity currentAffairsActivity = this.activity;
            currentAffairsActivity.idToTitleA.put(currentAffairsActivity.selectedIndex, next.getTitle());
            CurrentAffairsActivity currentAffairsActivity2 = this.activity;
            currentAffairsActivity2.idToTitleB.put(currentAffairsActivity2.selectedIndex, next.getImageLink());
            CurrentAffairsActivity currentAffairsActivity3 = this.activity;
            currentAffairsActivity3.idToTitleC.put(currentAffairsActivity3.selectedIndex, next.getTypeFlag());
            CurrentAffairsActivity currentAffairsActivity4 = this.activity;
            currentAffairsActivity4.idToTitleD.put(currentAffairsActivity4.selectedIndex, next.getUrl());
            CurrentAffairsActivity currentAffairsActivity5 = this.activity;
            currentAffairsActivity5.idToTitleE.put(currentAffairsActivity5.selectedIndex, next.getItemId());
            this.activity.selectedIndex++;
        }
        // Runs DelayedActionTask with type 1 after 5000 ms on a Handler bound to the current
        // thread's Looper.
        new Handler().postDelayed(new DelayedActionTask(this, 1), 5000L);
        if (401 == response.code()) {
            this.activity.signOutUser();
        }
    }
}
