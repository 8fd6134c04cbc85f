package app.doubts;

import af.i_2;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

/**
 * Publishes every child's value as a String, in iteration order. A cancelled read publishes null
 * instead.
 */
public final class StringListListener implements ne.o_2 {
    public final MutableLiveData $liveData;

    public StringListListener(MutableLiveData mutableLiveData) {
        this.$liveData = mutableLiveData;
    }

    @Override
    public final void onDataChange(ne.b_2 chatResponse) {
        MutableLiveData mutableLiveData;
        ArrayList arrayList = new ArrayList();
        ne.b_2.a chatEntryIterator = (ne.b_2.a) chatResponse.b();
        while (chatEntryIterator.val$A.hasNext()) {
            af.m_2 childNode = (af.m_2) chatEntryIterator.val$A.next();
            // Each child snapshot is rebuilt from the parent's reference and the child's node
            arrayList.add((String) new ne.b_2(chatEntryIterator.this$0.b.q(childNode.a.A),
                    i_2.g(childNode.b)).f(String.class));
        }
        mutableLiveData = this.$liveData;
        // No children gives an empty list, while cancellation gives null, so observers can tell
        // the two apart. setValue must run on the main thread.
        mutableLiveData.setValue(arrayList);
    }

    @Override
    public final void onCancelled(ne.c_2 databaseError) {
        this.$liveData.setValue(null);
    }
}
