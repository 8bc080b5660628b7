package app.nav

import kotlinx.coroutines.flow.MutableSharedFlow

/** A change to the stored words that lists showing them may refresh on (a word frozen from the study card). */
object RefreshBus {
    @JvmField
    val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
}
