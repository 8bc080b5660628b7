package app.study

import androidx.compose.runtime.Composable
import app.compat.PaywallScreen
import app.service.AnalyticsEvent
import app.service.AnalyticsTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** The analytics of the generation sample preview (the page a generation past the free limit shows). */
object SamplePreviewEvents {
    /** sample_page_shown, through the preview's effect body (SamplePageCoroutine's first form). */
    suspend fun shown(scenario: String, words: List<String>) =
        coroutineScope { (SamplePageCoroutine(scenario, words, null) as suspend CoroutineScope.() -> Unit)(this) }

    fun upgradeClicked(scenario: String, words: List<String>) {
        AnalyticsTracker.track("sample_upgrade_tapped", mapOf("scenario" to scenario, "word_count" to words.size))
    }
}

/** The upgrade sheet of the sample preview: the paywall for sample generation, closed by onClose. */
@Composable
fun UpgradeSheetContent(onClose: () -> Unit) {
    PaywallScreen(AnalyticsEvent.sampleGeneration, onClose)
}
