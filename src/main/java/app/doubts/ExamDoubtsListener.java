package app.doubts;

import af.i_2;

import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.model.DoubtsModel;

import java.util.ArrayList;
import java.util.Collections;

public final class ExamDoubtsListener implements ne.o_2 {
    public final String $examName;
    public final MutableLiveData $liveData;

    public ExamDoubtsListener(String str, MutableLiveData mutableLiveData) {
        this.$examName = str;
        this.$liveData = mutableLiveData;
    }

    @Override
    public final void onDataChange(ne.b_2 chatResponse) {
        ArrayList arrayList = new ArrayList();
        ne.b_2.a chatEntryIterator = (ne.b_2.a) chatResponse.b();
        while (chatEntryIterator.val$A.hasNext()) {
            af.m_2 childNode = (af.m_2) chatEntryIterator.val$A.next();
            DoubtsModel doubtsModel = (DoubtsModel) new ne.b_2(chatEntryIterator.this$0.b.q(childNode.a.A),
                    i_2.g(childNode.b)).f(DoubtsModel.class);
            // equals is called on $examName, so a null exam name on a model just fails the match.
            // A null $examName would throw. Both the name and approval flag 0 must match.
            if (this.$examName.equals(doubtsModel.getExamName()) && doubtsModel.getApprovalFlag() == 0) {
                arrayList.add(doubtsModel);
            }
        }
        // Reversed after filtering, so the last child iterated comes first.
        Collections.reverse(arrayList);
        this.$liveData.setValue(arrayList);
    }

    @Override
    public final void onCancelled(ne.c_2 databaseError) {
        this.$liveData.setValue(null);
    }
}
