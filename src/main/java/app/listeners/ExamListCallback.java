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
     * The map comes from the caller and is filled but not cleared here. Entries from earlier
     * responses stay and are added to.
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
        YoutubeClassExamListResponse t = response.body();
        // A null body leaves the current adapter in place.
        if (t != null) {
            StringBuilder e = new StringBuilder("Number of Course :");
            List<YoutubeClassExamListModel> data = t.getData();
            e.append(data.size());
            Logger.debug(e.toString());
            List<YoutubeClassExamListModel> data2 = response.body().getData();
            examListCallback.activity.examList = data2;
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            for (int i = 0; i < examListCallback.activity.examList.size(); i++) {
                // Video counts are compared as text, so only the exact string "0" excludes an exam
                // from the sections and the name count.
                if (!examListCallback.activity.examList.get(i).getTotalvideos().equalsIgnoreCase("0")) {
                    if (!examListCallback.examSections.containsKey(examListCallback.activity.examList.get(i).getExam_category())) {
                        examListCallback.examSections.put(examListCallback.activity.examList.get(i).getExam_category(), new ArrayList<>());
                    }
                    examListCallback.examSections.get(examListCallback.activity.examList.get(i).getExam_category()).add(examListCallback.activity.examList.get(i));
                }
                // Distinct names with videos are collected only for the log line below.
                if (!examListCallback.activity.examList.get(i).getTotalvideos().equalsIgnoreCase("0") && !arrayList2.contains(examListCallback.activity.examList.get(i).getExam_name())) {
                    arrayList2.add(examListCallback.activity.examList.get(i).getExam_name());
                }
            }
            StringBuilder e2 = new StringBuilder("Exam Title Size : ");
            e2.append(arrayList2.size());
            Logger.debug(e2.toString());
            new ArrayList();
            // HashMap order is unspecified, so the sort below alone fixes section order.
            for (Map.Entry<String, ArrayList<YoutubeClassExamListModel>> entry : examListCallback.examSections.entrySet()) {
                arrayList.add(new SectionModel(entry.getKey(), entry.getValue()));
            }
            Collections.sort(arrayList, SectionSizeComparator.instance);
            SectionAdapter sectionAdapter = new SectionAdapter(examListCallback.activity, arrayList);
            examListCallback.activity.recyclerView.setAdapter(sectionAdapter);
        }
    }

    public ExamListCallback(YoutubeClassActivity2 youtubeClassActivity2, HashMap<String, ArrayList<YoutubeClassExamListModel>> hashMap) {
        this.activity = youtubeClassActivity2;
        this.examSections = hashMap;
    }

    @Override
    public final void onFailure(Call<YoutubeClassExamListResponse> call, Throwable th) {
        // The throwable's toString is appended straight after the server-error text.
        Toast.makeText(this.activity.getApplication(), this.activity.getResources().getString(R.string.server_error) + th, 0).show();
    }
}
