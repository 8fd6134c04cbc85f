/*
 * Reads each child of a snapshot as a String and publishes the list to a LiveData in snapshot
 * order; cancellation publishes null.
 */
package app.doubts;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

public final class StringListListener implements ValueEventListener {
    public final MutableLiveData $liveData;

    public StringListListener(MutableLiveData mutableLiveData) {
        this.$liveData = mutableLiveData;
    }

    @Override
    public final void onDataChange(DataSnapshot chatResponse) {
        MutableLiveData mutableLiveData;
        ArrayList arrayList = new ArrayList();
        // An empty snapshot publishes an empty list, not null, so observers can tell "no data"
        // apart from a cancelled listener.
        for (DataSnapshot child : chatResponse.getChildren()) {
            // Each child snapshot is rebuilt from the parent's reference and the child's node
            arrayList.add((String) child.getValue(String.class));
        }
        mutableLiveData = this.$liveData;
        mutableLiveData.setValue(arrayList);
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
        // Null here marks cancellation, unlike the possibly empty list published by onDataChange.
        this.$liveData.setValue(null);
    }
}
