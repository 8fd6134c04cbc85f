/*
 * Callbacks of a test section picker: showing the sections, toggling one, and asking whether a
 * section was attempted.
 */
package app.interfaces;

import com.tornevo.core.model.TestSectionServerModel;
import java.util.List;

public interface TestSectionListener {
    boolean isSectionAttempted(TestSectionServerModel model);

    /**
     * Enables or disables continuing, and shows or hides the maximum-section notice.
     */
    void setContinueEnabled(boolean value);

    void setMaximumSectionVisible(boolean visible);

    void showSections(List<TestSectionServerModel> list);

    void toggleSection(TestSectionServerModel model);
}
