/*
 * Carries the full List of demo request models type for Gson deserialization.
 */
package com.tornevo.core.activity;

import com.tornevo.core.model.DemoRequestResponseDataModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class DemoCoursesTypeToken extends TypeToken<List<DemoRequestResponseDataModel>> {
}
