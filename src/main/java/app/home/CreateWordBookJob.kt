/*
 * Builds suspend jobs that either create a word book or submit follow-up answers and start plan
 * generation, each wrapping one call in a block that invoke runs. The word book path compresses
 * and uploads a picked cover image and creates the book remotely. It then patches the local
 * repository copy with the cover fields, logs analytics and calls onCreated, or logs a failure
 * reason and may set an error. The plan path does not suspend: it launches its work in the given
 * scope and returns at once. Any exception in that work clears the progress flag and sets a
 * localized error.
 */
package app.home

import androidx.compose.runtime.MutableState
import app.compat.LocalizedStrings
import app.demo.WordBookRepository
import app.dictionary.ImageCompressor
import app.model.LearningPlan
import app.plan.startPlanGeneration
import app.service.AnalyticsTracker
import app.service.AnswerInput
import app.service.ApiClient
import app.service.AssessmentPlanService
import app.service.PaywallManager
import app.service.WordBookSyncService
import com.evvetec.app.model.PlanDuration
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * R8 merged two suspend blocks here, told apart by their constructors: the plan creation's last step
 * (GeneratePlanAction with the follow-up answers, FollowupCheckAction with none: generatePlan), and the word book
 * create sheet's submit (SubmitLambda variant 0: createWordBook). Completion is unused.
 */
class CreateWordBookJob private constructor(private val block: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {
    /**
     * Plan variant: arguments are forwarded by position to generatePlan, whose parameter names
     * differ, so showProgress arrives as isGeneratingPlan and progressStep arrives as
     * keepCoverColor.
     */
    constructor(
        answers: List<AnswerInput>, scope: CoroutineScope, isRequesting: MutableState<Boolean>, errorMessage: MutableState<String?>,
        isReady: MutableState<Boolean>, showProgress: MutableState<Boolean>, progressStep: MutableState<Int>, onExit: () -> Unit,
        duration: MutableState<PlanDuration>, language: String, goal: MutableState<String>, createdPlan: MutableState<LearningPlan?>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this({
        generatePlan(answers, scope, isRequesting, errorMessage, isReady, showProgress, progressStep, onExit, duration, language,
            goal, createdPlan)
    })

    constructor(
        onCreated: () -> Unit, selectedImageData: MutableState<ByteArray?>, selectedImageUrl: MutableState<String?>,
        bookName: MutableState<String>, nameInput: MutableState<String>, keepCoverColor: MutableState<Boolean>,
        errorMessage: MutableState<String?>, isLoading: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this({
        createWordBook(selectedImageData, selectedImageUrl, bookName, nameInput, keepCoverColor, onCreated, errorMessage, isLoading)
    })

    /**
     * The launched scope is ignored, and the plan variant's work runs in the scope captured at
     * construction.
     */
    override suspend fun invoke(launched: CoroutineScope) = block()
}

private suspend fun createWordBook(
    selectedImageData: androidx.compose.runtime.MutableState<ByteArray?>,
    selectedImageUrl: androidx.compose.runtime.MutableState<String?>,
    bookName: androidx.compose.runtime.MutableState<String>,
    nameInput: androidx.compose.runtime.MutableState<String>,
    keepCoverColor: androidx.compose.runtime.MutableState<Boolean>,
    onCreated: () -> Unit,
    errorMessage: androidx.compose.runtime.MutableState<String?>,
    isLoading: androidx.compose.runtime.MutableState<Boolean>
) {
    val imageData = selectedImageData.value
    // A picked image wins over a preset URL; if compression returns null or the upload throws, the
    // book is still created with no cover URL.
    val systemImageUrl = if (imageData != null) {
        val compressed = withContext(Dispatchers.IO) {
            ImageCompressor.compressImage(imageData)
        }
        if (compressed != null) runCatching { ApiClient.uploadCoverImage(compressed) }.getOrNull() else null
    } else {
        selectedImageUrl.value
    }
    val created = runCatching {
        // An empty name input is sent as null, and both a thrown exception and a null result lead
        // to the failure branch.
        WordBookSyncService.createWordBook(bookName.value, nameInput.value.ifEmpty { null }, systemImageUrl)
    }.getOrNull()
    if (created != null) {
        // The local copy keeps the uncompressed picked bytes as well as the URL returned by the
        // upload.
        WordBookRepository.updateWordBook(created.id) { book ->
            book.copy(
                coverImageData = imageData,
                coverImageUrl = systemImageUrl,
                keepCoverColor = keepCoverColor.value
            )
        }
        AnalyticsTracker.track("wordbook_created", mapOf(
            "has_custom_cover" to (imageData != null),
            "has_system_cover" to (selectedImageUrl.value != null),
            "keep_cover_color" to keepCoverColor.value,
            "name_length" to bookName.value.length
        ))
        onCreated()
    } else {
        // A non-null paywall state counts as a quota block; in that case the reason is logged as
        // subscription and no error text is set.
        val quotaBlocked = PaywallManager.paywallState.value != null
        AnalyticsTracker.track("wordbook_create_failed", mapOf(
            "reason" to if (quotaBlocked) "subscription" else "network"
        ))
        if (!quotaBlocked) {
            errorMessage.value = LocalizedStrings.getString("wordbook.createFailedNetwork")
        }
        isLoading.value = false
    }
}

private fun generatePlan(
    requests: List<AnswerInput>,
    scope: CoroutineScope,
    bookName: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    nameInput: MutableState<Boolean>,
    isGeneratingPlan: MutableState<Boolean>,
    keepCoverColor: MutableState<Int>,
    onCreated: () -> Unit,
    isLoading: MutableState<PlanDuration>,
    failedPlanId: String,
    planResendCount: MutableState<String>,
    pendingPlanConfig: MutableState<LearningPlan?>
) {
    scope.launch {
        try {
            AssessmentPlanService.submitFollowup(requests)
            // Argument order here differs from generatePlan's parameter order: planResendCount
            // comes before failedPlanId, and isLoading comes near the end.
            startPlanGeneration(
                scope, bookName, errorMessage, nameInput,
                isGeneratingPlan, keepCoverColor, onCreated, planResendCount,
                failedPlanId, isLoading, pendingPlanConfig
            )
        } catch (e: Throwable) {
            // Reached if either submitFollowup or startPlanGeneration throws inside this
            // coroutine.
            isGeneratingPlan.value = false
            errorMessage.value = LocalizedStrings.getString("plan.generateError")
        }
    }
}
