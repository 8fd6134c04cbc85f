/*
 * Two callbacks: one takes a chosen exam special model, the other an int.
 */
package app.adapter;

import com.tornevo.core.model.ExamSpecialModel;

public interface YoutubeSpecialListener {
    void onExamSpecialSelected(ExamSpecialModel exampModel);

    void onYoutubeSpecialClick(int value);
}
