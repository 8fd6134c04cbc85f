/*
 * Collects comments whose approval flag is 0 from a snapshot into a list the caller supplies, and
 * publishes that same list through a LiveData; cancellation publishes null.
 */
package app.doubts;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.model.DoubtCommentModel;

import java.util.List;

public final class ApprovedCommentsListener implements ValueEventListener {
    public final List $comments;
    public final MutableLiveData $liveData;

    public ApprovedCommentsListener(List list, MutableLiveData mutableLiveData) {
        this.$comments = list;
        this.$liveData = mutableLiveData;
    }

    @Override
    public final void onDataChange(DataSnapshot chatResponse) {
        for (DataSnapshot child : chatResponse.getChildren()) {
            // A child whose deserialization or flag read throws is skipped, and the loop goes on
            // to the next child.
            try {
                DoubtCommentModel doubtCommentModel = (DoubtCommentModel) child.getValue(DoubtCommentModel.class);
                if (doubtCommentModel.getApprovalFlag() == 0) {
                    this.$comments.add(doubtCommentModel);
                }
            } catch (Exception e) {
            }
        }
        // The list is only appended to here, so each new snapshot adds to whatever it already
        // holds.
        this.$liveData.setValue(this.$comments);
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
        this.$liveData.setValue(null);
    }
}
