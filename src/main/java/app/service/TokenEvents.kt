package app.service

import kotlinx.coroutines.flow.MutableSharedFlow

/** Emits after ApiClient has stored a refreshed access token. */
object TokenEvents {
    val refreshed = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
}
