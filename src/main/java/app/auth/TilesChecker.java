/*
 * Reports whether the stored tiles configuration enables a navigation drawer by parsing the JSON
 * string kept under TILES_CONFIG in the given preferences.
 */
package app.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.tornevo.core.model.TilesModel;

import com.google.gson.Gson;
import utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TilesChecker {

    public final boolean isNavDrawerEnabled(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "tilesSharedPreferences");
        // A missing key yields null, which Gson turns into a null model, so the result is false;
        // malformed JSON makes fromJson throw instead.
        TilesModel tilesModel = new Gson().fromJson(sharedPreferences.getString("TILES_CONFIG", null), TilesModel.class);
        if (tilesModel != null) {
            // True only when AppUtils.isNullOrEmpty reports that the navDrawer value is neither
            // null nor empty.
            return (AppUtils.isNullOrEmpty(tilesModel.getNavDrawer())) ? false : true;
        }
        return false;
    }

    /**
     * The context is only checked for null and is not stored.
     */
    public TilesChecker(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
