/*
 * Holds one comment on a doubt: text, author, image and audio.
 */
package com.tornevo.core.model

data class AddDoubtCommentModel(
    val doubtId: String,
    val comment: String,
    val userId: String,
    val userName: String,
    val image: String,
    val audio: String,
)
