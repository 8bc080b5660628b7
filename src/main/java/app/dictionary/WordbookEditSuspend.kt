/*
 * Runs as a suspend lambda over a coroutine scope, reading the edit sheet's states once at the
 * start so later changes to them do not affect this save. It settles a cover URL and optional
 * compressed bytes, then syncs them through WordBookSyncService. It hands the sync outcome and the
 * chosen values, via PayloadBinder, to updateWordBook. Clearing savingState and calling onDone
 * come last, after the store update.
 */
package app.dictionary

import androidx.compose.runtime.MutableState
import app.demo.updateWordBook
import app.model.WordBook
import app.service.AnalyticsTracker
import app.service.ApiClient
import app.service.WordBookSyncService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The word book edit sheet's save (app.share.ImportActionLambda kind 1 launches it, completion unused): uploads a
 * changed cover, syncs name, description and cover, updates the store, then clears the saving flag and calls onDone.
 */
class WordbookEditSuspend(
    private val book: WordBook,
    private val onDone: () -> Unit,
    private val nameState: MutableState<String>,
    private val descriptionState: MutableState<String>,
    private val coverChangedState: MutableState<Boolean>,
    private val coverBytesState: MutableState<ByteArray?>,
    private val coverUrlState: MutableState<String?>,
    private val resultState: MutableState<Boolean>,
    private val savingState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val id = book.id
        // The name is trimmed, so the analytics name_changed flag compares the trimmed text with
        // the book's stored name.
        val name = nameState.value.trim()
        // Only an exactly empty description becomes null; whitespace-only text is kept as it is.
        val description: String? = descriptionState.value.ifEmpty { null }
        val coverChanged = coverChangedState.value
        val newCoverBytes = coverBytesState.value

        AnalyticsTracker.track(
            "wordbook_edited",
            mapOf(
                "wordbook_id" to id,
                "name_changed" to (name != book.name),
                "cover_changed" to readFlag(coverChangedState)
            )
        )

        // The stored URL is the fallback, so a failed compression or upload leaves the old cover
        // URL in place.
        var newCoverUrl: String? = book.coverImageUrl
        // Stays null unless a new cover was compressed, so an unchanged cover passes no bytes on.
        var newCoverData: ByteArray? = null

        if (coverChanged) {
            if (newCoverBytes != null) {
                // Compress the new cover image
                val compressed = withContext(Dispatchers.IO) {
                    ImageCompressor.compressImage(newCoverBytes)
                }
                // A null compression result skips the upload, leaving both the URL and the bytes
                // at their defaults.
                if (compressed != null) {
                    newCoverData = compressed
                    val uploadedUrl = try {
                        ApiClient.uploadCoverImage(compressed)
                    } catch (_: Throwable) {
                        null
                    }
                    if (uploadedUrl != null) {
                        newCoverUrl = uploadedUrl
                    }
                }
            } else {
                // No new image: take the cover URL held in its state
                newCoverUrl = coverUrlState.value
            }
        } else if (book.coverImageUrl == null && book.coverImageData != null) {
            // Cover data is stored locally but has no server URL yet - upload it
            val uploadedUrl = try {
                // The non-null assertion rests on the coverImageData check in the branch condition
                // above.
                ApiClient.uploadCoverImage(book.coverImageData!!)
            } catch (_: Throwable) {
                null
            }
            if (uploadedUrl != null) {
                newCoverUrl = uploadedUrl
            }
        }

        // A thrown sync error counts as failure, but the local store update below still runs with
        // success set to false.
        val success = try {
            WordBookSyncService.updateWordBook(book, name, description, newCoverUrl)
        } catch (_: Throwable) {
            false
        }
        updateWordBook(
            id,
            PayloadBinder(success, name, description, newCoverData, newCoverUrl, coverChangedState, resultState)
        )
        savingState.value = false
        onDone()
    }
}
