/*
 * Shows and dismisses a loading dialog, and receives the study-pass content count data.
 */
package listener;

import com.tornevo.core.model.StudyPassContentData;

public interface StudyContentListener {
    void dismissProgressDialog();

    void setStudyPassContentCount(StudyPassContentData studyPassContentData);

    void showLoadingDialog();
}
