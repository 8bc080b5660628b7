package app.util

/**
 * A text's ruby (reading) markup as segments, each a base text with its reading. The app's pattern
 * frames carry no markup (PatternText draws them as they are), so a text is one segment: its own
 * base, with no reading.
 */
object RubyText {
    data class Segment(val base: String, val reading: String?)

    fun parse(text: String): List<Segment> = listOf(Segment(text, null))
}
