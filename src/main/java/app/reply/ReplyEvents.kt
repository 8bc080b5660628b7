package app.reply

import app.service.ApiClient
import app.service.DialogueMsgPayload
import app.service.DialogueSpan

/**
 * The dialogue stream's events under the names ReplyEventCollector gives them: SseEventHandler (mode 1) hands
 * on a line with who speaks next (MessagePayload), the closing summary (SummaryText) or the server's error
 * (ErrorMessage).
 */
typealias ReplyEvent = Any
typealias ReplyDone = app.service.MessagePayload
typealias ReplyProgress = app.service.SummaryText
typealias ReplyError = app.service.ErrorMessage

/** A line's key words (its spans, each read as a DialogueSpan), who says it and its translation. */
val DialogueMsgPayload.words: List<DialogueSpan> get() = spans.map { ApiClient.retrofit.decodeElement(DialogueSpan.serializer(), it) }
val DialogueMsgPayload.speaker: String get() = side
val DialogueMsgPayload.note: String get() = tr

/** A key word's text as the line has it, its phonetic (if any) and its meaning. */
val DialogueSpan.word: String get() = s
val DialogueSpan.label: String? get() = p
val DialogueSpan.note: String get() = d
