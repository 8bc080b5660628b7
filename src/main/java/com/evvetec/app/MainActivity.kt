package com.evvetec.app

import app.lambda.j0_2
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.o_2
import androidx.lifecycle.q0_2
import c.c0_2
import c.i0_2
import c.l_2
import c.r_2
import c.t_2
import c.u_2
import c.w_2
import c.x_2
import app.demo.DemoData
import app.demo.UserPrefs
import app.dictionary.ActionHandler
import entry.AppEntry
import g.c_2
import g.e_2
import g.f_2
import h.a_2
import kotlinx.coroutines.launch
import app.compat.j6
import app.nav.DeepLinkHandler
import app.service.AnalyticsTracker
import app.service.AppHelper
import service.AppUpdater
import app.service.JsonElementMapper
import app.service.NotificationPermissions
import app.study.BackgroundTask
import app.study.ScenarioActionJob

class MainActivity : l_2() {

    @JvmField
    var coroutineScope: ActionHandler? = null

    @JvmField
    val resultLauncher: f_2

    init {
        // Registers the activity result launcher; this must happen before the activity is started.
        val contract = a_2(4)
        val callback = c0_2(2, this)
        val registry = o
        // The counter gives each registration its own key, for example "activity_rq#0" and then
        // "activity_rq#1".
        val key = "activity_rq#" + n.getAndIncrement()
        val keyToContainers = registry.c
        val lifecycle = g
        // Registering at STARTED or later throws, so this has to stay in the constructor rather
        // than move into onCreate.
        if (lifecycle.c.compareTo(o_2.STARTED) >= 0) {
            throw IllegalStateException(
                "LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.c +
                    ". LifecycleOwners must call register before they are STARTED."
            )
        }
        registry.d(key)
        // A container already stored under this key is reused; otherwise a new one is bound to
        // this lifecycle.
        val container = keyToContainers[key] as e_2? ?: e_2(lifecycle)
        val observer = c_2(registry, key, callback, contract)
        container.a.a(observer)
        container.b.add(observer)
        keyToContainers[key] = container
        resultLauncher = f_2(registry, key, contract, 0)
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
                JsonElementMapper.scope.launch { ScenarioActionJob.enqueue(notificationId) }
            }
            (props["action"] as? String)?.let { action ->
                JsonElementMapper.scope.launch { ScenarioActionJob.dismiss(action) }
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

        AppUpdater.updateManifestUrl = AppEntry.launchArgumentValue("--update-manifest-url")
        DemoData.seedDemoData(args)

        // This is cleared in onDestroy only when the activity is finishing.
        NotificationPermissions.permissionRequester = BackgroundTask(this)

        // A VIEW intent carries a deep link.
        intent?.data?.let { uri ->
            if (intent.action == Intent.ACTION_VIEW) {
                // True marks a cold launch; onNewIntent passes false.
                DeepLinkHandler.handleDeepLink(true, uri)
            }
        }
        handleNotificationIntent(intent, isColdLaunch = true)

        // Edge-to-edge system bars.
        val statusBarStyle = i0_2(0, 0, j0_2(15))
        val navigationBarStyle = i0_2(c.q_2.a, c.q_2.b, j0_2(15))
        val decorView = window.decorView
        // The implementation is chosen once by SDK level, highest match first, and cached for
        // later activities.
        var edgeToEdge: x_2? = c.q_2.c
        if (edgeToEdge == null) {
            val sdk = Build.VERSION.SDK_INT
            edgeToEdge = when {
                sdk >= 35 -> w_2()
                sdk >= 30 -> c.v_2()
                sdk >= 29 -> u_2()
                sdk >= 28 -> t_2()
                sdk >= 26 -> c.s_2()
                else -> r_2()
            }
            c.q_2.c = edgeToEdge
        }
        val applyStyles = c.o_2(edgeToEdge, statusBarStyle, navigationBarStyle, this, decorView, 0)
        val group = decorView as ViewGroup
        var index = 0
        // The scan looks for a decor child tagged with x_2, so the hidden view is added at most
        // once per decor view.
        while (true) {
            if (index >= group.childCount) {
                // No tagged child yet: add a hidden view that carries the styles.
                val view: View = c.p_2(applyStyles, group.context)
                view.tag = edgeToEdge
                view.visibility = View.GONE
                view.setWillNotDraw(true)
                group.addView(view)
                break
            }
            // A null child is treated as out of range.
            val child = group.getChildAt(index) ?: throw IndexOutOfBoundsException()
            if (child.tag is x_2) {
                break
            }
            index++
        }
        // The styles are applied now as well as through the hidden view.
        applyStyles.run()
        edgeToEdge.a(window)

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
        if (q0_2.e(rootView) == null) {
            rootView.setTag(R.id.view_tree_lifecycle_owner, this)
        }
        if (q0_2.f(rootView) == null) {
            rootView.setTag(R.id.view_tree_view_model_store_owner, this)
        }
        if (j6.a(rootView) == null) {
            rootView.setTag(R.id.view_tree_saved_state_registry_owner, this)
        }
        setContentView(composeView, d.e_2.a)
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
