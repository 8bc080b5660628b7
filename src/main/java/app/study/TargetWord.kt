/*
 * Holds a word to study together with its memory state, plus alias fields for the study screen.
 * The @JvmField aliases copy their values at construction, while the getter aliases read through
 * to the constructor properties. Only the constructor properties take part in the data-class
 * equals, hashCode and copy.
 */
package app.study

import com.evvetec.app.model.MemoryState

data class TargetWord(
    @JvmField
    val wordId: String,
    @JvmField
    val baseWord: String,
    @JvmField
    val targetForm: String,
    @JvmField
    val definition: String?,
    @JvmField
    val usageExplanation: String?,
    @JvmField
    val memoryState: MemoryState
) {
    /** The study screen's names of [wordId], [targetForm], [memoryState], [baseWord], [definition] and [usageExplanation]. */
    @JvmField
    val id: String = wordId

    @JvmField
    val text: String = targetForm

    val state: MemoryState get() = memoryState

    val lemma: String get() = baseWord

    val baseForm: String get() = baseWord

    val detail: String? get() = definition

    val extra: String? get() = usageExplanation

    /**
     * usage and example both hold usageExplanation.
     */
    @JvmField
    val usage: String? = usageExplanation

    @JvmField
    val example: String? = usageExplanation

    companion object {
        /**
         * Returns a new instance with every constructor property copied except memoryState, which
         * is replaced by state. This matches target.copy(memoryState = state).
         */
        fun copyWith(target: TargetWord, state: MemoryState) = TargetWord(
            wordId = target.wordId,
            baseWord = target.baseWord,
            targetForm = target.targetForm,
            definition = target.definition,
            usageExplanation = target.usageExplanation,
            memoryState = state
        )
    }
}
