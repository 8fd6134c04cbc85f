package app.doubts;

import af.i_2;

import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.model.DoubtsModel;

import java.util.ArrayList;
import java.util.Collections;

public final class AllDoubtsListener implements ne.o_2 {
    public final MutableLiveData $liveData;

    public AllDoubtsListener(MutableLiveData mutableLiveData) {
        this.$liveData = mutableLiveData;
    }

    @Override
    public final void onDataChange(ne.b_2 chatResponse) {
        ArrayList arrayList = new ArrayList();
        ne.b_2.a chatEntryIterator = (ne.b_2.a) chatResponse.b();
        int count = 0;
        while (chatEntryIterator.val$A.hasNext()) {
            af.m_2 childNode = (af.m_2) chatEntryIterator.val$A.next();
            ne.b_2 chatResponse2 = new ne.b_2(
                    chatEntryIterator.this$0.b.q(childNode.a.A),
                    i_2.g(childNode.b));
            // Counts every child before the approval filter. For example, 5 children with 2
            // flagged 0 log 5 but publish 2.
            count++;
            DoubtsModel doubtsModel = (DoubtsModel) chatResponse2.f(DoubtsModel.class);
            // The id from chatResponse2.d() overrides any deserialized doubtId.
            doubtsModel.setDoubtId(chatResponse2.d());
            if (doubtsModel.getApprovalFlag() == 0) {
                arrayList.add(doubtsModel);
            }
        }
        ym.a_2.b(androidx.activity.result.d_2.b("getAllDoubts : ", count));
        // Reversed after filtering, so the last child iterated comes first.
        Collections.reverse(arrayList);
        this.$liveData.setValue(arrayList);
    }

    @Override
    public final void onCancelled(ne.c_2 databaseError) {
        this.$liveData.setValue(null);
    }
}
