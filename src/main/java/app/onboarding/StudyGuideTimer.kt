@file:JvmName("StudyGuideComposables")
@file:JvmMultifileClass

package app.onboarding

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.model.OnboardingCard
import com.evvetec.app.model.MemoryState

// The first-study guide's completion data (moved from app/onboarding/StepController.kt; Java callers
// LoadCoroutine 4 and WordIndexCollector call it through the StudyGuideComposables facade).

/** 汇总引导完成数据，用时以秒计，未开始计时时为 0 */
fun buildTimerState(list: List<OnboardingCard>, states: SnapshotStateList<MemoryState>, tagSets: SnapshotStateList<out Set<*>>, startedAt: MutableState<Long?>): OnboardingCompletionData {
    val startTime = startedAt.value
    val totalSeconds = if (startTime != null) {
        (System.currentTimeMillis() - startTime) / 1000.0
    } else {
        0.0
    }
    return OnboardingCompletionData(
        list,
        states.toList(),
        tagSets.toList(),
        totalSeconds,
        false,
    )
}
