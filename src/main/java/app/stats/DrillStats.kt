package app.stats

import app.service.AnalyticsTracker

/** Where a favourites drill set came from (drillTask): how many drills were the favourites' own and how many the server generated. */
object DrillStats {
    fun record(local: Int, generated: Int) {
        AnalyticsTracker.track("favorites_practice_drills_ready", mapOf("local" to local, "generated" to generated))
    }
}
