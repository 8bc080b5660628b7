package app.billing

import android.app.Activity
import java.lang.ref.Reference

/** The activity in front (BillingActivityCallbacks keeps it), from which a link opens in a custom tab (UrlLoader). */
object CurrentActivity {
    @JvmField
    var activityRef: Reference<Activity>? = null
}
