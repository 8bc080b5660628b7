/*
 * Loads the bytes for a word key and locale, reading a cached file under the AudioCache.scope lock
 * and otherwise falling back to a bundled asset; exists checks the same two sources without
 * reading them.
 */
package app.service

import kotlinx.coroutines.sync.withLock

/** Resolves a file from the cache directory first, then from the bundled assets. */
object AssetFileLoader {
    suspend fun loadBytes(wordKey: String, locale: String): ByteArray? {
        AudioCache.getCachedFile(wordKey, locale)?.let { file ->
            val cached = AudioCache.scope.withLock {
                runCatching { if (file.exists()) file.readBytes() else null }.getOrNull()
            }
            // An empty or unreadable cached file counts as a miss, so the bundled asset is tried
            // next.
            if (cached != null && cached.isNotEmpty()) return cached
        }
        val assets = AudioCache.assets ?: return null
        val path = AudioCache.getBundledAssetPath(wordKey, locale) ?: return null
        return runCatching { assets.open(path).use { it.readBytes() } }.getOrNull()
    }

    suspend fun exists(wordKey: String, locale: String): Boolean {
        val file = AudioCache.getCachedFile(wordKey, locale)
        if (file != null && AudioCache.scope.withLock { file.exists() }) return true
        return AudioCache.getBundledAssetPath(wordKey, locale) != null
    }
}
