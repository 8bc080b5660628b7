package app.share

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.network.DefinitionApi
import app.practice.FavoriteLookupResult
import app.service.FavoriteSentenceItem
import app.auth.LoginEmailMessages
import app.auth.VerifyStep
import app.service.EmailLoginResult
import app.service.SessionManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * R8 merged coroutine lambda. Kinds written: the email sheet's code verification
 * (EmailLoginScreens.submitCode) and 23/24, the invitation code copy's "copied" marks
 * (LambdaTask), which clear again after two seconds as the share link's does, and the favourites
 * practice's typed-answer lookup (AnswerSubmitHandler); the other callers' kinds are added by their owners.
 */
class ActionCoroutine private constructor(
    private val kind: Int,
    private val emailKey: String?,
    private val onSubmit: (() -> Unit)?,
    private val code: MutableState<String>?,
    private val step: MutableState<VerifyStep>?,
    private val codeError: MutableState<String?>?,
    private val attempts: MutableIntState?,
    private val copied: MutableState<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    constructor(
        emailKey: String,
        onSubmit: () -> Unit,
        code: MutableState<String>,
        step: MutableState<VerifyStep>,
        codeError: MutableState<String?>,
        attempts: MutableIntState,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(-1, emailKey, onSubmit, code, step, codeError, attempts, null)

    /** Kind 23 clears the copied code, kind 24 the copied flag. */
    constructor(copied: MutableState<Any?>, kind: Int) : this(kind, null, null, null, null, null, null, copied)

    private var lookup: List<Any?>? = null

    constructor(
        word: String,
        item: FavoriteSentenceItem,
        nativeLanguage: String,
        results: SnapshotStateMap<String, FavoriteLookupResult>,
        key: String,
        missingKeys: SnapshotStateList<String>,
    ) : this(LOOKUP, null, null, null, null, null, null, null) {
        lookup = listOf(word, item, nativeLanguage, results, key, missingKeys)
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            23 -> {
                delay(2000)
                copied!!.value = null
            }
            24 -> {
                delay(2000)
                copied!!.value = false
            }
            LOOKUP -> lookUpAnswer()
            else -> verifyCode()
        }
    }

    /**
     * Looks the typed word up in the card's learning language, explained in the native one: a result with
     * definitions is stored under its "word|language" key, anything else marks the key as failed.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun lookUpAnswer() {
        val (word, item, nativeLanguage, results, key) = lookup!!
        val missingKeys = lookup!![5] as SnapshotStateList<String>
        val response = DefinitionApi.instance.fetchDefinitions(
            word as String, (item as FavoriteSentenceItem).learningLanguage, nativeLanguage as String,
        )
        val definitions = response?.entries?.map { it.text }?.filter { it.isNotBlank() }.orEmpty()
        if (response == null || definitions.isEmpty()) {
            if (key !in missingKeys) missingKeys.add(key as String)
            return
        }
        (results as SnapshotStateMap<String, FavoriteLookupResult>)[key as String] =
            FavoriteLookupResult(word, response.pronunciation, response.partOfSpeech, definitions)
    }

    private companion object {
        const val LOOKUP = -2
    }

    /** Signs in with the entered code; success hands on to [onSubmit], a failure returns to the code step with its message. */
    private suspend fun verifyCode() {
        val message = when (val result = SessionManager.signInWithEmail(emailKey!!, code!!.value)) {
            EmailLoginResult.Success -> return onSubmit!!()
            EmailLoginResult.CodeExpired -> LoginEmailMessages.translate("login.email.error.codeExpired")
            EmailLoginResult.CodeInvalid -> LoginEmailMessages.translate("login.email.error.codeInvalid")
            EmailLoginResult.RateLimited -> LoginEmailMessages.translate("login.email.error.tooMany")
            is EmailLoginResult.Failure -> result.message
        }
        step!!.value = VerifyStep.Code
        codeError!!.value = message
        attempts!!.intValue++
    }
}
