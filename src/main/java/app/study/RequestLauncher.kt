package app.study

/**
 * R8's merged suspend lambdas: variant 0 looks up the definitions of a word the user asked for on the card at
 * [index] (a session and a String target). Variant 1, foundation's lazy-list animated scroll, is the library's
 * own: nothing in the app builds it, and its lines were dropped.
 */
class RequestLauncher private constructor(
    private val variant: Int,
    private val session: StudySession2?,
    private val target: Any,
    private val index: Int,
) {
    constructor(index: Int, session: StudySession2, interval: String) : this(0, session, interval, index)

    suspend operator fun invoke(receiver: Any) {
        (session as StudySession2).fetchWordDefinitions(target as String, index)
    }
}
