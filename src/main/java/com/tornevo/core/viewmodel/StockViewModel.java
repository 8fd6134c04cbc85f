/*
 * Keeps a user's favourite stocks and currently selected stock as Gson JSON strings in shared
 * preferences, and searches stock companies by title through the API. Favourites are read, changed
 * in memory and written back whole, so adding or removing one stock rewrites the full list.
 * setCurrentStock adds the stock to favourites before storing it as current. Search results and
 * HTTP errors go to a StockResultsView listener. The nested Companion exposes the two preference
 * keys to callers through its static instance.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.util.ArrayMap;

import com.tornevo.core.model.StockTrackerDataModel;
import com.tornevo.core.model.StockTrackerResponseModel;

import com.google.gson.Gson;

import listener.StockResultsView;

import utils.AppUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.reflect.TypeToken;

public final class StockViewModel extends CustomViewModel {

    /**
     * Static holder whose getters return the preference keys, reached through the single Companion
     * instance declared below.
     */
    public static final class Companion {

        private Companion() {
        }

        // Kotlin-style synthetic constructor used by the static instance
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public String getCURRENT_STOCK() {
            return CURRENT_STOCK;
        }

        public String getSTOCK_FAVOURITES() {
            return STOCK_FAVOURITES;
        }
    }

    public static final Companion Companion = new Companion(null);

    /**
     * Preference key for the JSON array of favourite stocks.
     */
    private static final String STOCK_FAVOURITES = "STOCK_FAVOURITES"; //Stock Favourites
    /**
     * Preference key for the JSON object of the selected stock.
     */
    private static final String CURRENT_STOCK = "CURRENT_STOCK"; //Current Stock

    /**
     * Membership is decided by the model's equals, so a stock already present is not added twice,
     * but the whole list is still written back.
     */
    public void addToFavourites(StockTrackerDataModel stockModel) {
        Intrinsics.checkNotNullParameter(stockModel, "stockModel");
        List<StockTrackerDataModel> stockFavourites = getFavourites();
        // getFavourites returns null when nothing has been stored yet, so a fresh list is started;
        // a stored empty list is also replaced by a new one.
        if (AppUtils.isNullOrEmpty(stockFavourites)) {
            stockFavourites = new ArrayList<>();
        }
        Intrinsics.checkNotNull(stockFavourites);
        if (!stockFavourites.contains(stockModel)) {
            stockFavourites.add(stockModel);
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getFavourites already sees the change.
        getSharedPreferences().edit().putString(STOCK_FAVOURITES, new Gson().toJson(stockFavourites)).apply();
    }

    public StockTrackerDataModel getCurrentStock() {
        // With no stored value getString returns null, and Gson's fromJson returns null for null
        // input, so callers get null when no stock is selected.
        return new Gson().fromJson(getSharedPreferences().getString(CURRENT_STOCK, null), StockTrackerDataModel.class);
    }

    public List<StockTrackerDataModel> getFavourites() {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // StockTrackerDataModel items rather than plain maps.
        final Type token = new TypeToken<List<StockTrackerDataModel>>() {
        }.getType();
        return new Gson().fromJson(getSharedPreferences().getString(STOCK_FAVOURITES, null), token);
    }

    public void getStockCompanies(String title, final StockResultsView listener) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // When offline nothing is enqueued and the listener receives no callback.
        if (isOnline()) {
            Map<String, String> map = new ArrayMap<>();
            map.put("title", title);
            getApi().searchStockCompanies(map).enqueue(new Callback<StockTrackerResponseModel>() {
                @Override
                public void onResponse(Call<StockTrackerResponseModel> call, Response<StockTrackerResponseModel> response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    // Codes outside 200 to 299 go to the base handleError with the status code.
                    if (!response.isSuccessful()) {
                        handleError(listener, response.code());
                    } else {
                        // A successful response with no body passes null to showResults.
                        listener.showResults(response.body() != null ? response.body().getData() : null);
                    }
                }

                @Override
                public void onFailure(Call<StockTrackerResponseModel> call, Throwable t) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                    // Transport and conversion failures are reported to the listener as code 500.
                    handleError(listener, 500);
                }
            });
        }
    }

    public void removeCurrentStock() {
        getSharedPreferences().edit().remove(CURRENT_STOCK).apply();
    }

    public void removeFromFavourites(StockTrackerDataModel stockModel) {
        Intrinsics.checkNotNullParameter(stockModel, "stockModel");
        List<StockTrackerDataModel> stockFavourites = getFavourites();
        // With nothing stored or an empty list, nothing is written.
        if (!AppUtils.isNullOrEmpty(stockFavourites)) {
            Intrinsics.checkNotNull(stockFavourites);
            if (stockFavourites.contains(stockModel)) {
                // remove(Object) drops only the first entry equal to the given stock.
                stockFavourites.remove(stockModel);
            }
            getSharedPreferences().edit().putString(STOCK_FAVOURITES, new Gson().toJson(stockFavourites)).apply();
        }
    }

    public void setCurrentStock(StockTrackerDataModel stockModel) {
        Intrinsics.checkNotNullParameter(stockModel, "stockModel");
        // Selecting a stock also records it as a favourite, before it is stored as current.
        addToFavourites(stockModel);
        getSharedPreferences().edit().putString(CURRENT_STOCK, new Gson().toJson(stockModel)).apply();
    }

    public StockViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
