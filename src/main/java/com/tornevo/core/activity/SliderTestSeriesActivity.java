package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

/**
 * A test series opened from a banner, a pop-up, a feed item or a notification (extra "id", the
 * series): its tests open in its place (NewTestTitleActivity, which loads the series by id).
 */
public class SliderTestSeriesActivity extends app.listeners.PurchaseActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Object id = getIntent().getExtras() == null ? null : getIntent().getExtras().get("id");
        Intent intent = new Intent(this, NewTestTitleActivity.class);
        try {
            intent.putExtra("testid", Integer.parseInt(String.valueOf(id).trim()));
        } catch (NumberFormatException e) {
            intent.putExtra("testid", -1);
        }
        startActivity(intent);
        finish();
    }
}
