package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.SocialHelpModel;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.SocialTypes;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

import app.adapter.SocialHelpAdapter;

/**
 * Help through the app's contacts (the drawer's openSocialHelp): e-mail, phone and each of the
 * social links that the dashboard stored, one row each; a row opens its mail, dialer or link.
 */
public class SocialHelpActivity extends app.listeners.PurchaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_help);
        JsonArray rows = new JsonArray();
        rows.add(row(SocialTypes.EMAIL, ""));
        rows.add(row(SocialTypes.PHONE, ""));
        for (SocialLinksModel link : dashboardViewModel.getSocialLinks()) {
            rows.add(row(kind(link.getType()), link.getUrl()));
        }
        SocialHelpAdapter adapter = new SocialHelpAdapter();
        RecyclerView list = findViewById(R.id.social_help_recycler);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.differ.submitList(new Gson().fromJson(rows, new TypeToken<List<SocialHelpModel>>() {}.getType()));
    }

    /** The social link's kind, LINK when it is none of the named ones. */
    private static SocialTypes kind(String type) {
        for (SocialTypes kind : SocialTypes.values()) {
            if (kind.name().equalsIgnoreCase(type)) {
                return kind;
            }
        }
        return SocialTypes.LINK;
    }

    private static JsonObject row(SocialTypes type, String text) {
        JsonObject row = new JsonObject();
        row.addProperty("type", type.name());
        row.addProperty("text", text);
        return row;
    }
}
