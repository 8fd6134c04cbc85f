/*
 * Fetches the signed-in user's note categories and notes from the API and hands them to the screen
 * that asked. Each request first checks connectivity and reports code 1001 through handleError
 * when offline. A failed response passes its HTTP code, and a transport failure passes 500.
 * Categories are de-duplicated before they reach NoteActivity, while notes are bound straight into
 * NoteFragment's list.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.activity.NoteActivity;
import com.tornevo.core.model.MaterialResponse;
import com.tornevo.core.model.NoteCategoryModel;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.StudyMaterialAdapter;
import app.ui.fragments.NoteFragment;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The categories of the user's notes, each named once; the server sends them as "data". */
public class NoteViewModel extends CustomViewModel {

    public NoteViewModel(Application application) {
        super(application);
    }

    /**
     * Results reach the activity through onCategoriesLoaded, and errors go to handleError with the
     * same listener.
     */
    public void getNoteUniqueCategory(NoteActivity listener) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }
        getApi().getNoteCategories(getLoginManager().getUserId()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // A successful reply that lacks a body or a "data" key is handled like an error
                // and passes its own status code, for example 200.
                if (response.isSuccessful() && response.body() != null && response.body().has("data")) {
                    ArrayList<NoteCategoryModel> list = new Gson().fromJson(response.body().get("data"),
                            new TypeToken<ArrayList<NoteCategoryModel>>() {
                            }.getType());
                    // Gson yields null for a JSON null "data", so the list falls back to empty and
                    // the activity then receives an empty list.
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    // Keeps the first model of each category in server order: categories [A, B, A]
                    // give [A, B]. A null category is also kept once, because ArrayList.contains
                    // matches null.
                    ArrayList<NoteCategoryModel> unique = new ArrayList<>();
                    ArrayList<String> seen = new ArrayList<>();
                    for (NoteCategoryModel model : list) {
                        if (!seen.contains(model.getCategory())) {
                            seen.add(model.getCategory());
                            unique.add(model);
                        }
                    }
                    listener.onCategoriesLoaded(unique);
                } else {
                    handleError(listener, response.code());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                handleError(listener, 500);
            }
        });
    }

    /**
     * The user's notes of one category (all of them for an empty filter), shown in the
     * fragment's list.
     */
    public void getNotes(NoteFragment listener, String filter) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }
        getApi().getNotes(getLoginManager().getUserId(), filter).enqueue(new Callback<MaterialResponse>() {
            @Override
            public void onResponse(Call<MaterialResponse> call, Response<MaterialResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    // Each successful call writes a new adapter into the fragment's field and sets
                    // it on the fragment's RecyclerView, replacing whatever list was shown before.
                    listener.adapter = new StudyMaterialAdapter(listener.getActivity(), response.body().getData(), false);
                    listener.recyclerView.setLayoutManager(new LinearLayoutManager(listener.getActivity()));
                    listener.recyclerView.setAdapter(listener.adapter);
                } else {
                    handleError(listener, response.code());
                }
            }

            @Override
            public void onFailure(Call<MaterialResponse> call, Throwable t) {
                handleError(listener, 500);
            }
        });
    }
}
