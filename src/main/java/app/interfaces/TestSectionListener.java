package app.interfaces;

import com.tornevo.core.model.TestSectionServerModel;
import java.util.List;

public interface TestSectionListener {
    boolean isSectionAttempted(TestSectionServerModel model);

    void setContinueEnabled(boolean value);

    void setMaxSectionsExceeded(boolean flag);

    void setMaximumSectionVisible(boolean visible);

    void setSectionSelectionValid(boolean flag);

    void showSections(List<TestSectionServerModel> list);

    void toggleSection(TestSectionServerModel model);
}
