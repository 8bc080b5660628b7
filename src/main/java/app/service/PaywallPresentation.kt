package app.service

import app.lessons.IdGenerator

/**
 * The id default is computed anew for each construction; copy() keeps the existing id.
 */
data class PaywallPresentation(
    val id: String = IdGenerator.newId(),
    val trigger: AnalyticsEvent,
) {
    /** Java (PaywallManager, RequestCoroutine) builds one from the trigger alone. */
    constructor(trigger: AnalyticsEvent) : this(IdGenerator.newId(), trigger)
}
