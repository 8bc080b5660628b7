package app.plan

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.LocalizedStrings
import app.compat.clickableNoRipple
import app.demo.UserPrefs
import app.model.LearningPlan
import app.model.LearningStage
import app.service.AnalyticsTracker
import com.evvetec.app.model.StageStatus
import kotlinx.coroutines.CoroutineScope

/**
 * The plan tab's pieces that the decompiled plan lambdas call as PlanScreensKt: the daily target's step
 * buttons, the locked-tap hint, a stage's word counts and the behind-schedule card.
 */

/** A round step button of the daily target (PlanDailyTargetContent): [icon] in [color], tinted more while [highlighted]. */
@Composable
@JvmName("renderHighlight")
fun renderHighlight(icon: ImageVector, color: Color, highlighted: Boolean, onClick: () -> Unit) {
    Box(
        Modifier
            .size(36.dp)
            .clip(CircleShape)
            .background(color.copy(alpha = if (highlighted) 0.2f else 0.08f))
            .clickableNoRipple(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Icon(icon, icon.name, Modifier.size(18.dp), tint = color)
    }
}

/**
 * A tap on a part of the plan that is locked while the guided first study runs ([feature]: "daily_target",
 * "plan_switch", "stage_row", "goal_edit", "catch_up"): a tick, the tap tracked from [screen], the tap counted and the
 * hint shown ([lockedFeature] holds the feature, [hintShown] turns true).
 */
fun onLockedTapped(
    view: View,
    screen: String,
    scope: CoroutineScope,
    lockedFeature: MutableState<Any?>,
    tapCount: MutableIntState,
    hintShown: MutableState<Any?>,
    feature: String,
    stageIndex: Int?
) {
    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    AnalyticsTracker.track("plan_locked_tapped", mapOf("feature" to feature, "source" to screen, "stage_index" to stageIndex))
    tapCount.intValue++
    lockedFeature.value = feature
    hintShown.value = true
}

/**
 * A stage completed since the plan was last shown ([sessionId] keeps the last completed index seen, planViewSync seeds
 * it on the plan's first view): the new index is kept and, once per view ([previouslyAnimated]), the finished plan
 * ([showAllComplete]) or the finished stage ([showConfetti]) is celebrated.
 */
fun completeStage(
    sessionId: String,
    stages: List<LearningStage>,
    stage: LearningPlan,
    previouslyAnimated: MutableState<Boolean>,
    showConfetti: MutableState<Boolean>,
    showAllComplete: MutableState<Boolean>
) {
    val lastCompleted = stages.indexOfLast { it.resolveStatus() == StageStatus.completed }
    if (lastCompleted <= UserPrefs.readInt(sessionId)) return
    UserPrefs.writeInt(lastCompleted, sessionId)
    if (previouslyAnimated.value) return
    previouslyAnimated.value = true
    if (stages.all { it.resolveStatus() == StageStatus.completed }) showAllComplete.value = true else showConfetti.value = true
}

/** Each stage's word book as (settled, total) into [progress], by word book id (the stage cards' progress). */
fun syncStageProgress(stages: List<*>, progress: SnapshotStateMap<String, Pair<Int, Int>>) {
    @Suppress("UNCHECKED_CAST")
    val lookup = app.common.ActionLambda(8) as (String) -> Pair<Int, Int>?
    for (stage in stages) {
        val wordBookId = (stage as LearningStage).wordBookId ?: continue
        lookup(wordBookId)?.let { progress[wordBookId] = it }
    }
}

/** The plan's stage tap (index, locked: StageTapLambda 0) that planDetail hands its stage cards' headers. */
val LocalStageTap = staticCompositionLocalOf<(Int, Boolean) -> Unit> { { _, _ -> } }

/** A row of the stage scenario sheet (app.plan.PlanScreen): [icon] before [text]. */
@Composable
@JvmName("iconLabel")
fun iconLabel(icon: ImageVector, text: String) {
    androidx.compose.foundation.layout.Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Icon(icon, null, Modifier.size(18.dp), tint = app.compat.secondaryTextColor())
        Text(text, color = app.compat.primaryTextColor(), fontSize = 15.sp)
    }
}

/** A stage's word counts (ScheduleEffect): its word book's words into [total], the settled ones into [mastered]. */
fun loadStageCounts(stage: LearningStage, total: MutableIntState, mastered: MutableIntState) {
    @Suppress("UNCHECKED_CAST")
    val counts = stage.wordBookId?.let { (app.common.ActionLambda(8) as (String) -> Pair<Int, Int>?)(it) }
    total.intValue = counts?.second ?: stage.wordCount
    mastered.intValue = counts?.first ?: 0
}

/**
 * How far the plan is behind its schedule, or null when it is not: the words due by [now] (the plan's words spread
 * evenly over its weeks from its start) less the words of its completed stages and the settled words of the others,
 * as days at [dailyGoal] words a day ([BehindScheduleInfo.daysBehind]) and words to catch up ([BehindScheduleInfo.catchUp]).
 */
fun behindSchedule(plan: LearningPlan, dailyGoal: Int, now: Long, lookup: (String) -> Pair<Int, Int>?): BehindScheduleInfo? {
    val days = plan.totalWeeks * 7
    if (days <= 0 || plan.totalWordCount <= 0 || dailyGoal <= 0) return null
    val elapsedDays = ((now - plan.createdAt) / 86_400_000L).coerceIn(0L, days.toLong()).toInt()
    val due = plan.totalWordCount * elapsedDays / days
    val done = plan.stages.sumOf { stage ->
        if (stage.resolveStatus() == StageStatus.completed) stage.wordCount else stage.wordBookId?.let(lookup)?.first ?: 0
    }
    val catchUp = due - done
    if (catchUp <= 0) return null
    return BehindScheduleInfo((catchUp + dailyGoal - 1) / dailyGoal, catchUp)
}

/** The behind-schedule card: how many days behind; opened ([expanded]) it tells the words to catch up; a tap runs [onToggle]. */
@Composable
@JvmName("renderCatchUpCard")
fun renderCatchUpCard(info: BehindScheduleInfo, color: Color, mutedColor: Color, background: Color, expanded: Boolean, onToggle: () -> Unit) {
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(background)
            .clickableNoRipple(onClick = onToggle)
            .padding(16.dp)
            .testTag("plan.behindSchedule"),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Text(LocalizedStrings.formatString("plan.behindScheduleFmt", info.daysBehind), color = color, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        if (expanded) {
            Text(LocalizedStrings.formatString("plan.catchUpFmt", info.catchUp), color = mutedColor, fontSize = 13.sp)
        }
    }
}
