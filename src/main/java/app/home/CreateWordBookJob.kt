package app.home

import app.demo.WordBookRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.compat.StringUtils

import app.service.ApiClient
import app.service.PlanRepository
import app.service.SubscriptionQuota
import app.service.WordBookSyncService
import app.service.logEvent

import app.plan.startPlanGeneration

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
    // A picked image takes precedence over a system cover URL. If compression or upload fails, the
    // URL is null and the book is still created.
    val systemImageUrl = if (imageData != null) {
        val compressed = withContext(Dispatchers.IO) {
            compressCoverImage(imageData)
        }
        if (compressed != null) runCatching { ApiClient.uploadCoverImage(compressed) }.getOrNull() else null
    } else {
        selectedImageUrl.value
    }
    val created = runCatching {
        // An empty name input is sent as null.
        WordBookSyncService.createWordBook(bookName.value, nameInput.value.ifEmpty { null }, systemImageUrl)
    }.getOrNull()
    if (created != null) {
        // The local book keeps the uncompressed bytes, not the compressed upload.
        WordBookRepository.updateWordBook(created.wordBookId) { book ->
            book.copy(
                coverImageData = imageData,
                coverImageUrl = systemImageUrl,
                keepCoverColor = keepCoverColor.value
            )
        }
        logEvent("wordbook_created", mapOf(
            "has_custom_cover" to (imageData != null),
            "has_system_cover" to (selectedImageUrl.value != null),
            "keep_cover_color" to keepCoverColor.value,
            "name_length" to bookName.value.length
        ))
        onCreated()
    } else {
        // A pending quota dialog marks the failure as a subscription limit. The dialog reports it,
        // so no error text is set.
        val quotaBlocked = SubscriptionQuota.quotaDialogMessage.value != null
        logEvent("wordbook_create_failed", mapOf(
            "reason" to if (quotaBlocked) "subscription" else "network"
        ))
        if (!quotaBlocked) {
            errorMessage.value = StringUtils.getText("wordbook.createFailedNetwork")
        }
        // Loading is reset only on failure; on success it is left as is.
        isLoading.value = false
    }
}

private fun generatePlan(
    requests: List<Any>,
    scope: CoroutineScope,
    bookName: androidx.compose.runtime.MutableState<String>,
    errorMessage: androidx.compose.runtime.MutableState<String?>,
    nameInput: androidx.compose.runtime.MutableState<String>,
    isGeneratingPlan: androidx.compose.runtime.MutableState<Boolean>,
    keepCoverColor: androidx.compose.runtime.MutableState<Boolean>,
    onCreated: () -> Unit,
    isLoading: androidx.compose.runtime.MutableState<String?>,
    failedPlanId: String?,
    planResendCount: androidx.compose.runtime.MutableState<Boolean>,
    pendingPlanConfig: androidx.compose.runtime.MutableState<Any?>
) {
    scope.launch {
        try {
            PlanRepository.submitFollowup(requests)
            // Plan generation starts only after the follow-up submission succeeds.
            startPlanGeneration(
                scope, bookName, errorMessage, nameInput,
                isGeneratingPlan, keepCoverColor, onCreated, isLoading,
                failedPlanId, planResendCount, pendingPlanConfig
            )
        } catch (e: Throwable) {
            isGeneratingPlan.value = false
            errorMessage.value = StringUtils.getText("plan.generateError")
        }
    }
}
