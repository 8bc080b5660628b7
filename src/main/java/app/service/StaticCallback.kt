package app.service

/** Callbacks that capture nothing; kind 22 (a favourite sentence card's locked pattern) opens the pattern library's paywall. */
class StaticCallback(private val kind: Int) : () -> Unit {
    override fun invoke() {
        PaywallManager.showPaywall(AnalyticsEvent.patternLibrary, false)
    }
}
