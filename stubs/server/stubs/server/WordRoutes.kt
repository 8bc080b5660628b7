// Stand-in for the backend's word side: word books and their words, FSRS progress sync, cover images, system
// dictionaries (browse, versions, import, import preview), dictionary lookups, shared word books, sentence
// favourites and study statistics. System dictionaries come from BackendStub.addSystemDictionary (main() adds
// one small book); lookups answer from those, the user's own words, or a plain stand-in entry. Unpaid users may
// keep FREE_CUSTOM_BOOKS custom books; one more answers 402 subscription_required.
// Paths designed here, as the app names only the DTO: see the "Designed here" notes.
package stubs.server

import kotlinx.serialization.json.*
import stubs.server.BackendStub.Companion.iso
import stubs.server.BackendStub.Companion.newId
import stubs.server.BackendStub.Companion.obj
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.Instant
import java.time.LocalDate
import javax.imageio.ImageIO

private val COVER_COLOURS = listOf(0x3F51B5, 0x009688, 0xFF9800, 0xE91E63, 0x607D8B)

private fun BackendStub.wordsOf(u: User, bookId: String) = u.table("words").values.filter { it.s("word_book_id") == bookId }

private fun isDue(word: JsonObject, now: Long): Boolean =
    word.i("reps") > 0 && word.s("next_review_date")?.let { runCatching { Instant.parse(it).toEpochMilli() <= now }.getOrNull() } == true

fun BackendStub.wordbook(u: User, book: JsonObject, withWords: Boolean = true): JsonObject {
    val words = wordsOf(u, book.s("id")!!)
    return book.with("word_count" to words.size, "learned_count" to words.count { it.i("reps") > 0 },
        "needs_review_count" to words.count { isDue(it, now()) }, "words" to if (withWords) words else null)
}

private fun Call.book(): JsonObject = user.table("wordbooks")[params[0].lowercase()] ?: throw HttpError(404, "wordbook_not_found")

/** A word as WordAPIResponse, from what was sent (WordToAddPayload, progress update or dictionary word); activated unless sent frozen. */
fun BackendStub.storeWord(u: User, bookId: String, sent: JsonObject): JsonObject {
    val id = (sent.s("id") ?: sent.s("word_id") ?: newId()).lowercase()
    val old = u.table("words")[id] ?: obj("id" to id, "cefr_level" to "B1", "is_in_vocabulary" to false, "is_activated" to true,
        "stability" to 0.0, "difficulty" to 0.0, "elapsed_days" to 0, "scheduled_days" to 0, "reps" to 0, "lapses" to 0,
        "state" to 0, "definitions" to emptyList<String>(), "created_at" to iso(now()))
    val keep = setOf("text", "phonetic", "definitions", "part_of_speech", "cefr_level", "is_in_vocabulary", "is_activated", "stability",
        "difficulty", "elapsed_days", "scheduled_days", "reps", "lapses", "state", "last_review_date", "next_review_date")
    val word = JsonObject(old + sent.filterKeys { it in keep && sent[it] !is JsonNull }).with("word_book_id" to bookId, "updated_at" to iso(now()))
    u.table("words")[id] = word
    // A review (reps up) is logged for the weekly report: a new word's first, and remembered unless it lapsed.
    if (word.i("reps") > old.i("reps")) u.table("reviews")[newId()] = obj("word_id" to id, "reviewed_at" to (word.s("last_review_date") ?: iso(now())),
        "first" to (old.i("reps") == 0), "remembered" to (word.i("lapses") <= old.i("lapses")))
    return word
}

private fun dictionaryWord(w: JsonObject) = obj("id" to w.s("id"), "text" to w.s("text"), "phonetic" to w.s("phonetic"),
    "definitions" to w["definitions"], "part_of_speech" to (w.s("part_of_speech") ?: ""), "cefr_level" to (w.s("cefr_level") ?: "B1"))

private fun BackendStub.dictionary(id: String) = shared("dictionaries")[id] ?: throw HttpError(404, "dictionary_not_found")

/** Copies dictionary words into a user's book, skipping texts the book already holds. Answers (imported, skipped). */
private fun BackendStub.importWords(u: User, bookId: String, words: List<JsonObject>): Pair<Int, Int> {
    val present = wordsOf(u, bookId).mapNotNull { it.s("text")?.lowercase() }.toMutableSet()
    var imported = 0
    for (w in words) if (present.add(w.s("text")!!.lowercase())) { storeWord(u, bookId, w.with("id" to newId())); imported++ }
    return imported to words.size - imported
}

/** The definitions known for [word]: the user's own words first, then the system dictionaries. */
internal fun BackendStub.lookup(u: User?, word: String): JsonObject {
    val key = word.trim().lowercase()
    val found = u?.table("words")?.values?.firstOrNull { it.s("text")?.lowercase() == key }
        ?: shared("dictionaries").values.flatMap { it["words"]!!.jsonArray.map { w -> w.jsonObject } }.firstOrNull { it.s("text")?.lowercase() == key }
    val definitions = (found?.get("definitions") as? JsonArray)?.takeIf { it.isNotEmpty() } ?: JsonArray(listOf(JsonPrimitive("($key)")))
    return obj("word" to word.trim(), "phonetic" to (found?.s("phonetic") ?: "/$key/"), "part_of_speech" to (found?.s("part_of_speech") ?: ""),
        "cefr_level" to (found?.s("cefr_level") ?: "B1"), "definitions" to definitions)
}

private fun BackendStub.shareOut(share: JsonObject) = JsonObject(share - "owner").with("share_url" to "$baseUrl/api/v1/shares/${share.s("short_code")}",
    "is_available" to (share.b("is_active") && share.i("used_count") < share.i("max_uses")))

internal fun BackendStub.wordRoutes() {
    route("GET", "/api/v1/wordbooks") { c ->
        val language = c.user.learningLanguage.takeIf { c.query["all_languages"] != "true" }
        JsonArray(c.user.table("wordbooks").values.filter { language == null || it.s("language") == language }.map { wordbook(c.user, it) })
    }
    route("POST", "/api/v1/wordbooks") { c ->
        val u = c.user
        if (!u.paid && u.table("wordbooks").values.count { it.s("book_type") == "custom" } >= FREE_CUSTOM_BOOKS)
            throw HttpError(402, "subscription_required")
        val id = newId()
        u.table("wordbooks")[id] = obj("id" to id, "user_id" to u.id, "name" to c.need("name"), "description" to c.str("description"),
            "book_type" to (c.str("book_type") ?: "custom"), "cover_image_url" to c.str("cover_image_url"),
            "language" to (c.str("language") ?: u.learningLanguage), "target_language" to (c.str("target_language") ?: u.nativeLanguage),
            "tags" to emptyList<String>(), "is_public" to false, "created_at" to iso(now()), "updated_at" to iso(now()))
        wordbook(u, u.table("wordbooks")[id]!!)
    }
    route("GET", "/api/v1/wordbooks/{id}") { c -> wordbook(c.user, c.book()) }
    route("PUT", "/api/v1/wordbooks/{id}") { c ->
        var book = c.book().with("name" to (c.str("name") ?: c.book().s("name")), "updated_at" to iso(now()))
        if ("description" in c.body) book = book.with("description" to c.str("description"))
        c.str("cover_image_url")?.let { book = book.with("cover_image_url" to it.ifEmpty { null }) }
        c.user.table("wordbooks")[book.s("id")!!] = book
        wordbook(c.user, book)
    }
    route("DELETE", "/api/v1/wordbooks/{id}") { c ->
        val id = c.book().s("id")!!
        c.user.table("wordbooks").remove(id)
        c.user.table("words").values.removeIf { it.s("word_book_id") == id }
        obj("success" to true)
    }
    route("POST", "/api/v1/wordbooks/{id}/words") { c ->
        val id = c.book().s("id")!!
        // WordToAddPayload leaves is_activated out when true, its default: a word added is activated.
        val words = c.list("words").map { JsonObject(obj("is_activated" to true) + it.jsonObject) }
        words.forEach { storeWord(c.user, id, it) }
        obj("success" to true, "synced_count" to words.size)
    }
    route("POST", "/api/v1/wordbooks/{id}/words/delete") { c ->
        val id = c.book().s("id")!!
        val ids = c.strings("word_ids").map { it.lowercase() }.toSet()
        val before = c.user.table("words").size
        c.user.table("words").entries.removeIf { it.key in ids && it.value.s("word_book_id") == id }
        obj("success" to true, "deleted_count" to before - c.user.table("words").size)
    }
    route("POST", "/api/v1/words/sync-progress") { c ->
        val failed = mutableListOf<String>()
        var synced = 0
        for (update in c.list("updates").map { it.jsonObject }) {
            val id = update.s("word_id")?.lowercase()
            val bookId = update.s("word_book_id")?.lowercase() ?: c.user.table("words")[id]?.s("word_book_id")
            if (id == null || bookId == null || bookId !in c.user.table("wordbooks")) { failed += id ?: ""; continue }
            storeWord(c.user, bookId, update); synced++
        }
        obj("synced_count" to synced, "failed_count" to failed.size, "failed_word_ids" to failed)
    }
    route("GET", "/api/v1/system-covers") { COVER_COLOURS.indices.map { "$baseUrl/covers/$it.png" } }
    route("GET", "/covers/{n}", auth = false) { c ->
        val colour = COVER_COLOURS.getOrNull(c.params[0].removeSuffix(".png").toIntOrNull() ?: -1) ?: throw HttpError(404, "not_found")
        val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB).apply { for (x in 0 until 64) for (y in 0 until 64) setRGB(x, y, colour) }
        Reply(200, "image/png", ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray())
    }
    route("POST", "/api/v1/wordbooks/initialize-from-selection") { c ->
        val u = c.user
        var created = 0
        for (dictId in c.strings("dictionary_ids")) {
            val dict = dictionary(dictId)
            val id = newId()
            u.table("wordbooks")[id] = obj("id" to id, "user_id" to u.id, "name" to dict.s("name"), "book_type" to "system",
                "language" to dict.s("language"), "target_language" to (c.str("native_language") ?: dict.s("target_language")),
                "tags" to emptyList<String>(), "is_public" to false, "source_book_id" to dictId, "created_at" to iso(now()), "updated_at" to iso(now()))
            importWords(u, id, dict["words"]!!.jsonArray.map { it.jsonObject }); created++
        }
        obj("success" to true, "created_count" to created)
    }

    route("GET", "/api/v1/system-dictionaries") { c ->
        val all = shared("dictionaries").values.filter { d -> c.query["language"].isNullOrEmpty() || d.s("language") == c.query["language"] }
        val page = c.query["page"]?.toIntOrNull() ?: 1
        val size = c.query["page_size"]?.toIntOrNull() ?: 100
        obj("dictionaries" to all.drop((page - 1) * size).take(size).map { d -> JsonObject(d - "words" - "version").with("total_words" to d["words"]!!.jsonArray.size) },
            "total" to all.size, "page" to page, "page_size" to size)
    }
    route("GET", "/api/v1/system-dictionaries/versions") { c ->
        obj("versions" to c.query["ids"].orEmpty().split(',').mapNotNull { shared("dictionaries")[it] }.map {
            obj("dictionary_id" to it.s("id"), "version" to it.s("version"), "total_words" to it["words"]!!.jsonArray.size) })
    }
    route("GET", "/api/v1/system-dictionaries/{id}/words") { c ->
        val dict = dictionary(c.params[0])
        val words = dict["words"]!!.jsonArray.map { dictionaryWord(it.jsonObject) }
        val page = c.query["page"]?.toIntOrNull() ?: 1
        val size = c.query["page_size"]?.toIntOrNull() ?: 500
        obj("dictionary" to obj("id" to dict.s("id"), "name" to dict.s("name")), "words" to words.drop((page - 1) * size).take(size),
            "total" to words.size, "page" to page, "page_size" to size)
    }
    // Designed here (DictionaryImportAction, ImportPreviewResponse): the same body as /import, nothing is written.
    for (action in listOf("import", "import-preview")) route("POST", "/api/v1/system-dictionaries/{id}/$action") { c ->
        val dict = dictionary(c.params[0])
        val book = c.user.table("wordbooks")[c.need("target_wordbook_id").lowercase()] ?: throw HttpError(404, "wordbook_not_found")
        val excluded = c.strings("excluded_word_ids").toSet()
        val words = dict["words"]!!.jsonArray.map { it.jsonObject }.filter { it.s("id") !in excluded }
        if (action == "import") {
            val (imported, skipped) = importWords(c.user, book.s("id")!!, words)
            return@route obj("success" to true, "imported_count" to imported, "skipped_count" to skipped,
                "target_wordbook" to obj("id" to book.s("id"), "name" to book.s("name")))
        }
        val existing = wordsOf(c.user, book.s("id")!!).associateBy { it.s("text")!!.lowercase() }
        val duplicates = words.filter { it.s("text")!!.lowercase() in existing }
        obj("total_words_in_dictionary" to dict["words"]!!.jsonArray.size, "excluded_count" to excluded.size,
            "will_import_count" to words.size - duplicates.size, "new_words_count" to words.size - duplicates.size,
            "duplicate_words_count" to duplicates.size, "duplicate_words" to duplicates.map {
                obj("text" to it.s("text"), "existing_definitions" to existing[it.s("text")!!.lowercase()]!!["definitions"],
                    "new_definitions" to it["definitions"], "action" to "skip") })
    }
    route("POST", "/api/v1/dictionary/lookup") { c ->
        val found = lookup(c.user, c.need("word"))
        found.with("source_lang" to c.str("source_lang"), "target_lang" to c.str("target_lang"), "cached" to false,
            "synonyms" to emptyList<String>(), "antonyms" to emptyList<String>(), "examples" to emptyList<String>())
    }
    route("POST", "/api/v1/public/dictionary/lookup", auth = false) { c -> JsonObject(lookup(null, c.need("word")) - "cefr_level") }
    // Designed here (ApiClient2.fetchWordLookup(word, targetCode, nativeCode), DictionaryLookupResult).
    route("GET", "/api/v1/words/lookup") { c -> lookup(c.user, c.query["word"] ?: throw HttpError(422, "word is required")) }

    // Designed here (ApiClient2.createShare/fetchShares/fetchShare/deleteShare/importShare and the share DTOs).
    route("POST", "/api/v1/shares") { c ->
        val book = c.user.table("wordbooks")[c.need("wordbook_id").lowercase()] ?: throw HttpError(404, "wordbook_not_found")
        val code = (1..8).map { "abcdefghjkmnpqrstuvwxyz23456789".random() }.joinToString("")
        val expires = iso(now() + (c.int("expires_in_days") ?: 7) * 86_400_000L)
        shared("shares")[code] = obj("short_code" to code, "owner" to c.user.id, "wordbook_id" to book.s("id"), "wordbook_name" to book.s("name"),
            "max_uses" to (c.int("max_uses") ?: 50), "used_count" to 0, "is_active" to true, "expires_at" to expires, "created_at" to iso(now()))
        shareOut(shared("shares")[code]!!)
    }
    route("GET", "/api/v1/shares") { c ->
        val mine = shared("shares").values.filter { it.s("owner") == c.user.id }.map { share ->
            shareOut(share).with("word_count" to usersById[share.s("owner")]?.let { wordsOf(it, share.s("wordbook_id")!!).size }) }
        obj("shares" to mine, "total" to mine.size)
    }
    route("GET", "/api/v1/shares/{code}", auth = false) { c ->
        val share = shared("shares")[c.params[0]] ?: throw HttpError(404, "share_not_found")
        val owner = usersById[share.s("owner")]!!
        val book = owner.table("wordbooks")[share.s("wordbook_id")] ?: throw HttpError(410, "share_no_longer_available")
        val words = wordsOf(owner, book.s("id")!!).map { JsonObject(dictionaryWord(it) - "id") }
        shareOut(share).with("name" to book.s("name"), "description" to book.s("description"), "cover_image_url" to book.s("cover_image_url"),
            "word_count" to words.size, "words" to words, "sharer" to obj("nickname" to owner.name, "avatar_url" to owner.avatarUrl),
            "remaining_uses" to share.i("max_uses") - share.i("used_count"))
    }
    route("DELETE", "/api/v1/shares/{code}") { c ->
        val share = shared("shares")[c.params[0]]?.takeIf { it.s("owner") == c.user.id } ?: throw HttpError(404, "share_not_found")
        shared("shares")[c.params[0]] = share.with("is_active" to false)
        obj("success" to true)
    }
    route("POST", "/api/v1/shares/{code}/import") { c ->
        val share = shared("shares")[c.params[0]] ?: throw HttpError(404, "share_not_found")
        val owner = usersById[share.s("owner")]!!
        val book = owner.table("wordbooks")[share.s("wordbook_id")]
        if (book == null || !shareOut(share).b("is_available") || Instant.parse(share.s("expires_at")).toEpochMilli() < now())
            throw HttpError(410, "share_no_longer_available")
        val id = newId()
        c.user.table("wordbooks")[id] = book.with("id" to id, "user_id" to c.user.id, "book_type" to "custom", "source_book_id" to book.s("id"),
            "created_at" to iso(now()), "updated_at" to iso(now()))
        val (imported, skipped) = importWords(c.user, id, wordsOf(owner, book.s("id")!!).map { dictionaryWord(it) })
        shared("shares")[c.params[0]] = share.with("used_count" to share.i("used_count") + 1)
        obj("success" to true, "wordbook_id" to id, "wordbook_name" to book.s("name"), "imported_count" to imported, "skipped_count" to skipped)
    }

    route("GET", "/api/v1/sentences/favorites") { c -> obj("favorites" to c.user.table("favorites").values.toList()) }
    route("POST", "/api/v1/sentences/favorites") { c ->
        val id = c.need("client_id")
        c.need("text"); c.need("translation"); c.need("learning_language")
        c.user.table("favorites")[id] = c.body
        obj("client_id" to id)
    }
    route("DELETE", "/api/v1/sentences/favorites/{id}") { c ->
        c.user.table("favorites").remove(c.params[0]) ?: throw HttpError(404, "favorite_not_found")
        obj("success" to true)
    }

    // Designed here (ApiClient2.reportStudyTime(start, end, seconds), StudyTimeReportResponse).
    route("POST", "/api/v1/statistics/study-time") { c ->
        val id = newId()
        c.user.table("study_time")[id] = obj("id" to id, "user_id" to c.user.id, "started_at" to c.need("started_at"),
            "ended_at" to c.need("ended_at"), "duration_seconds" to (c.int("duration_seconds") ?: 0), "created_at" to iso(now()))
        c.user.table("study_time")[id]
    }
    // Designed here (ApiClient.syncTodayStatistics, DailyStatisticsAPIResponse fields, StatisticsSyncResponse).
    route("POST", "/api/v1/statistics/daily") { c ->
        val date = c.need("date").take(10)
        val old = c.user.table("daily")[date]
        c.user.table("daily")[date] = JsonObject((old ?: obj("id" to newId(), "user_id" to c.user.id, "created_at" to iso(now()))) + c.body)
            .with("date" to date, "updated_at" to iso(now()))
        obj("status" to if (old == null) "created" else "updated", "synced" to 1)
    }
    route("GET", "/api/v1/statistics/overview") { c ->
        obj("combined_study_time_seconds" to c.user.table("study_time").values.sumOf { it.i("duration_seconds") } +
            c.user.table("daily").values.sumOf { it.i("total_study_time_seconds") })
    }
    // The report is worked out from the user's records (study time rows, the reviews the progress sync logged, daily
    // statistics, the sentences made for their words) by the local days of the app's time zone.
    route("GET", "/api/v1/statistics/weekly-report") { c ->
        val zone = java.time.ZoneOffset.ofTotalSeconds((c.query["tz_offset_minutes"]?.toIntOrNull() ?: 0) * 60)
        fun local(time: String?) = time?.let { runCatching { Instant.parse(it).atOffset(zone).toLocalDateTime() }.getOrNull() }
        val today = Instant.ofEpochMilli(now()).atOffset(zone).toLocalDate()
        val start = today.minusDays(today.dayOfWeek.value - 1L).minusWeeks(c.query["week_offset"]?.toLongOrNull() ?: 0)
        val days = (0L until 7L).map { start.plusDays(it) }
        val studied = c.user.table("study_time").values.mapNotNull { row -> local(row.s("started_at"))?.let { it to row.i("duration_seconds") } }
        val reviews = c.user.table("reviews").values.mapNotNull { row -> local(row.s("reviewed_at"))?.let { it.toLocalDate() to row } }
        val daily = c.user.table("daily")
        fun seconds(d: LocalDate) = studied.filter { it.first.toLocalDate() == d }.sumOf { it.second } + daily[d.toString()].i("total_study_time_seconds")
        fun newWords(d: LocalDate) = reviews.count { it.first == d && it.second.b("first") } + daily[d.toString()].i("new_words_learned")
        fun reviewed(d: LocalDate) = reviews.count { it.first == d && !it.second.b("first") } + daily[d.toString()].i("words_reviewed")
        val active = (studied.map { it.first.toLocalDate() } + reviews.map { it.first } + daily.keys.mapNotNull { runCatching { LocalDate.parse(it) }.getOrNull() })
            .filter { seconds(it) + newWords(it) + reviewed(it) > 0 }.toSortedSet()
        fun streakTo(d: LocalDate) = generateSequence(d) { it.minusDays(1) }.takeWhile { it in active }.count()
        val weekActive = active.filter { it in days }
        val weekSeconds = days.map { seconds(it) }
        val newOnDay = days.map { newWords(it) }
        val previous = days.map { it.minusWeeks(1) }
        val weekReviews = reviews.filter { it.first in days }
        // Time of day: the week's study time by the hour its sessions started.
        val slots = listOf("morning" to 5..11, "afternoon" to 12..17, "evening" to (18..23) + (0..4))
        val slotSeconds = slots.map { (_, hours) -> studied.filter { it.first.toLocalDate() in days && it.first.hour in hours }.sumOf { it.second } }
        // Scenes: the week's sentences by the scene they were made for, with the words they were made for.
        val sentences = c.user.table("sentences").values.filter { local(it.s("created_at"))?.toLocalDate() in days }
        val scenes = sentences.groupBy { it.s("scenario_name") ?: "" }.map { (name, rows) -> obj("name" to name, "new_words" to rows.map { it.s("word_text") }.distinct().size) }
            .sortedByDescending { it.i("new_words") }
        val highlight = sentences.sortedWith(compareBy({ it.b("is_used") }, { it.s("created_at") })).lastOrNull()
        val previousSeconds = previous.sumOf { seconds(it) }
        obj("has_data" to (weekActive.isNotEmpty() || sentences.isNotEmpty()), "week_start" to start.toString(), "week_end" to days.last().toString(),
            "iso_week_number" to start.get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR),
            "active_days" to weekActive.size, "new_words" to newOnDay.sum(), "words_reviewed" to days.sumOf { reviewed(it) },
            "scene_sentences" to sentences.size, "daily_new_words" to newOnDay, "daily_study_time_seconds" to weekSeconds,
            "total_study_time_seconds" to weekSeconds.sum(), "prev_week_new_words" to previous.sumOf { newWords(it) },
            "study_time_delta_pct" to if (previousSeconds > 0) (weekSeconds.sum() - previousSeconds) * 100 / previousSeconds else null,
            // The streak the week's last active day reached, and the longest run of active days up to the week's end.
            "current_streak" to (weekActive.lastOrNull()?.let { streakTo(it) } ?: 0),
            "longest_streak" to (active.filter { it <= days.last() }.maxOfOrNull { streakTo(it) } ?: 0),
            "accuracy_pct" to if (weekReviews.isEmpty()) null else weekReviews.count { it.second.b("remembered") } * 100 / weekReviews.size,
            "time_of_day" to if (weekSeconds.sum() == 0) emptyList() else slots.indices.map { i ->
                obj("key" to slots[i].first, "pct" to slotSeconds[i] * 100.0 / slotSeconds.sum().coerceAtLeast(1)) },
            "scenes" to scenes, "scene_count" to scenes.size,
            "highlight" to highlight?.let { obj("target_word" to (it.s("target_word") ?: it.s("word_text")), "sentence" to it.s("sentence_text"),
                "translation" to it.s("translation")) })
    }
}

const val FREE_CUSTOM_BOOKS = 3
