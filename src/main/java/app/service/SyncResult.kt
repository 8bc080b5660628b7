/*
 * Sync outcome: success, synced and failed counts, failed word ids and optional error text.
 */
package app.service

data class SyncResult(
    val success: Boolean,
    val syncedCount: Int,
    val failedCount: Int,
    val failedWordIds: List<String> = emptyList(),
    val errorMessage: String? = null
)
