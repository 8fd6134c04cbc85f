/*
 * Pairs a fixed type label with an old and a new version string that can be changed.
 */
package com.tornevo.core.model

data class ApiVersionModel (
    val type: String,
    var oldVersion: String,
    var newVersion: String
)
