/*
 * Consumes a stream of reply events and updates shared Compose state. Progress events show partial
 * text, and an error latches the failed flag so every later event is ignored. A done event waits
 * briefly, registers each annotated word in the key list, status map and detail map, and cuts the
 * reply text into tokens. Annotated words become keyed tokens and the rest becomes plain tokens.
 * The result is appended as a chat message before applyNext runs after a second pause.
 */
package app.study

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.reply.ReplyDone
import app.reply.ReplyError
import app.reply.ReplyEvent
import app.reply.ReplyProgress
import app.reply.label
import app.reply.note
import app.reply.speaker
import app.reply.word
import app.reply.words
import app.study.StatusItem as ChatMessage
import app.study.RecallLevel as WordStatus
import app.study.Translation as WordDetail
import app.study.ChatToken as TextToken
import app.study.splitLeadingChars as splitTrailing
import app.study.splitFromIndex as readPunctuation
import app.study.flushSegment as flushPlain
import app.study.isCjkCodePoint as isIdeograph
import app.study.applyFlag as applyNext
import app.study.setFlag as setBusy
import app.study.mutedTags as openingChars
import app.study.closingPunctuation as boundaryChars
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import java.util.Locale

class ReplyEventCollector(
    val failed: Ref.BooleanRef,
    val messages: SnapshotStateList<ChatMessage>,
    val partialText: MutableState<String?>,
    val pending: MutableState<Boolean?>,
    val busy: MutableState<Boolean>,
    val wordKeys: SnapshotStateList<String>,
    val wordStatuses: SnapshotStateMap<String, WordStatus>,
    val wordDetails: SnapshotStateMap<String, WordDetail>,
    val errorText: MutableState<String?>
) : FlowCollector<ReplyEvent> {

    override suspend fun emit(value: ReplyEvent) {
        // failed is shared across emissions and is only ever set to true here, so after a
        // ReplyError every later event returns at once.
        if (failed.element) {
            return
        }
        if (!coroutineContext.isActive) {
            return
        }
        when (value) {
            is ReplyProgress -> {
                partialText.value = value.text
                applyNext(pending, busy, value.next)
                return
            }
            is ReplyError -> {
                failed.element = true
                setBusy(busy, false)
                pending.value = null
                errorText.value = value.message
                return
            }
            is ReplyDone -> {
                // Only ReplyDone falls through to the processing below; the other two branches
                // return.
                delay(350L)
            }
        }
        if (!coroutineContext.isActive) {
            return
        }
        val reply = (value as ReplyDone).payload
        val annotations = reply.words
        val text = reply.text
        for (annotation in annotations) {
            // The key is the first part of the split, lowercased with Locale.ROOT. It falls back
            // to the whole lowercased word when that part is empty, and the tokenizer below
            // derives its keys the same way so tokens match these entries.
            var key = splitTrailing(annotation.word).first.lowercase(Locale.ROOT)
            if (key.length == 0) {
                key = annotation.word.lowercase(Locale.ROOT)
            }
            // wordKeys keeps each key once, in order of first appearance.
            if (!wordKeys.contains(key)) {
                wordKeys.add(key)
            }
            // An existing status is kept; only unseen keys start as know.
            if (wordStatuses[key] == null) {
                wordStatuses[key] = WordStatus.know
            }
            // The detail is overwritten each time, so a later annotation with the same key wins,
            // and a null label becomes an empty string.
            wordDetails[key] = WordDetail(annotation.label ?: "", "", annotation.note)
        }
        val isMine = reply.speaker == "me"

        // Split the reply text into plain tokens and tokens for the annotated words
        val tokens = ArrayList<TextToken>()
        // plain collects unannotated characters since the last token and is emptied into tokens by
        // flushPlain.
        val plain = Ref.ObjectRef<StringBuilder>()
        plain.element = StringBuilder()
        // Annotations are matched strictly in order: only the one at annotationIndex is tried, so
        // if it never matches, none of the later ones match either.
        var annotationIndex = 0
        var index = 0
        outer@ while (index < text.length) {
            // A match is tried only while the plain buffer holds nothing but openingChars
            // characters (an empty buffer qualifies). This means matching can start only at the
            // beginning of a word.
            if (annotationIndex < annotations.size && plain.element.all { openingChars.contains(it) }) {
                var word = annotations[annotationIndex].word
                // The length check stops an empty annotation from matching at every position.
                if (word.length > 0 && text.startsWith(word, index)) {
                    val end = word.length + index
                    // Words with ideographs or Hangul syllables need no boundary after them
                    var hasWideChar = false
                    var offset = 0
                    while (offset < word.length) {
                        val codePoint = word.codePointAt(offset)
                        if (isIdeograph(codePoint) || (codePoint >= 44032 && codePoint < 55216)) {
                            hasWideChar = true
                            break
                        }
                        offset += Character.charCount(codePoint)
                    }
                    // The match counts only if the word is followed by the end of the text, a
                    // space or a boundary character, unless it contains a wide character. For
                    // example, "cat" inside "cats" is rejected when 's' is not a boundary
                    // character, and the text is then read character by character.
                    if (hasWideChar || end == text.length || text[end] == ' ' || boundaryChars.contains(text[end])) {
                        // Pending plain text is flushed first, so tokens keep their order in the
                        // text.
                        if (plain.element.length > 0) {
                            tokens.add(TextToken(plain.element.toString(), "", null, false))
                            plain.element = StringBuilder()
                        }
                        val (core, suffix) = splitTrailing(word)
                        // The punctuation right after the word is read off, and index moves past
                        // both the word and that punctuation.
                        val (punctuation, nextIndex) = readPunctuation(end, text)
                        index = nextIndex
                        // An empty core means the split removed everything, so the full word is
                        // kept.
                        if (core.length != 0) {
                            word = core
                        }
                        val key = word.lowercase(Locale.ROOT)
                        val trailing = suffix + punctuation
                        val parts: List<String>
                        // A word with spaces splits on them, dropping empty pieces from double
                        // spaces. A word without spaces is split into one part per ideograph, with
                        // other runs kept together, so "ab中c" gives "ab", "中", "c" when 中 counts
                        // as an ideograph.
                        if (!word.contains(" ")) {
                            var hasIdeograph = false
                            var scan = 0
                            while (scan < word.length) {
                                val codePoint = word.codePointAt(scan)
                                if (isIdeograph(codePoint)) {
                                    hasIdeograph = true
                                    break
                                }
                                scan += Character.charCount(codePoint)
                            }
                            if (hasIdeograph) {
                                // Every ideograph becomes its own part, other runs stay together
                                val pieces = ArrayList<String>()
                                var run = StringBuilder()
                                var start = 0
                                while (start < word.length) {
                                    val codePoint = word.codePointAt(start)
                                    val next = Character.charCount(codePoint) + start
                                    val piece = word.substring(start, next)
                                    if (isIdeograph(codePoint)) {
                                        if (run.length > 0) {
                                            pieces.add(run.toString())
                                            run = StringBuilder()
                                        }
                                        pieces.add(piece)
                                    } else {
                                        run.append(piece)
                                    }
                                    start = next
                                }
                                if (run.length > 0) {
                                    pieces.add(run.toString())
                                }
                                parts = pieces
                            } else {
                                parts = listOf(word)
                            }
                        } else {
                            parts = word.split(" ").filter { it.length > 0 }
                        }
                        parts.forEachIndexed { partIndex, part ->
                            val partTrailing = if (partIndex == parts.size - 1) trailing else ""
                            tokens.add(TextToken(part, partTrailing, key, true))
                        }
                        annotationIndex++
                        if (index < text.length && text[index] == ' ') {
                            index++
                        }
                        // Restarting the loop lets the next annotation match at the new position
                        // straight away.
                        continue@outer
                    }
                }
            }
            // codePointAt with charCount keeps a surrogate pair together as one piece.
            val codePoint = text.codePointAt(index)
            val next = Character.charCount(codePoint) + index
            val piece = text.substring(index, next)
            // A space ends the plain run and is not stored in any token.
            if (piece == " ") {
                flushPlain(plain, tokens)
                index++
            } else if (isIdeograph(codePoint)) {
                // Each ideograph outside an annotation becomes its own token, carrying any
                // punctuation that directly follows it.
                flushPlain(plain, tokens)
                val (punctuation, afterPunctuation) = readPunctuation(next, text)
                index = afterPunctuation
                tokens.add(TextToken(piece, punctuation, null, false))
            } else {
                plain.element.append(piece)
                index = next
            }
        }
        // The last plain run is flushed, since the loop only flushes at spaces, ideographs and
        // matches.
        flushPlain(plain, tokens)
        val message = ChatMessage(isMine, tokens, reply.note, text)
        // pending is cleared before the message is added, and applyNext runs only if the coroutine
        // is still active after the 200 ms pause.
        pending.value = null
        messages.add(message)
        delay(200L)
        if (coroutineContext.isActive) {
            applyNext(pending, busy, value.next)
        }
    }
}
