package app.model

/** How well a pattern is known, from how often it was seen (PatternLibrarySnapshot counts them). */
enum class MasteryLevel {
    learning,
    familiar,
    common
}
