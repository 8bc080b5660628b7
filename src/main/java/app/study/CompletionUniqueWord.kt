package app.study

import com.evvetec.app.model.MemoryState

/**
 * 完成页用的去重词条
 */
internal data class CompletionUniqueWord(
    val wordId: String,
    val mockWord: String,
    val memoryState: MemoryState
)
