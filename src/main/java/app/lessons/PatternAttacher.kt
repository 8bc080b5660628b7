package app.lessons

import app.model.ExampleSentence
import app.model.SentencePattern

/** Links an example sentence to the sentence pattern it was generated with. */
object PatternAttacher {
    /** Copies the pattern's fields onto the sentence, spans as JSON text; a null pattern leaves it unlinked. */
    fun attachPattern(sentence: ExampleSentence, pattern: SentencePattern?) {
        if (pattern == null) return
        sentence.patternId = pattern.id
        sentence.patternFrame = pattern.frame
        sentence.patternFunction = pattern.function
        sentence.patternMeaning = pattern.meaning
        sentence.patternSpans = pattern.toJson()["spans"].toString()
    }
}
