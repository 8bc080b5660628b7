/*
 * Identifies a cache entry by a string key plus an extras map; two keys are equal only when both
 * fields are equal.
 */
package app.cache

import app.compat.ListUtils

class CacheKey(val key: String, extras: Map<String, Any>) {

    /**
     * The stored extras are whatever ListUtils.toImmutableMap returns, and equals and hashCode use
     * that map, not the argument.
     */
    val extras: Map<String, Any> = ListUtils.toImmutableMap(extras)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return if (other is CacheKey) {
            key == other.key && extras == other.extras
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // Mixes both fields with the usual multiplier of 31, so keys that are equal also hash
        // equally.
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String {
        return "Key(key=$key, extras=$extras)"
    }

}
