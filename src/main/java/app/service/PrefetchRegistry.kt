package app.service

/** The words whose sentences SentenceRepository is fetching now, so that no second fetch starts for them. */
object PrefetchRegistry {
    @JvmField
    val registeredWordIds: MutableSet<String> = HashSet()

    fun isRegistered(wordId: String): Boolean = synchronized(this) { wordId in registeredWordIds }

    fun unregisterWord(wordId: String) {
        synchronized(this) { registeredWordIds.remove(wordId) }
    }
}
