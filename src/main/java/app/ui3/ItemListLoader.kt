package app.ui3

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * Because it is a suspend function of CoroutineScope, an instance can be passed directly as a
 * coroutine block.
 */
class ItemListLoader(
    val key: String,
    val source: State<*>,
    val itemsState: MutableState<*>,
    val statusState: MutableState<*>,
    val countState: MutableIntState,
    val positionState: MutableIntState,
    val loadingState: MutableState<*>,
    val errorState: MutableState<*>,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 0 passes false as the last loadItemList argument, and any other kind passes true.
        // The scope is not used.
        when (kind) {
            0 -> loadItemList(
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
            else -> loadItemList(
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
