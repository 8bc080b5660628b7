// Stand-in for the backend's AI, speech and TTS services: sentence, article and dialogue generation, word
// extraction, scenarios, sentence history and patterns, favourite-sentence practice, TTS audio and speech
// assessment. No model runs here: each answer is built plainly from the request (the given words, scenario and
// languages) and from what the user stored; generated sentences are kept, so history, patterns and mark-used
// answer from them. Audio is a short WAV tone sequence made from the text.
// Paths designed here, as the app names only the DTO: see the "Designed here" notes.
package stubs.server

import kotlinx.serialization.json.*
import stubs.server.BackendStub.Companion.LANGUAGES
import stubs.server.BackendStub.Companion.iso
import stubs.server.BackendStub.Companion.newId
import stubs.server.BackendStub.Companion.obj
import java.io.ByteArrayOutputStream

/** Sentence frames: "%s" is the word, the blank in `frame` marks it. */
private val FRAMES = listOf(
    Triple("I need %s for %s.", "I need ___ for ___.", "stating a need"),
    Triple("Where can I find %s in %s?", "Where can I find ___ in ___?", "asking for a place"),
    Triple("We talked about %s during %s.", "We talked about ___ during ___.", "reporting a conversation"))

private val SYSTEM_SCENARIOS = listOf("daily_life" to "Daily life", "travel" to "Travel", "work" to "Work", "restaurant" to "Restaurant", "school" to "School")

private fun words(text: String) = Regex("\\p{L}+(?:'\\p{L}+)?").findAll(text).map { it.value }.toList()

/** Makes and stores [count] sentences for [word]; answers them as stored rows. */
private fun BackendStub.generate(c: Call, word: String, count: Int): List<JsonObject> {
    val u = c.user
    val scene = c.str("scenario_name") ?: "daily life"
    val native = c.str("native_lang") ?: u.nativeLanguage ?: "en"
    val definition = lookup(u, word)["definitions"]!!.jsonArray.first().jsonPrimitive.content
    val taken = u.table("sentences").values.count { it.s("word_text") == word.lowercase() }
    return (0 until count.coerceIn(1, 10)).map { n ->
        val (template, frame, function) = FRAMES[(taken + n) % FRAMES.size]
        val text = template.format(word, scene)
        val pattern = if (c.str("pattern_mode") == "on") notePattern(u, c.str("learning_lang") ?: "en", frame, function) else null
        val row = obj("id" to newId(), "source" to "generated", "word_text" to word.lowercase(), "sentence_text" to text,
            "translation" to "[$native] $text", "target_word" to word, "word_definition" to definition,
            "word_usage_explanation" to "\"$word\" ($definition) used for $function.", "scenario_name" to scene, "is_used" to false,
            "created_at" to iso(now()), "learning_language" to c.str("learning_lang"), "native_language" to native, "pattern" to pattern)
        u.table("sentences")[row.s("id")!!] = row
        row
    }
}

private fun BackendStub.notePattern(u: User, language: String, frame: String, function: String): JsonObject {
    val id = "p-" + Integer.toHexString(frame.hashCode()) + "-" + language
    val old = u.table("patterns")[id]
    u.table("patterns")[id] = obj("id" to id, "frame" to frame, "function" to function, "meaning" to function, "language" to language,
        "count" to (old?.i("count") ?: 0) + 1, "first_seen_at" to (old?.s("first_seen_at") ?: iso(now())), "last_seen_at" to iso(now()))
    return obj("id" to id, "frame" to frame, "function" to function, "meaning" to function)
}

private fun apiSentence(row: JsonObject) = obj("id" to row.s("id"), "english_text" to row.s("sentence_text"),
    "chinese_translation" to row.s("translation"), "word_usage_explanation" to row.s("word_usage_explanation"),
    "word_definition" to row.s("word_definition"), "target_word" to row.s("target_word"), "pattern" to row["pattern"])

/** A mono 8 kHz 8-bit WAV: one short tone per letter, silence for the rest; [rate] speeds it up. */
fun toneWav(text: String, rate: Double = 1.0): ByteArray {
    val samples = ByteArrayOutputStream()
    val perChar = (480 / rate.coerceIn(0.25, 4.0)).toInt()
    for (ch in text.ifEmpty { " " }) for (n in 0 until perChar) {
        val level = if (ch.isLetterOrDigit()) Math.sin(2 * Math.PI * (300 + ch.code % 40 * 10) * n / 8000.0) * 60 else 0.0
        samples.write(128 + level.toInt())
    }
    val data = samples.toByteArray()
    fun le(v: Int, bytes: Int) = ByteArray(bytes) { (v shr (8 * it)).toByte() }
    return "RIFF".toByteArray() + le(36 + data.size, 4) + "WAVEfmt ".toByteArray() + le(16, 4) + le(1, 2) + le(1, 2) +
        le(8000, 4) + le(8000, 4) + le(1, 2) + le(8, 2) + "data".toByteArray() + le(data.size, 4) + data
}

private fun scenario(row: JsonObject) = obj("id" to row.s("id"), "code" to row.s("code"), "name" to row.s("name"),
    "description" to (row.s("description") ?: ""), "icon" to (row.s("icon") ?: "sparkles"), "is_system" to row.b("is_system"),
    "sort_order" to row.i("sort_order"), "source" to row.s("source"), "created_at" to row.s("created_at"), "updated_at" to row.s("updated_at"))

private fun systemScenarios() = SYSTEM_SCENARIOS.mapIndexed { n, (code, name) ->
    scenario(obj("id" to "sys-$code", "code" to code, "name" to name, "description" to "Conversations about ${name.lowercase()}",
        "is_system" to true, "sort_order" to n, "source" to "system")) }

private fun Call.sentences(predicate: (JsonObject) -> Boolean) = user.table("sentences").values.filter {
    it["pattern"] is JsonObject && (query["language"] == null || it.s("learning_language") == null || it.s("learning_language") == query["language"]) && predicate(it)
}

internal fun BackendStub.aiRoutes() {
    route("POST", "/api/v1/ai/generate-sentences") { c ->
        val word = c.need("word")
        obj("word" to word, "sentences" to generate(c, word, c.int("count") ?: 3).map(::apiSentence), "cached" to false)
    }
    route("POST", "/api/v1/ai/batch-generate-sentences") { c ->
        val words = c.strings("words")
        val review = c.body["review_mode"]?.jsonPrimitive?.booleanOrNull == true
        val results = if (review) emptyList() else words.map { w ->
            obj("word" to w, "sentences" to generate(c, w, c.int("count_per_word") ?: 1).map(::apiSentence), "cached" to false) }
        val pairs = if (review) words.chunked(2) else emptyList()
        obj("results" to results, "total_words" to words.size, "generated_count" to results.size + pairs.size, "cached_count" to 0,
            "review_sentences" to if (review) pairs.map { group ->
                val rows = group.map { generate(c, it, 1).single() }
                obj("id" to newId(), "sentence_text" to rows.joinToString(" ") { it.s("sentence_text")!! },
                    "translation" to rows.joinToString(" ") { it.s("translation")!! }, "cached" to false, "covered_words" to rows.map {
                        obj("word_text" to it.s("target_word"), "target_word" to it.s("target_word"), "word_definition" to it.s("word_definition"),
                            "word_usage_explanation" to it.s("word_usage_explanation")) })
            } else null, "uncovered_words" to if (review) emptyList<String>() else null)
    }
    route("POST", "/api/v1/ai/generate-article-v2") { c ->
        // Unpaid accounts get one article; after it the quota answers 402.
        if (!c.user.paid && c.user.table("articles").isNotEmpty()) throw HttpError(402, "article_quota_exceeded")
        c.user.table("articles")[newId()] = obj("words" to c.strings("words"), "created_at" to iso(now()))
        val rows = c.strings("words").map { generate(c, it, 1).single() }
        obj("english_text" to rows.joinToString(" ") { it.s("sentence_text")!! },
            "chinese_translation" to rows.joinToString(" ") { it.s("translation")!! },
            "highlighted_words" to rows.map { it.s("target_word") },
            "word_definitions" to rows.associate { it.s("target_word")!! to it.s("word_definition") },
            "sentence_pairs" to rows.map { obj("sentence" to it.s("sentence_text"), "translation" to it.s("translation"),
                "word_definitions" to mapOf(it.s("target_word")!! to it.s("word_definition")),
                "spans" to listOf(obj("surface" to it.s("target_word"), "lemma" to it.s("target_word")!!.lowercase(), "definition" to it.s("word_definition")))) },
            "paragraph_breaks_after" to rows.indices.filter { it % 3 == 2 && it < rows.size - 1 }, "schema_version" to 2)
    }
    route("POST", "/api/v2/ai/extract-words", auth = false) { c ->
        val found = words(c.need("input_text")).filter { it.length > 2 }.distinctBy { it.lowercase() }.take(50)
        Reply(200, "text/event-stream", events = found.map { "word" to lookup(c.userOrNull, it).let { e ->
            obj("text" to e.s("word"), "phonetic" to e.s("phonetic"), "definitions" to e["definitions"], "part_of_speech" to e.s("part_of_speech"),
                "cefr_level" to e.s("cefr_level")) } } + ("done" to obj("total_count" to found.size)))
    }
    route("POST", "/api/v1/ai/extract-words-from-file") { c ->
        val text = String(c.parts["file"] ?: throw HttpError(422, "file is required"), Charsets.UTF_8)
        obj("source_text" to text, "words" to words(text).filter { it.length > 2 }.distinctBy { it.lowercase() }.take(50).map {
            lookup(c.user, it).let { e -> obj("text" to e.s("word"), "definitions" to e["definitions"], "cefr_level" to e.s("cefr_level")) } })
    }
    // Designed here (SseEventHandler mode 1 and DialogueRequest; camelCase or snake_case keys both read): a
    // two-sided dialogue with one line per given word, then a summary.
    route("POST", "/api/v1/ai/dialogue/stream") { c ->
        val list = c.strings("words")
        val native = c.str("nativeLang") ?: c.str("native_lang") ?: "en"
        val scene = c.str("scenarioName") ?: c.str("scenario_name") ?: "daily life"
        val lines = list.mapIndexed { n, w ->
            val side = if (n % 2 == 0) "other" else "me"
            val text = FRAMES[n % FRAMES.size].first.format(w, scene)
            val definition = lookup(c.user, w)["definitions"]!!.jsonArray.first().jsonPrimitive.content
            "dialogue" to obj("next" to (if (n + 1 < list.size) (if (n % 2 == 0) "me" else "other") else null), "msg" to obj("side" to side,
                "text" to text, "tr" to "[$native] $text", "spans" to listOf(obj("s" to w, "l" to w.lowercase(), "d" to definition))))
        }
        Reply(200, "text/event-stream", events = lines + ("dialogue" to obj("summary" to "${list.size} words practised in $scene")))
    }

    route("GET", "/api/v1/ai/scenarios/system", auth = false) { val all = systemScenarios(); obj("scenarios" to all, "total" to all.size) }
    route("GET", "/api/v1/ai/scenarios") { c ->
        val all = systemScenarios() + c.user.table("scenarios").values.map(::scenario)
        obj("scenarios" to all, "total" to all.size)
    }
    route("POST", "/api/v1/ai/scenarios") { c ->
        val id = newId()
        c.user.table("scenarios")[id] = obj("id" to id, "name" to c.need("name"), "description" to (c.str("description") ?: ""),
            "is_system" to false, "source" to "user", "sort_order" to 100 + c.user.table("scenarios").size, "created_at" to iso(now()), "updated_at" to iso(now()))
        obj("id" to id, "name" to c.str("name"), "description" to (c.str("description") ?: ""))
    }
    route("PUT", "/api/v1/ai/scenarios/{id}") { c ->
        val row = c.user.table("scenarios")[c.params[0]] ?: throw HttpError(404, "scenario_not_found")
        c.user.table("scenarios")[c.params[0]] = row.with("name" to (c.str("name") ?: row.s("name")),
            "description" to (c.str("description") ?: row.s("description")), "updated_at" to iso(now()))
        obj("success" to true, "scenario" to scenario(c.user.table("scenarios")[c.params[0]]!!))
    }
    route("DELETE", "/api/v1/ai/scenarios/{id}") { c ->
        c.user.table("scenarios").remove(c.params[0]) ?: throw HttpError(404, "scenario_not_found")
        obj("success" to true)
    }

    route("POST", "/api/v1/sentences/history") { c ->
        val perWord = c.int("per_word") ?: 3
        val language = c.str("learning_language")
        val found = c.strings("word_texts").take(300).map { w ->
            w to c.user.table("sentences").values.filter { it.s("word_text") == w.lowercase() && (language == null || it.s("learning_language") in listOf(null, language)) }
                .sortedBy { it.b("is_used") }.take(perWord)
        }.filter { it.second.isNotEmpty() }
        obj("words" to found.map { (w, rows) -> obj("word_text" to w, "sentences" to rows.map { JsonObject(it - "word_text" - "learning_language" - "native_language") }) },
            "total" to found.sumOf { it.second.size })
    }
    route("POST", "/api/v1/sentences/mark-used") { c ->
        val ids = c.strings("sentence_ids").filter { it in c.user.table("sentences") }
        ids.forEach { c.user.table("sentences")[it] = c.user.table("sentences")[it]!!.with("is_used" to true) }
        obj("marked_count" to ids.size)
    }
    route("GET", "/api/v1/patterns/me") { c ->
        val language = c.query["language"]
        val tags = c.sentences { true }
        obj("language" to language, "enabled" to true, "items" to c.user.table("patterns").values.filter { language == null || it.s("language") == language }
            .map { JsonObject(it - "language") }, "tags_version" to tags.size.toString(), "tags_count" to tags.size)
    }
    route("GET", "/api/v1/patterns/me/tags") { c ->
        val all = c.sentences { true }
        val from = c.query["after"]?.takeIf { it.isNotEmpty() }?.let { after -> all.indexOfFirst { it.s("id") == after } + 1 } ?: 0
        val page = all.drop(from).take(c.query["limit"]?.toIntOrNull() ?: 2000)
        val ids = page.map { it["pattern"].s("id") }.toSet()
        obj("version" to all.size.toString(), "items" to page.map { obj("id" to it.s("id"), "pattern_id" to it["pattern"].s("id"), "used" to it.b("is_used")) },
            "patterns" to c.user.table("patterns").values.filter { it.s("id") in ids }.map { obj("id" to it.s("id"), "frame" to it.s("frame"),
                "function" to it.s("function"), "meaning" to it.s("meaning")) },
            "next_after" to if (from + page.size < all.size) page.last().s("id") else null)
    }
    route("GET", "/api/v1/patterns/me/wordbooks/{id}") { c ->
        val book = c.user.table("wordbooks")[c.params[0].lowercase()] ?: throw HttpError(404, "wordbook_not_found")
        // The patterns of the sentences made for the book's words, each with how many sentences use it.
        val bookWords = c.user.table("words").values.filter { it.s("word_book_id") == book.s("id") }.mapNotNull { it.s("text")?.lowercase() }.toSet()
        obj("language" to (c.query["language"] ?: book.s("language")), "items" to c.sentences { it.s("word_text") in bookWords }
            .groupBy { it["pattern"].s("id") }.map { (_, rows) -> val p = rows.first()["pattern"]
                obj("id" to p.s("id"), "frame" to p.s("frame"), "function" to p.s("function"), "meaning" to p.s("meaning"), "count" to rows.size) })
    }
    route("GET", "/api/v1/patterns/{key}/sentences") { c ->
        val key = c.params[0]
        val q = c.query["q"].orEmpty().lowercase()
        val bookWords = c.query["wordbook_id"]?.takeIf { it.isNotEmpty() }?.let { id ->
            c.user.table("words").values.filter { it.s("word_book_id") == id.lowercase() }.mapNotNull { it.s("text")?.lowercase() }.toSet() }
        var rows = c.sentences { (it["pattern"].s("id") == key || it["pattern"].s("frame") == key) &&
            it.s("sentence_text")!!.lowercase().contains(q) && (bookWords == null || it.s("word_text") in bookWords) }
        if (c.query["order"] != "oldest") rows = rows.reversed()
        val offset = c.query["offset"]?.toIntOrNull() ?: 0
        val page = rows.drop(offset).take(c.query["limit"]?.toIntOrNull() ?: 20)
        obj("total" to rows.size, "next_offset" to if (offset + page.size < rows.size) offset + page.size else null, "items" to page.map {
            obj("id" to it.s("id"), "text" to it.s("sentence_text"), "translation" to it.s("translation"), "word" to it.s("word_text"),
                "target_word" to it.s("target_word"), "word_definition" to it.s("word_definition"), "seen_at" to it.s("created_at")) })
    }

    // Designed here (ApiClient2.generatePracticeDrills / gradeTranslation / uploadPracticeRecords and their DTOs).
    route("POST", "/api/v1/favorites/practice/drills") { c ->
        // A drill per weak word: its stored favourite sentence with the word blanked, tagged with the first weakness sent.
        val tag = (c.body["weaknesses"] as? JsonObject)?.keys?.firstOrNull()
        val drills = c.strings("words").mapNotNull { word ->
            c.user.table("favorites").values.map { it.s("text").orEmpty() }.firstOrNull { it.contains(word, ignoreCase = true) }?.let { sentence ->
                val at = sentence.indexOf(word, ignoreCase = true)
                obj("kind" to "blank", "sentence" to sentence.replaceRange(at, at + word.length, "____"), "answer" to sentence.substring(at, at + word.length),
                    "hint_word" to word, "translation" to "", "tag" to tag)
            }
        }
        obj("drills" to drills.take((c.int("count") ?: drills.size).coerceAtLeast(0)))
    }
    route("POST", "/api/v1/favorites/practice/grade") { c ->
        val reference = c.need("reference")
        val expected = words(reference.lowercase())
        val given = words(c.need("answer").lowercase())
        val missing = expected.filter { it !in given }
        val extra = given.filter { it !in expected }
        val score = if (expected.isEmpty()) 0.0 else (expected.size - missing.size).toDouble() / expected.size
        obj("grade" to when { score >= 0.9 && extra.isEmpty() -> "excellent"; score >= 0.6 -> "good"; else -> "needs_work" },
            "points" to missing.map { "missing: $it" } + extra.map { "extra: $it" },
            "reference_translation" to reference, "weakness_tags" to if (missing.isEmpty()) emptyList() else listOf("vocabulary"))
    }
    route("POST", "/api/v1/favorites/practice/records") { c ->
        val records = c.list("records").map { it.jsonObject }
        records.forEach { c.user.table("practice_records")[it.s("id") ?: newId()] = it }
        obj("accepted" to records.size)
    }

    route("POST", "/api/v1/tts/stream") { c -> Reply(200, "audio/wav", toneWav(c.need("text"), c.body["rate"]?.jsonPrimitive?.doubleOrNull ?: 1.0)) }
    // The word endpoint in its URL mode (the stream endpoint gives bytes): the clip is stored, its address answered.
    route("POST", "/api/v1/tts/word") { c ->
        val id = newId()
        files[id] = "audio/wav" to toneWav(c.need("word"))
        obj("audio_url" to "$baseUrl/files/$id")
    }
    route("GET", "/api/v1/tts/voices") { c ->
        val language = c.query["language"]?.takeIf { code -> LANGUAGES.any { it.first == code } } ?: throw HttpError(400, "unsupported_language")
        val voices = listOf("female", "male").mapIndexed { n, gender -> obj("id" to "$language-$gender", "label" to "$language $gender",
            "description" to "", "gender" to gender, "accent" to language, "is_default" to (n == 0)) }
        obj("language" to language, "voices" to voices, "default_id" to "$language-female", "selected_id" to c.user.ttsVoices[language])
    }
    route("POST", "/api/v1/speech/assess") { c ->
        val audio = c.parts["audio"] ?: throw HttpError(422, "audio is required")
        val spoken = words(String(c.parts["transcript"] ?: ByteArray(0), Charsets.UTF_8))
        val seconds = if (audio.size > 44 && String(audio, 0, 4, Charsets.ISO_8859_1) == "RIFF") {
            val rate = (audio[28].toInt() and 0xff) or ((audio[29].toInt() and 0xff) shl 8) or ((audio[30].toInt() and 0xff) shl 16)
            (audio.size - 44).toDouble() / (rate.coerceAtLeast(1) * ((audio[34].toInt() and 0xff) / 8).coerceAtLeast(1))
        } else audio.size / 32000.0
        val completeness = if (spoken.isEmpty()) 0 else (100 * seconds / (spoken.size * 0.4)).toInt().coerceIn(0, 100)
        obj("overall" to completeness, "accuracy" to completeness, "fluency" to completeness, "completeness" to completeness,
            "words" to spoken.map { obj("word" to it, "accuracy" to completeness) })
    }
}
