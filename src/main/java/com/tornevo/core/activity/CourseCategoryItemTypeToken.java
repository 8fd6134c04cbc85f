/*
 * Gson type token that lets CourseActivity parse CourseCategoryItem from JSON.
 */
package com.tornevo.core.activity;

import com.tornevo.core.model.CourseCategoryItem;

import com.google.gson.reflect.TypeToken;

class CourseCategoryItemTypeToken extends TypeToken<CourseCategoryItem> {

    public CourseCategoryItemTypeToken() {}
}
