/*
 * Lists the courses of one study pass. The pass is read as JSON from the SELECTED_STUDYPASS
 * preference, so that key must hold it before this screen opens. onCreate sets the title to the
 * pass's name and fetches the courses from the pass's API URL with its id. The list then arrives
 * in setCourses, which builds a new adapter each time.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.mahesh_guruji.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.CourseListAdapter;
import app.listeners.PurchaseActivity;
import callbacks.CourseListener;

/**
 * The courses of the study pass stored under SELECTED_STUDYPASS (MultiActionClickListener3 stores
 * it before it opens this screen), fetched from the pass's API; a tap opens the course
 * (CourseListAdapter).
 */
public class StudyPassPurchasedCoursesActivity extends PurchaseActivity implements CourseListener {
    public CourseViewModel courseViewModel;
    private RecyclerView recyclerView;
    private TextView noData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_simple_list);
        recyclerView = findViewById(R.id.recycler_view);
        noData = findViewById(R.id.no_data_text);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((SwipeRefreshLayout) findViewById(R.id.swipe_refresh)).setEnabled(false);
        StudyPassDataModel pass = new Gson().fromJson(preferences.getString("SELECTED_STUDYPASS", null), StudyPassDataModel.class);
        setTitle(pass.getName());
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // This screen is passed as the CourseListener whose setCourses takes the result.
        courseViewModel.fetchStackedCourses(this, pass.getApiUrl(), pass.getId());
    }

    @Override
    public void setCourses(List<CourseModel> courses) {
        // A null list counts as empty, so the no-data line shows and the adapter still gets a
        // list.
        List<CourseModel> shown = courses == null ? new ArrayList<>() : courses;
        noData.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
        // A fresh adapter replaces any earlier one, so each call shows only the latest courses.
        recyclerView.setAdapter(new CourseListAdapter(this, shown));
    }
}
