/*
 * Calls for a subjective test screen: refresh, pick a tab, set the page, and set its data.
 */
package callbacks;

import com.tornevo.core.model.TestSubjectiveModel;

public interface SubjectivePresenter {
    void refresh();

    void selectTab(int index);

    void setCurrentPage(int value);

    void setTestSubjective(TestSubjectiveModel testSubjectiveModel);
}
