/*
 * Receives Firebase data messages, turns their key/value payload into a NotificationModel and
 * posts a system notification whose tap target, action buttons and image depend on that payload.
 * onMessageReceived must run first in each delivery: it sets loginManager and
 * notificationPreferences, which showNotification, replaceNameTemplate and the notification getter
 * dereference with !!. For each accepted message, duplicate detection runs against the stored list
 * before saveNotification appends to it, and that result decides whether the posting is silent.
 * The stored list is a JSON array in preferences under NOTIFICATION_LIST, parsed again on every
 * read of notification. onNewToken and getTokenLiveData handle the messaging token apart from
 * message delivery.
 */
package com.tornevo.core.firebase

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.preference.PreferenceManager

import androidx.lifecycle.MutableLiveData

import com.tornevo.core.model.NotificationModel

import androidx.core.app.NotificationCompat

import com.tornevo.core.Appx
import com.tornevo.core.activity.FolderNewCourseDetailActivity
import com.tornevo.core.activity.SliderCourseActivity
import com.tornevo.core.activity.SliderTestSeriesActivity
import com.tornevo.core.activity.SplashActivity
import com.tornevo.core.activity.TimeTableVideoActivity
import com.tornevo.core.activity.WebViewActivity
import com.tornevo.core.activity.YoutubePlayer2Activity
import com.tornevo.core.model.TileType
import com.tornevo.core.receiver.DismissNotificationReceiver
import com.tornevo.mahesh_guruji.R
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import app.doubts.FcmTokenListener

import com.google.gson.Gson

import utils.AppUtils
import utils.LoginManager


import com.bumptech.glide.request.target.CustomTarget

import com.bumptech.glide.request.transition.Transition

class MyFirebaseMessagingService : FirebaseMessagingService() {

    var loginManager: LoginManager? = null
    var notificationPreferences: SharedPreferences? = null

    companion object {
        /**
         * Returns a new LiveData on each call; it holds no value until the instance-id lookup
         * succeeds and FcmTokenListener, which was given this LiveData, receives the result, and
         * nothing here sets a value when the lookup fails.
         */
        fun getTokenLiveData(): MutableLiveData<String> {
            val mutableFirebaseToken = MutableLiveData<String>()

            FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener(FcmTokenListener(mutableFirebaseToken))

            return mutableFirebaseToken
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        loginManager = LoginManager(applicationContext)
        notificationPreferences = AppUtils.getSharedPreferences(application)

        timber.log.Timber.d(remoteMessage.data.toString())
        // Only data-payload keys are read below, so a message with an empty data map is dropped,
        // with nothing shown or stored.
        if (remoteMessage.data.isEmpty()) return

        val notificationModel = NotificationModel()

        // set id
        try {
            // A non-numeric notification_id such as "abc" throws NumberFormatException, which is
            // only printed, leaving the model's id at whatever NotificationModel starts with; that
            // id later keys duplicate checks, notify and every PendingIntent request code.
            if (remoteMessage.data.containsKey("notification_id")) {
                val id =
                    (remoteMessage.data.getOrDefault("notification_id", null) as String).toInt()

                notificationModel.id = id
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }

        // set title
        if (remoteMessage.data.containsKey("title"))
            // Title and body pass through replaceNameTemplate, which reads loginManager, so this
            // depends on the assignment at the top of the method.
            notificationModel.title =
                replaceNameTemplate(remoteMessage.data.getOrDefault("title", null) as String)

        // set body
        if (remoteMessage.data.containsKey("body"))
            notificationModel.body =
                replaceNameTemplate(remoteMessage.data.getOrDefault("body", null) as String)

        // set body from textmsg
        if (remoteMessage.data.containsKey("textmsg"))
            // Coming after body, textmsg wins when both keys are present, and unlike body it is
            // not run through the name template.
            notificationModel.body = remoteMessage.data.getOrDefault("textmsg", null) as String

        // set item type
        if (remoteMessage.data.containsKey("itemtype"))
            notificationModel.itemType = remoteMessage.data.getOrDefault("itemtype", null) as String

        // set item id
        if (remoteMessage.data.containsKey("itemid"))
            notificationModel.itemId = remoteMessage.data.getOrDefault("itemid", null) as String

        // set url
        if (remoteMessage.data.containsKey("url"))
            notificationModel.url = remoteMessage.data.getOrDefault("url", null) as String

        // set image
        if (remoteMessage.data.containsKey("image"))
            notificationModel.image = remoteMessage.data.getOrDefault("image", null) as String

        // set tile type
        if (remoteMessage.data.containsKey("tile_type"))
            notificationModel.tileType = remoteMessage.data.getOrDefault("tile_type", null) as String

        // set notification title
        if (remoteMessage.data.containsKey("notification_title")) {
            // The fallback reads itemType and title, which is why those are assigned before this
            // block: a blank value gives the message title for itemType "0" and the fixed app name
            // for any other type. When the key is absent, notificationTitle is left unset.
            if (AppUtils.isBlank(
                    remoteMessage.data.getOrDefault(
                        "notification_title",
                        null
                    ) as String
                )
            ) {
                notificationModel.notificationTitle =
                    if (notificationModel.itemType == "0") notificationModel.title else "Sample Academy"
            } else {
                notificationModel.notificationTitle =
                    replaceNameTemplate(
                        remoteMessage.data.getOrDefault(
                            "notification_title",
                            null
                        ) as String
                    )
            }
        }

        // set ongoing
        if (remoteMessage.data.containsKey("ongoing"))
            // Only the exact string "1" turns ongoing or show_buy on; "true" or "yes" give false.
            notificationModel.ongoing =
                remoteMessage.data.getOrDefault("ongoing", null) == "1"

        // set show buy
        if (remoteMessage.data.containsKey("show_buy"))
            notificationModel.showBuy =
                remoteMessage.data.getOrDefault("show_buy", null) == "1"

        // set phone
        if (remoteMessage.data.containsKey("phone_number"))
            notificationModel.phoneNumber =
                remoteMessage.data.getOrDefault("phone_number", null) as String

        // set topic url
        if (remoteMessage.data.containsKey("topic_url"))
            notificationModel.topicUrl =
                remoteMessage.data.getOrDefault("topic_url", null) as String

        // set dismiss timeout in milliseconds
        if (remoteMessage.data.containsKey("dismiss_after"))
            // The payload value is in seconds: "30" becomes 30000 ms, while a non-numeric value
            // becomes 0, which showNotification treats as no timeout.
            notificationModel.dismissAfter =
                ((remoteMessage.data.getOrDefault("dismiss_after", null) as String).toLongOrNull() ?: 0) * 1000

        // set created time
        notificationModel.createdAt = System.currentTimeMillis().toString()

        // Topic filtering applies only when topic_url has exactly two slashes: "/topics/batch1"
        // splits into "", "topics" and "batch1", so the slug is batch1. Any other topic_url, or
        // none, skips the filter.
        if (!AppUtils.isBlank(notificationModel.topicUrl) && AppUtils.countOccurrences(notificationModel.topicUrl, '/') == 2) {
            val slug =
                notificationModel.topicUrl.split("/")[2]

            val preferences = AppUtils.getSharedPreferences(Appx.getContext())
            val type = object : com.google.gson.reflect.TypeToken<List<String>>() {}.type
            val json = preferences.getString("FIREBASE_SLUGS", null)
            // Subscribed slugs are stored as a JSON string list; with no stored value Gson returns
            // null, which the next check turns into an empty list.
            var firebaseSlugs = Gson().fromJson(json, type) as MutableList<String>?
            if (AppUtils.isNullOrEmpty(firebaseSlugs)) {
                firebaseSlugs = ArrayList()
            }
            // The catch-all slug is added to this in-memory copy only, so messages for it pass
            // without the entry ever being persisted.
            firebaseSlugs!!.add("com.tornevo.sample_academy-all")

            // A message whose slug is not in the list is dropped: it is neither shown nor saved.
            if (firebaseSlugs.contains(slug)) {
                // isDuplicateNotification is evaluated before saveNotification runs; in the
                // reverse order the just-saved id would always match and every message would post
                // silently.
                showNotification(notificationModel, isDuplicateNotification(notificationModel))
                saveNotification(notificationModel)
            }
        } else {
            showNotification(notificationModel, isDuplicateNotification(notificationModel))
            saveNotification(notificationModel)
        }
    }

    /**
     * Runs outside onMessageReceived, so it goes through LoginManager.getInstance rather than the
     * loginManager field, which may still be null here.
     */
    override fun onNewToken(token: String) {
        // mark that the token changed
        PreferenceManager.getDefaultSharedPreferences(LoginManager.getInstance().context).edit().putBoolean("isTokenChanged", true)
            .apply()

        // save token
        LoginManager.getInstance().saveToken(token)
    }

    /**
     * Appends the model only if no stored entry has the same id, then writes the whole list back
     * under NOTIFICATION_LIST, even when nothing was added. Each read of notification parses
     * preferences anew, so the loop scans a second copy while the add goes to notifications, the
     * copy that is written.
     */
    fun saveNotification(notificationModel: NotificationModel) {
        val notifications = notification
        val notificationID = notificationModel.id

        // check if notification is duplicate
        var isNotificationExists: NotificationModel? = null
        for (savedModel in notification) {
            if (notificationID == savedModel.id) {
                isNotificationExists = savedModel
                break
            }
        }

        // if notification not exists then add it to the list
        if (isNotificationExists == null) {
            notifications.add(notificationModel)
        }

        notificationPreferences?.edit()
            ?.putString("NOTIFICATION_LIST", Gson().toJson(notifications))?.apply()
    }

    /**
     * True when the stored list holds an equal model, as decided by NotificationModel's equals, or
     * any model with the same id; false for an empty list.
     */
    fun isDuplicateNotification(notificationModel: NotificationModel): Boolean {
        if (!AppUtils.isNullOrEmpty(notification)) {
            if (notification.contains(notificationModel)) {
                return true
            } else {
                for (model in notification) {
                    if (model.id == notificationModel.id) {
                        return true
                    }
                }
            }
        }

        return false
    }

    fun showNotification(
        notificationModel: NotificationModel,
        isSame: Boolean
    ) {
        timber.log.Timber.d("Notification - %s | Same Notification - %s", notificationModel.toString(), isSame)

        // The stored unread count goes up by one for every shown notification, repeats of a known
        // id included.
        val unreadCount = loginManager!!.unreadNotificationCount + 1
        PreferenceManager.getDefaultSharedPreferences(loginManager!!.context).edit()
            .putInt("unreadNotification", unreadCount).apply()

        val mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Splash with NEW_TASK and CLEAR_TASK is the default target; it is kept when
        // shouldOpenHome returns true, when itemType is blank or not a number, or when the number
        // matches none of the cases below. The replacement intents carry none of these flags.
        var intent: Intent? = Intent(this, SplashActivity::class.java)
        intent!!.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        if (!loginManager!!.shouldOpenHome()) {
            if (!AppUtils.isBlank(notificationModel.itemType)) {
                when (notificationModel.itemType!!.toIntOrNull()) {
                    3 -> {
                        intent = Intent(this, YoutubePlayer2Activity::class.java)
                        intent.putExtra("url", notificationModel.url)
                        intent.putExtra("title", notificationModel.title)
                        intent.putExtra("is_notification", true)
                    }
                    4 -> {
                        // Type 4 opens YouTube links in the YouTube app when its package is
                        // installed, otherwise in WebViewActivity; any other URL goes to
                        // WebViewActivity.
                        if (AppUtils.isYoutubeUrl(notificationModel.url)) {

                            if (AppUtils.isPackageInstalled(this, AppUtils.getString(R.string.youtube_package))) {
                                intent = Intent(Intent.ACTION_VIEW, Uri.parse(notificationModel.url))
                            } else {
                                intent = Intent(this, WebViewActivity::class.java)
                                intent.putExtra("url", notificationModel.url)
                                intent.putExtra("is_notification", true)
                            }
                        } else {
                            intent = Intent(this, WebViewActivity::class.java)
                            intent.putExtra("url", notificationModel.url)
                            intent.putExtra("is_notification", true)
                        }
                    }
                    1 -> {
                        intent = Intent(this, SliderCourseActivity::class.java)
                        intent.putExtra("type", notificationModel.itemType)
                        intent.putExtra("id", notificationModel.itemId)
                        intent.putExtra("url", notificationModel.url)
                        intent.putExtra("is_notification", true)
                    }
                    2 -> {
                        intent = Intent(this, SliderTestSeriesActivity::class.java)
                        intent.putExtra("type", notificationModel.itemType)
                        intent.putExtra("id", notificationModel.itemId)
                        intent.putExtra("is_notification", true)
                    }
                    7 -> {
                        intent = Intent(this, FolderNewCourseDetailActivity::class.java)
                        intent.putExtra("type", notificationModel.itemType)
                        intent.putExtra("id", notificationModel.itemId)
                        intent.putExtra("is_notification", true)
                    }
                    8 -> {
                        // The one target not built in this method; if the tile lookup yields null,
                        // the intent != null check below leaves the notification with no tap or
                        // Buy action.
                        intent = TileType.INSTANCE.getTileActivity(this, notificationModel.tileType!!)
                    }
                    10 -> {
                        intent = Intent(this, TimeTableVideoActivity::class.java)
                        intent.putExtra("is_notification", true)
                    }
                }
            }
        }

        val notificationBuilder = NotificationCompat.Builder(this, "sample_academy")

        val importance: Int
        val sdkVersion = Build.VERSION.SDK_INT
        notificationBuilder.setSmallIcon(R.drawable.notification_icon)
        notificationBuilder.setColor(androidx.core.content.ContextCompat.getColor(this, R.color.app_color))
        // A repeat of a known id is posted at low priority and silently, replacing the earlier one
        // under the same id; a new id gets default priority and the default notification sound.
        if (isSame) {
            notificationBuilder.setContentTitle(notificationModel.notificationTitle)
            notificationBuilder.setContentText(notificationModel.body)
            notificationBuilder.setPriority(Notification.PRIORITY_LOW)
            notificationBuilder.setStyle(NotificationCompat.BigTextStyle())
            notificationBuilder.setNotificationSilent()
            notificationBuilder.setAutoCancel(true)
        } else {
            notificationBuilder.setContentTitle(
                notificationModel.notificationTitle
            )
            notificationBuilder.setContentText(notificationModel.body)
            notificationBuilder.setPriority(Notification.PRIORITY_DEFAULT)
            notificationBuilder.setStyle(NotificationCompat.BigTextStyle())
            notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            notificationBuilder.setAutoCancel(true)
        }

        if (notificationModel.ongoing) {
            notificationBuilder.setOngoing(true)
        } else {
            notificationBuilder.setOngoing(false)
        }

        // Zero means no timeout, per the dismiss_after parsing; 30000 removes the notification
        // after 30 seconds.
        if (notificationModel.dismissAfter != 0L) {
            notificationBuilder.setTimeoutAfter(notificationModel.dismissAfter)
        }

        // An ongoing notification cannot be swiped away, so it gets a Dismiss button that
        // broadcasts its id to DismissNotificationReceiver. Using the id as request code keeps
        // each notification's PendingIntent separate, and FLAG_CANCEL_CURRENT replaces an older
        // one for the same id.
        if (notificationModel.ongoing) {
            val dismissNotificationIntent = Intent(
                this,
                DismissNotificationReceiver::class.java
            )
            dismissNotificationIntent.putExtra("id", notificationModel.id)

            val dismissPendingIntent = PendingIntent.getBroadcast(
                this,
                notificationModel.id,
                dismissNotificationIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
            )

            notificationBuilder.addAction(
                0,
                "Dismiss",
                dismissPendingIntent
            )
        }

        val pendingIntent: PendingIntent?
        if (intent != null) {
            // The content intent is keyed by notification id so notifications with different ids
            // do not share a PendingIntent; below API 23 it is also one-shot, so it fires only
            // once.
            if (sdkVersion >= Build.VERSION_CODES.M) {
                pendingIntent =
                    PendingIntent.getActivity(
                        this, notificationModel.id, intent,
                        PendingIntent.FLAG_IMMUTABLE
                    )
            } else {
                pendingIntent =
                    PendingIntent.getActivity(
                        this, notificationModel.id, intent,
                        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                    )
            }

            // With show_buy the target is reachable only from the Buy Now button; tapping the
            // notification body then opens nothing.
            if (notificationModel.showBuy) {
                notificationBuilder.addAction(R.drawable.buy_now, "Buy Now", pendingIntent)
            } else {
                notificationBuilder.setContentIntent(pendingIntent)
            }
        }

        // ACTION_DIAL opens the dialer with the number filled in and does not place the call. It
        // shares the request code with the content intent but differs in action and data, so the
        // two PendingIntents stay distinct.
        if (!AppUtils.isBlank(notificationModel.phoneNumber)) {
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse("tel:${notificationModel.phoneNumber}")

            val callPendingIntent: PendingIntent?
            if (sdkVersion >= Build.VERSION_CODES.M) {
                callPendingIntent =
                    PendingIntent.getActivity(
                        this, notificationModel.id, callIntent,
                        PendingIntent.FLAG_IMMUTABLE
                    )
            } else {
                callPendingIntent =
                    PendingIntent.getActivity(
                        this, notificationModel.id, callIntent,
                        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                    )
            }

            notificationBuilder.addAction(R.drawable.ic_phone, "Call", callPendingIntent)
        }

        // From Android 8 a channel must exist before posting, and repeating the call with the same
        // id does not change an existing channel's importance. Below that the channel id is
        // ignored and the builder priority applies.
        if (sdkVersion >= Build.VERSION_CODES.O) {
            importance = NotificationManager.IMPORTANCE_HIGH
            val channel =
                NotificationChannel("sample_academy", "sample_academy", importance)
            channel.setShowBadge(true)
            notificationBuilder.setNumber(loginManager!!.unreadNotificationCount)
            mNotificationManager.createNotificationChannel(channel)
            notificationBuilder.setChannelId("sample_academy")
        }

        // With an image, the notification is posted from the load callback. It is also posted when
        // the load fails, so it is not lost if the image never arrives.
        if (!AppUtils.isBlank(notificationModel.image)) {
            // BigPictureStyle replaces the BigTextStyle set earlier, and bigLargeIcon(null) hides
            // the large icon while expanded so the image appears once.
            com.bumptech.glide.Glide.with(this)
                .asBitmap()
                .load(notificationModel.image)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val bitmap = resource
                        notificationBuilder.setLargeIcon(bitmap)
                        val style = NotificationCompat.BigPictureStyle()
                        style.bigPicture(bitmap)
                        style.bigLargeIcon(null)
                        notificationBuilder.setStyle(style)

                        sendNotification(notificationModel.id, notificationBuilder, mNotificationManager)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        sendNotification(notificationModel.id, notificationBuilder, mNotificationManager)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        } else {
            sendNotification(notificationModel.id, notificationBuilder, mNotificationManager)
        }
    }

    /**
     * Parses NOTIFICATION_LIST on every access and returns a new list; a missing key yields an
     * empty list. Changes to the returned list are lost unless written back, as saveNotification
     * does.
     */
    val notification: ArrayList<NotificationModel>
        get() {
            val type = object : com.google.gson.reflect.TypeToken<ArrayList<NotificationModel>>() {}.type

            val json = notificationPreferences!!.getString("NOTIFICATION_LIST", null)

            return Gson().fromJson(json, type) as ArrayList<NotificationModel>? ?: ArrayList()
        }

    /**
     * Replaces every case-sensitive {name} with the user's name, or removes it when the name is
     * blank: with the name Student, "Hi {name}" becomes "Hi Student", otherwise "Hi ". Null or
     * blank input comes back unchanged.
     */
    fun replaceNameTemplate(
        string: String?
    ): String? {
        var string = string
        if (!AppUtils.isBlank(string)) {
            if (string!!.contains("{name}", false)) {
                if (!AppUtils.isBlank(loginManager!!.name)) {
                    string = string.replace(
                        "{name}", loginManager!!.name
                    )
                } else {
                    string = string.replace("{name}", "")
                }
            }
        }

        return string
    }

    /**
     * Posting with an id already on screen replaces that notification, which is how a repeated id
     * updates in place.
     */
    fun sendNotification(
        id: Int,
        notificationBuilder: NotificationCompat.Builder,
        mNotificationManager: NotificationManager
    ) {
        val notification: Notification = notificationBuilder.build()
        mNotificationManager.notify(id, notification)
    }
}
