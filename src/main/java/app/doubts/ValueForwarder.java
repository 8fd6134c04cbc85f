package app.doubts;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import androidx.lifecycle.MutableLiveData;

public final class ValueForwarder implements ValueEventListener {
    public final MutableLiveData $liveData;

    public ValueForwarder(MutableLiveData mutableLiveData) {
        this.$liveData = mutableLiveData;
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
    }

    @Override
    public final void onDataChange(DataSnapshot chatResponse) {
        // Publishes chatResponse.getChildrenCount() rather than the snapshot itself. Cancellation leaves the last
        // value in place.
        this.$liveData.setValue(chatResponse.getChildrenCount());
    }
}
