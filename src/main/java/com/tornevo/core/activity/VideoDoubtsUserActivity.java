/*
 * Shows the current user's video doubts in a vertical list under a "my doubts" toolbar with an up
 * button. The adapter exists from construction and is attached before the fetch starts. The list
 * reaches it through setUserVideoDoubts, the listener method this activity implements.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.VideoDoubtUserDataModel;
import com.tornevo.core.viewmodel.CourseLiveDoubtsViewModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

import app.adapter.VideoDoubtAdapter;
import app.listeners.BaseActivity;
import listeners.VideoDoubtListener;

/** The user's video doubts (the video doubt tab's "My doubts"), which CourseLiveDoubtsViewModel fetches. */
public class VideoDoubtsUserActivity extends BaseActivity implements VideoDoubtListener {
    public final VideoDoubtAdapter adapter = new VideoDoubtAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_doubts_user);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // getSupportActionBar can return null, so the title and up button are set only when there
        // is a bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.my_doubts);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // Passes this activity as the listener for the fetch.
        new ViewModelProvider(this).get(CourseLiveDoubtsViewModel.class).getUserVideoDoubt(this);
    }

    @Override
    public void setUserVideoDoubts(List<VideoDoubtUserDataModel> list) {
        // Each call replaces the shown list with the one given.
        adapter.differ.submitList(list);
    }
}
