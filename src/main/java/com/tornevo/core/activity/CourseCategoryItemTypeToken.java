package com.tornevo.core.activity;

import com.tornevo.core.model.CourseCategoryItem;

import reflect.TypeHolder;

/**
 * Carries the CourseCategoryItem type for the JSON parse in CourseActivity.onCreate.
 */
class CourseCategoryItemTypeToken extends TypeHolder<CourseCategoryItem> {

    public CourseCategoryItemTypeToken() {}
}
