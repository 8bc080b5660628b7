package app.notifications

import android.app.NotificationManager
import android.content.Context

/** The system notification manager for a context. */
class NotificationHelper(context: Context) {
    @JvmField
    val manager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
