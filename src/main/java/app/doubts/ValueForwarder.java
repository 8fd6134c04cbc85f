package app.doubts;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import androidx.lifecycle.MutableLiveData;

public final class ValueForwarder implements ValueEventListener {
    public final MutableLiveData $liveData;

    /** Whether the count of children is published rather than the snapshot itself. */
    public final boolean count;

    public ValueForwarder(MutableLiveData mutableLiveData) {
        this(mutableLiveData, true);
    }

    public ValueForwarder(MutableLiveData mutableLiveData, boolean count) {
        this.$liveData = mutableLiveData;
        this.count = count;
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
    }

    @Override
    public final void onDataChange(DataSnapshot chatResponse) {
        // Publishes chatResponse.getChildrenCount() or the snapshot itself. Cancellation leaves the last
        // value in place.
        this.$liveData.setValue(count ? (Object) chatResponse.getChildrenCount() : chatResponse);
    }
}
