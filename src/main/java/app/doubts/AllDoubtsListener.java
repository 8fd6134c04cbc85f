/*
 * Turns a Firebase value snapshot of doubts into a list for a LiveData. Each child is deserialized
 * into a DoubtsModel and given its node key as id. It is kept only when its approval flag is 0.
 * The kept list is reversed and published, and cancellation publishes null.
 */
package app.doubts;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.model.DoubtsModel;

import java.util.ArrayList;
import java.util.Collections;
import timber.log.Timber;

public final class AllDoubtsListener implements ValueEventListener {
    public final MutableLiveData $liveData;

    public AllDoubtsListener(MutableLiveData mutableLiveData) {
        this.$liveData = mutableLiveData;
    }

    @Override
    public final void onDataChange(DataSnapshot chatResponse) {
        ArrayList arrayList = new ArrayList();
        int count = 0;
        for (DataSnapshot child : chatResponse.getChildren()) {
            // Counts every child, kept or not, so the logged number can be larger than the
            // published list's size.
            count++;
            DoubtsModel doubtsModel = (DoubtsModel) child.getValue(DoubtsModel.class);
            // The id from child.getKey() overrides any deserialized doubtId.
            doubtsModel.setDoubtId(child.getKey());
            if (doubtsModel.getApprovalFlag() == 0) {
                arrayList.add(doubtsModel);
            }
        }
        Timber.d("getAllDoubts : " + count);
        // Reverses child order: children A, B, C, all with flag 0, publish as C, B, A.
        Collections.reverse(arrayList);
        this.$liveData.setValue(arrayList);
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
        this.$liveData.setValue(null);
    }
}
