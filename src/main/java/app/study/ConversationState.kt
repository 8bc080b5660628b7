package app.study

import app.service.DialogueRequest

/**
 * What a conversation screen (ChatFlow.conversationContent) plays: a dialogue generated for a
 * request, or, with none, the built-in demo dialogue.
 */
sealed class ConversationState

/** A dialogue generated live for the request. */
class LiveRequest(val request: DialogueRequest) : ConversationState()

/** No request: the demo dialogue (VocabularyData) plays. */
object NoLiveRequest : ConversationState()

/** A dialogue registered for a study session (DialogueSession): it is generated for the session's words. */
class LoadedChatSource(val data: DialogueSession) : ConversationState()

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
