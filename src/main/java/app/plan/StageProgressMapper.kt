/*
 * Maps a learning stage to its progress through stageProgress over the shared catalog map. Both
 * mode branches make the same call.
 */
package app.plan

import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.model.LearningStage

class StageProgressMapper(val catalogStages: SnapshotStateMap<String, Pair<Int, Int>>, val mode: Int) : (LearningStage) -> Double {
    override fun invoke(stage: LearningStage): Double {
        return when (mode) {
            0 -> stageProgress(catalogStages, stage)
            else -> stageProgress(catalogStages, stage)
        }
    }
}
