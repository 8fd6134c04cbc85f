/*
 * Cancels a posted notification when a broadcast carries a positive "id" int extra; a null intent,
 * a missing extra (read as -1) or an id of zero or below does nothing.
 */
package com.tornevo.core.receiver

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class DismissNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent != null) {
            val id = intent.getIntExtra("id", -1)
            
            if (id > 0) {
                val notificationManager = context!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancel(id)
            }
        }
    }
}
