package format

/**
 * R8's merged value formatters; kind 11, the only one built (StudyTimeContent's bar labels), writes a day's study
 * minutes over its bar, nothing for a day without study.
 */
class ValueFormatters(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val minutes = (value as Number).toInt()
        return if (minutes > 0) minutes.toString() else ""
    }
}
