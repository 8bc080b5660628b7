package app.study

import app.battle.BattleViewModel
import app.service.ChallengeApi
import java.io.File

/**
 * Uploads a spoken turn's recording as the session's user message [index] (the seq its stream's Meta names), for the
 * replay; a failed upload waits in ChallengeApi's queue for the next.
 */
class SessionFileCoroutine(private val session: BattleViewModel, private val index: Int, private val file: File) {
    suspend fun run() {
        ChallengeApi.queueUpload(session.session.id, index, file)
    }
}
