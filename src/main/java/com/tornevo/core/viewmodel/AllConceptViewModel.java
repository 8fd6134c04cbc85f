/*
 * Requests the concepts for a course, subject and topic and hands them to a ConceptListener. Each
 * failure becomes a numeric code passed to handleError: 1001 when offline, 500 when the call
 * itself fails, 404 for a successful reply with no usable data, and otherwise the HTTP status. On
 * any path the listener gets either the data or one error code.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.AllConceptsResponse;

import listeners.ConceptListener;

import utils.AppUtils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class AllConceptViewModel extends CustomViewModel{

    public AllConceptViewModel(Application application) {
        super(application);
    }

    public void fetchAllConcepts(String courseId, String subjectId, String topicId, ConceptListener conceptListener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            HashMap<String, String> params = new HashMap<>();
            params.put("courseid", courseId);
            params.put("subjectid", subjectId);
            params.put("topicid", topicId);
            getApi().getAllConcepts(params).enqueue(new Callback<AllConceptsResponse>() {
                @Override
                public void onResponse(Call<AllConceptsResponse> call, Response<AllConceptsResponse> response) {
                    Timber.d("fetchAllConcepts Code :%s", response.code());
                    if (response.isSuccessful() && response.code() < 300) {
                        // A 2xx reply with a null body, null data or an empty list is reported as
                        // 404, so setConcepts never receives an empty list.
                        if (response.body() != null && response.body().getData() != null && !response.body().getData().isEmpty()) {
                            Timber.d("fetchAllConcepts Code :%s", response.code());
                            conceptListener.setConcepts(response.body().getData());
                            return;
                        }
                        handleError(conceptListener, 404);
                        return;
                    }
                    handleError(conceptListener, response.code());
                }

                @Override
                public void onFailure(Call<AllConceptsResponse> call, Throwable t) {
                    // Timeouts, parse errors and other transport exceptions all collapse to 500.
                    handleError(conceptListener, 500);
                }
            });
        } else {
            handleError(conceptListener, 1001);
        }
    }
}
