package a2

/** R8's shared hash-combining outline, used by data-class hashCode methods. */
object StringBuilderUtils {
    /** (seed + list.hashCode()) * multiplier: one data-class hash step over a list field. */
    @JvmStatic
    fun combineHashList(seed: Int, multiplier: Int, list: List<*>): Int = (seed + list.hashCode()) * multiplier

    /** prefix + number, as R8's shared string outline builds it ("http 404"). */
    @JvmStatic
    fun formatWithPrefix(number: Int, prefix: String): String = prefix + number

    /** Ends a data class toString: appends the list field and the suffix and builds the string. */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, list: List<*>, suffix: String): String = builder.append(list).append(suffix).toString()
}
