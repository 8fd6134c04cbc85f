package app.doubts;

import androidx.lifecycle.MutableLiveData;

public final class ValueForwarder implements ne.o_2 {
    public final MutableLiveData $liveData;

    public ValueForwarder(MutableLiveData mutableLiveData) {
        this.$liveData = mutableLiveData;
    }

    @Override
    public final void onCancelled(ne.c_2 databaseError) {
    }

    @Override
    public final void onDataChange(ne.b_2 chatResponse) {
        // Publishes chatResponse.c() rather than the snapshot itself. Cancellation leaves the last
        // value in place.
        this.$liveData.setValue(chatResponse.c());
    }
}
