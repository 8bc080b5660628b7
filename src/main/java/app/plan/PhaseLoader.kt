/*
 * Refreshes stage counts, then fetches one phase's detail when the phase has no items and a reload
 * or expansion asks for it. The result's word preview, progress and title go into Compose state.
 * phaseIndex counts from 0, while the request path counts phases from 1.
 */
package app.plan

import androidx.compose.runtime.MutableState
import app.model.LearningStage
import app.service.ApiClient
import app.service.DecodingException
import app.service.HttpMethod
import app.service.PhaseDetailResponse
import kotlinx.coroutines.CoroutineScope

internal class PhaseLoader(
    private val items: List<*>,
    private val reloadRequested: Boolean,
    private val expanded: Boolean,
    private val planId: String?,
    private val stage: LearningStage,
    private val loadState: y0.b1_2,
    private val progressState: y0.b1_2,
    private val phaseIndex: Int,
    private val tasksState: MutableState<List<*>>,
    private val metaState: MutableState<Any?>,
    private val titleState: MutableState<String?>
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Stage counts load on every call, even when the fetch below is skipped.
        loadStageCounts(stage, loadState, progressState)
        // Fetching needs empty items plus reloadRequested or expanded; for example, empty items
        // with both flags false returns here.
        if (items.isNotEmpty() || !reloadRequested && !expanded) {
            return
        }
        if (planId == null || planId.length == 0) {
            return
        }
        try {
            // phaseIndex 0 with plan id p gives /api/v1/plans/p/phases/1.
            val path = "/api/v1" + "/plans/" + planId + "/phases/" + (phaseIndex + 1)
            val body = ApiClient.request(path, HttpMethod.GET, null, null, true) as String
            val detail = try {
                // A blank body decodes as an empty object rather than failing.
                ApiClient.json.decodeFromString(PhaseDetailResponse.serializer(), if (body.isBlank()) "{}" else body)
            } catch (e: Throwable) {
                // Wrapping keeps decode errors apart from request errors, though the outer catch
                // takes both.
                throw DecodingException(e)
            }
            // A missing preview empties the list instead of keeping the previous one.
            tasksState.value = detail.wordsPreview ?: emptyList<Any>()
            metaState.value = detail.progress
            val title = detail.outcome
            // When outcome is null, the phase title is used.
            titleState.value = title ?: detail.title
        } catch (e: Throwable) {
            // A failed request or decode leaves the current phase detail unchanged.
        }
    }
}
