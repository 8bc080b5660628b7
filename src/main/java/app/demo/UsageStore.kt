package app.demo

/** Counters kept in the user's preferences (the paywall's "paywall_seen_count"). */
object UsageStore {
    /** Adds one to the counter under key and answers the count before it (0 the first time). */
    fun increment(key: String): Int {
        val count = UserPrefs.readInt(key)
        UserPrefs.writeInt(count + 1, key)
        return count
    }
}
