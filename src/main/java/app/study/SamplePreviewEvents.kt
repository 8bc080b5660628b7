package app.study

import androidx.compose.runtime.Composable
import app.compat.PaywallScreen
import app.service.AnalyticsEvent
import app.service.AnalyticsTracker

/** The analytics of the generation sample preview (the page a generation past the free limit shows). */
object SamplePreviewEvents {
    fun shown(scenario: String, words: List<String>) {
        AnalyticsTracker.track("sample_page_shown", mapOf("scenario" to scenario, "word_count" to words.size))
    }

    fun upgradeClicked(scenario: String, words: List<String>) {
        AnalyticsTracker.track("sample_upgrade_tapped", mapOf("scenario" to scenario, "word_count" to words.size))
    }
}

/** The upgrade sheet of the sample preview: the paywall for sample generation, closed by onClose. */
@Composable
fun UpgradeSheetContent(onClose: () -> Unit) {
    PaywallScreen(AnalyticsEvent.sampleGeneration, onClose)
}
