/*
 * Finishes a marketing notification once Glide delivers its image. The bitmap becomes both the
 * large icon and the expanded picture. The notification is then posted under the item's id, using
 * the builder the receiver has already filled with text, icon and content intent.
 */
package com.tornevo.core.receiver

import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.tornevo.core.model.MarketingNotification
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import androidx.core.app.NotificationCompat

class NotificationImageTarget(private val builder: NotificationCompat.Builder, private val context: Context, private val notification: MarketingNotification) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        
        val bitmap = resource
        builder.setLargeIcon(bitmap)
        val bigPictureStyle = NotificationCompat.BigPictureStyle()
        bigPictureStyle.bigPicture(bitmap)
        // Null hides the large icon while expanded, leaving only the picture.
        bigPictureStyle.bigLargeIcon(null)
        builder.setStyle(bigPictureStyle)
        val notificationManager = context!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The id must parse as an int; it matches the request code the receiver gave the
        // PendingIntent.
        notificationManager.notify(Integer.parseInt(notification.id), builder.build())
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }

}
