/*
 * Suspends while retryWithDelays runs with both arguments passed unchanged.
 */
package app.battle

import app.error.retryWithDelays

suspend fun dataRefreshCoroutine(dataSource: s1.s_2, repository: androidx.compose.ui.platform.SoftwareKeyboardController) {
    retryWithDelays(dataSource, repository)
}
