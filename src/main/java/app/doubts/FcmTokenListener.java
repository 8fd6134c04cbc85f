package app.doubts;

import androidx.lifecycle.MutableLiveData;

import i3.LoginManager;

public final class FcmTokenListener implements ob.e {
    public final MutableLiveData<String> $token;

    public FcmTokenListener(MutableLiveData mutableLiveData) {
        this.$token = mutableLiveData;
    }

    @Override
    public final void c(Object obj) {
        // Each delivered token goes to LoginManager first, then to the LiveData, so both hold the
        // same value. setValue needs the main thread.
        nf.a_2 instanceIdResult = (nf.a_2) obj;
        MutableLiveData<String> mutableLiveData = this.$token;
        String token = instanceIdResult.getToken();
        ym.a_2.b("New Token : %s", token);
        LoginManager.getInstance().setFcmToken(token);
        mutableLiveData.setValue(token);
    }
}
