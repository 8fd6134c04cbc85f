/*
 * Shows the activity_course_interactive layout when created, with no other logic; its only state
 * is an empty view cache map.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.mahesh_guruji.R;

import java.util.LinkedHashMap;

public final class CourseInteractive extends AppCompatActivity {
    private final LinkedHashMap $_findViewCache = new LinkedHashMap();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_course_interactive);
    }
}
