/*
 * Tracks notification authorization as a three-way PermissionStatus and mirrors the yes/no result
 * into the isAuthorized flow. currentAuthorizationStatus reads the live state through the app
 * context. requestPermission checks that status first, then persists the requested flag and calls
 * the registered permissionRequester, and it reports the outcome to analytics only on the first
 * request. Without an app context the status reads as notDetermined, and without a registered
 * requester a request counts as denied.
 */
package app.service

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.compat.LocalizedStrings
import app.demo.UserPrefs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** 通知授权状态机。
 *  状态语义：
 *  - notDetermined = Android 13+ 尚未请求过权限
 *  - authorized    = POST_NOTIFICATIONS 已授予且通知已开启
 *  - denied        = 已拒绝（Android 13 以下仅表示通知被关闭） */
object NotificationPermissions {
    /** Android 运行时通知权限无法用单个布尔表达三态，
     *  额外持久化一条布尔告诉 [currentAuthorizationStatus] 用户已经弹过系统对话框
     *  （授予/拒绝都算），从此区分 notDetermined 与 denied。 */
    private const val KEY_REQUESTED = "notification_permission_requested_v1"

    /**
     * The reminder channel is looked up by this id before creation, so it is created at most once
     * and later calls return early.
     */
    private const val REMINDER_CHANNEL_ID = "rhythm_words_reminder"

    val isAuthorized = MutableStateFlow(false)

    val pendingState = MutableStateFlow<Any?>(null)
    val pending: StateFlow<Any?> = pendingState.asStateFlow()

    /** 平台注册的系统授权请求函数；未注册时 [requestPermission] 按拒绝计。 */
    @Volatile
    @JvmField
    var permissionRequester: (suspend () -> Boolean)? = null

    /** 同步读当前三态。Android 13 以下 POST_NOTIFICATIONS 自带授权，所以按
     *  areNotificationsEnabled 单维度判；13+ 额外看 checkSelfPermission。
     *  notDetermined 只在「从未请求过」时出现 —— 一旦请求并被拒，
     *  之后这里永远返 denied（除非用户自去系统设置改）。 */
    @JvmStatic
    fun currentAuthorizationStatus(): PermissionStatus {
        // With no application context nothing can be checked, so the status falls back to
        // notDetermined and isAuthorized is left unchanged.
        val context = AppHelper.appContext ?: return PermissionStatus.notDetermined
        // A failing query counts as disabled instead of propagating.
        val enabled = runCatching { NotificationManagerCompat.from(context).areNotificationsEnabled() }
            .getOrDefault(false)
        if (Build.VERSION.SDK_INT < 33) {
            isAuthorized.value = enabled
            return if (enabled) PermissionStatus.authorized else PermissionStatus.denied
        }
        val granted = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.POST_NOTIFICATIONS,
        ) == PackageManager.PERMISSION_GRANTED
        // On API 33+ both conditions must hold, so a granted permission with notifications
        // switched off in settings still counts as not authorized.
        val authorized = granted && enabled
        isAuthorized.value = authorized
        return when {
            authorized -> PermissionStatus.authorized
            // For example, a user who was never asked and has no grant gets notDetermined, and
            // after one refused request the same state gives denied.
            UserPrefs.readBoolean(KEY_REQUESTED) -> PermissionStatus.denied
            else -> PermissionStatus.notDetermined
        }
    }

    /** Android 26+ 强制通道，以下版本忽略。 */
    @JvmStatic
    fun createNotificationChannelIfNeeded() {
        if (Build.VERSION.SDK_INT < 26) return
        val context = AppHelper.appContext ?: return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
        // An existing channel is left untouched, so repeated calls do nothing.
        if (manager.getNotificationChannel(REMINDER_CHANNEL_ID) != null) return
        val channel = NotificationChannel(
            REMINDER_CHANNEL_ID,
            LocalizedStrings.getString("profile.learningReminder"),
            NotificationManager.IMPORTANCE_DEFAULT,
        )
        manager.createNotificationChannel(channel)
    }

    /** 触发真正的系统授权 dialog。授予失败仍返 false（caller 决策 toggle 状态）。
     *  调用方注册一个 suspend 函数，由它转接到平台。 */
    suspend fun requestPermission(): Boolean {
        // 已 authorized 直接返，不打点。
        val prior = currentAuthorizationStatus()
        if (prior == PermissionStatus.authorized) {
            isAuthorized.value = true
            return true
        }
        // Android 13+ 首次请求必弹系统窗口，用此持久化 flag 区分 notDetermined / denied。
        // requester 未注册按拒绝计；抛错时返 false。
        val granted = try {
            permissionRequester?.let {
                // The flag is written before the dialog is shown, so even a throwing or cancelled
                // request makes later status reads return denied unless permission is granted.
                UserPrefs.writeBoolean(KEY_REQUESTED, true)
                it()
            } ?: false
        } catch (e: Throwable) {
            // Treat as denied, don't propagate.
            if (prior == PermissionStatus.notDetermined) {
                val params = mapOf("granted" to false, "error" to true)
                try {
                    AnalyticsTracker.track("notification_permission_result", params)
                } catch (trackError: Throwable) {
                    Log.i("Analytics", "notification_permission_result $params")
                }
            }
            // The error path returns false without updating isAuthorized, unlike the normal path
            // below.
            return false
        }
        isAuthorized.value = granted
        // 只在「首次请求」时打点。
        if (prior == PermissionStatus.notDetermined) {
            val params = mapOf("granted" to granted)
            try {
                AnalyticsTracker.track("notification_permission_result", params)
            } catch (trackError: Throwable) {
                Log.i("Analytics", "notification_permission_result $params")
            }
        }
        return granted
    }
}
