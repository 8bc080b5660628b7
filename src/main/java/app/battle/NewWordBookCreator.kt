/*
 * On success it reloads the custom book list, selects the new book in custom mode, writes mode and
 * id to UserPrefs, vibrates and logs two analytics events. A null result only sets createFailed.
 */
package app.battle

import androidx.compose.runtime.MutableState
import app.demo.UserPrefs
import app.model.WordBook
import app.service.AnalyticsTracker
import app.service.HapticFeedback
import app.service.WordBookMode
import app.service.WordBookSyncService
import app.compat.LocalizedStrings
import app.ui3.loadCustomBooks

// loadBookDetail (a battle's detail load: BattleConfig/BattleItem, ChallengeApi.fetchSession), which nothing calls,
// kept no names that left a trace.

// 默认入口：自动建一张自定义词本并选中，切到自定义模式。
suspend fun createDefaultWordBook(
    creating: MutableState<Boolean>, bookName: String,
    customBooks: MutableState<List<WordBook>>,
    customBookId: MutableState<String?>,
    bookMode: MutableState<WordBookMode>, createFailed: MutableState<Boolean>,
) {
    // bookName is not the new book's name; it is only passed to loadCustomBooks.
    val created = WordBookSyncService.createWordBook(LocalizedStrings.getString("newWord.defaultBookName"), null, null)
    // Reset before either branch, so it clears on success and on a null result alike.
    creating.value = false
    if (created != null) {
        val cfg = created
        loadCustomBooks(bookName, customBooks as y0.u0_2<Any?>, customBookId as y0.u0_2<Any?>)
        bookMode.value = WordBookMode.custom
        UserPrefs.writeString("custom", "new_word_book_mode")
        UserPrefs.writeString(cfg.id, "new_word_custom_book_id")
        customBookId.value = cfg.id
        HapticFeedback.vibrateShort()
        AnalyticsTracker.track("new_word_default_book_created", emptyMap<String, Any>())
        AnalyticsTracker.track("new_word_destination_changed", mapOf("mode" to "custom"))
    } else {
        createFailed.value = true
    }
}
