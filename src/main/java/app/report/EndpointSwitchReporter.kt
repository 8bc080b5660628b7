package app.report

import android.util.Log

/** Records a switch of the primary backend endpoint (launch race or failover). */
object EndpointSwitchReporter {
    suspend fun report(from: String, to: String, reason: String) {
        Log.i("EndpointSwitch", "$reason: $from -> $to")
    }
}
