package app.service

import kotlinx.coroutines.flow.MutableSharedFlow

/** Word book events: LanguageRepository signals a change of the learning language here. */
object WordbookManager {
    @Suppress("UNCHECKED_CAST")
    val languageChangeEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1) as ic.s_2<Unit>
}
