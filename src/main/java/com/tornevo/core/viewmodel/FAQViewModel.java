/*
 * Builds the FAQ request parameters and sends them asynchronously, with a FAQViewModel$getFAQs$1
 * callback that delivers the result to the listener.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import listeners.FaqListener;

public final class FAQViewModel extends CustomViewModel {

    public FAQViewModel(Application application) {
        super(application);
    }

    public final void getFAQs(@NonNull String courseID, boolean folderWiseCourse, @NonNull FaqListener listener, boolean showToast) {
        if (isOnline()) {
            // params is shared view-model state, so it is cleared first and no entries from an
            // earlier request carry over.
            params.clear();
            params.put("course_id", courseID);
            params.put("userid", getLoginManager().getUserId());
            params.put("start", "-1");
            // The boolean is sent as "1" or "0".
            params.put("folder_wise_course", folderWiseCourse ? "1" : "0");

            getApi().getFAQs(params).enqueue(new FAQViewModel$getFAQs$1(listener, showToast, this));
        }
        else {
            // Offline, the listener hears of it only through handleError with 1001, and only when
            // showToast is set.
            if(showToast) handleError(listener, 1001);
        }
    }
}
