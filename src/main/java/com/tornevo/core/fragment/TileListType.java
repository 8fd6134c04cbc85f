/*
 * Captures the generic type List of GridModel subtypes as a Gson TypeToken, so fromJson can build
 * a typed list.
 */
package com.tornevo.core.fragment;

import com.tornevo.core.model.GridModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class TileListType extends TypeToken<List<? extends GridModel>> {
}
