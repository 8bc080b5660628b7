package app.demo

/** Counters kept in the user's preferences (the paywall's "paywall_seen_count"). */
object UsageStore {
    /** Adds one to the counter under key and answers the new count (1 the first time). */
    fun increment(key: String): Int {
        val count = UserPrefs.readInt(key) + 1
        UserPrefs.writeInt(count, key)
        return count
    }
}
