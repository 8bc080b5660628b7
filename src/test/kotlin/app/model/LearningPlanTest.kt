/*
 * Checks LearningPlan's rules on stages built by the two helpers: which stage is current, how much
 * of the plan is done, how far behind schedule it is and what an unknown stage status resolves to.
 * The helpers fix every field these checks don't read, so only the stage index, status and word
 * book and the plan's current index vary.
 */
package app.model

import com.evvetec.app.model.StageStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class LearningPlanTest {
    private fun stage(index: Int, status: String, book: String? = null) = LearningStage(stageIndex = index, title = "S$index",
        weekRange = "", outcomes = emptyList(), wordCount = 10, scenarioCode = "general", scenarioDescription = null,
        statusRaw = status, wordBookId = book)

    private fun plan(current: Int, vararg stages: LearningStage) = LearningPlan(goalText = "", goalStatement = "",
        durationRaw = "medium", language = "en", statusRaw = "active", isActive = true, totalWordCount = 0, totalWeeks = 0,
        currentStageIndex = current, stages = stages.toList())

    @Test
    fun currentStagePrefersActiveThenIndexThenFirstUnfinished() {
        // No stage's index matches currentStageIndex 0, yet the active stage 2 wins. With none
        // active, the stage at the index is taken even when locked. An index of 9 matches nothing
        // and falls back to stage 1, the first not completed.
        assertEquals(2, plan(0, stage(1, "completed"), stage(2, "active"), stage(0, "ready")).getCurrentStage().stageIndex)
        assertEquals(1, plan(1, stage(0, "completed"), stage(1, "locked"), stage(2, "ready")).getCurrentStage().stageIndex)
        assertEquals(1, plan(9, stage(0, "completed"), stage(1, "locked")).getCurrentStage().stageIndex)
    }

    @Test
    fun progressAddsTheActiveStageShare() {
        val p = plan(0, stage(0, "completed"), stage(1, "active", "book"), stage(2, "locked"), stage(3, "locked"))
        // Four stages: the completed one gives 1/4. The active stage's book at 30 of 60 adds half
        // of another quarter, so 0.25 + 0.125 = 0.375. With no counts, only the completed share
        // remains.
        assertEquals(0.375, p.getProgress { if (it == "book") Pair(30, 60) else null }, 1e-9)
        assertEquals(0.25, p.getProgress { null }, 1e-9)
    }

    @Test
    fun behindScheduleCountsTheWordsDueLessThoseDoneAsDaysAtTheDailyGoal() {
        val day = 86_400_000L
        // 4 weeks of 40 words, 14 days in: 20 due; one completed stage (10) and 3 settled of the active one's book.
        val p = plan(1, stage(0, "completed"), stage(1, "active", "book"), stage(2, "locked"), stage(3, "locked"))
            .apply { totalWordCount = 40; totalWeeks = 4; createdAt = 0 }
        // 40 words over 28 days, 14 days in: 20 are due. The completed stage's 10 plus 3 make 13,
        // leaving 7 short, which at 5 a day rounds up to 2 days.
        assertEquals(app.plan.BehindScheduleInfo(2, 7), app.plan.behindSchedule(p, 5, 14 * day) { Pair(3, 10) })
        // On schedule, past the plan's end (capped at its words) or with no daily goal: not behind.
        assertEquals(null, app.plan.behindSchedule(p, 5, 14 * day) { Pair(10, 10) })
        // At day 99 the due count stops at 40. The 10 done leave 30 short, which is 6 days at 5 a
        // day.
        assertEquals(app.plan.BehindScheduleInfo(6, 30), app.plan.behindSchedule(p, 5, 99 * day) { null })
        assertEquals(null, app.plan.behindSchedule(p, 0, 14 * day) { null })
    }

    @Test
    fun unknownStageStatusStaysLocked() {
        val s = stage(0, "bogus")
        assertEquals(StageStatus.locked, s.resolveStatus())
        // Any status string the enum doesn't know must resolve to locked, never to an unlocked
        // stage.
        assertFalse(s.isUnlocked)
    }
}
