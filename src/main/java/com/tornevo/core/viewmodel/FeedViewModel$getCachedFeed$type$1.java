/*
 * Gson type token for List<FeedDataModel>, so getCachedFeed can rebuild the cached feed despite
 * type erasure.
 */
package com.tornevo.core.viewmodel;

import com.tornevo.core.model.FeedDataModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class FeedViewModel$getCachedFeed$type$1 extends TypeToken<List<? extends FeedDataModel>> {
}
