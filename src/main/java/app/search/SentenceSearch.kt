package app.search

import app.lessons.SpanMapper
import app.model.ExampleSentence
import app.service.PatternSentenceRow

/** The local stand-in for the server's pattern sentence search (the pattern detail's fallback). */
object SentenceSearch {
    /** The stored sentences of one pattern as the server's rows, highlights from their pattern spans. */
    fun withPattern(source: List<ExampleSentence>, patternId: String): List<PatternSentenceRow> =
        source.filter { it.patternId == patternId }.map {
            PatternSentenceRow(
                id = it.id,
                text = it.englishText,
                translation = it.chineseTranslation,
                word = it.targetWord.orEmpty(),
                targetWord = it.targetWord,
                wordDefinition = it.wordDefinition,
                spans = SpanMapper.toSpans(it.patternSpans),
                seenAt = it.createdAt,
            )
        }
}
