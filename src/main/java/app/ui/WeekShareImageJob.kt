/*
 * Renders the weekly report as a share image, hands it to the share service, and logs an analytics
 * event before and after sharing. Because it is a suspend function of a CoroutineScope, it can be
 * launched as a coroutine block, and the scope argument is ignored. The goal toggle and progress
 * bitmap are read once at the start, so later changes to those states don't alter the card being
 * drawn.
 */
package app.ui

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import app.service.AnalyticsTracker
import app.service.ApiClient2
import app.service.renderShareCard
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WeekShareImageJob(
    private val activity: Activity,
    private val weekReport: WeekReport,
    private val characterKind: CharacterKind,
    private val dark: Boolean,
    private val shareTitle: String,
    private val shareMessage: String,
    private val shareSubtitle: String,
    private val context: Context,
    private val showGoal: MutableState<Boolean>,
    private val progress: MutableState<ImageBitmap?>,
) : suspend (CoroutineScope) -> Unit {
    /** As ClickActionLambda kind 0 launches it (R8's suspend lambda, BattleResult): with its unused continuation. */
    constructor(activity: Activity, weekReport: WeekReport, characterKind: CharacterKind, dark: Boolean, shareTitle: String, shareMessage: String,
        shareSubtitle: String, context: Context, showGoal: MutableState<Boolean>, progress: MutableState<ImageBitmap?>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(activity, weekReport, characterKind, dark, shareTitle, shareMessage, shareSubtitle, context, showGoal, progress)

    /**
     * Ignores the scope, so both entry points run the same body.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val displayGoal = showGoal.value
        val displayProgress = progress.value
        val card: @Composable () -> Unit = {
            WeekShareCard(
                weekReport,
                characterKind,
                dark,
                shareTitle,
                displayGoal,
                shareMessage,
                displayProgress,
                shareSubtitle,
                null,
            )
        }
        // The card is rendered on the main dispatcher; a null bitmap ends the job before any event
        // is tracked.
        val img = withContext(Dispatchers.Main.immediate) {
            renderShareCard(activity, card)
        } ?: return
        val variant = characterKind.name
        // showGoal is read again here, so the logged value can differ from displayGoal if the
        // state changed while rendering.
        AnalyticsTracker.track(
            "week_share_image_generated",
            mapOf(
                "variant" to variant,
                "dark" to dark,
                "show_goal" to showGoal.value,
            ),
        )
        // The completed value logged next is whatever shareImage returns for this bitmap.
        val finished = ApiClient2.instance.shareImage(context, img)
        AnalyticsTracker.track(
            "week_share_result",
            mapOf(
                "completed" to finished,
                "activity_type" to "",
            ),
        )
    }
}
