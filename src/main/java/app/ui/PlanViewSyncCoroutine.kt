package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.model.LearningPlan
import app.model.LearningStage
import app.plan.completeStage
import app.plan.syncStageProgress
import app.service.AnalyticsTracker
import app.service.PatternSentenceRow
import app.service.PatternStat
import app.service.PlanRepository
import app.demo.UserPrefs
import com.evvetec.app.model.StageStatus
import kotlinx.coroutines.delay

/**
 * Forwards every argument unchanged and in the same order to loadPatternDetail.
 */
internal suspend fun syncPlanView(
    pattern: PatternStat,
    sessionId: String,
    completedStageIds: androidx.compose.runtime.snapshots.SnapshotStateList<PatternSentenceRow>,
    currentIndex: MutableState<Int>,
    stageProgress: MutableState<Int?>,
    showRestart: MutableState<Boolean>,
    showEndMarker: MutableState<Boolean>,
    listAnimationKey: MutableState<Boolean>,
    listMounted: State<String>,
    animatedStages: State<String?>,
    stagesRevealed: State<Boolean>,
) {
    loadPatternDetail(
        pattern,
        sessionId,
        completedStageIds,
        currentIndex,
        stageProgress,
        showRestart,
        showEndMarker,
        listAnimationKey,
        listMounted,
        animatedStages,
        stagesRevealed,
    )
}

/**
 * Syncs the plan view. For a plan id not seen before it prepares the plan,
 * seeds the stored stage pointer at the last completed stage on first run and
 * logs `plan_viewed`. It then hands stage completion to [completeStage], fills
 * [progress] when it is empty and, for a newly listed plan, re-runs the list
 * reveal after 100 ms.
 */
internal suspend fun planViewSync(
    stage: LearningPlan,
    stages: List<LearningStage>,
    progress: l1.v_2<String, Pair<Int, Int>>,
    lastAppearedPlanId: MutableState<String>,
    sessionId: String,
    currentIndex: MutableState<Boolean>,
    stageProgress: MutableState<Boolean>,
    showRestart: MutableState<Boolean>,
    listMounted: MutableState<String>,
    animatedStages: MutableState<Boolean>,
) {
    if (lastAppearedPlanId.value != stage.id) {
        // Stored before the work below, so this block runs once per id change, even when
        // preparation throws.
        lastAppearedPlanId.value = stage.id
        try {
            PlanRepository.preparePlan(stage)
        } catch (e: Throwable) {
            // Failures are ignored; the rest of the sync still runs.
        }
        // First run: seed the stored pointer at the last completed stage (-1 if none).
        if (!UserPrefs.hasKey(sessionId)) {
            // Takes the highest completed index; statuses [completed, completed, active] give 1.
            val lastCompleted = stages.indices
                .lastOrNull { stages[it].resolveStatus() == StageStatus.completed }
                ?: -1
            UserPrefs.writeInt(lastCompleted, sessionId)
        }
        AnalyticsTracker.track(
            "plan_viewed",
            mapOf(
                "total_phases" to stages.size,
                "estimated_words" to stage.totalWordCount,
            ),
        )
    }

    // Runs on every sync, not only when the plan id changes.
    completeStage(
        sessionId = sessionId,
        stages = stages,
        stage = stage,
        previouslyAnimated = currentIndex,
        showConfetti = stageProgress,
        showAllComplete = showRestart,
    )

    // Filled only when empty, so progress already shown is not overwritten on later syncs.
    if (progress.isEmpty()) syncStageProgress(stages, progress)

    // The same plan is already listed, so the reveal flag is only made true and is not replayed.
    if (listMounted.value == stage.id) {
        if (!animatedStages.value) animatedStages.value = true
        return
    }
    listMounted.value = stage.id
    // Dropping to false and raising it after 100 ms gives observers a false-to-true change, which
    // starts the reveal again.
    animatedStages.value = false
    delay(100)
    animatedStages.value = true
}
