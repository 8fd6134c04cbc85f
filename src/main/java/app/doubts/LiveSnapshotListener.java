/*
 * Forwards every raw snapshot it receives to a LiveData without parsing it.
 */
package app.doubts;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import androidx.lifecycle.MutableLiveData;

public final class LiveSnapshotListener implements ValueEventListener {
    public final MutableLiveData $liveData;

    public LiveSnapshotListener(MutableLiveData mutableLiveData) {
        this.$liveData = mutableLiveData;
    }

    /**
     * Cancellation publishes nothing, so the LiveData keeps its last snapshot.
     */
    @Override
    public final void onCancelled(DatabaseError databaseError) {
    }

    @Override
    public final void onDataChange(DataSnapshot chatResponse) {
        // Observers get the full snapshot and must parse it themselves.
        this.$liveData.setValue(chatResponse);
    }
}
