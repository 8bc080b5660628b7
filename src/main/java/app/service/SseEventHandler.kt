/*
 * Turns server-sent events into values sent to an SseOutput, reading them according to mode. Mode
 * 0 handles word, done and error events; mode 1 handles dialogue and error; any other mode handles
 * delta, judge, done, error and meta. Payloads are parsed as JSON through ApiClient.retrofit, and
 * parse failures are swallowed, so a bad event either sends nothing or falls back to a default.
 * Each call sends at most one value, which read relies on to turn a single event into a single
 * result.
 */
package app.service

import app.compat.LocalizedStrings
import app.service.SentenceGenerator.toItem
import hc.SseOutput
import kotlinx.coroutines.channels.Channel
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

// Handles one server-sent event (name, data) for the stream selected by `mode`; the result tells the caller
// whether to keep reading events.
internal class SseEventHandler(
    private val output: SseOutput,
    private val mode: Int,
) : Function2<String, String, Boolean> {
    /**
     * Returning false ends the stream. done and error do so in every mode. Other events return
     * true, except in the last mode, where they continue only while output.events still accepts
     * sends.
     */
    override fun invoke(p1: String, p2: String): Boolean {
        val event = p1
        val data = p2
        return when (mode) {
            0 -> {
                when (event) {
                    "word" -> {
                        // A word that fails to decode or convert becomes null and is dropped, and
                        // reading continues.
                        val extracted = try {
                            ApiClient.retrofit.decode(data, APIExtractedWord.serializer()).toItem()
                        } catch (e: Throwable) {
                            null
                        }
                        if (extracted != null) {
                            output.events.send(WordEvent(extracted))
                        }
                        true
                    }

                    "done" -> {
                        // A missing, non-integer or unparsable total_count yields Done(0).
                        val totalCount = try {
                            ApiClient.retrofit.parseTree(data).jsonObject
                        } catch (e: Throwable) {
                            null
                        }?.get("total_count")?.jsonPrimitive?.intOrNull
                        output.send(Done(totalCount ?: 0))
                        false
                    }

                    "error" -> {
                        val message = try {
                            ApiClient.retrofit.parseTree(data).jsonObject
                        } catch (e: Throwable) {
                            null
                        }?.get("message")?.jsonPrimitive?.contentOrNull
                        // When the data has no readable message field, the raw event data is
                        // reported as the error text.
                        output.send(ErrorResult(message ?: data))
                        false
                    }

                    else -> true
                }
            }

            1 -> {
                if (event == "dialogue") {
                    val json = try {
                        ApiClient.retrofit.parseTree(data).jsonObject
                    } catch (e: Throwable) {
                        null
                    }
                    if (json != null) {
                        // An absent or JSON-null next maps to end, "me" maps to me, and any other
                        // value, such as "bot", maps to other.
                        val speaker = when (json["next"]?.jsonPrimitive?.contentOrNull) {
                            null -> Speaker.end
                            "me" -> Speaker.me
                            else -> Speaker.other
                        }
                        val summary = json["summary"]?.jsonPrimitive?.contentOrNull
                        // summary wins over msg: when both keys exist, only the summary is sent.
                        if (summary != null) {
                            output.events.send(SummaryText(summary, speaker))
                        } else {
                            val msg = json["msg"]
                            if (msg != null) {
                                val payload = try {
                                    ApiClient.retrofit.decodeElement(DialogueMsgPayload.serializer(), msg)
                                } catch (e: Throwable) {
                                    null
                                }
                                // An undecodable msg is skipped without ending the stream, since
                                // this branch still returns true.
                                if (payload != null) {
                                    output.send(MessagePayload(payload, speaker))
                                }
                            }
                        }
                    }
                    true
                } else if (event == "error") {
                    val message = try {
                        ApiClient.retrofit.parseTree(data).jsonObject
                    } catch (e: Throwable) {
                        null
                    }?.get("message")?.jsonPrimitive?.contentOrNull ?: "Failed to generate dialogue"
                    AnalyticsTracker.track("dialogue_generation_failed", mapOf("reason" to "server_event"))
                    output.send(ErrorMessage(message))
                    false
                } else {
                    true
                }
            }

            else -> {
                when (event) {
                    "delta" -> {
                        val text = runCatching { return@runCatching ApiClient.retrofit.parseTree(data).jsonObject["text"]?.jsonPrimitive?.contentOrNull }.getOrNull()
                        if (text != null) {
                            output.send(DeltaText(text))
                        }
                        // Whether to continue depends on the events channel still being open for
                        // send. Closing it from the consuming side therefore stops reading after
                        // the current event, and unknown events below use the same check.
                        !output.events.isClosedForSend
                    }

                    "judge" -> {
                        val judge = runCatching { return@runCatching ApiClient.retrofit.decode(data, BattleJudgeDTO.serializer()) }.getOrNull()
                        if (judge != null) {
                            output.events.send(JudgeWrapper(judge))
                        }
                        !output.events.isClosedForSend
                    }

                    "done" -> {
                        output.send(EmptyState2.INSTANCE)
                        false
                    }

                    "error" -> {
                        val message = runCatching {
                            return@runCatching ApiClient.retrofit.parseTree(data).jsonObject["message"]?.jsonPrimitive?.contentOrNull
                        }.getOrNull()
                        output.send(ErrorState(message ?: LocalizedStrings.getString("battle.free.genFailed")))
                        false
                    }

                    "meta" -> {
                        val metaObj = runCatching { return@runCatching ApiClient.retrofit.parseTree(data).jsonObject }.getOrNull()
                        if (metaObj != null) {
                            // Comparing content to "true" accepts both a JSON boolean true and the
                            // string "true"; any other value or a missing key means false. A
                            // missing or non-integer user_seq becomes 0.
                            val isVoice = (metaObj["reply_is_voice"]?.jsonPrimitive?.contentOrNull == "true")
                            val userSeq = metaObj["user_seq"]?.jsonPrimitive?.intOrNull ?: 0
                            output.send(Meta(userSeq, isVoice))
                        }
                        !output.events.isClosedForSend
                    }

                    else -> !output.events.isClosedForSend
                }
            }
        }
    }

    companion object {
        /** The value that [mode] makes of one event (name, data), or null when it makes none. */
        fun read(mode: Int, event: Pair<String, String>): Any? {
            // The unlimited channel lets the handler's send finish without a receiver. Afterwards
            // the one queued value is taken, or null is returned when the event sent nothing.
            val slot = Channel<Any>(Channel.UNLIMITED)
            SseEventHandler(SseOutput(slot), mode)(event.first, event.second)
            return slot.tryReceive().getOrNull()
        }
    }
}
