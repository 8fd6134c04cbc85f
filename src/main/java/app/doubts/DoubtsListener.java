/*
 * Publishes to a LiveData the doubts in a snapshot whose approval flag is 0, with each model's id
 * taken from its node key. The list is in reversed child order, and the listener publishes null
 * when cancelled. It works like AllDoubtsListener but does no counting or logging.
 */
package app.doubts;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.model.DoubtsModel;

import java.util.ArrayList;
import java.util.Collections;

public final class DoubtsListener implements ValueEventListener {
    public final MutableLiveData $liveData;

    public DoubtsListener(MutableLiveData mutableLiveData) {
        this.$liveData = mutableLiveData;
    }

    @Override
    public final void onDataChange(DataSnapshot chatResponse) {
        ArrayList arrayList = new ArrayList();
        for (DataSnapshot child : chatResponse.getChildren()) {
            DoubtsModel doubtsModel = (DoubtsModel) child.getValue(DoubtsModel.class);
            // The id from child.getKey() overrides any deserialized doubtId.
            doubtsModel.setDoubtId(child.getKey());
            // Only approval flag 0 is kept; any other value drops the doubt.
            if (doubtsModel.getApprovalFlag() == 0) {
                arrayList.add(doubtsModel);
            }
        }
        // Puts the last child in snapshot order first: children 1, 2, 3 publish as 3, 2, 1.
        Collections.reverse(arrayList);
        this.$liveData.setValue(arrayList);
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
        this.$liveData.setValue(null);
    }
}
