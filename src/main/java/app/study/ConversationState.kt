package app.study

import app.service.DialogueRequest
import app.service.LanguageRepository

/**
 * What a conversation screen (ChatFlow.conversationContent) plays: a dialogue generated for a
 * request, or, with none, the built-in demo dialogue.
 */
abstract class ConversationState

/** The source's name in the conversation screen's own signature. */
typealias ChatSource = ConversationState

/** The source's name in the retry's run (ImportFlowContinuation case 0, which ConversationRetryHandler launches). */
typealias StudyRequest = ConversationState

/** A dialogue generated for a request ([payload]): a live request, or a study session's dialogue. */
abstract class PayloadRequest : ConversationState() {
    abstract val payload: DialogueRequest
}

/** A dialogue generated live for the request. */
class LiveRequest(override val payload: DialogueRequest) : PayloadRequest()

/** No request: the demo dialogue (VocabularyData) plays. */
object NoLiveRequest : ConversationState()

/**
 * The base of a study session's dialogue (DialogueItem), which the screen reads as LoadedChatSource: it is generated
 * for the session's words, the study's topic and instructions (StudySession2.languagePair) naming its scenario.
 */
abstract class DialogueBase : PayloadRequest() {
    override val payload: DialogueRequest
        get() = (this as DialogueItem).data.let {
            DialogueRequest(it.lines, LanguageRepository.getTargetLanguageCode(), LanguageRepository.getNativeLanguageCode(),
                null, it.sourceLanguage, it.language)
        }
}

/** A dialogue registered for a study session (DialogueSession): it is generated for the session's words. */
typealias LoadedChatSource = DialogueItem

/**
 * A study session's dialogue as the consolidation choice registers it (StudyViewAction kind 5): its
 * words ([lines]), the native and learning languages, the session's results and what reports them
 * when it is dismissed.
 */
class DialogueSession(
    val lines: List<String>,
    val sourceLanguage: String?,
    val language: String?,
    val metadata: Metadata?,
    val onDismiss: ReportOnDismiss?,
) {
    @JvmField
    val id: String = app.lessons.IdGenerator.newId()

    /** The dialogue's scene, shown under the upgrade offer; none is registered with a session. */
    val description: String? = null
}
