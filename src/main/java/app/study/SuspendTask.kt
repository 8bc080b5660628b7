/*
 * Runs one of sixteen coroutine bodies chosen by stateIndex: syncing Compose state (a clamped
 * index, a dictionary word, a session, a default plan, an avatar), reading content URIs and asset
 * bitmaps, downloading an app update with progress, reading a server-sent event stream, logging an
 * endpoint switch, and building favorites practice drills and questions. The coroutine machinery
 * calls invoke, which calls create to make a fresh copy with the same stateIndex, input, extra and
 * target, then runs invokeSuspend once with a success result. No branch returns a suspension
 * marker, so the body finishes in that one call and its return value becomes the coroutine's
 * result. Branches cast input, extra and target to the types they expect, so a caller must pass
 * matching kinds for its index or a ClassCastException is thrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.study

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.check.StringUtils2
import app.dictionary.SessionState
import app.error.FailureKind
import app.lessons.IdGenerator
import app.practice2.PracticeScreens
import app.model.SentencePattern
import app.service.AnalyticsTracker
import app.service.ApiClient3
import app.service.ApiResponse
import app.service.AppUpdateEntry
import app.service.AppUpdater
import app.service.ComposeQuestion
import app.service.DictionaryWord
import app.service.DownloadingState
import app.service.FavoritePracticeDrill
import app.service.FavoritePracticeQuestion
import app.service.FavoriteSentenceItem
import app.service.FavoriteSync
import app.service.NetworkException
import app.service.Spell2
import app.service.FavoritePracticeQuestionKind as QuestionContent
import app.service.SubscriptionPlan
import app.ui3.AvatarEditorUi
import app.ui3.ResolvedElvitix
import app.ui3.StoredAvatar
import com.evvetec.app.model.SentencePracticeWeakness
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

// Coroutine body shared by several call sites; stateIndex selects which one runs.
class SuspendTask private constructor(
    @JvmField val stateIndex: Int,
    @JvmField val input: Any?,
    @JvmField val extra: Any?,
    @JvmField var target: Any?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>?, Any?> {

    /**
     * The secondary constructors differ only in argument order and declared types; all forward to
     * the primary constructor and keep the four values as given.
     */
    constructor(
        stateIndex: Int,
        input: Any?,
        extra: Any?,
        completion: Continuation<Any?>?,
        target: MutableState<*>?
    ) : this(stateIndex, input, extra, target, completion)

    constructor(
        target: Any?,
        input: Any?,
        extra: Any?,
        completion: Continuation<Any?>?,
        stateIndex: Int
    ) : this(stateIndex, input, extra, target, completion)

    /**
     * This form leaves target null, so it fits kinds that never read target, or kinds 1, 4 and 12,
     * whose create replaces target anyway.
     */
    constructor(
        input: Any?,
        extra: Any?,
        completion: Continuation<Any?>?,
        stateIndex: Int
    ) : this(stateIndex, input, extra, null, completion)

    constructor(
        input: Any?,
        target: MutableState<*>?,
        extra: State<*>?,
        completion: Continuation<Any?>?,
        stateIndex: Int
    ) : this(stateIndex, input, extra, target, completion)

    /**
     * Kinds 1, 4 and 12 store the value passed to create in target, which through invoke is the
     * CoroutineScope; the other kinds copy target unchanged. Any stateIndex outside 0 to 14,
     * negative ones included, becomes 15 and runs the avatar branch.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        return when (stateIndex) {
            0 -> SuspendTask(0, input, extra, target, completion as Continuation<Any?>)
            1 -> SuspendTask(1, input, extra, value, completion as Continuation<Any?>)
            2 -> SuspendTask(2, input, extra, target, completion as Continuation<Any?>)
            3 -> SuspendTask(3, input, extra, target, completion as Continuation<Any?>)
            4 -> SuspendTask(4, input, extra, value, completion as Continuation<Any?>)
            5 -> SuspendTask(5, input, extra, target, completion as Continuation<Any?>)
            6 -> SuspendTask(6, input, extra, target, completion as Continuation<Any?>)
            7 -> SuspendTask(7, input, extra, target, completion as Continuation<Any?>)
            8 -> SuspendTask(8, input, extra, target, completion as Continuation<Any?>)
            9 -> SuspendTask(9, input, extra, target, completion as Continuation<Any?>)
            10 -> SuspendTask(10, input, extra, target, completion as Continuation<Any?>)
            11 -> SuspendTask(11, input, extra, target, completion as Continuation<Any?>)
            12 -> SuspendTask(12, input, extra, value, completion as Continuation<Any?>)
            13 -> SuspendTask(13, input, extra, target, completion as Continuation<Any?>)
            14 -> SuspendTask(14, input, extra, target, completion as Continuation<Any?>)
            else -> SuspendTask(15, input, extra, target, completion as Continuation<Any?>)
        }
    }

    /**
     * A fresh copy runs instead of this instance, so one SuspendTask can be launched more than
     * once; the Unit passed as the result is never read by any branch.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>?): Any? {
        return (create(scope, completion as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (stateIndex) {
            0 -> {
                // A null target makes this branch do nothing.
                val indexState = target as MutableState<Int>?
                if (indexState != null) {
                    val source = input as MutableIntState
                    val bound = extra as MutableIntState
                    val index = source.intValue
                    // With a positive bound the index is clamped into 0 to bound minus 1, e.g.
                    // index 7 with bound 5 gives 4; with a bound of 0 or less only negatives
                    // change, e.g. -3 gives 0 while 9 stays 9.
                    val clamped = if (bound.intValue > 0) {
                        index.coerceIn(0, bound.intValue - 1)
                    } else {
                        Math.max(0, index)
                    }
                    if (indexState.value != clamped) {
                        indexState.value = clamped
                    }
                }
                return Unit
            }
            1 -> {
                // Returns the whole content of the URI as one byte array held in memory, or null
                // when the resolver gives no stream or opening or reading throws anything.
                val resolver = input as ContentResolver
                val uri = extra as Uri
                return try {
                    resolver.openInputStream(uri)?.use { it.readBytes() }
                } catch (e: Throwable) {
                    null
                }
            }
            2 -> {
                // Picks the word only once, from a non-empty id: an empty id or an already
                // selected word leaves the state alone, and an id not in the list stores null.
                val selectedWord = target as MutableState<DictionaryWord?>
                val wordId = input as String
                if (wordId.length > 0) {
                    if (selectedWord.value == null) {
                        val words = (extra as MutableState<List<DictionaryWord>>).value
                        selectedWord.value = words.firstOrNull { it.id == wordId }
                        return Unit
                    }
                }
                return Unit
            }
            3 -> {
                val selectedSession = target as MutableState<SessionState?>
                val sessions = input as ArrayList<*>
                // An index outside the list gives null and keeps the current selection; a found
                // session is written only when it is not equal to the stored one.
                val session = sessions.getOrNull((extra as c0.c_2).l()) as SessionState?
                if (session != null) {
                    if (session != selectedSession.value) {
                        selectedSession.value = session
                    }
                }
                return Unit
            }
            4 -> {
                // Nothing constructs this kind; R8's drag state and its two follow-up actions
                // (FollowupAction kinds 1 and 2, launched side by side in the scope, the second's
                // Job returned) left no other trace.
                return Unit
            }
            5 -> {
                // Downloads into a sibling file with a .part suffix and moves it over file only
                // after the body is fully written, so an HTTP or read failure throws before file
                // is touched.
                val url = target as String
                val file = input as File
                // sizeBytes only serves as the progress total when the response reports no
                // positive Content-Length.
                var expectedBytes = (extra as AppUpdateEntry).sizeBytes
                val parentFile = file.parentFile
                val partName = file.name + ".part"
                val partFile = File(parentFile, partName)
                // execute and the read loop both block the current thread for the whole download.
                val client = AppUpdater.httpClient.value as OkHttpClient
                val requestBuilder = Request.Builder()
                requestBuilder.url(url)
                val request = requestBuilder.build()
                val response = client.newCall(request).execute()
                response.use {
                    if (!response.isSuccessful) {
                        // The response is closed by use before the exception leaves the coroutine;
                        // the download state is not reset on this path.
                        throw IllegalStateException("HTTP " + response.code)
                    }
                    val body = response.body
                    val contentLength = body.contentLength()
                    if (contentLength > 0L) {
                        expectedBytes = contentLength
                    }
                    body.source().inputStream().use { stream ->
                        FileOutputStream(partFile).use { output ->
                            val buffer = ByteArray(65536)
                            var lastPercent = -1
                            var written = 0L
                            while (true) {
                                val read = stream.read(buffer)
                                if (read < 0) break
                                output.write(buffer, 0, read)
                                val total = read + written
                                if (expectedBytes > 0L) {
                                    // Progress is published only when the whole percent changes,
                                    // e.g. 3,500,000 of 10,000,000 bytes gives percent 35 and a
                                    // fraction of 0.35; with no positive total no progress is
                                    // published at all.
                                    val percent = (100 * total / expectedBytes).toInt()
                                    if (percent != lastPercent) {
                                        AppUpdater.downloadState.value = DownloadingState(total.toFloat() / expectedBytes)
                                        lastPercent = percent
                                    }
                                }
                                written = total
                            }
                        }
                    }
                }
                // Fall back to copying when the partial file cannot be renamed in place.
                if (!partFile.renameTo(file)) {
                    // Copying with overwrite true replaces an existing file; the result of
                    // deleting the part file is not checked.
                    partFile.copyTo(file, true)
                    partFile.delete()
                }
                return Unit
            }
            6 -> {
                // Logs a switch between API endpoints by host; a URL that okhttp cannot parse is
                // logged whole instead of its host.
                val toUrl = input as String
                val fromUrl = target as String
                val fromHost = fromUrl.toHttpUrlOrNull()?.host
                val fromPair = Pair("from_host", fromHost ?: fromUrl)
                val toHost = toUrl.toHttpUrlOrNull()?.host
                val reason = extra as String
                val params = mapOf(fromPair, Pair("to_host", toHost ?: toUrl), Pair("reason", reason))
                // Any tracker failure is caught and the same params go to logcat at info level, so
                // a tracker failure does not reach the caller.
                try {
                    AnalyticsTracker.track("api_endpoint_switched", params)
                } catch (e: Throwable) {
                    Log.i("Analytics", "api_endpoint_switched $params")
                }
                return Unit
            }
            7 -> {
                val response = try {
                    val client = ApiClient3.getClient(300L, true)
                    // Only an IOException from executing the request is wrapped in
                    // NetworkException; other exceptions pass through unchanged.
                    client.newCall(target as Request).execute()
                } catch (e: IOException) {
                    throw NetworkException(e)
                }
                val onError = input as (ApiResponse) -> Unit
                val onEvent = extra as (String, String) -> Boolean
                response.use {
                    val successful = response.isSuccessful
                    val body = response.body
                    if (!successful) {
                        // On a failed status, up to 4096 bytes of the body are read as UTF-8, e.g.
                        // a 10 KB error page is cut to its first 4096 bytes; any read failure
                        // leaves the text empty.
                        var errorBody = ""
                        if (body != null) {
                            try {
                                val source = body.source()
                                source.request(4096L)
                                errorBody = source.buffer.snapshot(Math.min(4096L, source.buffer.size).toInt()).utf8()
                            } catch (e: Throwable) {
                                // The error body is best effort only.
                            }
                        }
                        val code = response.code
                        val contentType = response.header("Content-Type")
                        // onError receives the status code, the body text and the Content-Type
                        // header, which may be null; onEvent is not called on this path.
                        onError(ApiResponse(code, errorBody, contentType))
                    } else {
                        // Reads a server-sent event stream; onEvent returns false to stop reading.
                        body?.source()?.let { source ->
                            val builder = StringBuilder()
                            // event holds the current event name and builder its data lines joined
                            // by newlines; a named event is dispatched when the next event: line
                            // arrives or the stream ends.
                            var event: String? = null
                            while (true) {
                                val line: String? = try {
                                    // A read error is treated like the end of the stream, so a
                                    // dropped connection still dispatches the pending named event.
                                    source.readUtf8Line()
                                } catch (e: IOException) {
                                    null
                                }
                                if (line == null) {
                                    // At the end of the stream the last named event is dispatched
                                    // and its return value is ignored, since reading stops anyway.
                                    if (event == null) break
                                    val data = builder.toString()
                                    builder.setLength(0)
                                    onEvent(event, data)
                                    break
                                }
                                // E.g. lines 'event: delta', 'data: a', 'data: b', 'event: done'
                                // call onEvent with delta and a newline b when the done line is
                                // read; a false return stops before done becomes the current
                                // event.
                                if (line.startsWith("event:")) {
                                    val keepReading: Boolean
                                    if (event == null) {
                                        keepReading = true
                                    } else {
                                        val data = builder.toString()
                                        builder.setLength(0)
                                        keepReading = onEvent(event, data)
                                    }
                                    if (!keepReading) break
                                    event = line.removePrefix("event:").trim()
                                } else if (line.startsWith("data:")) {
                                    var data = line.removePrefix("data:")
                                    // Only one space after the colon is dropped; any further
                                    // leading spaces stay in the data.
                                    if (data.startsWith(" ")) {
                                        data = data.substring(1)
                                    }
                                    if (builder.length > 0) {
                                        builder.append('\n')
                                    }
                                    builder.append(data)
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            8 -> {
                // Nothing constructs this kind; R8's failure detail, whose art went into the
                // error_page_shown log beside the source and the failure kind, left no other trace.
                return Unit
            }
            9 -> {
                // Questions are built only when the list is empty, so a rerun with a filled list
                // neither rebuilds them nor logs again.
                val questions = target as MutableList<FavoritePracticeQuestion>
                if (questions.isEmpty()) {
                    val drills = input as List<FavoritePracticeDrill>
                    val language = extra as String
                    val capacity = drills.collectionSizeOrDefault(10)
                    val list = ArrayList<FavoritePracticeQuestion>(capacity)
                    for (drill in drills) {
                        val answer = drill.answer
                        var sentence = drill.sentence
                        val content: QuestionContent
                        // A blank question needs a non-empty answer and a ____ marker in the
                        // sentence; without either it becomes a compose question, even when the
                        // drill kind is blank.
                        if (drill.kind == "blank" && answer != null && answer.length != 0 && sentence.contains("____")) {
                            val parts = sentence.split("____")
                            val before = parts.firstOrNull() ?: ""
                            // Text before the first marker is the prefix and the rest, later
                            // markers rejoined, the suffix; e.g. 'I ____ to school' with answer
                            // 'go' gives 'I ' and ' to school', and the stored sentence becomes 'I
                            // go to school'.
                            val after = parts.drop(1).joinToString("____")
                            content = Spell2(before, after, answer)
                            sentence = sentence.replace("____", answer)
                        } else {
                            // Compose questions keep the words in sentence order as the answer and
                            // a randomly shuffled copy, passed through
                            // StringUtils2.capitalizeSentenceStarts, as the options.
                            val words = StringUtils2.splitWords(sentence, language)
                            val shuffled = words.toMutableList()
                            Collections.shuffle(shuffled)
                            val options = StringUtils2.capitalizeSentenceStarts(language, shuffled)
                            content = ComposeQuestion(words, options)
                        }
                        // One generated id fills both id fields of the question.
                        val id = IdGenerator.generate()
                        list.add(FavoritePracticeQuestion(id, id, null, null, sentence, drill.translation, drill.hintWord, drill.answer, drill.explanation, language, null, content))
                    }
                    questions.addAll(list)
                    // initQuestions gets the list with 0 only after every new question is added,
                    // and the logged count is the list size after adding.
                    PracticeScreens.initQuestions(questions, 0)
                    val params = Collections.singletonMap("count", questions.size)
                    AnalyticsTracker.track("favorites_practice_drill_started", params)
                }
                return Unit
            }
            10 -> {
                // Turns the first 12 weaknesses at most into drills from favorite sentences,
                // skipping sentences already practiced or already used, with text compared trimmed
                // and lowercased in Locale.ROOT.
                val favorites = target as List<FavoriteSentenceItem>
                val weaknesses = input as List<Pair<String, SentencePracticeWeakness>>
                val practicedSentences = extra as Set<String>
                if (favorites.isNotEmpty() && weaknesses.isNotEmpty()) {
                    val capacity = practicedSentences.collectionSizeOrDefault(10)
                    val normalized = ArrayList<String>(capacity)
                    for (sentence in practicedSentences) {
                        normalized.add(sentence.trim().lowercase(Locale.ROOT))
                    }
                    // seen starts from the practiced sentences and grows with each favorite used,
                    // so one favorite yields one drill at most.
                    val seen = HashSet<String>(normalized)
                    val drills = ArrayList<FavoritePracticeDrill>()
                    // At most six drills in total and two per weakness.
                    for (entry in weaknesses.take(12)) {
                        val word = entry.first
                        val weakness = entry.second
                        // Once six drills exist, the next weakness returns the list early, the
                        // same result as finishing the loop.
                        if (drills.size < 6) {
                            var perWeakness = 0
                            for (favorite in favorites) {
                                // The inner loop stops once this weakness has two drills or the
                                // total reaches six; favorites with no match or no range are
                                // passed over.
                                if (perWeakness < 2 && drills.size < 6) {
                                    val text = favorite.text
                                    val language = favorite.learningLanguage
                                    val key = text.trim().lowercase(Locale.ROOT)
                                    if (!seen.contains(key)) {
                                        // The weakness word must first be matched in the text and
                                        // then located as a range; a null from either call skips
                                        // this favorite.
                                        val match = StringUtils2.findMatchingWord(word, text, language)
                                        if (match != null) {
                                            val range = StringUtils2.findWordMatch(match, text, language)
                                            if (range != null) {
                                                val end = range.last
                                                val start = range.first
                                                val weaknessCode = weakness.value
                                                val drill: FavoritePracticeDrill
                                                // Word-order and omission weaknesses produce a compose
                                                // drill, and every other weakness a blank drill.
                                                when (weakness) {
                                                    SentencePracticeWeakness.wordOrder, SentencePracticeWeakness.omission -> {
                                                        // A compose drill keeps the full sentence and a null
                                                        // answer, which later makes it a compose question.
                                                        drill = FavoritePracticeDrill("compose", favorite.text, null, word, favorite.translation, favorite.explanation, weaknessCode)
                                                    }
                                                    else -> {
                                                        // The range is inclusive, so end plus 1 is the
                                                        // exclusive end; e.g. 'She goes home' with range 4
                                                        // to 7 blanks to 'She ____ home' with answer 'goes'.
                                                        val endExclusive = end + 1
                                                        val blanked = text.replaceRange(start, endExclusive, "____").toString()
                                                        val answer = text.substring(start, endExclusive)
                                                        drill = FavoritePracticeDrill("blank", blanked, answer, word, favorite.translation, favorite.explanation, weaknessCode)
                                                    }
                                                }
                                                seen.add(key)
                                                drills.add(drill)
                                                perWeakness++
                                            }
                                        }
                                    }
                                    continue
                                }
                                break
                            }
                            continue
                        }
                        return drills
                    }
                    return drills
                }
                // With no favorites or no weaknesses an empty list is returned without normalizing
                // the practiced sentences.
                return emptyList<Any>()
            }
            11 -> {
                val favorites = input as MutableList<FavoriteSentenceItem>
                val loaded = target as MutableState<Boolean>
                // The flag is set before loading, so a rerun while it is true does nothing and the
                // list is loaded once per flag.
                if (!loaded.value) {
                    loaded.value = true
                    // Clearing first replaces earlier items instead of adding duplicates.
                    favorites.clear()
                    val entries = FavoriteSync.getFavoritesByLanguage(extra as String)
                    val capacity = entries.collectionSizeOrDefault(10)
                    val list = ArrayList<FavoriteSentenceItem>(capacity)
                    for (entry in entries) {
                        val id = entry.id
                        val sentenceId = entry.sentenceId
                        val text = entry.text
                        val translation = entry.translation
                        val targetWord = entry.targetWord
                        val targetWordInSentence = entry.targetWordInSentence
                        val phonetic = entry.phonetic
                        val wordDefinition = entry.wordDefinition
                        val wordUsageExplanation = entry.wordUsageExplanation
                        val scenarioName = entry.scenarioName
                        val scenarioIcon = entry.scenarioIcon
                        val learningLanguage = entry.learningLanguage
                        val nativeLanguage = entry.nativeLanguage
                        val createdAt = entry.createdAt
                        // R8's SentencePattern.from(entry) left no other trace: the items carry no pattern.
                        val pattern: SentencePattern? = null
                        // Each loaded item is built with true in the flag after createdAt and with
                        // no pattern.
                        list.add(FavoriteSentenceItem(id, sentenceId, text, translation, targetWord, targetWordInSentence, phonetic, wordDefinition, wordUsageExplanation, scenarioName, scenarioIcon, learningLanguage, nativeLanguage, createdAt, true, pattern = pattern))
                    }
                    favorites.addAll(list)
                    val scenarioNames = ArrayList<String>()
                    val iterator = favorites.listIterator()
                    while (true) {
                        if (!iterator.hasNext()) break
                        var scenarioName = iterator.next().scenarioName
                        // Null and empty scenario names are dropped, so scenario_count counts
                        // distinct non-empty names; e.g. names A, A, empty, B give 2.
                        if (scenarioName == null || scenarioName.length <= 0) {
                            scenarioName = null
                        }
                        if (scenarioName != null) {
                            scenarioNames.add(scenarioName)
                        }
                    }
                    val scenarioCount = scenarioNames.distinct().size
                    val count = favorites.size
                    AnalyticsTracker.track("favorites_list_viewed", mapOf(Pair("count", count), Pair("scenario_count", scenarioCount)))
                    return Unit
                }
                return Unit
            }
            12 -> {
                // Decodes a bitmap from the paintings asset folder; a missing asset or any
                // exception gives null, as does a stream BitmapFactory cannot decode.
                val context = input as Context
                val fileName = extra as String
                return try {
                    val bitmap: Bitmap? = context.assets.open("paintings/".plus(fileName)).use { stream ->
                        BitmapFactory.decodeStream(stream)
                    }
                    bitmap?.prepareToDraw()
                    bitmap
                } catch (e: Throwable) {
                    null
                }
            }
            13 -> {
                val planState = target as MutableState<SubscriptionPlan?>
                // The paywall's default plan is set only when none is chosen and the store list is non-empty.
                if (planState.value == null && (extra as State<List<*>>).value.isNotEmpty()) {
                    // input may be null, which leaves the plan unset so a later run can still fill
                    // it.
                    planState.value = input as SubscriptionPlan?
                }
                return Unit
            }
            14 -> {
                // Nothing constructs this kind; PlanComposablesKt.needsPlanUpdate and updatePlan,
                // which it ran on the plan state, left no other trace.
                return Unit
            }
            else -> {
                // Fills the avatar once: a stored avatar is built directly, and when none is
                // stored or building gives null, AvatarEditorUi.loadAvatar receives the string in
                // extra and this state to fill.
                val avatarState = target as MutableState<ResolvedElvitix?>
                var avatar: Any? = null
                if (avatarState.value == null) {
                    val stored = (input as State<StoredAvatar?>).value
                    if (stored != null) {
                        avatar = stored.buildAvatar()
                    }
                    if (avatar != null) {
                        avatarState.value = avatar as ResolvedElvitix
                    } else {
                        AvatarEditorUi.loadAvatar(extra as String, avatarState as y0.u0_2<Any?>)
                    }
                }
                return Unit
            }
        }
    }
}
