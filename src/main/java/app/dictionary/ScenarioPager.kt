/*
 * Each instance runs one of two bodies, chosen by which constructor built it, and invoke switches
 * on that fixed mode. The five state holders belong to the caller and are read again on every
 * call, so their values at call time decide what happens. In mode 0 the loading flag is set before
 * the load coroutine is launched, so a repeat call before the flag is cleared passes the guard as
 * false. In mode 1 the active scenario is reassigned if needed before the local removal, the
 * analytics event and the optional server job, and the pending scenario state is cleared last.
 */
package app.dictionary

import androidx.compose.runtime.MutableState
import app.demo.lock
import app.demo.persistUserSettings
import app.demo.removeCustomScenario
import app.demo.userSettings
import app.model.CustomScenario
import app.service.AnalyticsTracker
import app.service.ScenarioRepository
import app.study.ScenarioActionJob
import app.ui3.ScenarioSettingsKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Callback with two bodies selected by [`$arity`]:
 *   - 0 starts loading more words when more are available and nothing is in flight
 *   - 1 deletes the pending custom scenario, falling back to "general" if it was the active one
 */
@Suppress("UNCHECKED_CAST")
class ScenarioPager : () -> Unit {
    val `$arity`: Int
    val `$scope`: CoroutineScope
    val `$loading`: MutableState<*>
    val `$words`: MutableState<*>
    val `$isDataLoaded`: MutableState<*>
    val `$currentStudySession`: MutableState<*>

    /**
     * With the scope as the first argument this overload always fixes the mode to 0.
     */
    constructor(
        scope: CoroutineScope,
        loading: MutableState<*>,
        words: MutableState<*>,
        isDataLoaded: MutableState<*>,
        currentStudySession: MutableState<*>,
    ) {
        `$arity` = 0
        `$scope` = scope
        `$loading` = loading
        `$words` = words
        `$isDataLoaded` = isDataLoaded
        `$currentStudySession` = currentStudySession
    }

    /**
     * Same inputs as the first constructor in a different order; calling this overload selects
     * body 1, where $words holds a CustomScenario? and $isDataLoaded the active scenario id.
     */
    constructor(
        loading: MutableState<*>,
        words: MutableState<*>,
        scope: CoroutineScope,
        isDataLoaded: MutableState<*>,
        currentStudySession: MutableState<*>,
    ) {
        `$arity` = 1
        `$loading` = loading
        `$words` = words
        `$scope` = scope
        `$isDataLoaded` = isDataLoaded
        `$currentStudySession` = currentStudySession
    }

    override fun invoke() {
        when (`$arity`) {
            0 -> {
                // loadIfNeeded
                val loading = `$loading`.value as Boolean
                val words = `$words`.value as List<*>
                val available = `$isDataLoaded`.value as List<*>
                val inFlight = `$currentStudySession`.value as Boolean
                // All four checks must hold. For example, with loading false, 20 words shown, 50
                // available and nothing in flight, a load starts. With 50 of 50 shown, or with
                // either flag true, nothing happens.
                if (!loading && words.size < available.size && !inFlight) {
                    (`$loading` as MutableState<Boolean>).value = true
                    `$scope`.launch(
                        block = LoadWordsCoroutine(`$words` as y0.u0_2<Any?>, `$isDataLoaded` as y0.u0_2<Any?>, `$loading` as y0.u0_2<Any?>, null, 0)
                            as suspend CoroutineScope.() -> Unit,
                    )
                }
            }
            else -> {
                // deletePendingScenario
                (`$loading` as MutableState<Boolean>).value = false
                // A null pending scenario skips all deletion work, but the pending flag and the
                // scenario state are still cleared.
                val card = `$words`.value as CustomScenario?
                if (card != null) {
                    val serverId = card.serverId
                    val cardId = `$isDataLoaded`.value as String?
                    val id = card.id
                    // If the stored active id is null it never equals the card id, so the active
                    // selection is left as it is.
                    if (cardId == id) {
                        // Deleted scenario was the active one — fall back to general
                        val general = ScenarioRepository.findScenarioById("general")
                        if (general != null) {
                            ScenarioSettingsKt.selectPresetScenario(`$scope` as fc.y_2, `$currentStudySession` as y0.u0_2<*>, `$isDataLoaded` as y0.u0_2<*>, general)
                        } else {
                            (`$currentStudySession` as MutableState<String?>).value = "general"
                            (`$isDataLoaded` as MutableState<String?>).value = null
                            // Holding lock keeps the read, replace and persist of userSettings
                            // from interleaving with other code that synchronizes on the same
                            // lock.
                            synchronized(lock) {
                                val ref = userSettings
                                val old = ref.value
                                val updated = old.copy()
                                updated.sentenceScenario = "general"
                                updated.customScenarioId = null
                                ref.value = updated
                                persistUserSettings()
                            }
                        }
                    }
                    // Removal runs whether or not the deleted scenario was the active one, and
                    // only after any fallback has been applied.
                    removeCustomScenario(id)
                    AnalyticsTracker.track("custom_scenario_deleted", emptyMap<String, Any?>())
                    // Only a scenario the server knows is deleted there.
                    if (serverId != null) {
                        // serverId was read before removal, so the launched job still has it after
                        // the local record is gone.
                        `$scope`.launch { ScenarioActionJob(serverId, 7).run() }
                    }
                }
                (`$words` as MutableState<CustomScenario?>).value = null
            }
        }
    }
}
