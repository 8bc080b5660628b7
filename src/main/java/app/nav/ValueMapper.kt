package app.nav

/**
 * R8-merged transform lambdas in R8's shape (kind); kind 8 writes a map entry as "key=value"
 * (AnalyticsTracker's event log line).
 */
class ValueMapper(@JvmField val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(value: Any?): CharSequence {
        val entry = value as Map.Entry<*, *>
        return "${entry.key}=${entry.value}"
    }
}
