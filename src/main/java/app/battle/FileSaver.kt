/*
 * Sends a file through ChallengeApi.saveRecovery under the owner's session id, with its name and
 * count; every Throwable is swallowed and the scope argument goes unused.
 */
package app.battle

import app.service.ChallengeApi
import kotlinx.coroutines.CoroutineScope
import java.io.File

class FileSaver(
    private val owner: BattleViewModel,
    private val fileName: String,
    private val count: Int,
    private val file: File,
) {
    @Suppress("UNUSED_PARAMETER")
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            ChallengeApi.saveRecovery(owner.session.id, fileName, count, file)
        } catch (_: Throwable) {
        }
    }
}
