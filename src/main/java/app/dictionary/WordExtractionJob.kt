package app.dictionary

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The add-words sheet's extraction job, R8's 17-argument form that shares its obfuscated name with the invitation
 * redeemer (RedeemInvitationCode): kind 1 is the extract button's (ThumbnailLoader), kind 0 the retry's (DeferredAction
 * kind 3); both extract the words of the input (extractWords) into [extracted] and the sheet's states, in their order.
 */
class WordExtractionJob(
    private val extracted: androidx.compose.runtime.snapshots.SnapshotStateList<*>,
    private val s0: MutableState<*>, private val s1: MutableState<*>, private val s2: MutableState<*>, private val s3: MutableState<*>,
    private val s4: MutableState<*>, private val s5: MutableState<*>, private val s6: MutableState<*>, private val s7: MutableState<*>,
    private val scope: CoroutineScope,
    private val s8: MutableState<*>, private val s9: MutableState<*>, private val s10: MutableState<*>, private val s11: MutableState<*>,
    private val s12: MutableState<*>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) =
        extractWords(extracted, s0, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s6.value as String)
}
