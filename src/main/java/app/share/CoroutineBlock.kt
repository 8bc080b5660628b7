package app.share

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.service.ApiClient2
import app.service.renderShareCard
import app.study.StudySession2
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * R8's merged suspend lambda of (first, second, completion, kind), launched by its callers as a
 * block. Kind 0 shares the completion card (ShareLambda: context, ShareCardModel); kind 8 starts a
 * study session's sentence run (Thunk 15: the session, its batch's source). The other kinds its
 * callers name (10 and 27 of ActionDispatcher, 11 of LoadCoroutine) left no body: they do nothing.
 */
class CoroutineBlock(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> shareCompletionCard(first as Context, second as ShareCardModel)
            8 -> {
                val session = first as StudySession2
                // The session's running job is this one, so the next start or finish cancels it.
                session.resetJob(coroutineContext[Job])
                session.runStudySession()
            }
        }
    }

    /** Renders the card as SuspendTaskLambda 24 renders the milestone card, and shares the image; without an Activity nothing happens. */
    private suspend fun shareCompletionCard(context: Context, model: ShareCardModel) {
        var current: Context? = context
        while (current is ContextWrapper && current !is Activity) current = current.baseContext
        val activity = current as? Activity ?: return
        val bitmap = renderShareCard(activity) {
            ContentComposables.shareCard(model, Modifier as n1.r_2, 0.5625f, true, true, currentComposer as y0.p_2, 0)
        } ?: return
        ApiClient2.instance.shareImage(context, bitmap)
    }
}
