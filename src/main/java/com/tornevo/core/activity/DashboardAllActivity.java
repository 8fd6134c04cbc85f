/*
 * Shows an empty list of strings at once, then fills it from one of four API calls chosen by the
 * "type" extra. Each call's callback extends Titles, which adds the names on success and shows a
 * toast otherwise. Only names are listed: live class titles, PDF categories or course names.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.NavigationLiveClassModel;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.PDFNotesDynamicResponseModel;
import com.tornevo.mahesh_guruji.R;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;
import api.ApiService;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The whole list behind a row of the horizontal home screen: its "type" extra picks the list
 * (livecourse, subcriptioncourse or pdf; paidcourse and any other, all courses) and "title" is the heading.
 */
public class DashboardAllActivity extends app.listeners.PurchaseActivity {
    /**
     * Backing list for the screen; the callbacks append to it as each answer arrives.
     */
    public ArrayAdapter<String> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard_all);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.title)).setText(title != null ? title : getString(R.string.all_courses));
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        ((ListView) findViewById(R.id.list)).setAdapter(adapter);
        ApiService api = ApiClient.getInstance(this).getApi();
        // String.valueOf turns a missing extra into "null", so equals is never called on null and
        // a missing type falls through to the all-courses call.
        String type = String.valueOf(getIntent().getStringExtra("type"));
        if (type.equals("livecourse")) {
            api.getNavigationLiveClasses(0).enqueue(new Titles<NavigationLiveClassModel>() {
                void add(NavigationLiveClassModel body) {
                    for (NavigationLiveClassDataModel item : body.getData()) adapter.add(item.getTitle());
                }
            });
        } else if (type.equals("pdf")) {
            api.getPDFNotesDynamic().enqueue(new Titles<PDFNotesDynamicResponseModel>() {
                void add(PDFNotesDynamicResponseModel body) {
                    for (PDFNotesDynamicDataModel item : body.getData()) adapter.add(item.getCategory());
                }
            });
        } else {
            // Subscription courses and all courses share one answer type, so one callback serves
            // both. "paidcourse" or any unknown type gets all courses.
            Call<CourseResponseModel> courses = type.equals("subcriptioncourse") ? api.getSubscriptionCourses("0") : api.getAllCourses();
            courses.enqueue(new Titles<CourseResponseModel>() {
                void add(CourseResponseModel body) {
                    for (CourseModel item : body.getData()) adapter.add(item.getCourseName());
                }
            });
        }
    }

    /** Adds the titles of a successful answer to the list. */
    abstract class Titles<T> implements Callback<T> {
        /**
         * Called only with the non-null body of a successful answer.
         */
        abstract void add(T body);

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            // A non-2xx status or an empty body is handled like a network failure: the same toast
            // is shown and the list is left unchanged.
            if (response.isSuccessful() && response.body() != null) add(response.body());
            else Toast.makeText(DashboardAllActivity.this, "Could not load the list", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            Toast.makeText(DashboardAllActivity.this, "Could not load the list", Toast.LENGTH_LONG).show();
        }
    }
}
