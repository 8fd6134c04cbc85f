/*
 * Reports the outcome of an attempt check as a flag, together with its test.
 */
package listeners;

import com.tornevo.core.model.TestTitleModel;

public interface TestAttemptListener {
    void onAttemptChecked(boolean flag, TestTitleModel testTitleModel);
}
