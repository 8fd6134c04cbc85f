/*
 * Takes a Firebase instance-ID result, stores its token with LoginManager and publishes the token
 * to a LiveData.
 */
package app.doubts;

import com.google.android.gms.tasks.OnSuccessListener;

import androidx.lifecycle.MutableLiveData;

import utils.LoginManager;
import timber.log.Timber;

public final class FcmTokenListener implements OnSuccessListener {
    public final MutableLiveData<String> $token;

    public FcmTokenListener(MutableLiveData mutableLiveData) {
        this.$token = mutableLiveData;
    }

    @Override
    public final void onSuccess(Object result) {
        // The raw result must be an InstanceIdResult; any other type throws ClassCastException
        // here.
        com.google.firebase.iid.InstanceIdResult instanceIdResult = (com.google.firebase.iid.InstanceIdResult) result;
        MutableLiveData<String> mutableLiveData = this.$token;
        String token = instanceIdResult.getToken();
        Timber.d("New Token : %s", token);
        // The token is saved before it is published to observers.
        LoginManager.getInstance().setFcmToken(token);
        mutableLiveData.setValue(token);
    }
}
