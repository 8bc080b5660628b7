/*
 * Runs as a coroutine body that passes its stored key, source and state holders on to sendCode.
 * The last argument is false when kind is 0 and true for any other kind.
 */
package app.ui3

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * As a suspend function type, an instance can be handed straight to a coroutine builder and is
 * invoked with that coroutine's scope.
 */
class ItemListLoader(
    val key: String,
    val source: State<String?>,
    val itemsState: MutableState<String?>,
    val statusState: MutableState<Boolean>,
    val countState: MutableIntState,
    val positionState: MutableIntState,
    val loadingState: MutableState<List<String>>,
    val errorState: MutableState<ContentState>,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    /** The form ProfileSaveAction launches: the trailing continuation is always null. */
    constructor(
        key: String, source: State<String?>, itemsState: MutableState<String?>, statusState: MutableState<Boolean>,
        countState: MutableIntState, positionState: MutableIntState, loadingState: MutableState<List<String>>,
        errorState: MutableState<ContentState>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int,
    ) : this(key, source, itemsState, statusState, countState, positionState, loadingState, errorState, kind)

    /**
     * The scope argument is not used. The two branches differ only in the final Boolean, so every
     * kind other than 0 behaves like 1.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> sendCode(
                key,
                source,
                itemsState,
                statusState,
                countState,
                positionState,
                loadingState,
                errorState,
                false
            )
            else -> sendCode(
                key,
                source,
                itemsState,
                statusState,
                countState,
                positionState,
                loadingState,
                errorState,
                true
            )
        }
    }
}
