package app.study

import com.evvetec.app.model.MemoryState
import app.lessons.IdGenerator

data class StudySentenceState(
    val id: String = IdGenerator.newId(),
    val sentenceId: String,
    val sentence: String,
    val translation: String,
    val tappedNonTargetWords: Set<String> = emptySet(),
    val targets: List<TargetWord>,
    val activeTargetIndex: Int = 0,
    val placeholderToken: String? = null,
    val isRevealed: Boolean = false,
    val repeatCount: Int = 0,
    val isRepeatCard: Boolean = false,
    val requiredConsecutiveCorrect: Int = 2,
    val cardFace: SenseKind = SenseKind.definition,
    /** The sentence's marked keywords (its `**word**` spans); the card tags them. */
    val keywords: Set<String> = emptySet(),
    /** True when the focus word is frozen (taken out of learning): the card says so. */
    val isFrozen: Boolean = false,
    /** True when the focus word had no review before this session. */
    val isNew: Boolean = false,
    /** How many times this card was answered in this session. */
    val reviewCount: Int = 0
) {
    init {
        // Every accessor clamps with coerceIn(0, targets.lastIndex). An empty list would make that
        // range 0..-1, which throws.
        require(targets.isNotEmpty()) { "StudySentenceState.targets must not be empty" }
    }

    /**
     * An out-of-range index is clamped, not rejected. Index 5 with three targets reads targets[2],
     * and -1 reads targets[0].
     */
    val activeTarget: TargetWord get() = targets[activeTargetIndex.coerceIn(0, targets.lastIndex)]

    val isAllRemembered: Boolean get() = targets.all { it.memoryState == MemoryState.remembered }

    fun withActiveTargetState(state: MemoryState): StudySentenceState {
        val idx = activeTargetIndex.coerceIn(0, targets.lastIndex)
        // This builds a new list, so the previous state's targets stay unchanged. Only the clamped
        // active entry is replaced.
        val newTargets = targets.toMutableList().also { it[idx] = it[idx].copy(memoryState = state) }
        return copy(targets = newTargets)
    }

    fun getTargetIds(): List<String> = targets.map { it.wordId }

    /**
     * Fuzzy targets count as forgotten here.
     */
    fun getForgottenTargets(): List<TargetWord> =
        targets.filter { it.memoryState == MemoryState.forgotten || it.memoryState == MemoryState.fuzzy }

    // Only single-target sentences can be swapped for another example variant
    fun applyUpdate(update: StudyExampleVariant): StudySentenceState {
        if (targets.size != 1) return this
        val target = targets[0]
        // A null targetForm falls back to baseWord, not to the old targetForm.
        val updatedTargets = listOf(target.copy(
            targetForm = update.targetForm ?: target.baseWord,
            definition = update.definition ?: target.definition,
            usageExplanation = update.usageExplanation ?: target.usageExplanation
        ))
        // A pattern face is reset to definition. Any other face is kept.
        val newFace = if (cardFace == SenseKind.pattern) SenseKind.definition else cardFace
        return copy(
            sentenceId = update.id,
            sentence = update.sentence,
            translation = update.translation,
            tappedNonTargetWords = emptySet(),
            targets = updatedTargets,
            cardFace = newFace
        )
    }
}
