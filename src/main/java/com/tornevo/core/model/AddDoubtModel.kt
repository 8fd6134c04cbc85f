/*
 * Holds a new doubt with its exam, course, teacher and author, plus image and audio; no field may
 * be null.
 */
package com.tornevo.core.model

data class AddDoubtModel(
    val doubt: String,
    val examId: String,
    val userId: String,
    val userName: String,
    val courseId: String,
    val teacherId: String,
    val image: String,
    val teacherName: String,
    val audio: String,
)
