package app.practice

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.service.FavoriteSentenceItem
import app.study.ReviewCards
import app.study.SenseKind
import app.study.StudyCardPattern

/**
 * A favourite sentence card's sense panel tap (WordCardBinder2, kind 1): a looked-up word gives way to
 * the sentence's own word again; else the panel moves on from the definition to the usage and the
 * pattern, as far as the sentence has them ([revealed] holds the cards showing their usage,
 * [patterns] those showing their pattern).
 */
class CardStateAction(
    private val index: Int,
    private val kind: Int,
    private val answers: SnapshotStateMap<Int, String>,
    private val item: FavoriteSentenceItem,
    private val pattern: StudyCardPattern?,
    private val revealed: SnapshotStateList<Int>,
    private val patterns: SnapshotStateList<Int>,
) : () -> Unit {
    override fun invoke() {
        if (answers.remove(index) != null) return
        val hasUsage = !item.wordUsageExplanation.isNullOrEmpty()
        val hasPattern = pattern != null
        val shown = (if (index in patterns) SenseKind.pattern else if (index in revealed) SenseKind.usage else SenseKind.definition)
            .transition(hasUsage, hasPattern)
        val next = ReviewCards.nextDisplayMode(shown, hasUsage, hasPattern)
        revealed.remove(index)
        patterns.remove(index)
        if (next == SenseKind.usage) revealed.add(index)
        if (next == SenseKind.pattern) patterns.add(index)
    }
}
