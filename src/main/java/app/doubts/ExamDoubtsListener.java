/*
 * Publishes to a LiveData the doubts for one exam from a snapshot. Only children whose exam name
 * equals the given one and whose approval flag is 0 are kept, in reversed order. Cancellation
 * publishes null.
 */
package app.doubts;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.model.DoubtsModel;

import java.util.ArrayList;
import java.util.Collections;

public final class ExamDoubtsListener implements ValueEventListener {
    public final String $examName;
    public final MutableLiveData $liveData;

    public ExamDoubtsListener(String examName, MutableLiveData mutableLiveData) {
        this.$examName = examName;
        this.$liveData = mutableLiveData;
    }

    @Override
    public final void onDataChange(DataSnapshot chatResponse) {
        ArrayList arrayList = new ArrayList();
        for (DataSnapshot child : chatResponse.getChildren()) {
            DoubtsModel doubtsModel = (DoubtsModel) child.getValue(DoubtsModel.class);
            // Calling equals on $examName means a model with a null exam name just fails the
            // match, but $examName itself must not be null. For "Maths", a doubt with exam "Maths"
            // and flag 0 is kept, and one with flag 1 is not.
            if (this.$examName.equals(doubtsModel.getExamName()) && doubtsModel.getApprovalFlag() == 0) {
                arrayList.add(doubtsModel);
            }
        }
        Collections.reverse(arrayList);
        this.$liveData.setValue(arrayList);
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
        this.$liveData.setValue(null);
    }
}
