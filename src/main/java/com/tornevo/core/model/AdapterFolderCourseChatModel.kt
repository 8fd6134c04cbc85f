/*
 * Adapts one chat post to the ChatKit message interfaces so the chat list can show it as text or
 * image. The message id is userId, the sender is the wrapped ChatUser, the body is userComment,
 * and the time comes from postedAt. getImageUrl also treats an empty image as no image.
 */
package com.tornevo.core.model

import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.commons.models.IUser
import com.stfalcon.chatkit.commons.models.MessageContentType
import utils.AppUtils
import java.util.Date

data class AdapterFolderCourseChatModel(
    var userId: String,
    var userName: String,
    var userComment: String,
    var userFlag: String,
    var postedAt: Long,
    private val user: ChatUser,
    var image: String?,
    var type: String? = null,
    val url: String? = null,
) : IMessage, MessageContentType.Image {
    override fun getId(): String {
        return userId
    }

    override fun getUser(): IUser {
        return user
    }

    /**
     * postedAt is read as milliseconds since the epoch, so 0 maps to 1 January 1970 UTC and a
     * value in seconds would land near 1970.
     */
    override fun getCreatedAt(): Date {
        return Date(postedAt)
    }

    override fun getImageUrl(): String? {
        // Strings AppUtils.isNullOrEmpty reports as empty become null, so callers check one
        // no-image case.
        return if (AppUtils.isNullOrEmpty(image)) null else image
    }

    override fun getText(): String {
        return userComment
    }

    override fun toString(): String {
        return "AdapterFolderCourseChatModel(userId='$userId', userName='$userName', userComment='$userComment', userFlag='$userFlag', postedAt=$postedAt, user=$user, image=$image, type=$type, url=$url)"
    }
}
