package app.doubts;

import androidx.lifecycle.MutableLiveData;

public final class LiveSnapshotListener implements ne.o_2 {
    public final MutableLiveData $liveData;

    public LiveSnapshotListener(MutableLiveData mutableLiveData) {
        this.$liveData = mutableLiveData;
    }

    /**
     * Cancellation is ignored, so observers keep the last snapshot and never receive null.
     */
    @Override
    public final void onCancelled(ne.c_2 databaseError) {
    }

    @Override
    public final void onDataChange(ne.b_2 chatResponse) {
        this.$liveData.setValue(chatResponse);
    }
}
