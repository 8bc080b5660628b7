package format

/** R8's shared string outline for data-class toString: prefix + value + suffix. */
object HashUtils {
    @JvmStatic
    fun wrap(value: Int, prefix: String, suffix: String): String = prefix + value + suffix
}
