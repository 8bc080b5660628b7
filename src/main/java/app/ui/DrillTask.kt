/*
 * Builds up to six practice drills for the favourite sentences. Local drills are built on the
 * Default dispatcher first. Only when there are fewer than six of them, or a weakness is left
 * untagged, does it ask the server for more, and only if the user has AI access. Each finished
 * path either hands drills to onDrillsReady after DrillStats records the local and generated
 * counts, or shows the paywall, or sets loadError.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.practice.buildLocalDrills
import app.service.ApiClient2
import app.service.AppHelper
import app.service.FavoritePracticeDrill
import app.service.FavoriteSentenceItem
import app.service.LanguageRepository
import app.service.PaywallManager
import app.service.AnalyticsEvent as PaywallSource
import app.service.PracticeProfile
import app.stats.DrillStats
import com.evvetec.app.model.SentencePracticeWeakness
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.max
import kotlin.math.min
import m.HashUtils.logEvent

// 先在本地挑选收藏句练习；不足 6 个或仍有未覆盖的弱点时，再请求服务端补足，最多 6 个。
suspend fun drillTask(
    weaknesses: Map<SentencePracticeWeakness, Int>,
    onDrillsReady: (List<FavoritePracticeDrill>) -> Unit,
    userId: String,
    sentences: List<Pair<String, Any?>>,
    profile: PracticeProfile,
    favorites: List<FavoriteSentenceItem>,
    excludedIds: Set<String>,
    loading: MutableState<Boolean>,
    loadError: MutableState<Boolean>,
) {
    val localDrills: List<FavoritePracticeDrill> = withContext(Dispatchers.Default) {
        buildLocalDrills(favorites, sentences, excludedIds)
    }
    // A weakness counts as covered when a local drill's tag equals its key's value. uncovered
    // keeps the others with their counts.
    val coveredIds = localDrills.mapNotNull { it.tag }.toSet()
    val uncovered = weaknesses.filterKeys { !coveredIds.contains(it.value) }

    // Six local drills with every weakness covered need no server call.
    if (localDrills.size >= 6 && uncovered.isEmpty()) {
        loading.value = false
        DrillStats.record(localDrills.size, 0)
        onDrillsReady(localDrills)
        return
    }
    if (!ApiClient2.hasAiAccess(userId)) {
        loading.value = false
        // Without AI access the local drills are all there is. With none at all, the paywall shows
        // instead of an empty list.
        if (localDrills.isEmpty()) {
            logEvent("source", "drill", "favorites_practice_ai_gate_blocked")
            PaywallManager.showPaywall(PaywallSource.practiceDrill, false)
            return
        }
        DrillStats.record(localDrills.size, 0)
        onDrillsReady(localDrills)
        return
    }
    try {
        // When every weakness is covered but there are fewer than six drills, all weaknesses are
        // sent again as targets.
        val targets = if (uncovered.isEmpty()) weaknesses else uncovered
        val sentenceTexts = sentences.map { it.first }
        val level = profile.level
        val language = profile.language ?: LanguageRepository.getLearningLanguageCode()
        // At least two are requested: 3 local drills ask for 3, while 5 or 7 local drills ask for
        // 2.
        val count = max(6 - localDrills.size, 2)
        val generated: List<FavoritePracticeDrill> =
            ApiClient2.generatePracticeDrills(targets, sentenceTexts, level, language, count, userId)
        loading.value = false
        // Generated drills come first, and local ones keep only the slots left over. With 4 local
        // and 3 generated, 3 local plus 3 generated make 6. With 8 generated, no local drill is
        // kept and the list is cut to 6.
        val combined = localDrills.take(max(0, 6 - generated.size)).plus(generated).take(6)
        if (combined.isEmpty()) {
            loadError.value = true
            return
        }
        // The cap matches the one above, so the local count is whatever combined holds beyond the
        // generated ones.
        val generatedCount = min(generated.size, 6)
        DrillStats.record(combined.size - generatedCount, generatedCount)
        onDrillsReady(combined)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        loading.value = false
        // A failed request still delivers the local drills. With none, a forbidden error shows the
        // paywall and any other error sets loadError.
        if (localDrills.isNotEmpty()) {
            DrillStats.record(localDrills.size, 0)
            onDrillsReady(localDrills)
        } else if (AppHelper.isForbidden(e)) {
            logEvent("source", "server_drill", "favorites_practice_ai_gate_blocked")
            PaywallManager.showPaywall(PaywallSource.practiceDrill, false)
        } else {
            loadError.value = true
        }
    }
}
