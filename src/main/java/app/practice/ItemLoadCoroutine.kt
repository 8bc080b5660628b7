/*
 * Fills loaded with HapticFeedback.load's result for the given keys, paging, sort order and query,
 * passing each argument through unchanged; a non-null value is left as it is.
 */
package app.practice

import androidx.compose.runtime.MutableState

import app.data.UserSettingsHolder

import app.tasks.HapticFeedback

internal suspend fun ItemLoadCoroutine(
    keys: List<Int>,
    pageSize: Int,
    offset: Int,
    count: Int,
    sortOrder: Int,
    query: String,
    loaded: MutableState<UserSettingsHolder?>,
) {
    // Loads only once; an already loaded value is kept.
    if (loaded.value == null) {
        val settings = HapticFeedback.load(keys, pageSize, offset, count, sortOrder, query)
        loaded.value = settings
    }
}
