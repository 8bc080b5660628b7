/*
 * Saves the reminder switch and reminder time as two preference entries: reminder_enabled, and
 * reminder_time formatted with formatTime. It suspends until awaitPrefsUpdate returns. When it is
 * called as a suspend function of a CoroutineScope, the scope is ignored and invokeSuspend runs.
 */
package app.ui3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class SaveReminderCoroutine(
    private val reminderEnabled: Boolean,
    private val reminderTime: Long
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java reminder setters launch: the trailing continuation is always null. */
    constructor(reminderEnabled: Boolean, reminderTime: Long, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(reminderEnabled, reminderTime)

    @Suppress("UNUSED_PARAMETER")
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        val prefs = mapOf(
            "reminder_enabled" to reminderEnabled,
            "reminder_time" to formatTime(reminderTime)
        )
        awaitPrefsUpdate(prefs)
    }
}
