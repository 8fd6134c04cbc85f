/*
 * Builds a list of developer options from the stored home tiles. onCreateView inflates a layout
 * that must contain a RecyclerView and keeps the views in a WebEventBridge binding. onViewCreated
 * then decodes the HOME_TILES JSON and keeps only tiles whose item ID has an entry in a fixed
 * lookup. It hands the matching option positions and tile names to a DeveloperOptionAdapter. The
 * fragment lifecycle runs onCreateView before onViewCreated, so the binding exists by the time it
 * is read.
 */
package com.tornevo.core.fragment;

import app.ui.binding.WebEventBridge;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.GridModel;
import com.tornevo.mahesh_guruji.R;

import app.ui.fragments.BaseFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.adapter.DeveloperOptionAdapter;

import com.google.gson.Gson;

public final class DeveloperAccessContentFragment extends BaseFragment {
    public WebEventBridge binding;
    public LinkedHashMap tileCache = new LinkedHashMap();

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_developer_access_content_layout, null, false);
        // Kept so the exception below can name the resource that was not found.
        int missingId = R.id.tiles;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.tiles);
        if (recyclerView != null) {
            this.binding = new WebEventBridge((LinearLayout) view, recyclerView, 0);
            LinearLayout root = (LinearLayout) view;
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        // Reached only when the tiles view is absent from the inflated layout, so inflation fails
        // instead of returning a half-built binding.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Maps home tile item IDs to developer option positions
        Map map = new ArrayMap();
        map.put(1, 1);
        map.put(3, 2);
        map.put(4, 3);
        map.put(30, 4);
        map.put(19, 5);
        map.put(35, 6);
        map.put(39, 7);
        map.put(40, 8);
        map.put(45, 9);
        map.put(43, 10);
        Type type = new TileListType().getType();
        ArrayList optionIndexes = new ArrayList();
        ArrayList optionNames = new ArrayList();
        // An empty or absent HOME_TILES value makes Gson return null, which takes the Empty Tiles
        // branch and leaves both lists empty.
        List list = (List) new Gson().fromJson(sharedPreferences.getString("HOME_TILES", ""), type);
        if (list != null && !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                GridModel gridModel = (GridModel) it.next();
                // Tiles are visited in stored order, so the adapter order follows the stored
                // tiles, not the lookup; stored IDs 30, 2, 1 yield positions [4, 1] and the names
                // of the first and third tiles.
                if (map.containsKey(gridModel.getItemID())) {
                    Object optionIndex = map.get(gridModel.getItemID());
                    Intrinsics.checkNotNull(optionIndex);
                    optionIndexes.add(optionIndex);
                    optionNames.add(gridModel.getName());
                }
            }
        } else {
            // The adapter is still attached below, with two empty lists.
            Toast.makeText(context, "Empty Tiles", 0).show();
        }
        RecyclerView recyclerView = (RecyclerView) binding.payload;
        // The lists are parallel: index i of optionIndexes is the position for the name at index i
        // of optionNames.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        RecyclerView tilesView = (RecyclerView) binding.payload;
        tilesView.setAdapter(new DeveloperOptionAdapter(optionIndexes, optionNames));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared with the view so cached entries do not carry over into a recreated view.
        tileCache.clear();
    }
}
