package app.battle

import app.error.retryWithDelays

suspend fun dataRefreshCoroutine(dataSource: s1.s_2, repository: n2.d2_2) {
    // Passes straight through; anything retryWithDelays throws reaches the caller.
    retryWithDelays(dataSource, repository)
}
