package app.service

/** A fetched sentence-pattern config; null when the server has none (404). */
class SentencePatternResult(val config: PatternRemoteConfig?) : SealedMarker()

/** The sentence-pattern config could not be fetched. */
object SentencePatternUnavailable : SealedMarker()
