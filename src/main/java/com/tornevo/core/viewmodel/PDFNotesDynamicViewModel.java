/*
 * Fetches the dynamic PDF note categories and the paged notes of one category. Category results
 * are cached in the shared preferences under PDF_NOTES_DYNAMIC_LIST before they are shown, so
 * getAllPDFNotesDynamicList can return the last fetched list, or an empty one when none was
 * stored. The two public overloads, for the home fragment and the notes activity, both route to
 * one private fetch, which picks the callback by the listener's runtime type. Paged note requests
 * turn the fragment's loading flag on and off around the call.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.PDFNotesDynamicListResponseModel;
import com.tornevo.core.model.PDFNotesDynamicResponseModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.fragments.HorizontalHomeFragment;
import app.ui.fragments.PdfNotesFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The PDF note categories sold as dynamic notes (cached as PDF_NOTES_DYNAMIC_LIST for the home
 * screen) and the notes of one category, a page at a time from start.
 */
public class PDFNotesDynamicViewModel extends CustomViewModel {

    public PDFNotesDynamicViewModel(Application application) {
        super(application);
    }

    public List<PDFNotesDynamicDataModel> getAllPDFNotesDynamicList() {
        List<PDFNotesDynamicDataModel> list = new Gson().fromJson(getSharedPreferences().getString("PDF_NOTES_DYNAMIC_LIST", null),
                new TypeToken<List<PDFNotesDynamicDataModel>>() {
                }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public void getPDFNotesDynamic(HorizontalHomeFragment listener, boolean showError) {
        fetchPDFNotesDynamic(listener, showError);
    }

    public void getPDFNotesDynamic(PDFNotesDynamicActivity listener, boolean showError) {
        fetchPDFNotesDynamic(listener, showError);
    }

    /**
     * With showError false the fetch is silent: being offline, a failed status or a transport
     * failure is dropped with no callback at all. Any listener that is not a
     * HorizontalHomeFragment is cast to PDFNotesDynamicActivity, which holds because only the two
     * public overloads call this.
     */
    private void fetchPDFNotesDynamic(Object listener, boolean showError) {
        if (!isOnline()) {
            if (showError) handleError(listener, 1001);
            return;
        }
        getApi().getPDFNotesDynamic().enqueue(new Callback<PDFNotesDynamicResponseModel>() {
            @Override
            public void onResponse(Call<PDFNotesDynamicResponseModel> call, Response<PDFNotesDynamicResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    List<PDFNotesDynamicDataModel> data = response.body().getData();
                    // The cache is overwritten before the screen is told. A null data list is
                    // stored as JSON null, which getAllPDFNotesDynamicList reads back as an empty
                    // list.
                    getEditor().putString("PDF_NOTES_DYNAMIC_LIST", new Gson().toJson(data)).commit();
                    if (listener instanceof HorizontalHomeFragment) {
                        ((HorizontalHomeFragment) listener).showPdfNotes(data);
                    } else {
                        ((PDFNotesDynamicActivity) listener).onPdfNotesLoaded(data);
                    }
                } else if (showError) {
                    handleError(listener, response.code());
                }
            }

            @Override
            public void onFailure(Call<PDFNotesDynamicResponseModel> call, Throwable t) {
                if (showError) handleError(listener, 500);
            }
        });
    }

    /**
     * start is passed through to the API to choose the page. The loading flag is set only after
     * the offline check, so an offline call has no flag to clear.
     */
    public void getPDFNotesDynamicList(PdfNotesFragment listener, String listId, int start) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }
        listener.setLoading(true);
        getApi().getPDFNotesDynamicList(listId, start).enqueue(new Callback<PDFNotesDynamicListResponseModel>() {
            @Override
            public void onResponse(Call<PDFNotesDynamicListResponseModel> call, Response<PDFNotesDynamicListResponseModel> response) {
                // Both callbacks clear the loading flag first, before they show results or report
                // an error.
                listener.setLoading(false);
                if (response.isSuccessful() && response.body() != null) {
                    List<PDFNotesDynamicListDataModel> data = response.body().getData();
                    listener.showPdfNotes(data);
                } else {
                    handleError(listener, response.code());
                }
            }

            @Override
            public void onFailure(Call<PDFNotesDynamicListResponseModel> call, Throwable t) {
                listener.setLoading(false);
                handleError(listener, 500);
            }
        });
    }
}
