package app.animation

import androidx.compose.runtime.MutableState
import app.home.isLockedStage
import app.model.LearningPlan
import app.model.WordBook
import app.nav.NavStack
import app.nav.WordBookDetail

/**
 * R8-merged one-argument lambdas, by kind. Kind 27 (the Learn tab's word book tap, HomeScreenContent): [first] is the
 * root NavStack and [second] the plan state; the book's detail opens unless its plan stage is still locked.
 */
class LambdaDispatcher(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        val book = value as WordBook
        if (!isLockedStage(second as MutableState<LearningPlan?>, book)) (first as NavStack).push(WordBookDetail(book.id))
        return Unit
    }
}
