package app.ui3

internal class SaveReminderCoroutine(
    private val reminderEnabled: Boolean,
    private val reminderTime: Long
) {
    suspend fun invokeSuspend() {
        // reminder_time is saved as formatted text, not the raw Long.
        val prefs = mapOf(
            "reminder_enabled" to reminderEnabled,
            "reminder_time" to formatTime(reminderTime)
        )
        awaitPrefsUpdate(prefs)
    }
}
