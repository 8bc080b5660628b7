package app.battle

import app.dictionary.ValidationJob
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * R8's merged job lambda as the decompiled callers launch it, BattleSessionLambda(key, null, kind): its body is
 * ValidationJob's (kinds 0 and 1 sync the word book named by key, the others abandon the battle session key names;
 * ComposeLambda3 kind 16 launches kind 2 when the user leaves a live session).
 */
class BattleSessionLambda(
    private val key: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ValidationJob(kind, key).run()
}
