package app.study

import com.evvetec.app.model.MemoryState

data class TargetWord(
    val wordId: String,
    val baseWord: String,
    val targetForm: String,
    val definition: String?,
    val usageExplanation: String?,
    val memoryState: MemoryState
) {
    companion object {
        /**
         * Keeps every field except the memory state, giving the same result as copy(memoryState =
         * state).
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
