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
