package app.study

import com.evvetec.app.model.MemoryState
import app.lessons.IdGenerator

data class StudySentenceState(
    @JvmField
    val id: String = IdGenerator.newId(),
    @JvmField
    val sentenceId: String,
    @JvmField
    val sentence: String,
    @JvmField
    val translation: String,
    @JvmField
    val tappedNonTargetWords: Set<String> = emptySet(),
    @JvmField
    val targets: List<TargetWord>,
    @JvmField
    val activeTargetIndex: Int = 0,
    val placeholderToken: String? = null,
    @JvmField
    val isRevealed: Boolean = false,
    @JvmField
    val repeatCount: Int = 0,
    @JvmField
    val isRepeatCard: Boolean = false,
    val requiredConsecutiveCorrect: Int = 2,
    @JvmField
    val cardFace: SenseKind = SenseKind.definition,
    /** The sentence's marked keywords (its `**word**` spans); the card tags them. */
    val keywords: Set<String> = emptySet(),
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

    /** The study screen's names of [activeTarget], [targets], [activeTargetIndex], [cardFace], [tappedNonTargetWords] and [repeatCount]. */
    fun focusWord(): TargetWord = activeTarget

    /** Whether the card shows its translation and definition ([isRevealed], as the study screen's card reads it). */
    val isFrozen: Boolean get() = isRevealed

    val words: List<TargetWord> get() = targets

    val focusIndex: Int get() = activeTargetIndex

    val kind: SenseKind get() = cardFace

    @JvmField
    val tappedWords: Set<String> = tappedNonTargetWords

    @JvmField
    val tappedCount: Int = repeatCount

    fun withExample(update: StudyExampleVariant): StudySentenceState = applyUpdate(update)

    companion object {
        /**
         * R8's copy$default as WordActionTask calls it: the card with its revealed flag (mask bit 8 clear) or its
         * face (bit 12 clear) replaced; the other slots R8 kept are the defaults it passes.
         */
        @JvmStatic
        fun copy(card: StudySentenceState, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, index: Int, revealed: Boolean, face: SenseKind?, mask: Int) =
            card.copy(isRevealed = if (mask and 0x100 == 0) revealed else card.isRevealed, cardFace = if (mask and 0x1000 == 0) face!! else card.cardFace)
    }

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
            cardFace = newFace,
            keywords = StudySession2.KEYWORD.findAll(update.sentence).map { it.groupValues[1] }.toSet()
        )
    }
}
