/*
 * Handles the exam-list reply for the class screen. It stores the full list on the activity, then
 * groups exams whose video count is not '0' by category into the map passed in. It shows one
 * section per category through a SectionAdapter ordered by SectionSizeComparator. The map is only
 * added to and never cleared, so entries from earlier replies into the same map stay there. A
 * network failure shows a toast with the server-error text followed by the throwable.
 */
package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.YoutubeClassActivity2;
import com.tornevo.core.model.SectionModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassExamListResponse;
import com.tornevo.mahesh_guruji.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.adapter.SectionAdapter;
import logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ExamListCallback implements Callback<YoutubeClassExamListResponse> {
    public final YoutubeClassActivity2 activity;
    /**
     * Category name to exams in reply order; owned by the caller and filled in place.
     */
    public final HashMap<String, ArrayList<YoutubeClassExamListModel>> examSections;

    // Groups exams that have videos by category and shows them as sections.
    @Override
    public final void onResponse(Call<YoutubeClassExamListResponse> call, Response<YoutubeClassExamListResponse> response) {
        ExamListCallback examListCallback = this;
        // Any unsuccessful or code >= 300 reply is dropped. Only 401 reaches signOutUser;
        // other errors leave the list unchanged.
        if (!response.isSuccessful() || response.code() >= 300) {
            if (401 == response.code()) {
                examListCallback.activity.signOutUser();
                return;
            }
            return;
        }
        // A successful reply with a null body changes nothing, not even examList.
        YoutubeClassExamListResponse body = response.body();
        if (body != null) {
            StringBuilder courseCountMessage = new StringBuilder("Number of Course :");
            List<YoutubeClassExamListModel> data = body.getData();
            courseCountMessage.append(data.size());
            Logger.debug(courseCountMessage.toString());
            // activity.examList keeps every exam, including those with zero videos; only the map
            // and the sections filter them out.
            List<YoutubeClassExamListModel> data2 = response.body().getData();
            examListCallback.activity.examList = data2;
            ArrayList sections = new ArrayList();
            ArrayList examNames = new ArrayList();
            for (int i = 0; i < examListCallback.activity.examList.size(); i++) {
                // The count is compared as text, so only the exact string '0' excludes an exam;
                // '00' would still be kept.
                if (!examListCallback.activity.examList.get(i).getTotalvideos().equalsIgnoreCase("0")) {
                    if (!examListCallback.examSections.containsKey(examListCallback.activity.examList.get(i).getExam_category())) {
                        examListCallback.examSections.put(examListCallback.activity.examList.get(i).getExam_category(), new ArrayList<>());
                    }
                    examListCallback.examSections.get(examListCallback.activity.examList.get(i).getExam_category()).add(examListCallback.activity.examList.get(i));
                }
                // examNames only deduplicates names among exams with videos, and it is used solely
                // for the logged count.
                if (!examListCallback.activity.examList.get(i).getTotalvideos().equalsIgnoreCase("0") && !examNames.contains(examListCallback.activity.examList.get(i).getExam_name())) {
                    examNames.add(examListCallback.activity.examList.get(i).getExam_name());
                }
            }
            StringBuilder examCountMessage = new StringBuilder("Exam Title Size : ");
            examCountMessage.append(examNames.size());
            Logger.debug(examCountMessage.toString());
            new ArrayList();
            // HashMap iteration order is unspecified, so the section order comes entirely from the
            // sort that follows.
            for (Map.Entry<String, ArrayList<YoutubeClassExamListModel>> entry : examListCallback.examSections.entrySet()) {
                sections.add(new SectionModel(entry.getKey(), entry.getValue()));
            }
            Collections.sort(sections, SectionSizeComparator.instance);
            SectionAdapter sectionAdapter = new SectionAdapter(examListCallback.activity, sections);
            examListCallback.activity.recyclerView.setAdapter(sectionAdapter);
        }
    }

    public ExamListCallback(YoutubeClassActivity2 youtubeClassActivity2, HashMap<String, ArrayList<YoutubeClassExamListModel>> examSections) {
        this.activity = youtubeClassActivity2;
        this.examSections = examSections;
    }

    @Override
    public final void onFailure(Call<YoutubeClassExamListResponse> call, Throwable throwable) {
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.activity.getApplication(), this.activity.getResources().getString(R.string.server_error) + throwable, 0).show();
    }
}
