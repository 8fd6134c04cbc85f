package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.tornevo.mahesh_guruji.R;

/**
 * The profile's developer access: hosts the developer access card, which leads to the options of
 * the home tiles (res/xml/developer_access_graph.xml, a navigation graph).
 */
public class DeveloperAccessActivity extends app.listeners.PurchaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_developer_access);
        ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.developer_access_host)).getNavController()
                .setGraph(R.xml.developer_access_graph);
    }
}
