/*
 * Checks that DoubtsListener, given to a Firebase single-value query, turns the matching children
 * into DoubtsModel items and posts them as a list into a LiveData. The test runs under
 * Robolectric, and the main looper is idled so the result reaches the LiveData before it is read.
 */
package doubts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.tornevo.core.model.DoubtsModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.doubts.DoubtsListener;

@RunWith(RobolectricTestRunner.class)
public class DoubtsListenerTest {

    /**
     * Builds a node with only the fields the query filters on and the listener keeps by.
     */
    private static Map<String, Object> doubt(String userId, int approvalFlag) {
        Map<String, Object> doubt = new HashMap<>();
        doubt.put("userId", userId);
        doubt.put("approval_flag", approvalFlag);
        return doubt;
    }

    @Test
    public void aUsersDoubtListKeepsTheApprovedOnesNewestFirstWithTheirKeysAsIds() {
        DatabaseReference doubts = FirebaseDatabase.getInstance().getReference("doubts_test");
        doubts.child("d1").setValue(doubt("u1", 0));
        doubts.child("d2").setValue(doubt("u1", 1));
        doubts.child("d3").setValue(doubt("u1", 0));
        doubts.child("d4").setValue(doubt("u2", 0));
        MutableLiveData<Object> liveData = new MutableLiveData<>();

        // The query narrows the children to u1's d1, d2 and d3, leaving out d4. Of these, d2
        // (approval_flag 1) is dropped, leaving two.
        doubts.orderByChild("userId").equalTo("u1").addListenerForSingleValueEvent(new DoubtsListener(liveData));
        shadowOf(Looper.getMainLooper()).idle();

        List<?> list = (List<?>) liveData.getValue();
        assertEquals(2, list.size());
        // d3 comes before d1, so the list runs in reverse key order, and each item's id is its
        // node key.
        assertEquals("d3", ((DoubtsModel) list.get(0)).getDoubtId());
        assertEquals("d1", ((DoubtsModel) list.get(1)).getDoubtId());
    }
}
