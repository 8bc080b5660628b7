package app.study

import app.service.ApiClient2
import app.service.FsrsRating
import com.evvetec.app.model.MemoryState

/** The review grade a study session's memory state gives a word (the completion screen's scheduling). */
fun ApiClient2.Companion.ratingFor(state: MemoryState): FsrsRating = when (state) {
    MemoryState.remembered -> FsrsRating.good
    MemoryState.fuzzy -> FsrsRating.hard
    MemoryState.forgotten -> FsrsRating.again
}
