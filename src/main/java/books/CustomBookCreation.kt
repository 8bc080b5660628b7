package books

import androidx.compose.runtime.MutableState
import app.battle.createDefaultWordBook
import app.model.WordBook
import app.service.WordBookMode
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The new-word settings' book creation as the block it launches: createDefaultWordBook for the group (completion last). */
@Suppress("UNCHECKED_CAST")
class CustomBookCreation(
    private val creating: MutableState<*>,
    private val groupId: String,
    private val customBooks: MutableState<*>,
    private val customBookId: MutableState<*>,
    private val bookMode: MutableState<*>,
    private val createFailed: MutableState<*>,
    private val completion: Any?,
) : Function2<Any?, Any?, Any?> {
    /** Runs the body as the coroutine's block: scope is the launch's receiver, completion its continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<kotlin.Unit>)

    private suspend fun run() = createDefaultWordBook(
        creating as MutableState<Boolean>, groupId, customBooks as MutableState<List<WordBook>>,
        customBookId as MutableState<String?>, bookMode as MutableState<WordBookMode>, createFailed as MutableState<Boolean>,
    )
}
