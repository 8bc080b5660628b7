package app.ui

import androidx.compose.runtime.MutableState
import app.model.LearningStage
import app.nav.NavStack
import app.nav.WordBookDetail
import app.service.PlanRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * R8's merged one-argument actions over a coroutine scope, a busy state and the navigator; the kind
 * picks the action. Kind 26 opens a plan stage (PracticeSectionRenderer's stage card): a stage with
 * its word book shows that book's detail; one whose word book the server has not made yet pulls
 * the plans again (busy while it runs), so that the book arrives with them.
 */
class ScopedActionLambda(
    private val scope: CoroutineScope,
    private val busy: MutableState<Boolean>,
    private val navStack: NavStack,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            26 -> {
                val stage = arg as LearningStage
                val wordBookId = stage.wordBookId
                if (wordBookId != null) {
                    navStack.push(WordBookDetail(wordBookId))
                } else if (!busy.value) {
                    busy.value = true
                    scope.launch {
                        try {
                            PlanRepository.sync()
                        } catch (e: kotlinx.coroutines.CancellationException) {
                            throw e
                        } catch (_: Throwable) {
                        } finally {
                            busy.value = false
                        }
                    }
                }
            }
            else -> throw IllegalStateException("ScopedActionLambda kind $kind")
        }
    }
}
