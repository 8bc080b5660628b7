/*
 * Pairs an anchor string with an optional value, and bases equality and hashing on both fields.
 * equals accepts any CacheEnvelope<*>, so envelopes with equal anchors and values are equal
 * whatever their type arguments.
 */
package app.ui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.ui.statistics.WRCacheEnvelope")
class CacheEnvelope<T>(
  val anchor: String,
  val value: T?
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is CacheEnvelope<*>) {
      return false
    }
    val that = other
    if (anchor != that.anchor) {
      return false
    }
    if (value != that.value) {
      return false
    }
    return true
  }

  /**
   * Computes the anchor's hash times 31 plus the value's hash, with 0 used for a null value. For
   * example, an anchor hash of 2 and a null value give 62.
   */
  public override fun hashCode(): Int {
    val result = anchor.hashCode() * 31
    val hashCode: Int
    val t = this.value
    if (t != null) {
      hashCode = t.hashCode()
    } else {
      hashCode = 0
    }
    return result + hashCode
  }

  public override fun toString(): String {
    return "WRCacheEnvelope(anchor=$anchor, value=$value)"
  }
}
