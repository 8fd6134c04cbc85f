/*
 * Holds layout settings read from JSON: bottom menu and drawer entries, an active flag, the tiles
 * and their span as strings, and a theme name.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class TilesModel {
    @SerializedName("bottom_menu")
    @Expose
    private List<BottomNavModel> bottomMenu;

    @SerializedName("nav_drawer")
    @Expose
    private List<NavDrawerModel> navDrawer;

    /**
     * A primitive, so Gson leaves it false when the key is absent, and that cannot be told apart
     * from an explicit false.
     */
    @SerializedName("active")
    @Expose
    private boolean active;

    @SerializedName("tiles")
    @Expose
    private String tiles;

    @SerializedName("tile_span")
    @Expose
    private String tileSpan;

    @SerializedName("theme")
    @Expose
    private String theme;

    public List<BottomNavModel> getBottomMenu() {
        return bottomMenu;
    }

    public List<NavDrawerModel> getNavDrawer() {
        return navDrawer;
    }

    public boolean isActive() {
        return active;
    }

    public String getTiles() {
        return tiles;
    }

    public String getTileSpan() {
        return tileSpan;
    }

    public String getTheme() {
        return theme;
    }
}
