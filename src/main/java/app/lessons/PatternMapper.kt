package app.lessons

import app.model.ExampleSentence
import app.model.FavoriteSentence
import app.model.SentencePattern

/** The sentence pattern that an example sentence carries in its pattern fields. */
object PatternMapper {
    /** Null when the sentence has no pattern id or frame. */
    @JvmStatic
    fun toPattern(sentence: ExampleSentence): SentencePattern? {
        val id = sentence.patternId ?: return null
        val frame = sentence.patternFrame ?: return null
        return SentencePattern(
            id = id,
            frame = frame,
            function = sentence.patternFunction.orEmpty(),
            meaning = sentence.patternMeaning.orEmpty(),
            spans = SpanMapper.toSpans(sentence.patternSpans),
        )
    }

    /** A saved sentence's pattern (SentenceLookup), as it was saved: its fields without spans; null without id or frame. */
    @JvmStatic
    fun toPattern(sentence: FavoriteSentence): SentencePattern? {
        val id = sentence.patternId ?: return null
        val frame = sentence.patternFrame ?: return null
        return SentencePattern(id = id, frame = frame, function = sentence.patternFunction.orEmpty(), meaning = sentence.patternMeaning.orEmpty(), spans = emptyList())
    }
}
