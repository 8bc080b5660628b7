package app.billing

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Registered first in EvveTecApplication.onCreate, so it sees every activity: keeps the resumed
 * activity in CurrentActivity, which a link or billing flow is launched from, without holding it past its destruction.
 */
object BillingActivityCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) {
        CurrentActivity.activityRef = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        if (CurrentActivity.activityRef?.get() === activity) CurrentActivity.activityRef = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
