/*
 * Receives recorded comments as a list of maps from strings to comment models.
 */
package callbacks;

import com.tornevo.core.model.RecordedCommentModel;

import java.util.List;
import java.util.Map;

public interface TestCallback {
    void onRecordedComments(List<? extends Map<String, ? extends RecordedCommentModel>> comments);
}
