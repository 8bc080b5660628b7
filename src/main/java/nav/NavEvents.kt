package nav

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * How a finished study screen tells the main tabs where to go: the study completion screen emits
 * one of these, and MainTabs' StateSetter effects select the tab for it.
 */
object NavEvents {
    val studyFinished = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val practiceFinished = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val reportRequested = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
}
