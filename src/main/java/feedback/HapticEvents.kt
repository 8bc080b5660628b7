package feedback

import kotlinx.coroutines.flow.MutableSharedFlow

/** Every haptic request of the Learn page's tick (DefaultProvider kind 4), whether it vibrated or not. */
object HapticEvents {
    @JvmField
    val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
}
