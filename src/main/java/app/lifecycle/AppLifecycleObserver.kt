package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Registered last in EvveTecApplication.onCreate: follows whether the app is in the foreground, by
 * counting its started activities.
 */
class AppLifecycleObserver(private val app: Application) : Application.ActivityLifecycleCallbacks {
    private var startedActivities = 0

    /** True while at least one of the app's activities is started. */
    val isInForeground: Boolean
        get() = startedActivities > 0

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedActivities > 0) startedActivities--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
