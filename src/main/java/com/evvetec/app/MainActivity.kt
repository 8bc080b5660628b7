package com.evvetec.app

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import c.c0_2
import androidx.activity.ComponentActivity
import app.demo.DemoData
import app.demo.UserPrefs
import app.dictionary.ActionHandler
import entry.AppEntry
import androidx.activity.result.ActivityResultLauncher
import h.a_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.nav.DeepLinkHandler
import app.service.AnalyticsEvent
import app.service.AnalyticsTracker
import app.service.AppHelper
import app.service.AppUpdater
import app.service.JsonElementMapper
import app.service.NotificationPermissions
import app.service.PaywallManager
import app.service.PaywallPresentation
import app.study.BackgroundTask
import app.study.ScenarioActionJob
import app.ui.AppStartupCoroutine

class MainActivity : ComponentActivity() {

    @JvmField
    var coroutineScope: ActionHandler? = null

    @JvmField
    val resultLauncher: ActivityResultLauncher<String>

    init {
        // Registers the activity result launcher; this must happen before the activity is started.
        val contract = a_2(4)
        val callback = c0_2(2, this)
        resultLauncher = registerForActivityResult(contract, callback)
    }

    companion object {
        // Extras that mark an intent as opened from a notification.
        @JvmField
        val notificationExtraKeys = listOf("notification_id", "action", "deep_link")

        // Called from both onCreate and onNewIntent.
        @JvmStatic
        fun handleNotificationIntent(intent: Intent?, isColdLaunch: Boolean) {
            intent ?: return
            val data = intent.extras ?: return
            // Intents without any of the three marker extras are ignored, so ordinary launches
            // skip analytics and routing.
            if (notificationExtraKeys.none { data.containsKey(it) }) return

            // Dedupe: the same message is handled only once.
            val messageId = data.getString("google.message_id") ?: data.getString("notification_id")
            // Without either id there is no dedupe, and the same notification is handled on every
            // delivery.
            if (messageId != null) {
                // Only the last opened id is stored, so an older id that comes back after a
                // different one is handled again.
                if (UserPrefs.readString("push_last_opened_id") == messageId) return
                UserPrefs.writeString(messageId, "push_last_opened_id")
            }
            // 1. Report `notification_opened`.
            val props = mutableMapOf<String, Any>()
            data.keySet().forEach { k ->
                val v = @Suppress("DEPRECATION") data.get(k)
                // Only strings, numbers and booleans are kept; other extra types are dropped.
                if (v is String || v is Number || v is Boolean)
                    props[k] = v
            }
            val eventProps = mutableMapOf<String, String>()
            (props["notification_id"] as? String)?.let { eventProps["notification_id"] = it }
            (props["action"] as? String)?.let { eventProps["action"] = it }
            (props["level"])?.let { eventProps["level"] = it.toString() }
            (props["campaign"] as? String)?.let { eventProps["campaign"] = it }
            // A tracking failure is logged instead of thrown, so the steps below still run.
            runCatching { AnalyticsTracker.track("notification_opened", eventProps) }
                .onFailure { Log.i("Analytics", "notification_opened $eventProps") }

            // 2. Notification id and action are handled in the background.
            (props["notification_id"] as? String)?.let { notificationId ->
                JsonElementMapper.scope.launch { ScenarioActionJob(notificationId, 3).run() }
            }
            (props["action"] as? String)?.let { action ->
                JsonElementMapper.scope.launch { ScenarioActionJob(action, 4).run() }
            }
            // 3. Deep-link routing (cold and warm).
            data.getString("deep_link")?.takeIf { it.isNotBlank() }?.let { link ->
                runCatching {
                    // A malformed link or a handler exception is swallowed, so the extras below
                    // are still removed.
                    DeepLinkHandler.handleDeepLink(isColdLaunch, Uri.parse(link))
                }
            }

            // Handled extras are removed so they are not processed again.
            notificationExtraKeys.forEach { intent.removeExtra(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Launch arguments are read from the intent extras in debuggable builds only.
        @Suppress("DEPRECATION")
        EvveTecApplication.pendingItems = if (
            (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0 &&
            intent != null
        ) intent.extras?.getStringArray("launchArguments")?.toList()
            ?: intent.extras?.getString("launchArguments")?.split(' ')
                ?.map { it.trim() }
                ?.filter { it.isNotEmpty() }
                .orEmpty()
        else emptyList()
        // Outside debuggable builds this list is empty, so every flag below is false. A single
        // string is split on spaces and blanks are dropped, so "--ui-testing  --preview-paywall"
        // gives two entries.
        val args = EvveTecApplication.pendingItems

        // Flags taken from the launch arguments.
        AppHelper.checkingBooks = args.contains("--skip-external-requests")
        AppHelper.uiTesting = args.contains("--ui-testing")
        AppHelper.previewPaywall = args.contains("--preview-paywall")
        // The stored session's check (AppStartupCoroutine case 4): its flags, then the server's subscription and profile.
        @Suppress("UNCHECKED_CAST")
        JsonElementMapper.scope.launch(block = AppStartupCoroutine(2, null, 4) as suspend CoroutineScope.() -> Unit)

        AppUpdater.updateManifestUrl = AppEntry.launchArgumentValue("--update-manifest-url")
        // The Application checked before this address was known: check again against it.
        if (AppUpdater.updateManifestUrl != null) JsonElementMapper.scope.launch { AppUpdater.checkForUpdate(false) }
        DemoData.seedDemoData(args)
        // The paywall for preview: shown at start over any screen, signed out too (it opens no gate).
        @Suppress("UNCHECKED_CAST")
        if (AppHelper.previewPaywall) (PaywallManager.paywallState as MutableStateFlow<Any?>).value = PaywallPresentation(AnalyticsEvent.generic)

        // This is cleared in onDestroy only when the activity is finishing.
        NotificationPermissions.permissionRequester = { BackgroundTask(2, this).run() as Boolean }

        // A VIEW intent carries a deep link.
        intent?.data?.let { uri ->
            if (intent.action == Intent.ACTION_VIEW) {
                // True marks a cold launch; onNewIntent passes false.
                DeepLinkHandler.handleDeepLink(true, uri)
            }
        }
        handleNotificationIntent(intent, isColdLaunch = true)

        // Edge-to-edge system bars.
        enableEdgeToEdge()

        // Compose content; an existing ComposeView is reused.
        val content = AppEntry.content
        val existing = (window.decorView.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0) as? ComposeView
        // Reusing the view returns early, which skips the owner tags and setContentView.
        if (existing != null) {
            existing.setParentCompositionContext(null)
            existing.setContent(content)
            return
        }
        val composeView = ComposeView(this)
        composeView.setParentCompositionContext(null)
        composeView.setContent(content)
        val rootView = window.decorView
        // Each owner is set only when the root has none, so an existing owner is never replaced.
        if (rootView.findViewTreeLifecycleOwner() == null) {
            rootView.setTag(R.id.view_tree_lifecycle_owner, this)
        }
        if (rootView.findViewTreeViewModelStoreOwner() == null) {
            rootView.setTag(R.id.view_tree_view_model_store_owner, this)
        }
        if (rootView.findViewTreeSavedStateRegistryOwner() == null) {
            rootView.setTag(R.id.view_tree_saved_state_registry_owner, this)
        }
        setContentView(composeView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun onDestroy() {
        // Only cleared when the activity is finishing.
        if (NotificationPermissions.permissionRequester != null && isFinishing) {
            NotificationPermissions.permissionRequester = null
        }
        super.onDestroy()
    }

    // Deep links of an already running activity arrive here; cold starts go through onCreate.
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Later reads of getIntent see this intent, not the launch one.
        setIntent(intent)
        intent.data?.let { uri ->
            if (intent.action == Intent.ACTION_VIEW) {
                DeepLinkHandler.handleDeepLink(false, uri)
            }
        }
        handleNotificationIntent(intent, isColdLaunch = false)
    }
}
