/*
 * Caches one entry per key and hands back a lazily built composable lambda for it. rememberLambda
 * reuses an entry only when both kind and value match, and otherwise replaces it. lookup reads
 * cached values first and falls back to the item provider returned by factory.
 */
package app.pager

import app.lambda.ComposeLambda
import app.lambda.ContentLambda
import app.lambda.StateSetterLambda
import app.ui.compose.ComposeOwner

class LambdaCache(val owner: ComposeOwner, val factory: StateSetterLambda) {
    val cache = HashMap<Any?, CacheEntry>()

    fun rememberLambda(kind: Int, key: Any?, value: Any?): Function2<*, *, *> {
        val cache = this.cache
        val existing = cache[key]
        // When the key matches but the kind or value differs, the code falls through and
        // overwrites the old entry.
        if (existing != null && existing.kind == kind && existing.value == value) {
            var content = existing.content
            if (content == null) {
                // A reused entry is wired to its stored parent, while a new entry below is wired
                // to this cache.
                val parent = existing.parent
                val lambda = ContentLambda(2, parent, existing)
                content = ComposeLambda(818252804, true, lambda)
                existing.content = content
            }
            return content
        }
        val entry = CacheEntry(this, kind, key, value)
        cache[key] = entry
        val content = entry.content
        if (content == null) {
            val lambda = ContentLambda(2, this, entry)
            return ComposeLambda(818252804, true, lambda).also { entry.content = it }
        }
        return content
    }

    /**
     * Returns the value cached for [key], or else the provider's key at the index of [key].
     */
    fun lookup(key: Any?): Any? {
        if (key == null) return null
        val entry = cache[key]
        if (entry != null) return entry.value
        val provider = factory.invoke() as ItemProvider
        val index = provider.indexOf(key)
        if (index != -1) return provider.getKey(index)
        return null
    }
}
