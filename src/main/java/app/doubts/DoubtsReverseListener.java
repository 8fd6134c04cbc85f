/*
 * Keeps the doubts in a snapshot whose approval flag is 0, reverses their order and publishes the
 * list to a LiveData; cancellation publishes null.
 */
package app.doubts;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.model.DoubtsModel;

import java.util.ArrayList;
import java.util.Collections;

public final class DoubtsReverseListener implements ValueEventListener {
    public final MutableLiveData $liveData;

    public DoubtsReverseListener(MutableLiveData mutableLiveData) {
        this.$liveData = mutableLiveData;
    }

    @Override
    public final void onDataChange(DataSnapshot chatResponse) {
        ArrayList arrayList = new ArrayList();
        for (DataSnapshot child : chatResponse.getChildren()) {
            // Unlike DoubtsListener, this does not copy the node key into the model, so doubtId
            // stays whatever the stored data holds.
            DoubtsModel doubtsModel = (DoubtsModel) child.getValue(DoubtsModel.class);
            if (doubtsModel.getApprovalFlag() == 0) {
                arrayList.add(doubtsModel);
            }
        }
        // Children x, y, z, all with flag 0, publish as z, y, x.
        Collections.reverse(arrayList);
        this.$liveData.setValue(arrayList);
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
        this.$liveData.setValue(null);
    }
}
