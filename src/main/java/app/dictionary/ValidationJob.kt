/*
 * Runs one background call for a key and silently discards any failure: kinds 0 and 1 sync a
 * single word book, and any other kind abandons a challenge session.
 */
package app.dictionary

import app.service.ChallengeApi as BattleStageService
import app.service.WordBookSyncService

internal class ValidationJob(
    private val kind: Int,
    private val key: String
) {
    suspend fun run() {
        when (kind) {
            0, 1 -> {
                runCatching {
                    WordBookSyncService.instance.syncSingleWordBook(key)
                }
            }
            else -> {
                runCatching {
                    BattleStageService.abandonSession(key)
                }
            }
        }
    }
}
