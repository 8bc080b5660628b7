/*
 * Subscribes a StageCountCollector to one of two shared update streams, passing along the stage
 * and both state holders.
 */
package app.plan

import app.model.LearningStage
import app.nav.FlowSpecs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

internal class BackgroundLauncher(
    private val stage: LearningStage,
    private val loadState: y0.b1_2,
    private val progressState: y0.b1_2,
    private val caseIndex: Int
) {
    // Collects forever; the shared flow never completes.
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // A caseIndex of 0 collects stage updates with collector variant 0, and any other value,
        // such as 1 or 5, collects plan updates with variant 1.
        when (caseIndex) {
            0 -> {
                val collector = StageCountCollector(stage, loadState, progressState, 0)
                (FlowSpecs.stageUpdates.h as SharedFlow<Any?>).collect(collector)
            }

            else -> {
                val collector = StageCountCollector(stage, loadState, progressState, 1)
                (FlowSpecs.planUpdates.h as SharedFlow<Any?>).collect(collector)
            }
        }
    }
}
