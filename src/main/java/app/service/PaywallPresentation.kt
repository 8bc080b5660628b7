package app.service

/**
 * The id default is computed anew for each construction; copy() keeps the existing id.
 */
data class PaywallPresentation(
    val id: String = uuidString(),
    val trigger: AnalyticsEvent,
)
