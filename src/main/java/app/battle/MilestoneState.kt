package app.battle

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.plan.MilestoneCardModel
import app.study.CoverImageLoader
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * MilestoneScreenKt.MilestoneContent's two effects (R8's merged suspend lambdas):
 * the entrance (no kind) turns the reveal flag on once the page is composed, so its parts fade and
 * rise in; kind 20, keyed on the milestone's word book, loads that book's cover for the card
 * (the page's hero and the share card show it), raising the generating flag while it works.
 */
class MilestoneState private constructor(
    private val milestone: MilestoneCardModel,
    private val flag: MutableState<Any?>,
    private val cardState: MutableState<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(milestone: MilestoneCardModel, @Suppress("UNUSED_PARAMETER") onShare: Function0<*>, revealed: MutableState<Any?>,
                @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(milestone, revealed, null, 0)

    constructor(milestone: MilestoneCardModel, generating: MutableState<Any?>, cardState: MutableState<Any?>,
                @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) : this(milestone, generating, cardState, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 20) {
            flag.value = true
            return
        }
        val bookId = milestone.coverWordBookId ?: return
        flag.value = true
        // The book's stored cover, else its cover URL's (CoverImageLoader kind 2).
        val cover = withContext(Dispatchers.IO, CoverImageLoader(bookId, null, 2) as suspend CoroutineScope.() -> Bitmap?)
        val card = cardState?.value as? MilestoneCardModel
        if (cover != null && card != null) {
            cardState.value = card.copy(coverImage = cover)
        }
        flag.value = false
    }
}
