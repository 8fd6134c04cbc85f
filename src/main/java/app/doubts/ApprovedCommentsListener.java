package app.doubts;

import af.i_2;

import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.model.DoubtCommentModel;

import java.util.List;

/**
 * The comments list belongs to the caller and is only appended to, never cleared here. Each data
 * change adds to whatever earlier calls left in it.
 */
public final class ApprovedCommentsListener implements ne.o_2 {
    public final List $comments;
    public final MutableLiveData $liveData;

    public ApprovedCommentsListener(List list, MutableLiveData mutableLiveData) {
        this.$comments = list;
        this.$liveData = mutableLiveData;
    }

    @Override
    public final void onDataChange(ne.b_2 chatResponse) {
        ne.b_2.a chatEntryIterator = (ne.b_2.a) chatResponse.b();
        while (chatEntryIterator.val$A.hasNext()) {
            af.m_2 childNode = (af.m_2) chatEntryIterator.val$A.next();
            ne.b_2 chatResponse2 = new ne.b_2(
                    chatEntryIterator.this$0.b.q(childNode.a.A),
                    i_2.g(childNode.b));
            // A child that fails to convert is skipped, so one bad entry does not stop the rest.
            try {
                DoubtCommentModel doubtCommentModel = (DoubtCommentModel) chatResponse2.f(DoubtCommentModel.class);
                // Only comments with approval flag 0 are kept.
                if (doubtCommentModel.getApprovalFlag() == 0) {
                    this.$comments.add(doubtCommentModel);
                }
            } catch (Exception e) {
            }
        }
        // The same list instance is published on every change.
        this.$liveData.setValue(this.$comments);
    }

    @Override
    public final void onCancelled(ne.c_2 databaseError) {
        this.$liveData.setValue(null);
    }
}
