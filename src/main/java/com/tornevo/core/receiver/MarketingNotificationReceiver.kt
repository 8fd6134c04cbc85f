/*
 * Turns a broadcast into a promotional notification. onReceive reads a MarketingNotification and a
 * RandomNotificationModel from the intent extras, and either may be absent.
 * buildNotificationIntent picks the screen each one opens. The notification is posted at once with
 * the app logo, or later from a Glide image target. Each item's id, parsed as an int, is both the
 * notification id and the PendingIntent request code. After posting, a marketing item is saved
 * back with its count and next time and then rescheduled, while a random one is removed from
 * shared preferences.
 */
package com.tornevo.core.receiver

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import app.auth.LoginSessionHelper
import com.tornevo.core.activity.FolderNewCourseDetailActivity
import com.tornevo.core.activity.SliderCourseActivity
import com.tornevo.core.activity.SliderTestSeriesActivity
import com.tornevo.core.activity.SplashActivity
import com.tornevo.core.model.MarketingNotification
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.RandomNotificationModel
import com.tornevo.mahesh_guruji.R
import com.bumptech.glide.Glide
import logging.Logger
import androidx.core.app.NotificationCompat
import utils.AppUtils

class MarketingNotificationReceiver : BroadcastReceiver() {

    /**
     * Maps a type key to the screen the notification opens and passes the item id and an
     * "is_notification" flag; for example, key 2 with id "57" opens SliderTestSeriesActivity with
     * id "57".
     */
    fun buildNotificationIntent(context: Context, itemType: Int, itemId: String): Intent {
        return when (itemType) {
            1 -> {
                Intent(context, SliderCourseActivity::class.java).apply {
                    putExtra("id", itemId)
                    putExtra("is_notification", true)
                }
            }
            2 -> {
                Intent(context, SliderTestSeriesActivity::class.java).apply {
                    putExtra("id", itemId)
                    putExtra("is_notification", true)
                }
            }
            10 -> {
                Intent(context, FolderNewCourseDetailActivity::class.java).apply {
                    putExtra("id", itemId)
                    putExtra("is_notification", true)
                }
            }
            else -> {
                // Any other key opens SplashActivity with no extras, so the item id is dropped.
                Intent(context, SplashActivity::class.java)
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {

        // Both extras are read on their own, so one broadcast may post two notifications, or none
        // when neither is present.
        val notification = intent!!.getSerializableExtra("notification") as MarketingNotification?
        val randomNotification = intent.getSerializableExtra("random_notification") as RandomNotificationModel?
        
        if (notification != null) {
            val i = buildNotificationIntent(context!!, notification.type.key, notification.id)

            // Notifications use channel id "1", which must exist on Android 8 and later for them
            // to show.
            val notificationCompatBuilder = NotificationCompat.Builder(context, "1")
            // small icon drawable
            notificationCompatBuilder.setSmallIcon(2131231480)
            notificationCompatBuilder.setContentTitle("Special offer price. Limited time left.")
            // Course and FolderCourse items get the "enroll" wording; every other type gets "buy".
            notificationCompatBuilder.setContentText(
                if (notification.type == PurchaseType.Course) "Click here to enroll in ${notification.title} now."
                else if (notification.type == PurchaseType.FolderCourse) "Click here to enroll in ${notification.title} now."
                else "Click here to buy ${notification.title} now."
            )
            // The request code is the item id, so a new offer for the same id reuses its
            // PendingIntent, and FLAG_UPDATE_CURRENT replaces that intent's extras; an id that is
            // not an int makes parseInt throw.
            notificationCompatBuilder.setContentIntent(
                PendingIntent.getActivity(context, Integer.parseInt(notification.id), i, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            // With an image, the notification is posted from NotificationImageTarget once Glide
            // delivers the bitmap, after onReceive has returned; without one, it is posted right
            // away.
            if (!AppUtils.isNullOrEmpty(notification.image)) {
                Glide.with(context).asBitmap().load(notification.image)
                        .into(NotificationImageTarget(notificationCompatBuilder, context, notification))
            } else {
                val defaultIcon = BitmapFactory.decodeResource(context?.resources, R.drawable.app_logo)
                
                notificationCompatBuilder.setLargeIcon(defaultIcon)
                val bigPictureStyle = NotificationCompat.BigPictureStyle()
                bigPictureStyle.bigPicture(defaultIcon)
                // Null hides the large icon while the notification is expanded, so the logo shows
                // only as the big picture.
                bigPictureStyle.bigLargeIcon(null)
                notificationCompatBuilder.setStyle(bigPictureStyle)
                val notificationManager = context!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Posting with the id of an earlier notification replaces it rather than adding
                // another.
                notificationManager.notify(Integer.parseInt(notification.id), notificationCompatBuilder.build())
            }

            // The bookkeeping below runs straight after the Glide request is made, whether or not
            // the image has arrived.
            Logger.log("Notified - " + notification.title)
            
            val loginSessionHelper = LoginSessionHelper(context)
            // The fields are changed before saveNotification so the saved copy carries the raised
            // count and the time from getNextNotifyWhen; scheduleNotifications is called only
            // after that save.
            notification.setNotified(false)
            val numberOfNotifications = notification.noOfNotifications
            notification.setNoOfNotifications(numberOfNotifications + 1)
            notification.setNotifyWhen(loginSessionHelper.getNextNotifyWhen(notification.notifyWhen))
            loginSessionHelper.saveNotification(notification)
            loginSessionHelper.scheduleNotifications()
        }

        if (randomNotification != null) {
            // Same steps as the marketing item, but posting goes through
            // RandomNotificationImageTarget and no count or next time is kept.
            val i = buildNotificationIntent(context!!, randomNotification.type.key, randomNotification.id)

            val notificationCompatBuilder = NotificationCompat.Builder(context, "1")
            // small icon drawable
            notificationCompatBuilder.setSmallIcon(2131231480)
            notificationCompatBuilder.setContentTitle("Special offer price. Limited time left.")
            notificationCompatBuilder.setContentText(
                if (randomNotification.type == PurchaseType.Course) "Click here to enroll in ${randomNotification.title} now."
                else if (randomNotification.type == PurchaseType.FolderCourse) "Click here to enroll in ${randomNotification.title} now."
                else "Click here to buy ${randomNotification.title} now."
            )
            notificationCompatBuilder.setContentIntent(
                PendingIntent.getActivity(context, Integer.parseInt(randomNotification.id), i, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            if (!AppUtils.isNullOrEmpty(randomNotification.image)) {
                Glide.with(context).asBitmap().load(randomNotification.image)
                        .into(RandomNotificationImageTarget(notificationCompatBuilder, context, randomNotification))
            } else {
                val defaultIcon = BitmapFactory.decodeResource(context?.resources, R.drawable.app_logo)
                
                notificationCompatBuilder.setLargeIcon(defaultIcon)
                val bigPictureStyle = NotificationCompat.BigPictureStyle()
                bigPictureStyle.bigPicture(defaultIcon)
                bigPictureStyle.bigLargeIcon(null)
                notificationCompatBuilder.setStyle(bigPictureStyle)
                val notificationManager = context!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.notify(Integer.parseInt(randomNotification.id), notificationCompatBuilder.build())
            }

            Logger.log("Random Notified - " + randomNotification.title)
            
            val sharedPreferences = AppUtils.getSharedPreferences(context!!)
            // The random item is removed once handled; apply() writes the change in the
            // background.
            sharedPreferences.edit().remove("RANDOM_NOTIFICATION").apply()
        }
    }

}
