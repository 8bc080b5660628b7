/*
 * Holds cached ImageData together with an extras map; two values are equal only when the image and
 * the extras are both equal.
 */
package app.cache

import app.compat.ListUtils
import app.image.ImageData

class CacheValue(val image: ImageData, extras: Map<String, Any>) {

    /**
     * The stored extras are whatever ListUtils.toImmutableMap returns, and equality uses that map,
     * not the argument.
     */
    val extras: Map<String, Any> = ListUtils.toImmutableMap(extras)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return if (other is CacheValue) {
            image == other.image && extras == other.extras
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        var result = image.hashCode()
        // Combines the image hash and the extras hash with a multiplier of 31, matching equals.
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String {
        return "Value(image=$image, extras=$extras)"
    }

}
